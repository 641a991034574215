// Stand-in for the game client's position sender (Sessions) under the name the character mover uses.
package c.game;

public class Sender extends Sessions {

    public static Sessions getInstance() {
        return get();
    }
}
