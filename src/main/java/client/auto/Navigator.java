package client.auto;

import c.mod.Options;
import c.screen.GameScreen;
import c.media.Environment;
import c.media.BossTypes;
import c.game.Service;
import c.map.routing.Edge;
import c.game.Player;
import c.mod.bossnotice.ItemHelper;
import c.mod.bossnotice.Storage;
import mod.route.RouteMap;
import mod.talleLor.RouteTracker;

import java.util.ArrayList;
import java.util.List;

// Drives automatic walking along a route of zones for the game client.
public class Navigator extends AutoNpc {
    public List routes = new ArrayList<>();
    public List edges = new ArrayList<>();

    private int startIndex = -1;
    private int selectedIndex = -1;
    private boolean active = false;
    public boolean canMove = false;
    public boolean waitFlag = false;
    public boolean capsuleUsed = false;
    private boolean running2 = false;
    public boolean lastCommandSent = false;
    public Edge pendingDialog = null;
    private boolean running = false;
    private boolean waitFlag1 = false;
    private boolean next = false;
    private boolean next1 = false;
    private List stack = new ArrayList<>();

    public void poll() {
        try {
            if (checkExpired()
                    || BossTypes.changing
                    || Player.keyLocked) {
                // Returns without scheduling another poll.
                return;
            }
            if (waitFlag1) {
                int itemIndex = findSpecialIndex();
                // The item command goes out at most once per wait cycle. It is sent only while
                // neither next nor next1 is set and no capsule has been used.
                if (itemIndex != -1
                        && !next
                        && !next1
                        && Options.useCapsule
                        && !isPending()
                        && !capsuleUsed) {
                    Options.capsuleActive = true;
                    Service.getInstance().useItem((byte) 0, (byte) 1, (byte) itemIndex, (short) -1);
                    next = true;
                    scheduleNext(500L);
                    return;
                }
                // The send above sets next. The following poll turns it into next1, so the route
                // is built one tick (about 500 ms) after the item command is sent.
                if (next) {
                    next = false;
                    next1 = true;
                }
                if (next1
                        || !Options.useCapsule
                        || isPending()
                        || capsuleUsed
                        || itemIndex == -1) {
                    if (waitFlag1) {
                        buildDirect();
                        addDirectRoutes();
                        linkAll();
                        // An existing route is reused. pathTo runs only when stack is null.
                        if (stack == null) {
                            stack = pathTo(BossTypes.mapId, startIndex);
                        }
                        // Pick the farthest zone of the route that the offered destination list contains.
                        if (Options.useCapsule && stack != null && !stack.isEmpty()) {
                            int matchIndex = -1;
                            boolean found = false;
                            int lineCount = GameScreen.listPanel.itemNames.length;
                            // Scans from the route's end, so the zone farthest along the route
                            // wins. The outer loop stops once a line matches.
                            int step = stack.size() - 1;
                            while (step >= 0 && !found) {
                                int zone = ((Integer) stack.get(step)).intValue();
                                int line = 0;
                                while (line < lineCount
                                        && matchIndex == -1) {
                                    String name = GameScreen.listPanel.itemNames[line].trim();
                                    if (!name.isEmpty()) {
                                        // Prefixed lines are reduced to a plain zone name before
                                        // lookup. The home label is picked with the same version +
                                        // 21 offset that the home-zone check below uses.
                                        name = name.startsWith("Về chỗ cũ:")
                                                ? name.replace("Về chỗ cũ:", "")
                                                : name.startsWith("Về nhà")
                                                        ? name.replace("Về nhà", BossTypes.names[Environment.current().running + 21])
                                                        : name;
                                        int lineZone = indexOf(name);
                                        if (lineZone != -1 && lineZone == zone) {
                                            matchIndex = step;
                                            // Menus of type 14 are selected directly, without
                                            // first resending the item command.
                                            if (GameScreen.listPanel.type != 14) {
                                                Service.getInstance().useItem((byte) 0, (byte) 1, (byte) findSpecialIndex(), (short) -1);
                                            }
                                            Service.getInstance().selectMap(line);
                                            found = true;
                                        }
                                    }
                                    line++;
                                }
                                step--;
                            }
                            if (matchIndex != -1) {
                                // Drops the route steps before the match, so the matched zone
                                // becomes index 0 and selectedIndex 0 points at it. For example, a
                                // route [a, b, c, d] matched at step 2 becomes [c, d].
                                stack.subList(0, matchIndex).clear();
                            }
                        }
                        if (stack == null) {
                            GameScreen.infoBox.addInfo("Không thể thực hiện!", 0);
                            try {
                                if (GameScreen.listPanel.isShown) {
                                    GameScreen.listPanel.hide();
                                }
                                if (GameScreen.listPanel.isShown) {
                                    GameScreen.listPanel.hide();
                                }
                                Options.capsuleActive = Storage.getBoolean("xtb");
                            } catch (Exception ignored) {
                            }
                        } else {
                            canMove = true;
                            selectedIndex = 0;
                        }
                        next1 = false;
                        waitFlag1 = false;
                        scheduleNext(500L);
                        return;
                    }
                }
            }
            Edge receivedPacket;
            // This runs one tick after a zone change or hold: it processes the packet that arrived
            // meanwhile.
            if (running2) {
                running2 = false;
                scheduleNext(200L);
                receivedPacket = pendingDialog;
                if (receivedPacket != null) {
                    handle(receivedPacket);
                }
                return;
            } else if (running && canMove && BossTypes.mapId == Environment.current().running + 21) {
                moveTo(startIndex);
                running = false;
                scheduleNext(400L);
                return;
            } else if (canMove
                    && BossTypes.mapId == ((Integer) stack.get(stack.size() - 1)).intValue()) {
                canMove = false;
                GameScreen.infoBox.addInfo("Đã tới nơi!", 0);
                Options.capsuleActive = Storage.getBoolean("xtb");
                return;
            } else if (canMove
                    && BossTypes.mapId == ((Integer) stack.get(selectedIndex)).intValue()) {
                if (BossTypes.changing
                        || Player.keyLocked
                        || Environment.current().phase == 14
                        || Environment.current().hp <= 0) {
                    // Under these settings the client disconnects, and running makes the next tick
                    // restart moveTo once the player is back in the home zone.
                    if (Environment.current().phase == 14
                            || Environment.current().hp <= 0) {
                        Service.getInstance().returnToTown();
                        running = true;
                        scheduleNext(300L);
                        return;
                    }
                } else if (((Integer) stack.get(selectedIndex + 1)).intValue() >= 160
                        && ((Integer) stack.get(selectedIndex + 1)).intValue() <= 163
                        || BossTypes.mapId >= 160
                        && BossTypes.mapId <= 163
                        && ((Integer) stack.get(selectedIndex + 1)).intValue() == 80) {
                    if (!ItemHelper.hasItem(992)) {
                        GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                        return;
                    } else {
                        ItemHelper.sendUseItem(992);
                        running2 = true;
                        scheduleNext(3000L);
                        return;
                    }
                } else {
                    changeZone(((Integer) stack.get(selectedIndex + 1)).intValue());
                    running2 = true;
                    scheduleNext(300L);
                    return;
                }
            }
            // Outside both the current and the next route zone, the route is recomputed from
            // startIndex.
            if (canMove
                    && stack != null
                    && BossTypes.mapId != ((Integer) stack.get(selectedIndex)).intValue()
                    && BossTypes.mapId != ((Integer) stack.get(selectedIndex + 1)).intValue()) {
                moveTo(startIndex);
                GameScreen.infoBox.addInfo("Đang tìm đường!", 0);
                return;
            } else if (canMove
                    && BossTypes.mapId == ((Integer) stack.get(selectedIndex + 1)).intValue()) {
                lastCommandSent = false;
                pendingDialog = null;
                selectedIndex++;
                return;
            } else {
                return;
            }
        } catch (Exception ignored) {
        }
    }

    private boolean checkExpired() {
        return RouteTracker.getInstance().checkExpired();
    }

    private void scheduleNext(long ms) {
        RouteTracker.getInstance().startTimer(ms);
    }

    private boolean isPending() {
        return RouteMap.buyTdltIfNeeded();
    }

    private int indexOf(String name) {
        return RouteTracker.getInstance().indexOfPlace(name);
    }

    private void moveTo(int targetMap) {
        RouteMap.getInstance().selectZone(targetMap);
    }

    // The edge toward the next map; its step runs on the next tick, from pendingDialog.
    private void changeZone(int next) {
        List out = routesFrom(BossTypes.mapId);
        if (out != null) {
            for (int i = 0; i < out.size(); i++) {
                if (((Edge) out.get(i)).code == next) {
                    pendingDialog = (Edge) out.get(i);
                    return;
                }
            }
        }
    }
}
