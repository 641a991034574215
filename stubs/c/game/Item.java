// Stand-in for the game client's item (c.game.Edge) under the name the utilities use: its template
// (the same object as type; type 6 is a bean) and quantity.
package c.game;

import c.media.Signal;

public class Item extends Edge {

    public ItemTemplate template;
    public int quantity;

    public Item(int id, int quantity) {
        this(new ItemTemplate(id, 0, "Item " + id), null);
        this.quantity = quantity;
    }

    public Item(int id, int type, int quantity) {
        this(id, quantity);
        template.type = (byte) type;
    }

    public Item(ItemTemplate template, Signal[] effects) {
        super(template, effects);
        this.template = template;
        this.quantity = 1;
    }
}
