package d.core;

import c.media.BossTypes;

/** The d copies' game state: c.media.BossTypes (map id, safe mode). */
public class GameState extends BossTypes {
}
