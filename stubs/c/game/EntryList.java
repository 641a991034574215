// Stand-in for the game client's vector.
package c.game;

public class EntryList extends java.util.Vector {
}
