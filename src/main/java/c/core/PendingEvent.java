package c.core;

/** A pending notice: shown while enabled. */
public class PendingEvent {
    public boolean enabled;
}
