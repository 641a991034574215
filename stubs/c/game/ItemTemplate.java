// Stand-in for the game client's item template: id, kind and name.
package c.game;

public class ItemTemplate {
    /** A short, as the game's ids are. */
    public short id;
    /** Kind: 0 to 4 are the pieces of equipment. */
    public byte type;
    public String name;

    public ItemTemplate(int id, int type, String name) {
        this.id = (short) id;
        this.type = (byte) type;
        this.name = name;
    }
}
