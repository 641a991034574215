// Stand-in for the game client's gate of a map: position, whether it is entered (not walked
// through), and the map it leads to.
package game.core;

public class Spot {
    public int x;
    public int y;
    public boolean active;
    public int targetMap;

    public Spot(int x, int y, boolean active, int targetMap) {
        this.x = x;
        this.y = y;
        this.active = active;
        this.targetMap = targetMap;
    }
}
