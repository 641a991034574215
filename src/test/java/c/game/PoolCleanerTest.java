package c.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.PoolCleaner;
import c.media.Environment;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PoolCleanerTest {

    @After
    public void restore() {
        // The flags are static, so they are reset for other tests.
        PoolCleaner.clears();
        GameState.environments.clear();
    }

    @Test
    public void hiddenListsEmptyAndStayEmptyWhileFlagged() {
        Environment stranger = new Environment(0, 0);
        Environment disciple = new Environment(0, 0);
        // Its master is the player, so it is the one kept.
        disciple.master = Environment.getPlayer();
        GameState.environments.addAll(Arrays.asList(stranger, disciple));
        List[] lists = {GameState.autoPickItem, GameState.items, GameState.playerInfos};
        // annguoi, anquai, annpc, anitem
        PoolCleaner.active = PoolCleaner.autoPick = PoolCleaner.messageEnabled = PoolCleaner.locked = true;
        // Refilled on a second frame, so the lists must stay empty while the flags are set, not
        // just once.
        for (int frame = 0; frame < 2; frame++) {
            for (int i = 0; i < lists.length; i++) {
                lists[i].add(new Environment(i, frame));
            }
            PoolCleaner.clean();
            GameState.update();
            for (int i = 0; i < lists.length; i++) {
                assertTrue(lists[i].isEmpty());
            }
        }
        assertEquals(Arrays.asList(disciple), GameState.environments);
    }
}
