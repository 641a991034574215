// Stand-in for the game client's data tables: the item option templates by id.
package c.media;

public class Catalog {

    private static final Catalog instance = new Catalog();

    public SignalType[] signalTypes = new SignalType[256];

    private Catalog() {
        String[] names = {"Tấn công +#", "Còn # phút", "HP +#", "KI +#", "Chí mạng +#%", "Giáp +#",
            "Hồi HP sau # ms", "Hồi KI sau # ms"};
        for (int i = 0; i < names.length; i++) {
            signalTypes[i] = new SignalType(i, names[i]);
        }
        signalTypes[107] = new SignalType(107, "# sao");
        for (int i = 127; i <= 135; i++) {
            signalTypes[i] = new SignalType(i, "Set kích hoạt " + (i - 126));
        }
        for (int i = 0; i < signalTypes.length; i++) {
            if (signalTypes[i] == null) {
                signalTypes[i] = new SignalType(i, "Chỉ số " + i + ": #");
            }
        }
    }

    public static Catalog getInstance() {
        return instance;
    }
}
