// Stand-in for the game client's item in the bag (c.game.Edge) under the names of the up-set farming copy.
package game;

import c.game.ItemTemplate;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Tag;

public class Slot {
    public ItemTemplate info;
    public Tag[] tags;
    /** The owner keeps it: locked against sale. */
    public boolean locked;
    /** Past its time: junk. */
    public boolean expired;

    public Slot(ItemTemplate info, Tag[] tags) {
        this.info = info;
        this.tags = tags;
    }

    private boolean hasTag(int from, int to) {
        for (int i = 0; tags != null && i < tags.length; i++) {
            if (tags[i] != null && tags[i].type.id >= from && tags[i].type.id <= to) {
                return true;
            }
        }
        return false;
    }

    /** Equipment. */
    public boolean isEnabled() {
        return info.type >= 0 && info.type <= 4;
    }

    /** Has stars (option 107). */
    public boolean isSpecial() {
        return hasTag(107, 107);
    }

    /** Has a set option (127 to 135). */
    public boolean isPending() {
        return hasTag(127, 135);
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSellable() {
        return expired;
    }
}
