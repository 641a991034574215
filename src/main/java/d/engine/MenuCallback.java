package d.engine;

import c.common.MenuListener;

/** The d quick menu's listener: c.common.MenuListener. */
public interface MenuCallback extends MenuListener {
}
