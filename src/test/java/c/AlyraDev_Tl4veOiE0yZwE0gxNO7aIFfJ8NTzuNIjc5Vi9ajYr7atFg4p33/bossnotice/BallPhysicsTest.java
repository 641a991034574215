package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import static c.core.Running.field;
import static c.core.Running.pointer;
import static c.core.Running.waitFor;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

import c.core.Running;
import c.notifier.Launcher;

public class BallPhysicsTest {

    @BeforeClass
    public static void start() throws Exception {
        Running.start();
        Launcher.iconMode = false;
    }

    /** Waits for the frames to take the pointer: until the icon's x is the one given. */
    private static void iconAt(int x) throws Exception {
        // Up to 100 waits of 50 ms, about 5 s, before the assert reports the x the icon last had.
        for (int i = 0; i < 100 && ConfigForm.logoX != x; i++) {
            Thread.sleep(50);
        }
        assertEquals(x, ConfigForm.logoX);
    }

    @Test
    public void theIconFollowsEachDragOnItAndATapOpensTheForm() throws Exception {
        int x = ConfigForm.logoX;
        int y = ConfigForm.logoY;
        // The press lands 10 px inside the icon's corner. The loop then waits for debug to show
        // that the icon took the press.
        pointer('p', x + 10, y + 10);
        for (int i = 0; i < 100 && !ConfigForm.debug; i++) {
            Thread.sleep(50);
        }
        // The icon moves by the pointer's travel and keeps the press offset. Going from x + 10 to
        // x - 20 puts it at x - 30 and y + 20.
        pointer('d', x - 20, y + 30);
        iconAt(x - 30);
        // The second drag of -10, +10 brings the icon to x - 40 and y + 30, which the release at
        // 477 confirms.
        pointer('d', x - 30, y + 40);
        iconAt(x - 40);
        pointer('r', x - 30, y + 40);
        assertEquals(y + 30, ConfigForm.logoY);
        waitFor(null);

        // a drag away from the icon leaves it; the next drag on it moves it by that drag
        pointer('p', 10, 10);
        pointer('d', 22, 18);
        pointer('r', 22, 18);
        assertEquals(x - 40, ConfigForm.logoX);
        // The press is 5 px inside the icon at (x - 40, y + 30). The drag of +10, +5 moves the
        // icon to x - 30 and y + 35.
        pointer('p', x - 35, y + 35);
        pointer('d', x - 25, y + 40);
        iconAt(x - 30);
        assertEquals(y + 35, ConfigForm.logoY);
        pointer('r', x - 25, y + 40);

        // A press and release at the same point with no drag is a tap, and the tap opens the form.
        pointer('p', x - 25, y + 40);
        pointer('r', x - 25, y + 40);
        waitFor((Displayable) field(ConfigForm.getInstance(), "form"));
    }
}
