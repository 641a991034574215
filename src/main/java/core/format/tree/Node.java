package core.format.tree;

import java.io.IOException;

import core.format.entries.common.Entry;

public interface Node {
	
	Node read(Codec codec);
	Node accept(Visitor visitor);
	Node attach(Handler handler);
	Node copy();
	Node next();
	Node parent();
	
	boolean isEmpty();
	void write(Entry entry);
	/**
	 * Only this method declares IOException. The other Node methods cannot throw checked
	 * exceptions.
	 */
	void visit(Entry entry) throws IOException;
	void clear();
	void flush();
	void detach(Entry entry);
	
	void load(byte[] bytes);
	byte[] dumpBytes();
	
	boolean isDirty();
	void setDirty(boolean dirty);
}
