package e.mod;

/** The mod's clock: c.media.Clock. */
public class Clock extends c.media.Clock {
}
