// Stand-in for the game client's item: a template (id, type; type 6 is a bean) and a quantity.
package c.game;

public class Item {

    public Template template = new Template();
    public int quantity;

    public static class Template {
        public short id;
        public int type;
    }

    public Item(int id, int type, int quantity) {
        template.id = (short) id;
        template.type = type;
        this.quantity = quantity;
    }
}
