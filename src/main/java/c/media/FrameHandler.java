package c.media;

/** The type of Frame.handler, which nothing in the program sets or reads. */
public class FrameHandler {
}
