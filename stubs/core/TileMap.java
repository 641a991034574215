// Stand-in for the game client's current map as the NPC step copy names it (the map id is the tile
// map's).
package core;

import c.media.BossTypes;

public class TileMap extends BossTypes {
}
