/*
 * A Hashtable whose clear, put and remove are final, synchronized overrides that just delegate to
 * the superclass.
 */
package d.core;

import java.util.Hashtable;

public final class SyncTable extends Hashtable
{
	public SyncTable(String name)
	{
		super();
	}
	  
  public final synchronized void clear()
  {
    super.clear();
  }

  /**
   * Returns the value formerly stored under key, or null.
   */
  public final synchronized Object put(Object key, Object value)
  {
    return super.put(key, value);
  }

  public final synchronized Object remove(Object key)
  {
    return super.remove(key);
  }
}
