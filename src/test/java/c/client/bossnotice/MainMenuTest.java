package c.client.bossnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import c.core.GameCanvas;
import c.core.game;
import c.game.Graphics;
import c.game.Item;
import c.game.Service;
import c.media.Environment;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * All tests share the one MainMenu built in device() and the shared service log.
 */
public class MainMenuTest {

    /** MicroEmulator's device without a window, as the game screen's classes need it. */
    public static void emulator() {
        // A device with no window; the context serves no resources (getResourceAsStream returns
        // null) and refuses platform requests.
        J2SEDevice device = new J2SEDevice();
        device.init(new EmulatorContext() {
            final DeviceDisplay display = new J2SEDeviceDisplay(this);
            final J2SEFontManager fonts = new J2SEFontManager();
            final DisplayComponent component = new NoUiDisplayComponent();
            final InputMethod input = new J2SEInputMethod();
            public DisplayComponent getDisplayComponent() { return component; }
            public InputMethod getDeviceInputMethod() { return input; }
            public DeviceDisplay getDeviceDisplay() { return display; }
            public org.microemu.device.FontManager getDeviceFontManager() { return fonts; }
            public java.io.InputStream getResourceAsStream(String name) { return null; }
            public boolean platformRequest(String url) { return false; }
        });
        // The device must be set before any lcdui Image is made, the menu icon included.
        DeviceFactory.setDevice(device);
    }

    @BeforeClass
    public static void device() {
        // Once Running.start has run in this JVM, the program's own device and MIDlet are kept as
        // they are.
        if (c.app.Flusher.instance != null) {
            return; // the program already runs in this JVM
        }
        if (DeviceFactory.getDevice() == null) {
            emulator();
        }
        // The icon's position is worked out from these sizes.
        game.screenWidth = 240;
        game.screenHeight = 320;
        // The icon is read through the current MIDlet's class; a program started later sets its own.
        MIDletBridge.setCurrentMIDlet(new MIDlet() {
            protected void startApp() {}
            protected void pauseApp() {}
            protected void destroyApp(boolean unconditional) {}
        });
        // The icon is loaded here while the throwaway MIDlet is current; clearing it afterwards
        // lets a program started later set its own.
        MainMenu.getInstance();
        MIDletBridge.setCurrentMIDlet(null);
    }

    @Before
    public void reset() {
        // Tests check the log's size and last entry, so it must start empty.
        Service.getInstance().log.removeAllElements();
    }

    /**
     * Replaces the bag with exactly these ids, one of each.
     */
    static void bag(int... ids) {
        Item[] items = new Item[ids.length];
        for (int i = 0; i < ids.length; i++) {
            items[i] = new Item(ids[i], 1);
        }
        Environment.getPlayer().bagItems = items;
    }

    /** The icon tap (BallPhysics calls MainMenu.showMenu()) opens the menu; the menu view then picks a row. */
    static void choose(int row) {
        MainMenu.showMenu();
        game.menus.select(row);
    }

    static Object lastRequest() {
        return Service.getInstance().log.lastElement();
    }

    @Test
    public void iconIsDrawnAtTheRightEdgeHalfWayDownUnlessPaused() {
        // With a 240 x 320 screen the icon sits at x = 240 - width and y = 160 - height / 2.
        assertEquals(game.screenWidth - MainMenu.image.getWidth(), MainMenu.imageX);
        assertEquals(game.screenHeight / 2 - MainMenu.image.getHeight() / 2, MainMenu.imageY);
        // Pixel (1,1) of the icon is compared with the same point on the frame, one pixel inside
        // its edge.
        int[] icon = new int[1], screen = new int[1];
        MainMenu.image.getRGB(icon, 0, 1, 1, 1, 1, 1);
        Image frame = Image.createImage(240, 320);
        game.state.paused = true;
        MainMenu.draw(new Graphics(frame.getGraphics()));
        frame.getRGB(screen, 0, 1, MainMenu.imageX + 1, MainMenu.imageY + 1, 1, 1);
        assertNotEquals(icon[0], screen[0]);
        game.state.paused = false;
        MainMenu.draw(new Graphics(frame.getGraphics()));
        frame.getRGB(screen, 0, 1, MainMenu.imageX + 1, MainMenu.imageY + 1, 1, 1);
        assertEquals(icon[0], screen[0]);
    }

    @Test
    public void capsuleUses194Then193ThenWarns() {
        // 194 is used first even though 193 comes first in the bag, and its slot is emptied. The
        // third choice sends nothing, so the log stays at two, and only a message is shown.
        bag(193, 194);
        choose(0);
        assertEquals("useItem 0 1 -1 194", lastRequest());
        assertNull(Environment.getPlayer().bagItems[1]);
        choose(0);
        assertEquals("useItem 0 1 -1 193", lastRequest());
        choose(0);
        assertEquals(2, Service.getInstance().log.size());
        assertEquals("H\u1ebft capsule bay r\u1ed3i!", GameCanvas.lines.lastElement());
    }

    @Test
    public void earringUses921Then454ThenWarns() {
        // The same rule for earrings: 921 before 454, then only a message.
        bag(454, 921);
        choose(1);
        assertEquals("useItem 0 1 -1 921", lastRequest());
        choose(1);
        assertEquals("useItem 0 1 -1 454", lastRequest());
        choose(1);
        assertEquals(2, Service.getInstance().log.size());
        assertEquals("B\u00f4ng tai \u0111\u00e2u r\u1ed3i?????", GameCanvas.lines.lastElement());
    }

    @Test
    public void otherItemsSendTheirRequestsLoadTheMapListAndReopen() {
        choose(2);
        choose(3);
        choose(4);
        // Emptied first, so the 17 names counted below come from these choices.
        c.game.GameScreen.listPanel.itemNames = new String[0];
        choose(5);
        choose(6);
        // Five choices but four requests: one choice only fills the map list.
        assertEquals("[move 0 -1, startTwoSeconds, turn 0 -1, sendCommand ]", Service.getInstance().log.toString());
        assertEquals(17, c.game.GameScreen.listPanel.itemNames.length);
        // Row 7 reopens the menu with one entry.
        choose(7);
        assertTrue(game.menus.open);
        assertEquals(1, game.menus.menu.size());
    }
}
