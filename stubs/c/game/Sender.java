// Stand-in for the game client's request writer under the name the character mover uses.
package c.game;

public class Sender extends Service {
}
