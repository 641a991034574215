package app.core2;

import c.media.FrameHandler;

/** The type of Packet.handler: FrameHandler, the type of the same field in c.media.Frame. */
public class PacketHandler extends FrameHandler {
}
