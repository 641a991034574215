package c.core;

/** The clock under the name the boss overlay uses. */
public class Settings extends c.media.Clock {
}
