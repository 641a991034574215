// Stand-in: the game client's game screen (c.core.GameCanvas) under the name the quick menu uses,
// with its paused state and its menu view.
package c.core;

import c.common.MenuView;

public class game extends GameCanvas {

    public static final State state = new State();
    public static final MenuView menus = new MenuView();

    public static class State {
        public boolean paused;
    }
}
