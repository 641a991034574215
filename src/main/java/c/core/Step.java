package c.core;

/** A neighbour of a map: its id, and the order of its gate among the map's gates. */
public class Step {
    public int index;
    public int order;

    public Step(int index, int order) {
        this.index = index;
        this.order = order;
    }
}
