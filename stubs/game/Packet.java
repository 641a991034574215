// Stand-in for the game client's incoming trip step as the navigator copy names it.
package game;

import client.model.NpcTask;

public class Packet extends NpcTask {
}
