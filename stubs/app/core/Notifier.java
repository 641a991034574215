// Stand-in for the game client's notice panel (c.game.Notice) under the name the b family's utilities use.
package app.core;

import c.game.Notice;

public class Notifier extends Notice {

    public static final Notice display = panel;
}
