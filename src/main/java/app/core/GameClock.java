package app.core;

import c.media.Clock;

/** The clock and debug switch of this package: the one in c.media.Clock. */
public class GameClock extends Clock {
}
