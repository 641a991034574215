/*
 * Keeps one shared task object that draws a value read from a zone of type 590 and, when run as a
 * thread, repeatedly attacks nearby matching actors. paint and run both work through the object
 * returned by Actor.addDirectRoutes(). run loops while AutoController.processPending is true and
 * acts only while AutoController.initZone is set. clears drops the shared object, so the next
 * getInstance call builds a new one.
 */
package bot.tasks;

import bot.AutoController;
import game.ActionService;
import game.Actor;
import game.FieldEntry;
import game.Fonts;
import game.GameGraphics;
import game.GameScene;
import game.MathUtil;
import game.ObjectList;
import game.ZoneEntry;

import unnamed.Static;

public class StateLevelCode implements Runnable {
    private static StateLevelCode instance;

    static {
        Static.regClass(12);
        cinitclone();
    }

    /**
     * Creates the instance on the first call and returns that same instance until clears runs.
     */
    public static StateLevelCode getInstance() {
        if (instance == null) {
            instance = new StateLevelCode();
        }
        return instance;
    }

    public void paint(GameGraphics g) {
        // Stops at the first non-null zone whose template type is 590; if no zone matches, nothing
        // is drawn.
        for (int i = 0; i < Actor.addDirectRoutes().zones.length; i++) {
            ZoneEntry zone = Actor.addDirectRoutes().zones[i];

            if (zone != null && zone.template.type == 590) {
                // Stays 0 when the zone has no field of kind 31, so the label then reads "label:
                // 0".
                int value = 0;

                for (FieldEntry field : zone.fields) {
                    if (field.limits.kind ==
                            31) {
                        value = field.value;
                        break;
                    }
                }
                // Draws the text at half the screen width, at y 0.
                Fonts.writer.log(g, zone.template.label + ": " + value, Screen.current
                        .width / 2, 0, Fonts.style,
                        Fonts.color);
                return;
            }
        }
    }

    // Every 500 ms, acts on each nearby actor with a negative id whose name contains "-".
    @Override
    public void run() {
        while (AutoController.processPending) {
            if (AutoController.initZone)
                try {
                    if (Actor.addDirectRoutes().playerInfoEnabled >= 0 && Actor.addDirectRoutes().mode != 14) {
                        // Walks the items backwards, from the last index down to 0.
                        for (int i = GameScene.items.size() - 1; i >= 0; i--) {
                            Actor target = (Actor) GameScene.items.get(i);
                            if (target != null && target.id < 0 && target.name.contains("-")) {
                                // Measures from the controlled actor to the target using both
                                // actors' index sets; only targets under 100 are acted on.
                                int distance = MathUtil
                                        .distance(Actor.addDirectRoutes().heelIndexSets, Actor.addDirectRoutes().edgeIndexSets, target
                                                        .heelIndexSets,
                                                target.edgeIndexSets);
                                if (distance < 100) {
                                    // Calls routesFrom on the target and resetPending again and
                                    // again until TimeUtil.hasElapsed returns true for the active
                                    // skill's capsuleUsed and selectedIndex.
                                    while (!TimeUtil.hasElapsed(Actor.addDirectRoutes().activeSkill.capsuleUsed, Actor.addDirectRoutes().activeSkill.selectedIndex)) {
                                        Actor.addDirectRoutes().routesFrom((Object) target);
                                        AutoController.resetPending();
                                    }
                                    ObjectList targets = new ObjectList();
                                    targets.addElement(target);
                                    // Passes an empty first list, a list holding only this target,
                                    // and 1.
                                    ActionService
                                            .getInstance().sendAttack(new ObjectList(), targets, 1);
                                    // Sets capsuleUsed to 50 ms after now, and the wait loop above
                                    // checks this value before the next target is attacked.
                                    Actor.addDirectRoutes().activeSkill.capsuleUsed = System.currentTimeMillis() + 50L;
                                    GameScene.checkExpired().autoState = 0;
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            // Sleeps on every pass, including passes where initZone is false or an exception was
            // caught and ignored.
            AutoController.delayMillis(500L);
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
    }
}
