package c.core.bossnotice;

import static c.Shared.BossTypes.command;
import static c.Shared.ChatLog.output;

import c.Shared.Environment;
import c.Shared.GameSession;
import c.Shared.ItemEntry;
import c.Shared.Listener;
import c.Shared.Npc;
import c.Shared.Point;
import c.Shared.QuestManager;
import c.core.GameRuntime;
import c.core.net.Packet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeHandler implements Listener {
    public static NoticeHandler instance;
    public static String[] names;
    private int currentIndex = -1;
    private boolean running = false;
    public boolean available = false;
    public boolean active = false;
    private List cachedList = new ArrayList<>();
    private HashMap routes = new HashMap<>();

    private void handlePacket(Packet packet) {
        try {
            if(packet.kind == 0) {
                // Some map pairs use a fixed destination instead of the stored route
                if(packet.code == 46 && command == 47) {
                    GameRuntime.getInstance().sendMove(636, 36);
                    return;
                }

                if(packet.code == 46 && command == 45) {
                    GameRuntime.getInstance().sendMove(35, 576);
                    return;
                }

                if(packet.code == 47 && command == 46) {
                    GameRuntime.getInstance().sendMove(35, 576);
                    return;
                }

                if(packet.code == 45 && command == 46) {
                    GameRuntime.getInstance().sendMove(374, 108);
                    return;
                }

                Point target = findLocation((List)this.routes.get(Integer.valueOf(command)), packet.code);
                moveActor(target.x, target.y);
                return;
            }

            Npc npc;
            if((npc = findNpc((short)packet.args[0])) == null) {
                if(command != 27 && command != 28 && command != 29 || packet.args[0] != 38) {
                    if(findNpc((short)packet.args[0]) != null) {
                        output.show("Không tìm thấy NPC!", 0);
                        this.available = false;
                    }

                    return;
                }

                if(command < 29) {
                    this.cachedList.add(this.currentIndex + 1, Integer.valueOf(command + 1));
                    return;
                }

                if(command > 27) {
                    this.cachedList.add(this.currentIndex - 1, Integer.valueOf(command - 1));
                    return;
                }

                output.show("Không tìm thấy Calic!", 0);
                this.available = false;
                return;
            }

            GameRuntime.moveFlag = true;
            if(this.active && ItemUtil.isNearCity(Environment.getInstance().x, Environment.getInstance().y, npc.x, npc.y) > 75) {
                walkTo(npc.x, npc.y);
            }

            QuestManager.getInstance().select(packet.args[0]);
            int option = packet.args[1];
            if(c.GameState.runtime.message == GameSession.getStatus()) {
                return;
            }

            // Pick the menu entry whose caption matches
            int index;
            ItemEntry entry;
            if(packet.args[0] == 38 && (command == 27 || command == 28 || command == 29)) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Tương lai", entry.tags)) {
                        option = index;
                        break;
                    }
                }
            }

            if(packet.args[0] == 38 && command == 102) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Quá khứ", entry.tags)) {
                        option = index;
                        break;
                    }
                }
            }

            if(packet.args[0] == 47 && command == 153) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("OK", entry.tags)) {
                        option = index;
                        break;
                    }
                }
            }

            if(packet.args[0] == 29) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Tham gia", entry.tags)) {
                        QuestManager.getInstance().setState(packet.args[0], index, 1);
                        QuestManager.getInstance().setSlot(packet.args[1]);
                        option = -1;
                        break;
                    }
                }
            }

            if(packet.args[0] == 13 && command == 5) {
                for(index = 0; index < c.GameState.runtime.itemList.items.size(); ++index) {
                    if((entry = (ItemEntry)c.GameState.runtime.itemList.items.elementAt(index)) != null && ItemUtil.matches("Nói chuyện", entry.tags)) {
                        QuestManager.getInstance().setState(packet.args[0], index, 1);
                        if(packet.args[1] == -1) {
                            option = 2;
                        } else {
                            QuestManager.getInstance().setState(packet.args[0], 3, 1);
                            option = 2;
                        }
                    }
                }
            }

            if(packet.args[0] == 20 && command == 48) {
                QuestManager.getInstance().setState(packet.args[0], 3, 1);
                if(packet.args[1] == 2) {
                    QuestManager.getInstance().setState(packet.args[0], 2, 1);
                }
            }

            if(packet.args[0] == 67 && command == 0) {
                QuestManager.getInstance().setState(packet.args[0], 3, 1);
            }

            if(packet.args[0] != 992) {
                QuestManager.getInstance().selectMenu((short)packet.args[0], (byte)option);
                GameRuntime.beginFrame();
                GameRuntime.endFrame();
                if(GameRuntime.initialized) {
                    GameRuntime.moveFlag = true;
                    if(packet.args[0] == 38 && packet.code == 102) {
                        QuestManager.getInstance().clearAll();
                    }
                }

            } else if(ItemUtil.isUnknown(992)) {
                ItemUtil.reportCode(992);
            } else {
                output.show("Không tìm thấy Nhẫn Thời Không!", 0);
                this.available = false;
            }
        } catch (Exception e) {
            return;
        }
    }
}
