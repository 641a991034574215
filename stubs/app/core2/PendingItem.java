// Stand-in for the game client's clan bean request under the e family's names: c.game.Interval, in its own list.
package app.core2;

import c.game.Interval;
import e.game.PendingList;

public class PendingItem extends Interval {

    public static PendingList queue = new PendingList();
    public String itemName;
    public int codec;

    public PendingItem(int itemId, String name, int codec, int index, int total) {
        super(itemId, name, codec, index, total);
        this.itemName = name;
        this.codec = codec;
    }
}
