package d.core;

import c.media.Clock;

/** The d copies' clock: c.media.Clock (running flag, pause). */
public class Util extends Clock {
}
