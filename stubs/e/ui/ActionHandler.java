// Stand-in for the game client's menu callback under the e family's name: c.common.MenuListener.
package e.ui;

import c.common.MenuListener;

public interface ActionHandler extends MenuListener {
}
