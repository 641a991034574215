/*
 * Holds one lazily created controller with status flags, lists, maps and a fixed table of
 * seventeen destination labels. Loading the class runs the static block, which builds that
 * instance through getInstance, exposes its label array as strings and sets count to -1. The flags
 * and collections are only declared and initialized here.
 */
package client.talleLor;
import c.map.routing.Edge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Static;

public class AutoController {
    /**
     * Stays null until getInstance first runs. Reading this field from elsewhere first triggers
     * class loading, and the static block creates the instance during loading.
     */
    public static AutoController instance;
    public static String[] strings;
    public static int count;

    private int Ball = -1;
    private int selectedIndex = -1;
    private long lastTime = 0L;
    private long newQueue = 0L;
    private boolean started = false;
    public boolean canMove = false;
    public boolean autoConfirm = false;
    public boolean Flusher = false;
    private boolean paused = false;
    public boolean enabled = false;
    public Edge target = null;
    private boolean busy = false;
    private boolean ClientHolder = false;
    private boolean loaded = false;
    private boolean ready = false;
    private HashMap cacheMap = new HashMap<>();
    private List lRefresh = new ArrayList<>();
    public List iVk = new ArrayList<>();
    public List vGo = new ArrayList<>();
    public List vKT = new ArrayList<>();
    public List Flashy = new ArrayList<>();
    public List fishLoc = new ArrayList<>();
    private List lastStatusUpdate = new ArrayList<>();
    private List vItemBox = new ArrayList<>();
    private List volume = new ArrayList<>();
    private List chatting = new ArrayList<>();
    private List vItemBody = new ArrayList<>();
    private List vBag = new ArrayList<>();
    private List button3 = new ArrayList<>();
    private List lx = new ArrayList<>();
    private List fishItems = new ArrayList<>();
    private List mHead17 = new ArrayList<>();
    private List vPlayerMenu = new ArrayList<>();
    private List vc = new ArrayList<>();
    private List goVgo = new ArrayList<>();
    private List mHead11 = new ArrayList<>();
    public List entries = new ArrayList<>();
    private List pending = new ArrayList<>();
    private HashMap lookup = new HashMap<>();
    /**
     * Seventeen labels, indexes 0 to 16. Each instance gets its own array, and only the shared
     * instance's array is exposed through strings.
     */
    public String[] planetNames = {"Về Nhà", "Trái Đất", "Namek", "Xayda", "Nappa", "Tương Lai", "Cold", "Yardart", "Lãnh Địa Bang Hội", "Hành Tinh Ngục Tù", "Hành Tinh Potaufeu", "Kho Báu Dưới Biển", "Doanh Trại", "Khí Gas Hủy Diệt", "Con Đường Rắn Độc", "Ngọc Rồng Sao Đen", "Hành Tinh Thực Vật"};

    // registers the class, then runs the shared static setup
    static {
        Static.regClass(17);
        cinitclone();
    }

    // lazily created shared instance
    public static AutoController getInstance() {
        if (instance == null) {
            instance = new AutoController();
        }
        return instance;
    }

    // strings is the static copy of the names; count -1 while the groups are listed
    public static void cinitclone() {
        // Assigns a reference, not a copy, so strings and the instance's planetNames are one array
        // and a write through either shows in both.
        strings = getInstance().planetNames;
        // The static block runs after the earlier static declarations, so -1 is the value seen
        // once loading finishes.
        count = -1;
    }

}
