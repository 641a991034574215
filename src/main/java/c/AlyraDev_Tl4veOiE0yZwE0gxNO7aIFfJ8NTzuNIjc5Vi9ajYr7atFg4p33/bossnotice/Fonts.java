package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.client.Mouse;
import c.Static;

import java.util.ArrayList;
import java.util.List;

public class Fonts {
    public static long lastUseMillis = 0L;
    public static long cooldownMs = 0L;

    public static String slotList = null;
    public static boolean ready = false;

    private static int index = 0;

    static {
        Static.regClass(14);
        cinitclone();
    }

    /**
     * Splits slotList on ';' into shorts. The first part that fails to parse ends parsing and
     * keeps the slots read before it, so "1;x;3" gives [1].
     */
    private static List<Short> parseSlots() {
        List<Short> slots = new ArrayList<>();
        if (slotList == null) {
            return slots;
        }

        try {
            String[] parts = slotList.split(";");
            for (String part : parts) {
                slots.add(Short.parseShort(part));
            }
        } catch (Exception e) {
            // fail silently
        }
        return slots;
    }

    /**
     * Presses one slot per call, cycling in list order, once cooldownMs has passed since the last
     * press.
     */
    public static void useNext() {
        if (!ready || !ItemUtil.hasElapsed(lastUseMillis, cooldownMs)) {
            return;
        }

        List<Short> slots = parseSlots();
        if (slots.isEmpty()) {
            return;
        }
        // Wraps the index past the end, which also covers slotList shrinking between calls.
        if (index > slots.size() - 1) {
            index = 0;
        }

        short slotId = slots.get(index);
        Mouse.instance().pressKey(slotId);
        index += 1;
        // Set only after a press, so an empty or unparsable list never starts the cooldown.
        lastUseMillis = System.currentTimeMillis();
    }

    public static void cinitclone() {}

    public static void clears() {
        lastUseMillis = 0L;
        cooldownMs = 0L;
        slotList = null;
        ready = false;
        index = 0;
    }
}
