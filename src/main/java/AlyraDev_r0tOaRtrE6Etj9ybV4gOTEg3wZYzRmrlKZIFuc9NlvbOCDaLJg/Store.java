/*
 * A Hashtable whose clear, put and remove overrides only delegate to the superclass, so it behaves
 * as a plain Hashtable.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import java.util.Hashtable;

public final class Store extends Hashtable
{

    // The argument is not used.
    public Store(String path)
    {
    }

    @Override
    public final synchronized void clear()
    {
        super.clear();
    }

    @Override
    public final synchronized Object put(Object obj, Object obj1)
    {
        return super.put(obj, obj1);
    }

    @Override
    public final synchronized Object remove(Object obj)
    {
        return super.remove(obj);
    }
}
