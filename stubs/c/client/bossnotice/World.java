// Stand-in for the xmap map list (c.mod.bossnotice.Notice) under the name the quick menu uses,
// until the xmap issue lands: counts the times the list is asked for.
package c.client.bossnotice;

public class World {

    private static World instance;
    public static int shown;

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
        }
        return instance;
    }

    public void snapshotNames() {
        shown++;
    }
}
