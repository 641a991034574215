package c;

import java.util.Vector;

/** Registry of the classes whose statics are set up by cinitclone() and reset by clears(). */
public class Static {

    private static final Vector ids = new Vector();

    public static void regClass(int id) {
        // Every call adds an entry, so an id registered twice appears twice.
        synchronized (ids) {
            ids.addElement(new Integer(id));
        }
    }
}
