// Stand-in for the game client's effect template: its frames in play order.
package c.game;

public class text {

    public StateSnapshot[] slots;

    public text(StateSnapshot[] slots) {
        this.slots = slots;
    }
}
