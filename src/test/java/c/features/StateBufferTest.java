package c.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.features.bossnotice.StateBuffer;
import c.game.Sessions;
import c.media.BossTypes;
import c.media.Environment;

import org.junit.Test;

public class StateBufferTest {

    @Test
    public void facingAWallStepsOntoItsTopThenHoldsASecond() {
        // Tile rows 8 and 9 have a wall in column 2, and row 10 is floor.
        BossTypes.load(new String[] {"....", "....", "....", "....", "....", "....", "....", "....",
            "..1.", "..1.", "1111"});
        Environment player = Environment.getState();
        // With 24-pixel tiles, x 36 is column 1 and y 240 is 10 × 24. Afterwards x is 60, the
        // middle of column 2, and y is 192, the top of the wall.
        player.x = 36; // column 1, feet on row 10
        player.y = 240;
        player.tileSize = 1;
        player.mode = 2;
        StateBuffer.enabled = true;
        try {
            StateBuffer.update();
        } finally {
            StateBuffer.clears();
        }
        assertEquals(60, player.x);
        assertEquals(8 * 24, player.y);
        assertTrue(Sessions.get().holding());
    }
}
