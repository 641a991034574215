package game.core;

import c.media.Clock;

/** The clock that the junk-drop copy waits on: the one in c.media.Clock. */
public class ZoneMonitor extends Clock {
}
