package core.format.tree;

import java.io.IOException;

import core.format.entries.common.Entry;

public interface Visitor {
	
	/**
	 * Declares IOException, unlike Handler.handle, so a visitor can pass I/O failures to its
	 * caller.
	 */
	void visit(Node node, Entry entry) throws IOException;
}
