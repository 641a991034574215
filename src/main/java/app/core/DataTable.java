/*
 * Hashtable whose clear, put and remove are final and synchronized, each passing straight to the
 * inherited method; the constructor's name argument is not stored.
 */
package app.core;

import java.util.Hashtable;

public final class DataTable extends Hashtable {
	public DataTable(@SuppressWarnings("unused") String table) { super(); }
	public final synchronized void clear() { super.clear(); }
	@SuppressWarnings("unchecked")
	public final synchronized Object put(Object key, Object value)  {
		return super.put(key, value);
	}
	public final synchronized Object remove(Object key) { return super.remove(key); }
}
