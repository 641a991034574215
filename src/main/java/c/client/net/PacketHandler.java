/*
 * Reads each incoming entry's type byte and runs the matching client action, taking that action's
 * arguments from the entry's input stream. Six types are handled: an actor update by index, a
 * teleport lookup, a duration from a level, saving the zoom level, using an item, and setting
 * display text. Any other type is only printed. One lazily created instance is shared through
 * getInstance, and clears discards it.
 */
package c.client.net;

import c.app.ActorRegistry;
import c.media.ConfigStore;
import c.media.Clock;
import c.app.Session;
import c.media.Environment;
import c.app.Actor;
import c.app.Graphics;
import c.client.TextDisplay;
import c.client.game.GameWorld;
import c.mod.bossnotice.ItemHelper;
import core.format.entries.common.Entry;
import core.format.tree.Node;
import core.format.tree.Visitor;
import c.Static;

import java.io.IOException;

public class PacketHandler implements Visitor {
    private static PacketHandler instance;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static PacketHandler getInstance() {
        // The instance is built on the first call, and again on the first call after clears.
        if (instance == null) {
            instance = new PacketHandler();
        }
        return instance;
    }

    @Override
    public void visit(Node node, Entry packet) throws IOException {
        byte byte0 = packet.type;
        // Each case reads only its own payload, so an unknown type leaves its bytes unread.
        switch (byte0) {
            case 1:
            {
                byte byte1 = packet.getInput().readByte();
                // Indices outside the actors array are dropped.
                if (byte1 < 0 || byte1 >= ActorRegistry.actors.length) {
                    break;
                }
                Actor actor = ActorRegistry.actors[byte1];
                // Acts only when more than moveDelay + 50 has passed since lastActionTime; with
                // moveDelay 200, an elapsed 251 acts and 250 does not.
                if (actor != null && Clock.now() - actor.lastActionTime > actor.moveDelay + 50) {
                    Session.getInstance().removeActor((int) actor.info.id);
                    ActorRegistry.getInstance().updatePosition(actor, true);
                    // Resetting the time starts a new wait, so repeated type-1 entries are
                    // throttled.
                    actor.lastActionTime = Clock.now();
                }
                break;
            }
            case 2:
            {
                byte byte2 = packet.getInput().readByte();
                Session.getInstance().findTeleportIndex((int) byte2);
                break;
            }
            case 3:
            {
                byte byte3 = packet.getInput().readByte();
                // -1 means: derive the value from the player's level
                if (byte3 == -1) {
                    // With level 30 this gives 51; the byte cast wraps once level + 21 passes 127.
                    byte3 = (byte) (Environment.now().playerLevel + 21);
                }
                GameWorld.getInstance().formatDuration(byte3);
                break;
            }
            case 4:
            {
                ConfigStore.getInstance();
                // This type carries no payload, so nothing is read before saving
                // Graphics.zoomLevel.
                ConfigStore.setValue("lastZoomlevel", Graphics.zoomLevel);
                break;
            }
            case 5:
            {
                int i = packet.getInput().readInt();
                // -1 means: use the first available item with id 663..667
                if (i == -1) {
                    for (int i1 = 663; i1 <= 667; i1++) {
                        if (ItemHelper.hasItem(i1)) {
                            ItemHelper.sendUseItem(i1);
                            // Returning after the first held item means 663 is used before 664,
                            // and so on; if none is held, nothing is sent.
                            return;
                        }
                    }
                    break;
                }
                ItemHelper.sendUseItem(i);
                break;
            }
            case 6:
            {
                String s = packet.getInput().readUTF();
                TextDisplay.getInstance().setText(s);
                break;
            }
            default:
                System.out.println("cmd: " + byte0);
                break;
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
