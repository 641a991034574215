package c.mod.bossnotice;

import static org.junit.Assert.*;

import c.client.bossnotice.MainMenuTest;
import c.core.GameCanvas;
import c.core.game;
import c.feature.AutoState;
import c.game.GameScreen;
import c.game.Item;
import c.game.Player;
import c.game.Service;
import c.media.BossTypes;
import c.media.Environment;
import c.mod.Options;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.DeviceFactory;

/**
 * Drives trips across a small map graph and checks messages, requests and the final map.
 */
public class NoticeTest {
    private Notice travel;

    // The game screen's commands need a device; the program's own run sets a full one, and its frame
    // loop, which steps the travel too, is stopped here.
    @BeforeClass
    public static void device() {
        if (DeviceFactory.getDevice() == null) {
            MainMenuTest.emulator();
        }
        c.view.BaseCanvas.running = false;
    }

    // Planet 0: home 21 - 0 - 1 - 2 - 24 by gates, NPC 10 at 24 flies to 25; 42 hangs off 0.
    // Arrival reads the stored "xtb" setting: the store opened here, outside the program, is dropped.
    @AfterClass
    public static void store() throws Exception {
        java.lang.reflect.Field f = c.media.ConfigStore.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Before
    public void world() {
        Service.gates.clear();
        Service.npcs.clear();
        Service.getInstance().log.removeAllElements();
        GameCanvas.lines.removeAllElements();
        Environment me = Environment.current();
        me.running = 0;
        me.player.level = 40;
        me.hp = me.maxHp;
        me.phase = 0;
        Arrays.fill(me.bagItems, null);
        Options.useCapsule = false;
        // Gate links both ways of the planet described above.
        int[][] links = {{21, 0}, {0, 1}, {1, 2}, {2, 24}, {0, 42}};
        for (int[] l : links) {
            Service.link(l[0], l[1]);
        }
        // Menu options match destinations by index, so "menu 10 0" means NPC 10 to map 25.
        Service.addNpc(24, 10, 400, 300, new String[]{"Namek", "Xayda", "Siêu Trạm"}, new int[]{25, 26, 84});
        Service.arrive(21);
        // Dropping the instance gives each test a fresh trip with nothing pending.
        Notice.instance = null;
        travel = Notice.getInstance();
    }

    private boolean said(String text) {
        return GameCanvas.lines.contains(text);
    }

    private void drive(String until, int ticks) throws Exception {
        // Stops once the text is said or the ticks run out; the sleep lets timed steps come due.
        for (int i = 0; i < ticks && !said(until); i++) {
            travel.update();
            Thread.sleep(20);
        }
    }

    /**
     * findPaths is private and needs the pending data applied and the graph built first.
     */
    private List route(int from, int to) throws Exception {
        BossTypes.mapId = from;
        Notice.instance = null;
        travel = Notice.getInstance();
        travel.applyPending();
        travel.processAll();
        travel.buildGraph();
        Method m = Notice.class.getDeclaredMethod("findPaths", int.class, int.class);
        m.setAccessible(true);
        return (List) m.invoke(travel, from, to);
    }

    @Test
    public void loadMapListsGroupsThenMapsAndRowZeroGoesHome() throws Exception {
        travel.snapshotNames();
        // The list has 17 rows; row 16 is a group that opens maps 160 to 163.
        assertEquals(17, GameScreen.listPanel.itemNames.length);
        assertEquals("Hành Tinh Thực Vật", GameScreen.listPanel.itemNames[16]);
        GameScreen.listPanel.select(16);
        assertArrayEquals(new int[]{160, 161, 162, 163}, GameScreen.listPanel.itemIds);
        GameScreen.listPanel.select(1);
        // Row 1 needs the time ring, so without it the trip is refused.
        assertTrue(said("Không tìm thấy Nhẫn Thời Không!"));
        Service.arrive(0);
        GameScreen.listPanel.select(0);
        travel.update();
        assertTrue(travel.available);

        travel.loadMapList();
        game.menus.select(1);
        assertEquals("LoadMap", game.menus.menu.name);
        Service.arrive(42);
        game.menus.select(2);
        // After a wait of over half a second, an update makes the trip available again.
        travel.available = false;
        Thread.sleep(600);
        travel.update();
        assertTrue(travel.available);
    }

    @Test
    public void travelsByGatesAndNpcAndSearchesAgainOffTheRoute() throws Exception {
        travel.loadMap(25);
        for (int i = 0; i < 300 && BossTypes.mapId != 1; i++) {
            travel.update();
            Thread.sleep(20);
        }
        // Standing off the route at 42 starts a new search, and the trip still ends at 25.
        Service.arrive(42);
        drive("Đã tới nơi!", 300);
        assertTrue(said("Đang tìm đường!"));
        assertTrue(said("Đã tới nơi!"));
        assertEquals(25, BossTypes.mapId);
        assertTrue(Service.getInstance().log.contains("menu 10 0"));

        Service.addNpc(25, 11, 400, 300, new String[]{"Trái Đất", "Xayda", "Siêu Trạm"}, new int[]{24, 26, 84});
        GameCanvas.lines.removeAllElements();
        travel.loadMap(84);
        drive("Đã tới nơi!", 300);
        assertTrue(Service.getInstance().log.contains("menu 11 2"));
        assertEquals(84, BossTypes.mapId);
    }

    @Test
    public void aTripWhoseNpcIsMissingSaysSoAndStops() throws Exception {
        // Map 139 needs an NPC that is not there; the trip stops at 24.
        travel.loadMap(139);
        drive("Không tìm thấy NPC!", 300);
        assertTrue(said("Không tìm thấy NPC!"));
        assertFalse(travel.available);
        assertEquals(24, BossTypes.mapId);

        // The next trip's ring step doesn't replay the stopped trip's NPC step.
        Environment.current().bagItems[0] = new Item(992, 1);
        Service.link(80, 21);
        Service.arrive(160);
        GameCanvas.lines.removeAllElements();
        travel.loadMap(21);
        drive("Đã tới nơi!", 500);
        assertEquals(21, BossTypes.mapId);
    }

    @Test
    public void withNoCalickOn29TheTripStepsBackTo28First() throws Exception {
        Service.link(28, 29);
        Service.addNpc(28, 38, 400, 300, new String[]{"Về nhà", "Tương lai"}, new int[]{24, 102});
        Service.arrive(29);
        travel.loadMap(102);
        drive("Đã tới nơi!", 300);
        assertEquals(102, BossTypes.mapId);
        assertTrue(Service.getInstance().log.contains("menu 38 1"));
    }

    @Test
    public void refusesSameMapAndUnfinishedTasks() {
        travel.loadMap(21);
        assertTrue(said("Bạn đã ở đây rồi!"));
        // Level 10 is below what map 84 needs; 25 and 22 give the Cold and Yardart refusals.
        Environment.current().player.level = 10;
        travel.loadMap(84);
        assertTrue(said("Hãy hoàn thành nhiệm vụ trước!"));
        Environment.current().player.level = 25;
        travel.loadMap(105);
        assertTrue(said("Bạn chưa qua được Cold!"));
        Environment.current().player.level = 22;
        travel.loadMap(131);
        assertTrue(said("Bạn chưa qua được Yardart!"));
        travel.update();
        assertFalse(travel.available);
    }

    @Test
    public void timeRingMaps() {
        travel.loadMap(162);
        assertTrue(said("Không tìm thấy Nhẫn Thời Không!"));
        Environment.current().bagItems[0] = new Item(992, 1);
        travel.loadMap(162);
        // The ring is used from bag slot 0 and lands on 160.
        assertTrue(Service.getInstance().log.contains("useItem 0 1 -1 992"));
        assertEquals(160, BossTypes.mapId);
    }

    @Test
    public void serverRefusalStopsTheTrip() throws Exception {
        String[] lines = {"Bạn chưa thể đến khu vực này", "Chưa hạ hết đối thủ", "Chức năng chỉ dành cho bang chủ",
            "Sức mạnh phải dưới 1,5 triệu mới vào được"};
        for (String line : lines) {
            // Each refusal line starts from a fresh world. The trip ends on home 21 and clears
            // flushPending.
            world();
            AutoState.flushPending = true;
            travel.loadMap(25);
            travel.update();
            assertTrue(travel.available);
            travel.handleMessage(line);
            drive("Đã tới nơi!", 40);
            assertEquals(21, BossTypes.mapId);
        }
        assertFalse(AutoState.flushPending);
    }

    @Test
    public void capsuleJumpsToTheFarthestRouteMapOffered() throws Exception {
        Options.useCapsule = true;
        Environment.current().bagItems[3] = new Item(193, 1);
        // 24 is the farthest route map offered, so the capsule goes there and no gate change is
        // requested.
        Service.capsulePlaces = new int[]{0, 2, 24};
        travel.loadMap(25);
        drive("Đã tới nơi!", 300);
        assertTrue(Service.getInstance().log.contains("useItem 0 1 3 -1"));
        assertTrue(Service.getInstance().log.contains("selectMap 3"));
        assertFalse(Service.getInstance().log.contains("requestChangeMap"));
        assertEquals(25, BossTypes.mapId);
    }

    @Test
    public void walkOffATripEndsOnTheTarget() {
        // A one-row map is loaded for the walk; the shared map is put back after.
        BossTypes.load(new String[]{"2222222222"});
        Environment.current().x = 10;
        Environment.current().y = 10;
        Notice.setTarget(110, 10);
        assertEquals(110, Environment.current().x);
        BossTypes.load(GameCanvas.MAP);
    }

    @Test
    public void routeSearchRules() throws Exception {
        assertEquals(Arrays.asList(21, 0, 1, 2, 24, 25), route(21, 25));
        // Paths come back as lists of map ids, from start to end inclusive.
        assertEquals(Arrays.asList(27, 3, 2, 24), route(27, 24));
        assertEquals(Arrays.asList(4, 3, 27, 102), route(4, 102));
    }
}
