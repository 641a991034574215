// Stand-in for the game client's player settings, as the route browser copy names them: the
// planet's base map.
package widgets;

public class Settings {
    private static Settings current = new Settings();

    public int mapBase;

    public static Settings get() {
        return current;
    }
}
