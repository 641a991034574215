package core.format.tree;

import core.format.entries.common.Entry;

public interface Handler {
	
	/**
	 * Declares no checked exception, unlike Visitor.visit, so a handler cannot throw IOException.
	 */
	void handle(Node node, Entry entry);
}
