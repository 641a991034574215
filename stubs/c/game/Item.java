// Stand-in for the game client's item: a template and a quantity.
package c.game;

public class Item {
    public ItemTemplate template;
    public int quantity;

    public Item(ItemTemplate template, int quantity) {
        this.template = template;
        this.quantity = quantity;
    }
}
