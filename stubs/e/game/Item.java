// Stand-in for the game client's item (c.game.Item) under the e family's names: its options and the tests on them.
package e.game;

import app.core2.Command2;
import c.game.ItemTemplate;

public class Item extends c.game.Item {

    public Command2[] options;

    public Item(ItemTemplate template, Command2[] options) {
        super(template, null);
        this.options = options;
    }

    public boolean isEquip() {
        return isOpen();
    }

    public boolean hasStars() {
        return isPrimary();
    }

    public boolean hasSet() {
        return isSecondary();
    }

    public boolean isKept() {
        return isSpecial();
    }

    public boolean isJunk() {
        return isDisabled();
    }
}
