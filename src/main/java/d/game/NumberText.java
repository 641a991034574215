package d.game;

import c.game.ValueFormat;

/** The d copies' number formatter: c.game.ValueFormat. */
public class NumberText extends ValueFormat {
}
