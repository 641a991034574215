package c.bot.bossnotice;

/** The typed settings accessor under the name the setup form uses. */
public class Prefs extends c.features.bossnotice.ConfigReader {
}
