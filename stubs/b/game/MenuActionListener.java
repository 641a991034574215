// Stand-in for the game client's menu callback (c.common.MenuListener) under the name and method the b family's quick menu implements.
package b.game;

import c.common.MenuListener;

public interface MenuActionListener extends MenuListener {

    void onMenuAction(int id, Object data);

    default void onAction(int id, Object data) {
        onMenuAction(id, data);
    }
}
