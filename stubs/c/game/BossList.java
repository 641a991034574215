// Stand-in for the game client's list of the clan's bean requests.
package c.game;

import java.util.Vector;

public class BossList extends Vector {
}
