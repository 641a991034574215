package d.core;

import c.media.FrameHandler;

/** The type of PacketHeader.payload: FrameHandler, the type of the same field in c.media.Frame. */
public class PacketBody extends FrameHandler {
}
