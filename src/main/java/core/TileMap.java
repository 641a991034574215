package core;

import c.media.BossTypes;

/** The tile map (c.media.BossTypes) under the name the xmap step handler reads the current map by. */
public class TileMap extends BossTypes {
}
