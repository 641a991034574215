// Stand-in for the game client's request writer (c.common.Hero, c.game.Service) under the name the e quick menu
// uses: show, activate and select are its move, startTwoSeconds and turn.
package e.ui;

import c.common.Hero;

public class Hud extends Hero {
    private static Hud instance;

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
        }
        return instance;
    }

    public void show(byte type, int value) {
        move(type, value);
    }

    public void activate() {
        startTwoSeconds();
    }

    public void select(byte type, byte value) {
        turn(type, value);
    }
}
