/*
 * Plays a frame sequence taken from StateTable.states as a task. create registers it in
 * TaskBase.tasks, update advances one slot per call, and draw renders the current slot's sprite
 * offset from the base point. After two full passes the task removes itself.
 */
package d.core;

import c.game.Graphics;
import c.game.Renderer;
import c.game.StateTable;
import c.game.TaskBase;
import c.game.text;

public final class SkillEffect extends TaskBase {
    private text label;
    private int index;
    private int baseX;
    private int baseY;
    private short remaining = 0;
    private long elapsed = 0;

public static void create(int code, int baseX, int baseY, int index) {
        SkillEffect effect = new SkillEffect();
        // code is one-based, so code 1 selects states[0].
        effect.label = StateTable.states[code - 1];
        effect.baseX = baseX;
        effect.baseY = baseY;
        effect.remaining = 2;
        TaskBase.tasks.addElement(effect);
    }

    @Override
    public void draw(Graphics canvas) {
        // The shared counter only advances while Graphics.mode is 1.
        if (Graphics.mode == 1) {
            StateTable.counter++;
        }
        // StateTable.counter is static and shared, so reaching 8 stops drawing for every skill effect.
        if (StateTable.counter < 8) {
            int drawX = this.baseX + this.label.slots[this.index].id;
            int drawY = this.baseY + this.label.slots[this.index].x;
            Renderer.drawSprite(canvas, this.label.slots[this.index].y, drawX, drawY, 0, 3);
        }
    }

    @Override
public void update() {
        this.index++;
        // With 3 slots, the drawn frames run 0,1,2,0,1,2, and the sixth update removes the task.
        if (this.index >= this.label.slots.length) {
            this.remaining--;
            if (this.remaining <= 0) {
                TaskBase.tasks.removeElement(this);
                return;
            }
            this.index = 0;
        }
    }
}
