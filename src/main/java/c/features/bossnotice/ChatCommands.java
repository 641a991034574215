package c.features.bossnotice;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.PoolCleaner;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.TimedDisplay;
import c.bot.bossnotice.SetupForm;
import c.client.GameClient;
import c.client.bossnotice.World;
import c.config.Settings;
import c.core.GameCanvas;
import c.core.Session;
import c.game.GameController;
import c.mod.Options;
import c.mod.features.LoadWatcher;
import c.game.Service;

/** The chat-command dispatch: a command of the help list runs its feature; other text is sent as chat. */
public class ChatCommands {

    public static void handle(String text) {
        // Only the comparison uses the trimmed, lower-case text; chat below sends the text as
        // typed.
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
            // Set on every skillX command, including one that switches a slot off.
            TimedDisplay.running = true;
        } else if (cmd.equals("cd")) {
            // Not a toggle: reloads the setup form's fields.
            SetupForm.getInstance().loadFields();
        } else if (cmd.equals("abf")) {
            BossWatch.armed = !BossWatch.armed;
        } else if (cmd.equals("atd")) {
            LoadWatcher.enabled = !LoadWatcher.enabled;
        } else if (cmd.equals("alogin")) {
            GameController.current().autoLogin = !GameController.current().autoLogin;
        } else if (cmd.equals("ttsp")) {
            Options.bossFilterOn = !Options.bossFilterOn;
        } else if (cmd.equals("ttdt")) {
            Options.showDisciples = !Options.showDisciples;
        } else if (cmd.equals("xmap")) {
            World.getInstance().loadMapList();
        } else if (cmd.equals("xtb")) {
            // map travel puts the stored switch back after a capsule jump
            Options.capsuleActive = !Options.capsuleActive;
            // Stored so the switch survives a restart; the other toggles here are not stored.
            ConfigReader.put("xtb", Options.capsuleActive);
        } else if (cmd.equals("atn")) {
            Settings.verified = !Settings.verified;
        } else if (cmd.equals("anhat")) {
            Settings.autoPickItem = !Settings.autoPickItem;
        } else if (cmd.equals("iinfo")) {
            GameClient.failed = !GameClient.failed;
        } else if (cmd.equals("bando") || cmd.equals("upskh")) {
            GameClient.autoUpSet = !GameClient.autoUpSet;
        } else if (cmd.equals("vutrac")) {
            Gate.getInstance().enabled = !Gate.getInstance().enabled;
        } else if (cmd.equals("cz") || cmd.equals("changezone")) {
            Fonts.ready = !Fonts.ready;
        } else if (cmd.equals("giukn")) {
            Session.running = !Session.running;
        } else if (cmd.equals("annguoi")) {
            PoolCleaner.active = !PoolCleaner.active;
        } else if (cmd.equals("anquai")) {
            PoolCleaner.autoPick = !PoolCleaner.autoPick;
        } else if (cmd.equals("annpc")) {
            PoolCleaner.messageEnabled = !PoolCleaner.messageEnabled;
        } else if (cmd.equals("anitem")) {
            PoolCleaner.locked = !PoolCleaner.locked;
        } else {
            Service.getInstance().chat(text);
        }
    }
}
