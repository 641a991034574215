// Stand-in for the game client's game screen under the name the quick menu uses: its size, its
// paused state and its menu view. (The screen itself is c.core.GameCanvas.)
package c.core;

import c.common.MenuView;

public class game {

    public static int screenWidth;
    public static int screenHeight;
    public static final State state = new State();
    public static final MenuView menus = new MenuView();

    public static class State {
        public boolean paused;
    }
}
