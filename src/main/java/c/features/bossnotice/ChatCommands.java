package c.features.bossnotice;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.TimedDisplay;
import c.client.bossnotice.World;
import c.core.GameCanvas;
import c.game.Service;

/** The chat-command dispatch: a command of the help list runs its feature; other text is sent as chat. */
public class ChatCommands {

    public static void handle(String text) {
        String cmd = text.trim().toLowerCase();
        if (cmd.equals("showfps")) {
            GameCanvas.showFps = !GameCanvas.showFps;
        } else if (cmd.equals("vdh")) {
            StateBuffer.enabled = !StateBuffer.enabled;
        } else if (cmd.equals("hoiskill") || cmd.equals("cooldown")) {
            TimedDisplay.active = !TimedDisplay.active;
        } else if (cmd.length() == 6 && cmd.startsWith("skill") && Character.isDigit(cmd.charAt(5))) {
            // skillX: the skill in slot X is used again each time its timer allows
            TimedDisplay.slots[cmd.charAt(5) - '0'] = !TimedDisplay.slots[cmd.charAt(5) - '0'];
            TimedDisplay.running = true;
        } else if (cmd.equals("xmap")) {
            World.getInstance().snapshotNames();
        } else {
            Service.getInstance().chat(text);
        }
    }
}
