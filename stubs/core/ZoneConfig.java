// Stand-in for the game client's request writer (c.common.Hero), under the names the game/talleLor
// quick menu copy uses.
package core;

public class ZoneConfig extends c.common.Hero {
    private static ZoneConfig instance;

    public static ZoneConfig getInstance() {
        if (instance == null) {
            instance = new ZoneConfig();
        }
        return instance;
    }

    public void setValue(byte type, int value) {
        move(type, value);
    }

    public void isConfigEnabled() {
        startTwoSeconds();
    }

    public void setRange(byte type, byte value) {
        turn(type, value);
    }
}
