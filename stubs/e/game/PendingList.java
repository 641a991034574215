// Stand-in for the game client's list of the clan's bean requests under the e family's name: c.game.BossList.
package e.game;

import c.game.BossList;

public class PendingList extends BossList {
}
