// Stand-in for the game client's vector (c.game.EntryList), under the name the actor attacker copy uses.
package game;

public class ObjectList extends c.game.EntryList {
}
