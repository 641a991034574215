package b.core;

/** The running MIDlet (c.app.Flusher) under the name the b family's config form uses. */
public class GameMidlet extends c.app.Flusher {
}
