// Stand-in for the game client's item: its template (id, type; type 6 is a bean) and quantity.
package c.game;

public class Item {

    public static class Template {
        public short id;
        public byte type;
    }

    public Template template = new Template();
    public int quantity;

    public Item(int id, int quantity) {
        template.id = (short) id;
        this.quantity = quantity;
    }

    public Item(int id, int type, int quantity) {
        this(id, quantity);
        template.type = (byte) type;
    }
}
