package e.Preferences.SessionRegistry;

import e.tools.Preferences.SweepScheduler;

/** The bean tasks (SweepScheduler) under the name the e settings form uses. */
public class NotifySettings extends SweepScheduler {
}
