package c.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.NoticeOverlay;

import org.junit.Test;

public class NoticeOverlayTest {

    @Test
    public void shownWithItsTextCountsDownAndHides() {
        NoticeOverlay.reset();
        // The last argument is the tick count: still shown after one tick, hidden after the
        // second.
        NoticeOverlay.show("Đã lưu", "Khu 3", 2);
        RecordingSurface g = new RecordingSurface();
        NoticeOverlay.draw(g);
        // endsWith, since boxes are drawn before the texts.
        assertTrue(g.drawn.toString().endsWith("Đã lưu;Khu 3;"));
        NoticeOverlay.tick();
        assertTrue(NoticeOverlay.showing);
        NoticeOverlay.tick();
        assertFalse(NoticeOverlay.showing);
        g = new RecordingSurface();
        NoticeOverlay.draw(g);
        assertEquals("", g.drawn.toString());
    }
}
