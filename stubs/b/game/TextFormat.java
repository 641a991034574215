// Stand-in for the game client's time formatter (c.game.TimeFormat) under the name the b family's up-set bot uses.
package b.game;

import c.game.TimeFormat;

public class TextFormat extends TimeFormat {
}
