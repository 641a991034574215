// Stand-in for the game client's map-travel callbacks, as the route map copy names them.
package game;

public interface RouteCallbacks {
    void selectZone(int targetMap);

    void hasSegments();

    void nowMillis();
}
