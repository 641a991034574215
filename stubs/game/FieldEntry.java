// Stand-in for the game client's item option (c.media.Signal): kind and value, under the names the
// actor attacker copy uses.
package game;

public class FieldEntry {
    public Limits limits;
    public int value;

    public static class Limits {
        public int kind;
    }
}
