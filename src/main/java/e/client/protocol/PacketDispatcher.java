package e.client.protocol;

import core.pipeline.node.Sink;

/** ConnectionReader's message handler: the pipeline.node one. */
public interface PacketDispatcher extends Sink {
}
