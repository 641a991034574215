// Stand-in for the game client's item lying on the ground (c.media.CacheEntry) under the names of the auto-pick copy.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.game.ItemTemplate;
import c.media.CacheEntry;

public class Target extends CacheEntry {
    /** Id of the owner, -1 for anyone. */
    public int ownerId = -1;
    /** Id sent to pick the item up. */
    public int seenAt;
    public Info info;

    public Target(int id, Info info, int x, int y, int ownerId) {
        super(id, info, x, y, ownerId);
        this.seenAt = id;
        this.info = info;
        this.ownerId = ownerId;
    }

    /** The item's template; kind is its template id. */
    public static class Info extends ItemTemplate {
        public int kind;

        public Info(int kind, int type, String name) {
            super(kind, type, name);
            this.kind = kind;
        }
    }
}
