// Stand-in for the game client's entry of its info list (the list the game screen shows).
package c.media;

public class ConfigEntry {
    public int priority;
    public String name;
    public String help;
    public boolean visible;
}
