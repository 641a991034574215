// Stand-in for the game client's item in the bag (c.game.Edge): template and options, under the names
// the actor attacker copy uses.
package game;

public class ZoneEntry {
    public Template template;
    public FieldEntry[] fields = new FieldEntry[0];

    public static class Template {
        public int type;
        public String label = "";
    }
}
