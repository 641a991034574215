package e.Preferences;

import c.bot.BotSettings;

/** The chat and goback switches of the e settings form: c.bot.BotSettings, with goback by zone and by position. */
public class GameState extends BotSettings {

    /**
     * These are separate from the inherited BotSettings flags. Both start false.
     */
    public static boolean gbkEnabled;
    public static boolean gbvtEnabled;
}
