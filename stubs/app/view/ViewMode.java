// Stand-in for the game client's flag of which floating icon takes the pointer (c.notifier.Launcher) under the e name.
package app.view;

import c.notifier.Launcher;

public class ViewMode extends Launcher {

    public static boolean camera;
}
