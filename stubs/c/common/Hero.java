// Stand-in: the game client's request writer (c.game.Service) under the name the quick menu uses.
package c.common;

public class Hero extends c.game.Service {
}
