// Stand-in for the game client's map gate as the route map copy names it: its position, whether it
// confirms by itself, and the map it leads to (canMove).
package game;

public class RouteEdge {
    public int row;
    public int col;
    public boolean autoConfirm;
    public int canMove;
}
