package c.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import c.media.Signal;

import org.junit.After;
import org.junit.Test;

public class DataTypesTest {

    @After
    public void restore() {
        // Effects register in the shared task list, and the counter is shared too.
        TaskBase.tasks.removeAllElements();
        StateTable.counter = 0;
    }

    @Test
    public void skillRegistryFindsByShortId() {
        SkillEntry entry = new SkillEntry((short) 7);
        SkillRegistry.add(entry);
        assertSame(entry, SkillRegistry.find((short) 7));
        assertNull(SkillRegistry.find((short) 8));
    }

    @Test
    public void effectDrawsItsFramesPlaysTwiceAndStopsAtEightDraws() {
        Effect.add(1, 100, 50, 0);
        Effect effect = (Effect) TaskBase.tasks.elementAt(0);
        RecordingSurface g = new RecordingSurface();
        effect.draw(g);
        effect.update();
        effect.draw(g);
        // template 1, frames 0 and 1: offsets (0,-8) and (-4,-12)
        assertEquals("box 100,42;box 96,38;", g.drawn.toString());
        for (int i = 0; i < 4; i++) {
            effect.update();
        }
        // One update earlier plus four here makes five; the sixth removes the effect.
        assertEquals("3 frames twice: the sixth update ends it", 1, TaskBase.tasks.size());
        effect.update();
        assertEquals(0, TaskBase.tasks.size());

        // With the counter at 7, nothing is drawn.
        StateTable.counter = 7;
        g = new RecordingSurface();
        effect.draw(g);
        assertEquals("seven effect draws a frame at most", "", g.drawn.toString());
    }

    @Test
    public void itemOptionTextShowsItsValue() {
        assertEquals("Còn 5 phút", new Signal(1, 5).key());
        // Value 3 is shown as 3000 ms.
        assertEquals("delayed type 22 is type 6 in ms", "Hồi HP sau 3000 ms", new Signal(22, 3).key());
    }
}
