package c.game;

import static org.junit.Assert.assertEquals;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.TimedDisplay;
import c.features.Hud;
import c.media.Environment;

import org.junit.After;
import org.junit.Test;

public class TimedDisplayTest {

    @After
    public void restore() {
        Environment.getPlayer().hp = 100;
        Hud.hidden = false;
        TaskBase.tasks.removeAllElements();
    }

    @Test
    public void labelShowsWholeSecondsElseHundredths() {
        RecordingSurface g = new RecordingSurface();
        // 3500 - 1000 = 2500 ms shows whole seconds, "2". 1750 - 1000 = 750 ms shows hundredths,
        // "0.75".
        TimedDisplay.drawTime(g, 0, 0, 1000L, 3500);
        TimedDisplay.drawTime(g, 0, 0, 1000L, 1750);
        // each text is drawn twice: outline, then text
        assertEquals("2;2;0.75;0.75;", g.drawn.toString());
    }

    @Test
    public void flaggedSkillsFireOnceASecondNotWhileDeadOrHidden() {
        GameState.timers[0] = new Timer(1);
        GameState.timers[1] = new Timer(2);
        GameState.timers[1].disabled = true;
        // Two updates within a second fire slot 0 only once.
        restart();
        TimedDisplay.update();
        TimedDisplay.update();
        assertEquals("slot 0 once, disabled slot 1 never", 1, TaskBase.tasks.size());

        restart();
        // Dead, then hidden: neither update adds a task.
        Environment.getPlayer().hp = 0;
        TimedDisplay.update();
        Environment.getPlayer().hp = 100;
        Hud.hidden = true;
        TimedDisplay.update();
        assertEquals(1, TaskBase.tasks.size());
    }

    /** As the skillX command leaves it: slots 0 and 1 on, running. */
    private static void restart() {
        TimedDisplay.clears();
        TimedDisplay.cinitclone();
        TimedDisplay.slots[0] = TimedDisplay.slots[1] = true;
        TimedDisplay.running = true;
        Hud.hidden = false;
    }
}
