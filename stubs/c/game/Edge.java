// Stand-in for the game client's item in the bag or box: template, options, lock and expiry. The bag
// holds them as c.game.Item.
package c.game;

import c.media.Signal;

public class Edge {
    public ItemTemplate type;
    public Signal[] effects;
    /** The owner keeps it: locked against sale. */
    public boolean locked;
    /** Past its time: junk. */
    public boolean expired;

    public Edge(ItemTemplate type, Signal[] effects) {
        this.type = type;
        this.effects = effects == null ? new Signal[0] : effects;
    }

    private boolean hasOption(int from, int to) {
        for (int i = 0; effects != null && i < effects.length; i++) {
            if (effects[i] != null && effects[i].type.id >= from && effects[i].type.id <= to) {
                return true;
            }
        }
        return false;
    }

    /** Equipment. */
    public boolean isOpen() {
        return type.type >= 0 && type.type <= 4;
    }

    /** Has stars (option 107). */
    public boolean isPrimary() {
        return hasOption(107, 107);
    }

    /** Has a set option (127 to 135). */
    public boolean isSecondary() {
        return hasOption(127, 135);
    }

    /** Kept. */
    public boolean isSpecial() {
        return locked;
    }

    /** Junk. */
    public boolean isDisabled() {
        return expired;
    }

    /** Has option id. */
    public boolean isFlagged(int id) {
        return hasOption(id, id);
    }
}
