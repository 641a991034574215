package app.network.packet;

import core.tree.node.Channel;

/** StreamBuffer's body interface: the tree.node one. */
public interface Packet extends Channel {
}
