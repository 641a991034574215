/*
 * Keeps one lazily created shared tracker whose timed active flag is set by the short or long
 * timer starters and cleared only when checked after its timeout passes. Helpers map a place name
 * to a map id using fixed names, the running planet and the BossTypes name table, shift a
 * selection index by planet and map, and show or hide the notice screen from an event's enabled
 * flag.
 */
package mod.talleLor;

import c.media.BossTypes;
import c.media.Environment;
import c.media.Clock;
import c.core.PendingEvent;
import c.core.NoticeScreen;

import java.util.ArrayList;
import java.util.List;

public class RouteTracker {

    /**
     * Created on the first getInstance call, so both timer starters share one timer state.
     */
    private static RouteTracker instance;

    private long timeoutMillis = 0L;
    private long startMillis = 0L;
    private boolean active = false;
    public boolean canMove = false;
    public boolean paused = false;
    public PendingEvent handler = null;
    public List items = new ArrayList<>();

    // Shifts the index down by one for the listed option/map pairs that belong to another planet.
    public static int adjustIndex(int possibleSelected, int index) {
        int planet = Environment.current().running;
        int mapId = BossTypes.mapId;
        // Example: on planet 1 with possibleSelected 42 and mapId 0, the first test holds, so
        // index 5 becomes 4; on planet 0 the same inputs return 5 unchanged.
        return ((planet != 0 && possibleSelected == 42 && mapId == 0) || (planet != 1 && possibleSelected == 43 && mapId == 7) || (planet != 2 && possibleSelected == 44 && mapId == 14) ? 1 : 0) != 0 ? index - 1 : index;
    }

    public static RouteTracker getInstance() {
        if (instance == null) {
            instance = new RouteTracker();
        }
        return instance;
    }

    /**
     * Calling this while already active resets the start time, so the new timeout counts from now.
     */
    private void startTimer(long ms) {
        active = true;
        startMillis = Clock.now();
        timeoutMillis = ms;
    }

    public static void startShortTimer() {
        RouteTracker route = getInstance();
        route.startTimer(1000L);
    }

    public static void startLongTimer() {
        RouteTracker route = getInstance();
        route.startTimer(2000L);
    }

    private boolean checkExpired() {
        if (active) {
            long elapsed = Clock.now() - startMillis;
            // The test is strict: with start 5000 and timeout 1000 the flag is still set at 6000
            // and cleared at 6001.
            if (elapsed > timeoutMillis) {
                active = false;
            }
        }
        return active;
    }

    // Resolves a place name to its map id, falling back to its position in the place name table.
    private int indexOfPlace(String name) {
        // Checks run in order and the first match wins, so a name holding two of these strings
        // gets the earlier id.
        if (name.contains("Làng Aru")) {
            return 0;
        }
        if (name.contains("Đảo Kamê")) {
            return 5;
        }
        if (name.contains("Làng Mori")) {
            return 7;
        }
        if (name.contains("Đảo Guru")) {
            return 13;
        }
        if (name.contains("Làng Kakarot")) {
            return 14;
        }
        if (name.contains("Thành phố Vegeta")) {
            return 19;
        }
        if (name.contains("Vách núi đen")) {
            return 20;
        }
        if (name.contains("Nhà Gôhan")) {
            return 21;
        }
        if (name.contains("Nhà Moori")) {
            return 22;
        }
        if (name.contains("Nhà Broly")) {
            return 23;
        }
        if (name.contains("Rừng Bamboo")) {
            return 27;
        }
        if (name.contains("Thần điện")) {
            return 45;
        }
        if (name.contains("Rừng Karin")) {
            return 47;
        }
        if (name.contains("Hành tinh Bill")) {
            return 154;
        }
        if (name.contains("Núi khỉ đỏ")) {
            return 79;
        }
        if (name.contains("Trạm tàu vũ trụ")) {
            int homePlanet = Environment.current().running;
            // The station id follows the running planet, so planet 2 gives 26.
            return homePlanet + 24;
        }
        String[] places = BossTypes.names;
        for (int i = 0; i < places.length; i++) {
            String place = places[i].trim();
            // Matches when the trimmed entry contains the whole given name, not the reverse; an
            // empty name matches the first entry of a non-empty table.
            if (place.contains(name)) {
                return i;
            }
        }
        return -1;
    }

    private void handleRoute(PendingEvent rt) {
        // Only the event's enabled flag decides; a null event throws a NullPointerException.
        if (rt.enabled) {
            NoticeScreen.getInstance().show();
        } else {
            NoticeScreen.getInstance().hide();
        }
    }
}
