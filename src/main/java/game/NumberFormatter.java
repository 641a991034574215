package game;

import c.game.ValueFormat;

/** The HUD's number format (c.game.ValueFormat) under the name the master/disciple HUD copy uses. */
public class NumberFormatter extends ValueFormat {
}
