package client.auto;

import app.talleLor.ZoneRouter;
import c.core.GameRuntime;
import c.core.Step;
import c.game.GameScreen;
import c.game.Service;
import c.map.routing.Edge;
import core.TileMap;
import c.media.Environment;
import c.Shared.ItemEntry;
import c.mod.bossnotice.ItemHelper;
import game.core.QuestEntry;
import game.route.RouteGraph;
import mod.route.RouteMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Feature that opens an NPC menu and picks an entry for a task message, or walks toward a target
 * map when the message type is 0.
 */
public class AutoNpc extends RouteGraph {

    private int selectedIndex = -1;
    private boolean running = false;
    private List menuStack = new ArrayList();
    private HashMap index = new HashMap();
    public boolean canMove = false;

    public boolean autoConfirm = false;

    /**
     * Type 0 means travel to msg.targetMapId. Any other type means talk to NPC params[0] and
     * choose entry params[1]. Every exception is swallowed, so a failed step ends quietly with
     * whatever state it had reached.
     */
    protected void handle(Edge msg) {
        try {
            if (msg.kind != 0) {
                QuestEntry eq = RouteMap.findEntry((short) msg.args[0]);
                if (eq != null) {
                    // busy is set before any walking or menu traffic so the controller does not
                    // start another action meanwhile.
                    GameRuntime.moveFlag = true;
                    // With autoConfirm on, the player first walks to an NPC farther than 75 units
                    // away. A nearer NPC is talked to from where the player stands.
                    if (autoConfirm && ItemHelper.chebyshevDistance(Environment.current().x,
                            Environment.current().y,
                            eq.x,
                            eq.y) > 75) {
                        ZoneRouter.moveToward(eq.x, eq.y);
                    }
                    Service.getInstance().select(msg.args[0]);
                    int i = msg.args[1];
                    // When the current panel is game.GameCanvas.toeIndexSets, nothing is selected
                    // and no menu or dialog is cleared.
                    if (c.GameState.runtime.message == c.Shared.GameSession.getStatus()) {
                        return;
                    }
                    // For NPC 38 the index from params[1] is replaced by the position of the
                    // matching caption in the live menu. If no caption matches, params[1] stays.
                    if (msg.args[0] == 38
                            && (TileMap.mapId == 27 || TileMap.mapId == 28 || TileMap.mapId == 29)) {
                        for (int i1 = 0; i1 < c.GameState.runtime.itemList.items.size(); i1++) {
                            ItemEntry p8w = (ItemEntry) c.GameState.runtime.itemList.items.elementAt(i1);
                            if (p8w != null && p8w.tags.indexOf("Tương lai") != -1) {
                                i = i1;
                                break;
                            }
                        }
                    }
                    if (msg.args[0] == 38 && TileMap.mapId == 102) {
                        for (int i1 = 0; i1 < c.GameState.runtime.itemList.items.size(); i1++) {
                            ItemEntry p8w = (ItemEntry) c.GameState.runtime.itemList.items.elementAt(i1);
                            if (p8w != null && p8w.tags.indexOf("Quá khứ") != -1) {
                                i = i1;
                                break;
                            }
                        }
                    }
                    if (msg.args[0] == 47 && TileMap.mapId == 153) {
                        for (int i1 = 0; i1 < c.GameState.runtime.itemList.items.size(); i1++) {
                            ItemEntry p8w = (ItemEntry) c.GameState.runtime.itemList.items.elementAt(i1);
                            if (p8w != null && p8w.tags.indexOf("OK") != -1) {
                                i = i1;
                                break;
                            }
                        }
                    }
                    // NPC 29 confirms the matching entry and picks zone params[1] itself. It then
                    // sets i to -1, so the later selection is sent with index -1.
                    if (msg.args[0] == 29) {
                        for (int i1 = 0; i1 < c.GameState.runtime.itemList.items.size(); i1++) {
                            ItemEntry p8w = (ItemEntry) c.GameState.runtime.itemList.items.elementAt(i1);
                            if (p8w != null && p8w.tags.indexOf("Tham gia") != -1) {
                                Service.getInstance().setState(msg.args[0], i1, 1);
                                Service.getInstance().setSlot(msg.args[1]);
                                i = -1;
                                break;
                            }
                        }
                    }
                    // This loop has no break, so every matching entry sends its confirms. i ends
                    // at 2 whenever at least one entry matches.
                    if (msg.args[0] == 13 && TileMap.mapId == 5) {
                        for (int i1 = 0; i1 < c.GameState.runtime.itemList.items.size(); i1++) {
                            ItemEntry p8w = (ItemEntry) c.GameState.runtime.itemList.items.elementAt(i1);
                            if (p8w != null && p8w.tags.indexOf("Nói chuyện") != -1) {
                                Service.getInstance().setState(msg.args[0], i1, 1);
                                if (msg.args[1] == -1) {
                                    i = 2;
                                } else {
                                    Service.getInstance().setState(msg.args[0], 3, 1);
                                    i = 2;
                                }
                            }
                        }
                    }
                    // NPC 20 on map 48 always confirms entry 3, and also entry 2 when params[1] is
                    // 2, before the selection below.
                    if (msg.args[0] == 20 && TileMap.mapId == 48) {
                        Service.getInstance().setState(msg.args[0], 3, 1);
                        if (msg.args[1] == 2) {
                            Service.getInstance().setState(msg.args[0], 2, 1);
                        }
                    }
                    if (msg.args[0] == 67 && TileMap.mapId == 0) {
                        Service.getInstance().setState(msg.args[0], 3, 1);
                    }
                    // 992 stands for the time ring item, which is used directly instead of an NPC menu
                    if (msg.args[0] != 992) {
                        Service.getInstance().selectMenu((short) msg.args[0], (byte) i);
                        GameRuntime.beginFrame();
                        GameRuntime.endFrame();
                        if (GameRuntime.initialized) {
                            GameRuntime.moveFlag = true;
                            if (msg.args[0] == 38 && msg.code == 102) {
                                Service.getInstance().clearAll();
                            }
                        }
                    } else {
                        if (ItemHelper.hasItem(992)) {
                            ItemHelper.sendUseItem(992);
                        } else {
                            GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                            canMove = false;
                        }
                    }
                } else {
                    // Reached only when the NPC is not on this map. A neighbouring map is queued
                    // only for NPC 38 on maps 27 to 29.
                    if (TileMap.mapId != 27 && TileMap.mapId != 28 && TileMap.mapId != 29 || msg.args[0] != 38) {
                        if (RouteMap.findEntry((short) msg.args[0]) != null) {
                            GameScreen.infoBox.addInfo("Không tìm thấy NPC!", 0);
                            canMove = false;
                        }
                    } else if (TileMap.mapId < 29) {
                        // Calick may stand on any of maps 27-29: queue the neighbouring map to search next
                        menuStack.add(selectedIndex + 1, Integer.valueOf(TileMap.mapId + 1));
                    } else if (TileMap.mapId > 27) {
                        menuStack.add(selectedIndex - 1, Integer.valueOf(TileMap.mapId - 1));
                    } else {
                        GameScreen.infoBox.addInfo("Không tìm thấy Calic!", 0);
                        canMove = false;
                    }
                }
            } else {
                // maps 45, 46 and 47 are linked through fixed points instead of the route table
                if (msg.code == 46 && TileMap.mapId == 47) {
                    GameRuntime.getInstance().sendMove(636, 36);
                    return;
                }
                if (msg.code == 46 && TileMap.mapId == 45) {
                    GameRuntime.getInstance().sendMove(35, 576);
                    return;
                }
                if (msg.code == 47 && TileMap.mapId == 46) {
                    GameRuntime.getInstance().sendMove(35, 576);
                    return;
                }
                if (msg.code == 45 && TileMap.mapId == 46) {
                    GameRuntime.getInstance().sendMove(374, 108);
                    return;
                }
                // Every other move uses the route table for the current map. If findRoute yields
                // null, the dereference throws and the catch ends the step.
                Step r = findRoute((List) index.get(TileMap.mapId), msg.code);
                RouteMap.linkEdge(r.index, r.order);
            }
        } catch (Exception ignored) {
        }
    }

}
