// Stand-in for the game client's feature type as the NPC step copy names it.
package core;

public interface Feature {
}
