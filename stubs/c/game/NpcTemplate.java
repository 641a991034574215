// Stand-in for the game client's NPC template.
package c.game;

public class NpcTemplate {
    public int id;

    public NpcTemplate(int id) {
        this.id = id;
    }
}
