package app.core;

import c.media.FrameHandler;

/** The type of Packet.body: FrameHandler, the type of the same field in c.media.Frame. */
public class PacketBody extends FrameHandler {
}
