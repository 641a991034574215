package c.features.bossnotice;

import static c.core.Running.field;
import static c.core.Running.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import c.core.GameCanvas;
import c.core.Running;
import c.core.game;
import c.media.ConfigEntry;
import c.media.EntityRegistry;
import c.mod.features.LoadWatcher;

public class ChatCommandsTest {

    @BeforeClass
    public static void start() throws Exception {
        Running.start();
    }

    /** Types the text in the game screen's chat box. */
    static void chat(String text) throws Exception {
        GameCanvas gc = GameCanvas.instance;
        // CHAT, OK and chatBox are private, so they are read by reflection.
        gc.commandAction((Command) field(gc, "CHAT"), gc);
        // Types only after the box is shown.
        TextBox box = (TextBox) waitFor((TextBox) field(gc, "chatBox"));
        box.setString(text);
        gc.commandAction((Command) field(gc, "OK"), box);
        // Back on the game screen, so the next chat starts from the same place.
        waitFor(null);
    }

    @Test
    public void theHelpEntryRegisteredAtStartListsTheChatCommands() {
        // The help entry is the first one registered.
        ConfigEntry entry = (ConfigEntry) EntityRegistry.entries.elementAt(0);
        assertEquals("NovaTool - Lệnh Chat", entry.name);
        assertEquals(52, entry.help.split("\n").length);
        assertTrue(entry.visible);
    }

    @Test
    public void aCommandTogglesItsFeatureAndPlainTextIsSentAsChat() throws Exception {
        // The flag is static and shared, so it is toggled back off.
        chat("showfps");
        assertTrue(GameCanvas.showFps);
        // Plain text is sent as chat and leaves the feature flags alone.
        chat("xin chao");
        assertEquals("xin chao", GameCanvas.lines.lastElement());
        assertTrue(GameCanvas.showFps);
        chat("showfps");
        assertFalse(GameCanvas.showFps);
    }

    @Test
    public void xmapOpensThePopupOfMapGroups() throws Exception {
        chat("xmap");
        assertTrue(game.menus.open);
        assertEquals("LoadMap", game.menus.menu.name);
        assertEquals(17, game.menus.menu.size());
    }

    @Test
    public void atdTogglesTheAutoDiscipleSwitch() throws Exception {
        // Toggled twice so the switch ends off.
        chat("atd");
        assertTrue(LoadWatcher.enabled);
        chat("atd");
        assertFalse(LoadWatcher.enabled);
    }
}
