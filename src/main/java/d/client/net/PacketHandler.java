package d.client.net;

import core.protocol.frame.Handler;

/** PacketReader's message handler: the protocol.frame one. */
public interface PacketHandler extends Handler {
}
