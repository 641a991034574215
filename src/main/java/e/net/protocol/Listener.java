package e.net.protocol;

import core.pipeline.node.Node;
import e.net.handlers.io.Source;

/** The pipeline.node session's handler of one message, as DataHandler implements it. */
public interface Listener {
    /**
     * Called with the node the message came from and the message itself.
     */
    void onMessage(Node node, Source source);
}
