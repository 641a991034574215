// Stand-in for the game client's game screen: the concrete subclass of the canvas base (c.view.BaseCanvas).
// It paints a plain view of the world, the text lines and the mod's overlays, runs the mod's per-frame
// hooks from update(), passes pointer events on, and opens a chat box from its "Chat" command.
package c.core;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Client;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.NoticeOverlay;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Surface;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BallPhysics;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.ConfigForm;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.PollLoop;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.PoolCleaner;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Throttle;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.TimedDisplay;
import c.app.Actor;
import c.app.ActorRegistry;
import c.client.GameClient;
import c.client.TextDisplay;
import c.base.BossState;
import c.client.bossnotice.MainMenu;
import c.config.Config;
import c.display.Screen;
import c.features.Hud;
import c.features.bossnotice.ChatCommands;
import c.bot.bossnotice.StoredSettings;
import c.features.bossnotice.CommandHelp;
import c.features.bossnotice.StateBuffer;
import c.game.CacheStore;
import c.game.GameState;
import c.game.Interval;
import c.game.ItemTemplate;
import c.game.Player;
import c.game.Sessions;
import c.game.StateTable;
import c.game.Tally;
import c.game.TaskBase;
import c.game.Timer;
import c.gui.GameWindow;
import c.input.Mouse;
import c.media.BossTypes;
import c.media.CacheEntry;
import c.media.ConfigEntry;
import c.media.EntityRegistry;
import c.media.Environment;
import c.game.GameScreen;
import c.game.ListPanel;
import c.game.Service;
import c.mod.bossnotice.Notice;
import c.media.ServiceLocator;
import c.notifier.Launcher;
import c.render.GameGraphics;
import c.mod.Pacer;
import c.mod.bossnotice.BossNoticeTasks;
import c.mod.features.StatusNotice;
import d.client.ClientConfig.AutoBot;
import d.client.ClientConfig.MapController;
import d.client.ClientConfig.TaskRunner;
import d.core.Engine;
import c.view.BaseCanvas;

import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class GameCanvas extends BaseCanvas implements CommandListener {

    public static GameCanvas instance;
    public static int screenWidth;
    public static int screenHeight;
    /** The last text lines shown (server text, messages), newest last. */
    public static final Vector lines = new Vector();

    /** Paints the frame rate (the chat command "showfps"). */
    public static boolean showFps;

    /** The game's popup panel; while it is visible the config icon is not drawn. */
    public static class Overlay {
        public boolean visible;
    }

    public static final Overlay overlay = new Overlay();

    /** While on autoLogin, the MIDlet's shutdown() is ignored. */
    public boolean autoLogin;

    /** Pointer state, read by the mod's per-frame hooks. */
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerDown;
    public static boolean pointerDragged;

    private static final Command CHAT = new Command("Chat", Command.SCREEN, 1);
    private static final Command HELP = new Command("Help", Command.SCREEN, 2);
    private static final Command EXIT = new Command("Exit", Command.EXIT, 3);
    private static final Command OK = new Command("OK", Command.OK, 1);
    private static final Command BACK = new Command("Back", Command.BACK, 2);
    private TextBox chatBox;
    private static final int LIST_X = 8, LIST_TOP = 24, LIST_WIDTH = 200, LIST_ROW = 16;

    /** The bots' threads: each starts when its switch is on and none of it runs. */
    private static Thread farmer, antiIdle, specialItems, attacker, junkDrop, beans;

    /** The bean tasks sleep, so they run on a worker of their own while the frame loop runs. */
    private static final Runnable BEANS = new Runnable() {
        public void run() {
            while (running) {
                BossNoticeTasks.tick();
                Pacer.pause(100L);
            }
        }
    };
    private static int chatShown;

    private static Thread keep(Thread thread, boolean on, Runnable bot) {
        if (on && (thread == null || !thread.isAlive())) {
            thread = new Thread(bot);
            thread.start();
        }
        return thread;
    }

    /** The tile map of the map the player is on: a digit a tile type, '.' open air. */
    public static final String[] MAP = {
        "..............................",
        "..............................",
        "..............................",
        "..............................",
        "..............................",
        "..............................",
        ".....1........................",
        "....11........................",
        "...111....1..........22.......",
        "...111....1.........222....1..",
        "111111111111111111111111111111",
        "111111111111111111111111111111",
    };

    public GameCanvas() {
        instance = this;
        screenWidth = getWidth();
        screenHeight = getHeight();
        // the config form's class is loaded at start, before the screen's size is known: its icon goes to the right edge now
        ConfigForm.cinitclone();
        StoredSettings.load();
        CommandHelp.register();
        // In the game world the quick-menu icon takes the pointer; without a connection, the config icon.
        Launcher.iconMode = ServiceLocator.network().connected;
        addCommand(CHAT);
        addCommand(HELP);
        addCommand(EXIT);
        setCommandListener(this);
        BossTypes.load(MAP);
        Environment player = Environment.getPlayer();
        player.x = 60;
        player.y = 240;
        for (int i = 0; i < 5; i++) {
            GameState.timers[i] = new Timer(i % 2 + 1);
            Environment other = new Environment(200 + 90 * i, 240);
            other.name = "Char " + (i + 1);
            GameState.environments.add(other);
            GameState.autoPickItem.add(new Environment(150 + 110 * i, 216));
            GameState.items.add(new Environment(100 + 150 * i, 240));
            GameState.playerInfos.add(new Environment(130 + 70 * i, 240));
        }
        Tally.count = GameState.autoPickItem.size();
        // a wait while the game connects; it counts down and hides by itself
        NoticeOverlay.show();
        // maps of the first planet and those past the station, with their gates and NPCs, for the map travel
        int[][] links = {{21, 0}, {0, 1}, {1, 2}, {2, 24}, {0, 42}, {2, 3}, {3, 27}, {3, 4}, {4, 5}, {5, 6}, {5, 29},
            {27, 28}, {28, 29}, {29, 30}, {1, 47}, {47, 111}, {25, 9}, {139, 140},
            // Cold from map 80 (where the time ring lands from 160-163) to 68, and Xayda from 19 to 26
            {80, 79}, {79, 83}, {83, 82}, {82, 81}, {81, 77}, {77, 76}, {76, 75}, {75, 74}, {74, 73}, {73, 67},
            {67, 66}, {66, 63}, {63, 65}, {65, 64}, {64, 72}, {72, 71}, {71, 70}, {70, 69}, {69, 68},
            {19, 20}, {20, 18}, {18, 17}, {17, 16}, {16, 26}};
        for (int i = 0; i < links.length; i++) {
            Service.link(links[i][0], links[i][1]);
        }
        // between maps 47, 46 and 45 the gates lie where the map travel walks to
        Service.addGate(47, 636, 36, false, 46);
        Service.addGate(46, 35, 576, false, 47);
        Service.addGate(46, 374, 108, false, 45);
        Service.addGate(45, 35, 576, false, 46);
        Service.addNpc(24, 10, 400, 240, new String[]{"Namek", "Xayda", "Siêu Trạm"}, new int[]{25, 26, 84});
        Service.addNpc(24, 63, 260, 240, new String[]{"Map 139"}, new int[]{139});
        Service.addNpc(139, 63, 260, 240, new String[]{"Trái Đất", "Namek", "Xayda"}, new int[]{24, 25, 26});
        Service.addNpc(25, 11, 400, 240, new String[]{"Trái Đất", "Xayda"}, new int[]{24, 26});
        Service.addNpc(68, 12, 260, 240, new String[]{"Map 19"}, new int[]{19});
        Service.addNpc(19, 12, 260, 240, new String[]{"Map 109", "Map 68"}, new int[]{109, 68});
        Service.addNpc(26, 12, 400, 240, new String[]{"Trái Đất", "Namek", "Siêu Trạm"}, new int[]{24, 25, 84});
        Service.addNpc(45, 19, 260, 240, new String[]{"Nói chuyện", "Nhiệm vụ", "Cửa hàng", "Map 48"}, new int[]{-1, -1, -1, 48});
        Service.addNpc(48, 20, 260, 240, new String[]{"Map 45"}, new int[]{45});
        // the shops the up-set farming bot sells and buys at, on the station and on map 5
        Service.addNpc(24, 16, 120, 240, new String[0], new int[0]);
        Service.addNpc(5, 7, 100, 240, new String[0], new int[0]);
        Service.arrive(21);

        // what the mod's jobs act on: the characters under their ids, with a move delay (mod command 1),
        // are the zone's players; the other zones' player counts; items on the ground around the player,
        // near and far, his own, anyone's, another's (stamp 7), one of type 11; two clan bean requests
        for (int i = 0; i < GameState.environments.size(); i++) {
            Environment other = (Environment) GameState.environments.get(i);
            other.serial = 101 + i;
            Actor actor = new Actor(other.serial);
            actor.moveDelay = 100 * (i + 1);
            ActorRegistry.actors[i + 1] = actor;
            Player.bossList.addElement(other);
        }
        BossTypes.zonePlayers = new int[] {GameState.environments.size(), 2, 8, 1, 4, 0, 6, 3, 7, 2};
        CacheStore.entries.addElement(new CacheEntry(1, new ItemTemplate(77, 29, "Ngọc xanh"), 90, 240, -1));
        CacheStore.entries.addElement(new CacheEntry(2, new ItemTemplate(441, 29, "Sao pha lê"), 30, 240, 1));
        CacheStore.entries.addElement(new CacheEntry(3, new ItemTemplate(17, 11, "Ngọc rồng 4 sao"), 50, 240, -1));
        CacheStore.entries.addElement(new CacheEntry(4, new ItemTemplate(220, 14, "Đá nâng cấp"), 150, 240, 1));
        CacheStore.entries.addElement(new CacheEntry(5, new ItemTemplate(933, 29, "Mảnh vỡ bông tai"), 245, 240, -1));
        CacheStore.entries.addElement(new CacheEntry(6, new ItemTemplate(1, 0, "Áo vải"), 320, 240, 7));
        CacheStore.entries.addElement(new CacheEntry(7, new ItemTemplate(77, 29, "Ngọc xanh"), 600, 240, -1));
        Interval.entries.addElement(new Interval(1, "Goku", 21, 0, 4));
        Interval.entries.addElement(new Interval(2, "Cadic", 22, 1, 3));
    }

    /** Shows a text line on the game screen. */
    public static void showMessage(String text) {
        synchronized (lines) {
            lines.addElement(text);
            if (lines.size() > 8) {
                lines.removeElementAt(0);
            }
        }
        System.out.println("screen: " + text);
    }

    protected void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        Screen.panelX = Config.screenWidth = screenWidth;
        Screen.panelHeight = screenHeight;
        g.setColor(0x203040);
        g.fillRect(0, 0, screenWidth, screenHeight);
        GameGraphics gg = new GameGraphics(g);
        paintMap(g, gg);
        Environment world = Environment.now();
        int lineHeight = g.getFont().getHeight();
        g.setColor(0xFFFFFF);
        g.drawString("Map " + BossTypes.mapId + " khu " + BossTypes.zoneId + " " + world.mapName, 2, 2, Graphics.TOP | Graphics.LEFT);
        g.drawString("x " + world.x + " y " + world.y + "  HP " + world.hp + "/" + world.maxHp, 2, 2 + lineHeight, Graphics.TOP | Graphics.LEFT);
        if (showFps) {
            g.drawString("FPS " + fps, 2, 2 + 2 * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        String text = TextDisplay.getInstance().text;
        if (text != null) {
            g.setColor(0xFFFF00);
            g.drawString(text, 2, 2 + 3 * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0xC0FFC0);
        synchronized (lines) {
            for (int i = 0; i < lines.size(); i++) {
                g.drawString((String) lines.elementAt(i), 2, screenHeight - (lines.size() - i) * lineHeight - 2, Graphics.TOP | Graphics.LEFT);
            }
        }
        // The mod's overlays paint here, on gg.
        BossNotifier.getInstance().draw(gg);
        StatusNotice.draw(gg);
        int now = GameState.time();
        for (int i = 0; i < GameState.timers.length; i++) {
            int x = 2 + i * 22;
            int y = screenHeight - 22;
            g.setColor(0x808080);
            g.drawRect(x, y, 20, 20);
            Timer skill = GameState.timers[i];
            if (skill != null && skill.lastUse != 0) {
                TimedDisplay.drawTime(gg, x, y + 10, skill.lastUse, now);
            }
        }
        Client.screen.centerX = screenWidth / 2;
        NoticeOverlay.draw(new Surface(g));
        GameWindow.width = screenWidth;
        if (GameClient.failed) {
            AutoFarmer.getInstance().drawInfo(gg);
        }
        if (Engine.inverted) {
            AutoBot.getInstance().drawMapObjects(gg);
        }
        if (MapController.running) {
            TaskRunner.loadMapMenu().renderOverlay(gg);
        }
        if (Launcher.iconMode) {
            MainMenu.draw(gg);
        } else {
            ConfigForm.paint(gg);
        }
        game.menus.paint(gg);
        paintList(g);
    }

    /** The rows of the list panel that fit on the screen. */
    private static int listRows() {
        return (screenHeight - LIST_TOP) / LIST_ROW;
    }

    /** The list panel (map travel groups and maps, capsule places), one row a name and its caption. */
    private static void paintList(Graphics g) {
        ListPanel list = GameScreen.listPanel;
        if (!list.isShown) {
            return;
        }
        int end = Math.min(list.itemNames.length, list.top + listRows());
        g.setColor(0x000000);
        g.fillRect(LIST_X, LIST_TOP, LIST_WIDTH, LIST_ROW * (end - list.top));
        g.setColor(0xFFFFFF);
        for (int i = list.top; i < end; i++) {
            String caption = list.itemCaptions != null && i < list.itemCaptions.length ? " - " + list.itemCaptions[i] : "";
            g.drawString(list.itemNames[i] + caption, LIST_X + 4, LIST_TOP + (i - list.top) * LIST_ROW, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** The tiles, items, NPCs, monsters, characters, the player and the effects, around the player. */
    private void paintMap(Graphics g, c.game.Graphics gg) {
        Environment player = Environment.getPlayer();
        int camX = player.x - screenWidth / 2;
        int camY = player.y - screenHeight / 2;
        BossState.offsetX = camX;
        BossState.offsetY = camY;
        g.translate(-camX, -camY);
        int tile = BossTypes.routeCount;
        for (int r = 0; r < BossTypes.rows; r++) {
            for (int c = 0; c < BossTypes.columns; c++) {
                if (BossTypes.tileAt(c, r) != 0) {
                    g.setColor(BossTypes.tileAt(c, r) == 1 ? 0x806040 : 0x608040);
                    g.fillRect(c * tile, r * tile, tile, tile);
                }
            }
        }
        paintAll(g, GameState.playerInfos, 0xFFFF00, 6);
        g.setColor(0xFF80FF);
        for (int i = 0; i < CacheStore.entries.size(); i++) {
            CacheEntry item = (CacheEntry) CacheStore.entries.elementAt(i);
            g.fillRect(item.x - 4, item.y - 8, 8, 8);
        }
        paintAll(g, GameState.items, 0x40C0FF, 20);
        paintAll(g, GameState.autoPickItem, 0xFF4040, 14);
        paintAll(g, GameState.environments, 0xFFFFFF, 22);
        g.setColor(0x40FF40);
        g.fillRect(player.x - 5, player.y - 22, 10, 22);
        StateTable.counter = 0;
        for (int i = 0; i < TaskBase.tasks.size(); i++) {
            ((TaskBase) TaskBase.tasks.elementAt(i)).draw(gg);
        }
        g.translate(camX, camY);
    }

    private static void paintAll(Graphics g, List list, int color, int height) {
        g.setColor(color);
        for (int i = 0; i < list.size(); i++) {
            Environment e = (Environment) list.get(i);
            g.fillRect(e.x - 5, e.y - height, 10, height);
        }
    }

    /** Once a frame: the mod's per-frame hooks run here. */
    protected void update() {
        PoolCleaner.clean();
        if (!Sessions.get().holding()) {
            StateBuffer.update();
        }
        TimedDisplay.update();
        GameState.update();
        NoticeOverlay.tick();
        Notice.getInstance().update();
        BossWatch.check();
        if (junkDrop == null) {
            junkDrop = keep(null, true, Gate.getInstance());
        }
        farmer = keep(farmer, GameClient.autoUpSet, AutoFarmer.getInstance());
        antiIdle = keep(antiIdle, Session.running, new PollLoop());
        specialItems = keep(specialItems, Engine.inverted, AutoBot.getInstance());
        attacker = keep(attacker, MapController.running, TaskRunner.loadMapMenu());
        beans = keep(beans, true, BEANS);
        Environment.now().walk();
        Throttle.update();
        Fonts.useNext();
        for (; chatShown < Player.chat.lines.size(); chatShown++) {
            showMessage((String) Player.chat.lines.elementAt(chatShown));
        }
        BallPhysics.update();
        // the game's release handling: while the pointer is up there is no drag, so a press on the icon anchors a new one
        if (!Mouse.started) {
            ConfigForm.debug = false;
        }
        Mouse.clicked = false;
    }

    protected void showNotify() {
        Hud.hidden = false;
    }

    protected void hideNotify() {
        Hud.hidden = true;
    }

    /** The text typed in the chat box. */
    protected void chat(String text) {
        ChatCommands.handle(text);
    }

    /**
     * In full-screen mode the soft keys come as key codes -6 and -7: they give the Help and Chat
     * commands; '#' gives Exit. Up and Down scroll the popup menu or the list panel by a row.
     */
    protected void keyPressed(int keyCode) {
        ListPanel list = GameScreen.listPanel;
        int by = getGameAction(keyCode) == UP ? -1 : getGameAction(keyCode) == DOWN ? 1 : 0;
        if (keyCode == -6) {
            commandAction(HELP, this);
        } else if (keyCode == -7) {
            commandAction(CHAT, this);
        } else if (keyCode == KEY_POUND) {
            commandAction(EXIT, this);
        } else if (by != 0 && game.menus.open) {
            game.menus.scroll(by);
        } else if (by != 0 && list.isShown) {
            list.top = Math.max(0, Math.min(list.top + by, list.itemNames.length - listRows()));
        }
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == EXIT) {
            // the game's exit: the MIDlet ends unless auto-login is on
            c.app.Flusher.instance.shutdown();
            return;
        }
        if (command == CHAT) {
            chatBox = new TextBox("Chat", "", 100, TextField.ANY);
            chatBox.addCommand(OK);
            chatBox.addCommand(BACK);
            chatBox.setCommandListener(this);
            Display.getDisplay(c.app.Flusher.instance).setCurrent(chatBox);
            return;
        }
        if (command == HELP) {
            // The game's info list: the help entries registered at start.
            Form list = new Form("Help");
            for (int i = 0; i < EntityRegistry.entries.size(); i++) {
                ConfigEntry entry = (ConfigEntry) EntityRegistry.entries.elementAt(i);
                if (entry.visible) {
                    list.append(entry.name + "\n" + entry.help + "\n");
                }
            }
            list.addCommand(BACK);
            list.setCommandListener(this);
            Display.getDisplay(c.app.Flusher.instance).setCurrent(list);
            return;
        }
        Display.getDisplay(c.app.Flusher.instance).setCurrent(this);
        if (command == OK && chatBox.getString().length() > 0) {
            chat(chatBox.getString());
        }
    }

    protected void dragged(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDragged = true;
        Mouse.drag(x, y);
    }

    protected void pressed(int x, int y) {
        ListPanel list = GameScreen.listPanel;
        if (list.isShown) {
            int row = list.top + (y - LIST_TOP) / LIST_ROW;
            if (x >= LIST_X && x < LIST_X + LIST_WIDTH && y >= LIST_TOP && row < list.itemNames.length) {
                list.select(row);
            } else {
                list.hide();
            }
            return;
        }
        if (game.menus.open) {
            game.menus.pressed(x, y);
            return;
        }
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pointerDragged = false;
        Mouse.press(x, y);
    }

    protected void released(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        Mouse.release(x, y);
    }
}
