package c.app.bossnotice;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Session;
import c.media.BossTypes;
import c.common.Tickable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Navigator implements Tickable {
    
    public static Navigator instance;
    
    private boolean running = false;
    public boolean active = false;
    
    private HashMap edges = new HashMap();
    
    /**
     * Removes the first edge in the teleport-player list whose key matches.
     */
    private void removeByKey(int key) {
        // Null when no teleport-player list is stored, and then nothing is removed.
        List checkList = edges.containsKey(BossTypes.teleportPlayer)
                ? (List) edges.get(BossTypes.teleportPlayer) : null;
        
        if (checkList != null) {
            Iterator iter = checkList.iterator();
            while (iter.hasNext()) {
                Session.Edge edge = (Session.Edge) iter.next();
                if (edge.key == key) {
                    removeEdge(edge);
                    // Returning here leaves later edges with the same key in place, and the
                    // iterator is never advanced after removeEdge has run.
                    return;
                }
            }
        } 
    }
    
}
