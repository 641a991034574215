package e.Preferences.SessionRegistry;

/** Attack settings of the e settings form: the attack type and the target HP range. */
public class AttackConfig {
    private static AttackConfig instance;

    public int attackType;
    /**
     * These defaults match the setup form's default text "100;1000".
     */
    public int minHp = 100;
    public int maxHp = 1000;

    public static AttackConfig getInstance() {
        if (instance == null) {
            instance = new AttackConfig();
        }
        return instance;
    }
}
