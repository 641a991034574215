package e.core;

import c.mod.Options;

/** The mod's HUD switches (c.mod.Options) under the names the e master/disciple HUD reads. */
public class GameState extends Options {

    /** The master's stats are shown. */
    public static boolean cancelled;
    /** The disciple's stats are shown. */
    public static boolean discipleShown;
    /** The signature line. */
    public static String author = "";
}
