// Stand-in for the game client's item template: the item's id and type.
package c.game;

public class ItemTemplate {
    public int id;
    public int type;

    public ItemTemplate(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
