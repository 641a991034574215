/*
 * Presses the key codes in a ';'-separated list one at a time, one on each advance call once
 * stepDelay has passed since lastStepTime, and wraps to the first code after the last; clears
 * resets every field.
 */
package app.talleLor;

import c.client.Mouse;
import c.mod.bossnotice.ItemHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Static;

public class MacroState {
    // ==================== MEMBERS ====================
    public static long lastStepTime;

    public static long stepDelay;
    public static String steps;
    public static boolean enabled;
    /**
     * Position of the next step to press, kept across calls.
     */
    private static int stepIndex;

    static {
        Static.regClass(14);
        cinitclone();
    }

    // ==================== CONSTRUCTORS ====================
    // (absent)

    // ==================== METHODS ====================
    // steps holds ';'-separated short values; parsing stops at the first invalid entry
    private static List parseSteps() {
        List list = new ArrayList();
        if (steps != null) {
            try {
                String[] str = steps.split(";");
                for(String s : str) {
                    // The first bad entry ends the loop, so "12;x;5" yields only [12].
                    list.add(Short.parseShort(s));
                }
             } catch (Exception ignored) {
                
            }
        }
        return list;
    }

    public static void advance() {
        if (enabled && ItemHelper.hasElapsed(lastStepTime, stepDelay)) {
            List parsedSteps = MacroState.parseSteps();
            if (parsedSteps.isEmpty()) {
                return;
            }
            // Checked before use because steps may have shrunk since the last call: with three
            // steps and stepIndex 3, it wraps to 0.
            if (stepIndex > parsedSteps.size() - 1) {
                stepIndex = 0;
            }
            short step = (short) parsedSteps.get(stepIndex);
            Mouse.instance().pressKey(step);
            stepIndex++;
            // The delay counts from the time of the last key sent.
            lastStepTime = System.currentTimeMillis();
        }
    }

    public static void cinitclone() {}
    
    public static void clears() {
        MacroState.lastStepTime = 0;
        MacroState.stepDelay = 0;
        MacroState.steps = null;
        MacroState.enabled = false;
        MacroState.stepIndex = 0;
    }
}
