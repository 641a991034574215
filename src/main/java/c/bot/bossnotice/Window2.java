package c.bot.bossnotice;

/** Attack settings of the setup form: the attack type and the target HP range. */
public class Window2 {
    private static Window2 instance;
    public int attackType;
    /**
     * Defaults kept when "minHP" or "maxHP" is not stored.
     */
    public int minHP = 100;
    public int maxHP = 1000;

    public static Window2 getInstance() {
        if (instance == null) {
            instance = new Window2();
        }
        return instance;
    }
}
