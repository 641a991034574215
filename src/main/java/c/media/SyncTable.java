/*
 * Hashtable subclass that overrides clear, put and remove as final synchronized methods, each of
 * which delegates to Hashtable.
 */
package c.media;

import java.util.Hashtable;

public final class SyncTable extends Hashtable
{
    public SyncTable (String label)
    {
        super ();
    }

    /**
     * Hashtable's own versions are already synchronized, so these overrides mainly stop subclasses
     * from redefining the three methods.
     */
    @Override
    public final synchronized void clear ()
    {
        super.clear ();
    }

    @Override
    public final synchronized Object put (Object key, Object value)
    {
        return super.put (key, value);
    }

    @Override
    public final synchronized Object remove (Object key)
    {
        return super.remove (key);
    }
}
