// Stand-in for the game client's game screen under the name the mod's list code uses.
package c.screen;

public class GameScreen extends c.game.GameScreen {
}
