// Stand-in for the game client's item in the bag or box.
package c.game;

public class Item {
    public Template template = new Template();
    public int quantity = 1;

    public static class Template {
        public short id;
        public int type;
    }

    public Item(int id) {
        template.id = (short) id;
    }
}
