package c.bots;

import static c.bots.World.*;
import static org.junit.Assert.*;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.client.GameClient;
import c.client.bossnotice.MainMenuTest;
import c.game.Item;
import c.game.Inventory;
import c.game.Player;
import c.game.Service;
import c.gui.GameWindow;
import c.media.BossTypes;
import c.media.Environment;
import c.mod.bossnotice.Notice;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AutoFarmerTest {

    @BeforeClass
    public static void device() {
        MainMenuTest.emulator(); // the trip's messages go to the game screen
    }

    @Before
    public void setUp() {
        // The bot reads these statics from its own thread, so every test starts from cleared
        // values.
        AutoFarmer.clears();
        GameClient.failed = false;
        GameClient.retryCount = false;
        AutoFarmer.minItemCount = -1;
    }

    private Thread bot;

    @After
    public void stop() throws InterruptedException {
        // Clearing autoUpSet ends the bot's loop, which lets join return.
        GameClient.autoUpSet = false;
        if (bot != null) bot.join();
    }

    private void start() {
        GameClient.autoUpSet = true;
        bot = new Thread(AutoFarmer.getInstance());
        bot.start();
    }

    private static boolean said(final String line) throws InterruptedException {
        // Up to 20 s per line, since the trip to sell and back takes many steps.
        return waitFor(() -> {
            Notice.getInstance().update(); // the game screen's frame steps the trip
            return Player.chat.lines.contains(line);
        }, 20000);
    }

    @Test
    public void fullBagSellsTheJunkComesBackAndChangesZone() throws Exception {
        // All six slots are filled so the bag is full. After the sale only slots 0 and 4 are
        // expected empty; slots 1 to 3 and the 521 item stay.
        reset(6);
        Item[] bag = me().bagItems;
        bag[0] = item(10, 0, "Áo");
        bag[1] = item(11, 1, "Quần", 107, 3);
        bag[2] = item(12, 2, "Găng", 128, 0);
        bag[3] = item(13, 3, "Giày");
        bag[3].locked = true;
        bag[4] = item(14, 29, "Cũ");
        bag[4].expired = true;
        bag[5] = item(521, 29, "TDLT", 1, 30);
        Inventory.effects.addElement(new Inventory(4387, 2));
        // After coming back, the bot is expected to switch to zone 5, the value of secondaryCount.
        AutoFarmer.primaryCount = 2;
        AutoFarmer.secondaryCount = 5;
        start();
        assertTrue(said("Đi bán đồ nào, full hành trang rồi!"));
        assertTrue(said("Bán xong rồi, quay lại map thôi!"));
        assertEquals(25, BossTypes.mapId);
        assertTrue(logged("requestChangeMap")); // through the gates 8 - 9 - 25
        assertTrue(logged("openMenu 16"));
        assertNull(bag[0]);
        assertNull(bag[4]);
        for (int i = 1; i < 4; i++) assertNotNull(bag[i]);
        assertNotNull(bag[5]);
        assertTrue(GameClient.retryCount);
        // The player arriving at map 8 stands in for goback.
        Service.arrive(8); // goback brings the player back
        assertTrue(said("Tiếp tục phang quái!"));
        assertTrue(waitFor(() -> Player.sellMode && Player.buyMode && me().walking, 2000));
        AutoFarmer.getInstance().lastActionTime = 0; // as if 15 s had passed
        assertTrue(waitFor(() -> BossTypes.zoneId == 5, 3000));
    }

    @Test
    public void fewTdltMinutesBuysAtTheShopOfThePlanet() throws Exception {
        reset(6);
        // A single 521 item holding 3 is what sends the bot to buy in this test.
        me().bagItems[0] = item(521, 29, "TDLT", 1, 3);
        start();
        assertTrue(said("Đi mua tdlt thôi!"));
        assertTrue(said("Mua xong rồi, quay lại map thôi!"));
        assertEquals(13, BossTypes.mapId);
        assertTrue(logged("openMenu 8") && logged("confirmMenu 8 0"));
        assertEquals(2, GameWindow.keys.size());
        // The purchase fills slots 1 to 4 with type 1524.
        for (int i = 1; i < 5; i++) assertEquals(1524, me().bagItems[i].type.id);
    }

    @Test
    public void crowdedZoneIsLeft() throws Exception {
        reset(3);
        Inventory.effects.addElement(new Inventory(4387, 2));
        // Three other actors against minItemCount 2 make the bot leave for zone 7, the value of
        // secondaryCount.
        for (int i = 0; i < 3; i++) Player.bossList.addElement(new Environment());
        AutoFarmer.minItemCount = 2;
        AutoFarmer.primaryCount = 2;
        AutoFarmer.secondaryCount = 7;
        start();
        assertTrue(waitFor(() -> BossTypes.zoneId == 7, 3000));
    }

    @Test
    public void bagOverlayShowsCountTdltExpiryAndStarredOrSetItems() {
        reset(4);
        me().bagItems[0] = item(521, 29, "TDLT", 1, 30);
        me().bagItems[1] = item(11, 1, "Quần", 107, 3, 128, 0);
        me().bagItems[2] = item(10, 0, "Áo");
        // The expiry is 90 minutes ahead, so the countdown reads 1h29 or 1h30 depending on the
        // seconds already passed.
        String at = LocalDateTime.now().plusMinutes(90).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
        AutoFarmer.parseExpireTime("Hạn: " + at); // ignored while iinfo is off
        Text g = new Text();
        AutoFarmer.getInstance().drawInfo(g);
        assertEquals("[Hành trang: 3/4, TDLT Còn: 30 phút, Quần - 3 sao - Set kích hoạt 2]", g.lines.toString());
        // With failed set, the expiry is taken. A line with a past date added and a line with no
        // date both leave the 90-minute countdown in place.
        GameClient.failed = true;
        AutoFarmer.parseExpireTime("Hạn: " + at + " và 2000/01/01 00:00:00");
        AutoFarmer.parseExpireTime("không có ngày");
        g = new Text();
        AutoFarmer.getInstance().drawInfo(g);
        assertTrue((String) g.lines.elementAt(2), g.lines.elementAt(2).toString().matches("Còn lại: 1h(29|30)ph\\d+s"));
    }
}
