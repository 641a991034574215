// Stand-in for the game client's clan bean request: who asks (name, player id), how many given of how many, its id.
package c.game;

public class Interval {

    public static BossList entries = new BossList();

    public String name;
    public int index;
    public int total;
    public int lastUse;
    public int itemId;

    public Interval(int itemId, String name, int lastUse, int index, int total) {
        this.itemId = itemId;
        this.name = name;
        this.lastUse = lastUse;
        this.index = index;
        this.total = total;
    }
}
