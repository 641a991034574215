package c.game.bossnotice;

import c.core.GameListener;
import c.core.GameEvent;
import c.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameSession implements GameListener {

    /**
     * Public and static, so any code may replace or clear it; getInstance builds a new session
     * only while this is null.
     */
    public static GameSession instance;

    /**
     * Static, so one value is shared by every GameSession object, and constructing a new session
     * does not reset it.
     */
    public static String[] labels;
    public static int maxStage;
    private int currentStage = -1;
    private int activeStage = -1;
    private long nextSpeedSort = 0L;
    private long lastTick = 0L;
    private boolean onCooldown = false;
    
    public boolean active = false;
    public boolean syncing = false;
    public boolean paused = false;
    private boolean running = false;
    public boolean enabled = false;
    public GameEvent currentEvent = null;
    private boolean closing = false;
    private boolean finished = false;
    private boolean loaded = false;
    private boolean ready = false;
    private HashMap entryMap = new HashMap();
    
    private List cachedList = new ArrayList();
    public List mapList = new ArrayList();
    public List planetRoutes = new ArrayList();
    
    public List resultList = new ArrayList();
    public List enemies = new ArrayList();
    public List mixPendingList = new ArrayList();

    private List queued = new ArrayList();
    private List portals = new ArrayList();
    private List tempList = new ArrayList();
    private List npcs = new ArrayList();
    private List dragonBalls = new ArrayList();
    private List quests = new ArrayList();
    private List timers = new ArrayList();
    private List effects = new ArrayList();
    private List projectiles = new ArrayList();
    private List waypoints = new ArrayList();

    private List events = new ArrayList();
    private List traps = new ArrayList();
    private List pendingList = new ArrayList();
    private List archivedList = new ArrayList();
    public List logs = new ArrayList();

    private List callbacks = new ArrayList();
    private HashMap lookup = new HashMap();
    
    public String[] planetNames = new String[] {
        "Về Nhà", 
        "Trái Đất", 
        "Namek", 
        "Xayda", 
        "Nappa", 
        "Tương Lai", 
        "Cold", 
        "Yardart", 
        "Lãnh Địa Bang Hội", 
        "Hành Tinh Ngục Tù", 
        "Hành Tinh Potaufeu",
        "Kho Báu Dưới Biển",
        "Doanh Trại",
        "Khí Gas Hủy Diệt",
        "Con Đường Rắn Độc",
        "Ngọc Rồng Sao Đen",
        "Hành Tinh Thực Vật"
    };

    // Registers the class with the runtime and runs the shared static setup
    static {
        Static.regClass(17);
        cinitclone();
    }

    /**
     * The first call creates the session and every later call returns the stored one. No
     * constructor arguments are passed, so all the field defaults above apply to it.
     */
    public static GameSession getInstance() {
        if (instance == null) {
            instance = new GameSession();
        }
        return instance;
    }

}
