package c.bot.bossnotice;

/** Pet-up switches of the setup form: atd, atdhp, adanh, adanhxa, neboss. */
public class PetSettings {
    public static boolean enabled;
    public static boolean limitsEnabled;
    public static boolean autoAttack;
    public static boolean debug;
    public static boolean changeZone;
}
