// Stand-in for the game client's request writer under the name the NPC step uses.
package c.Shared;

public class QuestManager extends c.game.Service {
}
