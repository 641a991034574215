package d.game;

import c.game.ValueFormat;

/** The d HUD's number formatter: c.game.ValueFormat. */
public class ValueFormatter extends ValueFormat {
}
