// Stand-in for the game client's monster count under the e family's name: c.game.Tally.
package e.game;

import c.game.Tally;

public class Battle extends Tally {
}
