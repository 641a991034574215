package client.model;

/** A step of a trip as the NPC step copy names it: type 0 walks to targetMapId, else talks to NPC params[0] and picks params[1]. */
public class NpcTask {
    public int type;
    /**
     * This is read only when type is not 0, and then it needs at least two entries.
     */
    public int[] params;
    public int targetMapId;
}
