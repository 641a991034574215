// Stand-in for the game client's item option template: its id and its text, "#" standing for the value.
package c.media;

public class SignalType {

    public int id;
    public String name;

    public SignalType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
