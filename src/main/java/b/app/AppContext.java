package b.app;

/** The running MIDlet (c.app.Flusher) under the name the b family's settings form uses. */
public class AppContext extends c.app.Flusher {
}
