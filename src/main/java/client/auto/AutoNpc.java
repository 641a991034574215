/*
 * Carries out one NPC task. A task of type zero moves the player toward `targetMapId`. Any other
 * type finds the NPC whose id is in `params[0]`, walks closer if needed, opens that NPC's menu and
 * selects an entry. The entry index starts as `params[1]`, but some NPC and map pairs replace it
 * by searching menu captions or send their own `confirmMenu` calls first. When a lookup fails, an
 * info message is shown and `canMove` is cleared. Every exception in a step is swallowed.
 */
package client.auto;

import core.Feature;
import core.GameScreen;
import core.Npc;
import core.Panel;
import core.Route;
import core.Service;
import core.TileMap;
import c.mod.bossnotice.Notice;
import mod.route.RouteMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoNpc implements Feature {

    /**
     * Insertion point in `menuStack`: new map ids go just after this position, so with the initial
     * -1 they land at position 0.
     */
    private int selectedIndex = -1;
    private boolean running = false;
    /**
     * Holds boxed map ids queued while searching neighbouring maps for NPC 38.
     */
    private List menuStack = new ArrayList();
    /**
     * Keyed by the current map id, autoboxed from `TileMap.mapId`. Each value is a `List` of
     * `Route` that the movement branch searches by target map.
     */
    private HashMap index = new HashMap();
    /**
     * Set to false whenever the NPC or the item cannot be found.
     */
    public boolean canMove = false;

    /**
     * Only decides whether a distant NPC triggers `pathTo`. Menu selection happens either way.
     */
    public boolean autoConfirm = false;

    private void handle(client.model.NpcTask msg) {
        try {
            // For a non-zero type, `params[0]` is the NPC id. `params[1]` is the default menu
            // index, and for NPC 29 it is also the zone sent to `selectZone`.
            if (msg.type != 0) {
                Npc eq = findEntry((short) msg.params[0]);
                if (eq != null) {
                    client.Controller.busy = true;
                    // The threshold compares player-to-NPC distance. At 76 or more `pathTo` is
                    // called; at 75 or less the menu is opened from where the player stands.
                    if (autoConfirm && Utils.distance(AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.getPlayer().x,
                            AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.getPlayer().y,
                            eq.x,
                            eq.y) > 75) {
                        pathTo(eq.x, eq.y);
                    }
                    Service.getInstance().openMenu(msg.params[0]);
                    int i = msg.params[1];
                    // If the current panel is `GameCanvas.toeIndexSets`, the menu stays open and
                    // nothing is selected.
                    if (game.GameCanvas.toeIndexSets == Panel.getCurrent()) {
                        return;
                    }
                    // Each caption search sets `i` to the first matching item's index. If no item
                    // matches, `i` keeps `params[1]`.
                    if (msg.params[0] == 38
                            && (TileMap.mapId == 27 || TileMap.mapId == 28 || TileMap.mapId == 29)) {
                        for (int i1 = 0; i1 < game.GameCanvas.menu.items.size(); i1++) {
                            core.MenuItem p8w = (core.MenuItem) game.GameCanvas.menu.items.elementAt(i1);
                            if (p8w != null && Utils.contains("Tương lai", p8w.caption)) {
                                i = i1;
                                break;
                            }
                        }
                    }
                    if (msg.params[0] == 38 && TileMap.mapId == 102) {
                        for (int i1 = 0; i1 < game.GameCanvas.menu.items.size(); i1++) {
                            core.MenuItem p8w = (core.MenuItem) game.GameCanvas.menu.items.elementAt(i1);
                            if (p8w != null && Utils.contains("Quá khứ", p8w.caption)) {
                                i = i1;
                                break;
                            }
                        }
                    }
                    if (msg.params[0] == 47 && TileMap.mapId == 153) {
                        for (int i1 = 0; i1 < game.GameCanvas.menu.items.size(); i1++) {
                            core.MenuItem p8w = (core.MenuItem) game.GameCanvas.menu.items.elementAt(i1);
                            if (p8w != null && Utils.contains("OK", p8w.caption)) {
                                i = i1;
                                break;
                            }
                        }
                    }
                    // The matching item is confirmed and the zone is sent, then `i` becomes -1, so
                    // the later `selectMenu` receives -1 as its byte.
                    if (msg.params[0] == 29) {
                        for (int i1 = 0; i1 < game.GameCanvas.menu.items.size(); i1++) {
                            core.MenuItem p8w = (core.MenuItem) game.GameCanvas.menu.items.elementAt(i1);
                            if (p8w != null && Utils.contains("Tham gia", p8w.caption)) {
                                Service.getInstance().confirmMenu(msg.params[0], i1, 1);
                                Service.getInstance().selectZone(msg.params[1]);
                                i = -1;
                                break;
                            }
                        }
                    }
                    // The loop has no break, so every item whose caption matches sends the
                    // confirmations. In both branches `i` ends at 2, and a `params[1]` other than
                    // -1 also confirms index 3.
                    if (msg.params[0] == 13 && TileMap.mapId == 5) {
                        for (int i1 = 0; i1 < game.GameCanvas.menu.items.size(); i1++) {
                            core.MenuItem p8w = (core.MenuItem) game.GameCanvas.menu.items.elementAt(i1);
                            if (p8w != null && Utils.contains("Nói chuyện", p8w.caption)) {
                                Service.getInstance().confirmMenu(msg.params[0], i1, 1);
                                if (msg.params[1] == -1) {
                                    i = 2;
                                } else {
                                    Service.getInstance().confirmMenu(msg.params[0], 3, 1);
                                    i = 2;
                                }
                            }
                        }
                    }
                    // Index 3 is always confirmed here and index 2 only when `params[1]` is 2. `i`
                    // is left unchanged.
                    if (msg.params[0] == 20 && TileMap.mapId == 48) {
                        Service.getInstance().confirmMenu(msg.params[0], 3, 1);
                        if (msg.params[1] == 2) {
                            Service.getInstance().confirmMenu(msg.params[0], 2, 1);
                        }
                    }
                    if (msg.params[0] == 67 && TileMap.mapId == 0) {
                        Service.getInstance().confirmMenu(msg.params[0], 3, 1);
                    }
                    // 992 stands for the time ring item, which is used directly instead of an NPC menu
                    if (msg.params[0] != 992) {
                        // The cast keeps only the low byte of `i`, so an index of 300 would arrive
                        // as 44.
                        Service.getInstance().selectMenu((short) msg.params[0], (byte) i);
                        client.Controller.clearMenu();
                        client.Controller.clearDialog();
                        // With `autoTalk` on, `busy` is set again. `finishTalk` is sent only for
                        // NPC 38 when the target map is 102.
                        if (client.Controller.autoTalk) {
                            client.Controller.busy = true;
                            if (msg.params[0] == 38 && msg.targetMapId == 102) {
                                Service.getInstance().finishTalk();
                            }
                        }
                    } else {
                        if (Utils.hasItem(992)) {
                            Utils.useItem(992);
                        } else {
                            GameScreen.info.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                            canMove = false;
                        }
                    }
                } else {
                    // This message is shown unless NPC 38 is being sought on maps 27, 28 or 29,
                    // which take the neighbour search below.
                    if (TileMap.mapId != 27 && TileMap.mapId != 28 && TileMap.mapId != 29 || msg.params[0] != 38) {
                        if (findEntry((short) msg.params[0]) == null) {
                            GameScreen.info.addInfo("Không tìm thấy NPC!", 0);
                            canMove = false;
                        }
                    } else if (TileMap.mapId < 29) {
                        // Calick may stand on any of maps 27-29: queue the neighbouring map to search next
                        menuStack.add(selectedIndex + 1, Integer.valueOf(TileMap.mapId + 1));
                    } else if (TileMap.mapId > 27) {
                        // On map 29 the lower neighbour, 28, is queued instead.
                        menuStack.add(selectedIndex + 1, Integer.valueOf(TileMap.mapId - 1));
                    } else {
                        GameScreen.info.addInfo("Không tìm thấy Calic!", 0);
                        canMove = false;
                    }
                }
            } else {
                // maps 45, 46 and 47 are linked through fixed points instead of the route table
                if (msg.targetMapId == 46 && TileMap.mapId == 47) {
                    // Each of these fixed-point walks returns at once, so `index` is never
                    // consulted for these map pairs.
                    client.Controller.getInstance().walkTo(636, 36);
                    return;
                }
                if (msg.targetMapId == 46 && TileMap.mapId == 45) {
                    client.Controller.getInstance().walkTo(35, 576);
                    return;
                }
                if (msg.targetMapId == 47 && TileMap.mapId == 46) {
                    client.Controller.getInstance().walkTo(35, 576);
                    return;
                }
                if (msg.targetMapId == 45 && TileMap.mapId == 46) {
                    client.Controller.getInstance().walkTo(374, 108);
                    return;
                }
                // If the current map has no list, or no `Route` targets the map, the resulting
                // exception is caught below and the step just ends.
                Route r = findRoute((List) index.get(TileMap.mapId), msg.targetMapId);
                // The matched route's `routes` and `handler` fields are passed on as map and
                // order.
                moveTo(r.routes, r.handler);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Scans `Npc.list` in order and returns the first NPC with a matching id, or null when none
     * matches.
     */
    private Npc findEntry(short id) {
        for (int i = 0; i < Npc.list.size(); i++) {
            Npc npc = (Npc) Npc.list.elementAt(i);
            if (npc.id == id) {
                return npc;
            }
        }
        return null;
    }

    /**
     * Only records the target coordinates with `Notice`. No movement is issued here.
     */
    private void pathTo(int x, int y) {
        Notice.setTarget(x, y);
    }

    /**
     * Returns the first `Route` whose `routes` field equals the target map id, or null when none
     * matches or the list is empty.
     */
    private Route findRoute(List routes, int targetMapId) {
        for (int i = 0; i < routes.size(); i++) {
            Route r = (Route) routes.get(i);
            if (r.routes == targetMapId) {
                return r;
            }
        }
        return null;
    }

    // Walks through the gate toward the map, the route map piece's gate walk.
    private void moveTo(int map, int order) {
        // Both values are forwarded unchanged to `RouteMap`.
        RouteMap.linkEdge(map, order);
    }

    // The step as the navigator copy hands it on.
    void step(client.model.NpcTask msg) {
        // Package-visible entry point that delegates straight to the private `handle`.
        handle(msg);
    }
}
