/*
 * Walks the player through a chain of zones by being polled repeatedly: each poll call takes at
 * most one action and then usually arms a short timer, so later calls return at once until the
 * delay runs out. A planning phase builds the route graph and asks it for a path of zone ids from
 * the current zone to the destination. When a travel list is shown, it jumps ahead to the farthest
 * path zone that list offers. A walking phase then compares GameState.zoneId with the path entry
 * at selectedIndex and either requests the next zone change, hands it to the NPC step on the
 * following tick, or advances the index once the player arrives. Any exception inside poll is
 * swallowed, so a failed action simply waits for the next call.
 */
package client.auto;

import client.OnthibangtuXambang;
import game.Callback;
import game.ChatBox;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.Network;
import game.Packet;
import game.route.RouteGraph;
import mod.route.RouteMap;

import java.util.ArrayList;
import java.util.List;

// Drives automatic walking along a route of zones for the game client.
public class Navigator implements Callback {
    public List routes = new ArrayList<>();
    public List edges = new ArrayList<>();

    /**
     * Destination zone id: the target handed to pathTo and the zone passed to moveTo when the
     * player has strayed off the path or has reconnected.
     */
    private int startIndex = -1;
    /**
     * Position in stack of the zone the player should currently stand in; stack.get(selectedIndex
     * + 1) is the next hop.
     */
    private int selectedIndex = -1;
    private boolean active = false;
    public boolean canMove = false;
    public boolean waitFlag = false;
    public boolean capsuleUsed = false;
    /**
     * Set after a zone change request or Clock.hold(992), so the following tick passes the current
     * packet to the NPC step instead of judging position.
     */
    private boolean running2 = false;
    public boolean lastCommandSent = false;
    public Packet pendingDialog = null;
    /**
     * Set after a disconnect; on the tick that finds the player in zone version + 21 it triggers
     * moveTo(startIndex) and clears itself.
     */
    private boolean running = false;
    /**
     * Gates the planning phase at the top of poll; cleared when planning finishes, whether or not
     * a path was found.
     */
    private boolean waitFlag1 = false;
    /**
     * next and next1 form a two-tick handshake: next is set on the tick the special item is used
     * and becomes next1 on the following tick, which lets planning run.
     */
    private boolean next = false;
    private boolean next1 = false;
    /**
     * Zone ids, as Integer, from the current zone to startIndex; null until planning computes it,
     * and not recomputed while it stays non-null.
     */
    private List stack = null;

    public void poll() {
        try {
            // While the timer from scheduleNext is armed nothing else runs, which spaces the
            // actions below by their delays.
            if (checkExpired()
                    || ClientConfig.isOffline
                    || ClientConfig.isLocked) {
                return;
            }
            if (waitFlag1) {
                // Index of the special item from the route graph, or -1 when there is none; -1
                // skips the item use and goes straight to planning.
                int itemIndex = findSpecialIndex();
                if (itemIndex != -1
                        && !next
                        && !next1
                        && OnthibangtuXambang.stage2
                        && !isPending()
                        && !capsuleUsed) {
                    OnthibangtuXambang.lastCommand = true;
                    Network.instance().send((byte) 0, (byte) 1, (byte) itemIndex, (short) -1);
                    next = true;
                    // Returning here leaves planning to a later tick, after the 500 ms wait, once
                    // next has turned into next1.
                    scheduleNext(500L);
                    return;
                }
                if (next) {
                    next = false;
                    next1 = true;
                }
                if (next1
                        || !OnthibangtuXambang.stage2
                        || isPending()
                        || capsuleUsed
                        || itemIndex == -1) {
                    if (waitFlag1) {
                        prepare();
                        addDirectRoutes();
                        linkAll();
                        if (stack == null) {
                            // A path kept from an earlier plan is reused, so planning again does
                            // not replace a path already being walked.
                            stack = pathTo(GameState.zoneId, startIndex);
                        }
                        // Pick the farthest zone of the route that the offered destination list contains.
                        if (OnthibangtuXambang.stage2 && stack != null && !stack.isEmpty()) {
                            int matchIndex = -1;
                            boolean found = false;
                            int lineCount = GameScreen.shared.route.lines.length;
                            int step = stack.size() - 1;
                            while (step >= 0 && !found) {
                                int zone = ((Integer) stack.get(step)).intValue();
                                int line = 0;
                                while (line < lineCount
                                        && matchIndex == -1) {
                                    String name = GameScreen.shared.route.lines[line].trim();
                                    if (!name.isEmpty()) {
                                        // Lines starting with the first prefix lose it, and lines
                                        // starting with the second have it replaced by the label
                                        // at homeLabels[version + 21], so both can be looked up by
                                        // name.
                                        name = name.startsWith("Về chỗ cũ:")
                                                ? name.replace("Về chỗ cũ:", "")
                                                : name.startsWith("Về nhà")
                                                        ? name.replace("Về nhà", GameState.homeLabels[ClientConfig.current().version + 21])
                                                        : name;
                                        int lineZone = indexOf(name);
                                        if (lineZone != -1 && lineZone == zone) {
                                            matchIndex = step;
                                            // For route types other than 14, the special item is
                                            // used again before the line is chosen.
                                            if (GameScreen.shared.route.type != 14) {
                                                Network.instance().send((byte) 0, (byte) 1, (byte) findSpecialIndex(), (short) -1);
                                            }
                                            Network.instance().select(line);
                                            found = true;
                                        }
                                    }
                                    line++;
                                }
                                step--;
                            }
                            if (matchIndex != -1) {
                                // Drops every path entry before the match, so the path [5, 7, 9,
                                // 12] above becomes [9, 12] and walking starts from zone 9 at
                                // selectedIndex 0.
                                stack.subList(0, matchIndex).clear();
                            }
                        }
                        // A null path means no route was found: report it, close any shown route
                        // list and restore lastCommand from the saved xtb setting.
                        if (stack == null) {
                            ChatBox.output.append("Không thể thực hiện!", 0);
                            try {
                                if (GameScreen.shared.route.showing) {
                                    GameScreen.shared.route.clearLines();
                                }
                                if (GameScreen.shared.route.showing) {
                                    GameScreen.shared.route.clearLines();
                                }
                                OnthibangtuXambang.lastCommand = Prefs.read("xtb");
                            } catch (Exception ignored) {
                            }
                        } else {
                            // Walking starts at the first path entry; the checks below expect the
                            // player to be in stack.get(0).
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
            Packet receivedPacket;
            // Second half of a hop: 200 ms later the current packet, set up by changeZone or
            // Clock.hold, goes to the NPC step.
            if (running2) {
                running2 = false;
                scheduleNext(200L);
                receivedPacket = GameState.currentPacket();
                if (receivedPacket != null) {
                    handle(receivedPacket);
                }
                return;
            } else if (running && canMove && GameState.zoneId == ClientConfig.current().version + 21) {
                moveTo(startIndex);
                running = false;
                scheduleNext(400L);
                return;
            } else if (canMove
                    && GameState.zoneId == ((Integer) stack.get(stack.size() - 1)).intValue()) {
                canMove = false;
                ChatBox.output.append("Đã tới nơi!", 0);
                OnthibangtuXambang.lastCommand = Prefs.read("xtb");
                return;
            } else if (canMove
                    && GameState.zoneId == ((Integer) stack.get(selectedIndex)).intValue()) {
                // Offline and locked already returned at the top, so here only mode 14 or a
                // playerInfoEnabled at or below zero leads to a disconnect, after which running
                // finishes the trip from zone version + 21.
                if (ClientConfig.isOffline
                        || ClientConfig.isLocked
                        || ClientConfig.current().mode == 14
                        || ClientConfig.current().playerInfoEnabled <= 0) {
                    if (ClientConfig.current().mode == 14
                            || ClientConfig.current().playerInfoEnabled <= 0) {
                        Network.instance().disconnect();
                        running = true;
                        scheduleNext(300L);
                        return;
                    }
                } else if (((Integer) stack.get(selectedIndex + 1)).intValue() >= 160
                        && ((Integer) stack.get(selectedIndex + 1)).intValue() <= 163
                        || GameState.zoneId >= 160
                        && GameState.zoneId <= 163
                        && ((Integer) stack.get(selectedIndex + 1)).intValue() == 80) {
                    if (!Clock.isAvailable(992)) {
                        ChatBox.output.append("Không tìm thấy Nhẫn Thời Không!", 0);
                        return;
                    } else {
                        Clock.hold(992);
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
            // Being in neither the current nor the next path zone means the player left the path,
            // so the zone selection toward startIndex is requested again without arming a timer.
            if (canMove
                    && stack != null
                    && GameState.zoneId != ((Integer) stack.get(selectedIndex)).intValue()
                    && GameState.zoneId != ((Integer) stack.get(selectedIndex + 1)).intValue()) {
                moveTo(startIndex);
                ChatBox.output.append("Đang tìm đường!", 0);
                return;
            } else if (canMove
                    && GameState.zoneId == ((Integer) stack.get(selectedIndex + 1)).intValue()) {
                // Reaching the next zone clears the per-step state and moves the index forward;
                // the following poll then handles the hop after it.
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

    // The route graph and the NPC step are the pieces of the same map travel that these calls name.
    private RouteGraph graph = new RouteGraph();
    private AutoNpc npcStep = new AutoNpc();
    private boolean timerArmed = false;
    private long timerStart = 0L;
    private long timerDelay = 0L;

    // Stays true until strictly more than the delay has passed.
    private boolean checkExpired() {
        if (timerArmed && Clock.now() - timerStart > timerDelay) {
            timerArmed = false;
        }
        return timerArmed;
    }

    /**
     * Each call replaces any pending delay, measured from Clock.now() at the moment of this call.
     */
    private void scheduleNext(long delay) {
        timerArmed = true;
        timerStart = Clock.now();
        timerDelay = delay;
    }

    private int findSpecialIndex() {
        return graph.findSpecialIndex();
    }

    private boolean isPending() {
        return RouteMap.buyTdltIfNeeded();
    }

    private void prepare() {
        graph.buildDirect();
    }

    private void addDirectRoutes() {
        graph.addDirectRoutes();
    }

    private void linkAll() {
        graph.linkAll();
    }

    private List pathTo(int from, int to) {
        return graph.pathBetween(from, to);
    }

    // The position of the map name in the name table, or -1.
    private int indexOf(String name) {
        for (int i = 0; i < GameState.homeLabels.length; i++) {
            // Matches on containment, so the first label whose trimmed text includes name wins,
            // even when the label is longer than name.
            if (GameState.homeLabels[i] != null && GameState.homeLabels[i].trim().contains(name)) {
                return i;
            }
        }
        return -1;
    }

    private void moveTo(int targetMap) {
        RouteMap.getInstance().selectZone(targetMap);
    }

    // The step toward the next map; the next tick runs it as the packet that arrived.
    private void changeZone(int targetMap) {
        // A fresh Packet is built for each hop and kept in pendingDialog, which the walking phase
        // clears once the next zone is reached.
        pendingDialog = new Packet();
        pendingDialog.targetMapId = targetMap;
        GameState.packet = pendingDialog;
    }

    private void handle(Packet step) {
        npcStep.step(step);
    }
}
