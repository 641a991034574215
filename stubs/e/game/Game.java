// Stand-in: the game client's game screen under the name the e quick menu uses: c.core.game (paused state, menu view,
// screen size).
package e.game;

import c.core.game;

public class Game extends game {
}
