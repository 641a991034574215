// Stand-in for the game client's data catalog: the item option templates.
package c.media;

public class Catalog {
    private static Catalog instance;
    public SignalType[] signalTypes = new SignalType[256];

    public static Catalog getInstance() {
        if (instance == null) {
            instance = new Catalog();
            for (int i = 0; i < instance.signalTypes.length; i++) {
                instance.signalTypes[i] = new SignalType(i, i >= 127 && i <= 135 ? "Set " + (i - 126) : "Option " + i);
            }
        }
        return instance;
    }
}
