// Stand-in for the game client's NPC: id, position and menu (captions, and the map each option
// leads to, or -1).
package game.core;

public class QuestEntry {
    public Info info = new Info();
    public int x;
    public int y;
    public String[] captions;
    public int[] targets;

    public static class Info {
        public int id;
    }

    public QuestEntry(int id, int x, int y, String[] captions, int[] targets) {
        info.id = id;
        this.x = x;
        this.y = y;
        this.captions = captions;
        this.targets = targets;
    }
}
