// Stand-in for the game client's map view under the e family's names: c.base.BossState's characters, and the camera.
package e.game;

import c.base.BossState;

import java.util.List;

public class World extends BossState {

    public static List mobs = bosses;
    public static int cameraX;
    public static int cameraY;
}
