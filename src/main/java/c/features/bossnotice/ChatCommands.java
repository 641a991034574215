package c.features.bossnotice;

import c.core.GameCanvas;
import c.game.Service;

/** The chat-command dispatch: a command of the help list runs its feature; other text is sent as chat. */
public class ChatCommands {

    public static void handle(String text) {
        String cmd = text.trim().toLowerCase();
        if (cmd.equals("showfps")) {
            GameCanvas.showFps = !GameCanvas.showFps;
        } else {
            Service.getInstance().chat(text);
        }
    }
}
