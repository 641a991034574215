/*
 * Hashtable subclass whose clear, put and remove are final synchronized overrides that pass
 * straight to Hashtable.
 */
package app.core2;

import java.util.Hashtable;

public final class LockedTable
        extends Hashtable<Object, Object> {
    /**
     * The name argument is ignored and not stored.
     */
    public LockedTable(String name) {
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }
}
