package game.talleLor;

import c.mod.bossnotice.Notice;

/** The map travel's Load Map list (Notice) under the names of this copy. */
public class IPathfinder {
    /**
     * Built with the class, so getInstance never returns null.
     */
    private static final IPathfinder instance = new IPathfinder();

    public static IPathfinder getInstance() {
        return instance;
    }

    /**
     * Returns nothing. The call only asks Notice's shared instance to snapshotNames.
     */
    public void nowMillis() {
        Notice.getInstance().snapshotNames();
    }
}
