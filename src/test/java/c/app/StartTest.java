package c.app;

import static org.junit.Assert.*;

import c.config.Settings;
import c.core.GameCanvas;
import c.core.Running;
import c.features.bossnotice.ChatCommands;
import c.media.ConfigStore;
import c.view.BaseCanvas;
import gameserver.GameServer;

import java.io.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.*;
import org.junit.runners.MethodSorters;

/**
 * Test names fix the order: b_ ends the program, so it has to run after a_.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    private static final ByteArrayOutputStream log = Running.log;
    private static GameServer server;

    @BeforeClass
    public static void start() throws Exception {
        Running.start();
        server = Running.server;
        // Before any test, the client has got as far as logging that the key was sent.
        waitFor("[3] sent key");
    }

    @AfterClass
    public static void stop() throws IOException {
        server.close();
    }

    private static void waitFor(String text) {
        // 200 tries of 50 ms, about 10 s. On failure the assert prints the whole log.
        for (int i = 0; i < 200 && log.toString().indexOf(text) < 0; i++) {
            sleep(50);
        }
        assertTrue(log.toString(), log.toString().indexOf(text) >= 0);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ex) {
        }
    }

    @Test
    public void a_startsConnectsShowsTheGameScreenAndRunsFrames() throws IOException {
        // At start the client got exactly three messages logged as id -27 with length 0.
        assertEquals(3, log.toString().split("recv id -27 len 0").length - 1);
        for (int i = 0; i < 100 && !BaseCanvas.running; i++) {
            sleep(50);
        }
        assertSame(GameCanvas.instance, Display.getDisplay(Flusher.instance).getCurrent());
        // Pausing and restarting the app must not add a [4] line to the log.
        Flusher.instance.pauseApp();
        Flusher.instance.startApp();
        sleep(2200);
        assertTrue(log.toString().indexOf("[4]") < 0);
        // With the cap at 25 the rate must stay above 5 and fall below two thirds of the uncapped
        // rate. For example, 60 uncapped against 25 capped passes, since 60 > 37.
        int fast = BaseCanvas.fps;
        Settings.fpsLimit = 25;
        sleep(2200);
        int slow = BaseCanvas.fps;
        // Set back to 100 before the assert, so that a failure does not leave a slower frame rate
        // for later tests.
        Settings.fpsLimit = 100;
        assertTrue(fast + " / " + slow, slow > 5 && fast > slow * 3 / 2);

        // One server message must show its text on the game screen, and command 4 must store
        // lastZoomlevel as 2.
        server.command("10 u:\"hello from the server\"");
        server.command("4");
        for (int i = 0; i < 100 && !(GameCanvas.lines.contains("hello from the server")
                && "2".equals(ConfigStore.get("lastZoomlevel"))); i++) {
            sleep(50);
        }
        assertTrue(GameCanvas.lines.contains("hello from the server"));
        assertEquals("2", ConfigStore.get("lastZoomlevel"));
    }

    @Test
    public void b_exitEndsTheProgramOnlyWithAutoLoginOff() {
        // alogin toggles: with it on, the exit key leaves the program running; once it is toggled
        // off, the same key ends it.
        ChatCommands.handle("alogin");
        Running.key(Canvas.KEY_POUND);
        assertTrue(BaseCanvas.running);
        ChatCommands.handle("alogin");
        Running.key(Canvas.KEY_POUND);
        assertFalse(BaseCanvas.running);
    }
}
