// Stand-in for the game client's vector (c.game.EntryList) under the name of the auto-pick copy.
package game;

public class TargetList extends c.game.EntryList {
}
