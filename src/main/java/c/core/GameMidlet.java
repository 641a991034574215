package c.core;

/** The running MIDlet (c.app.Flusher) under the name the config form uses. */
public class GameMidlet extends c.app.Flusher {
}
