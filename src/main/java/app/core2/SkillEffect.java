package app.core2;

import c.game.Graphics;
import c.game.Renderer;
import c.game.StateTable;
import c.game.TaskBase;
import c.game.text;

public final class SkillEffect extends TaskBase {
    private text template;
    private int frame;
    private int originX;
    private int originY;
    private short repeats = 0;
    private long timestamp = 0L;

    public static void add(int skillId, int x, int y, int z) {
        SkillEffect effect = new SkillEffect();
        // skillId is 1-based: skillId 1 reads table[0], and 0 or less throws an index exception.
        effect.template = StateTable.states[skillId - 1];
        effect.originX = x;
        effect.originY = y;
        // The area sequence plays twice before the effect removes itself.
        effect.repeats = 2;
        TaskBase.tasks.addElement(effect);
    }

    @Override
    public void draw(Graphics gc) {
        if (Graphics.mode == 1) {
            StateTable.counter++;
        }
        // Only the first few effects of a frame are drawn
        if (StateTable.counter < 8) {
            // The template must have at least one area, since frame starts at 0.
            int drawX = originX + template.slots[frame].id;
            int drawY = originY + template.slots[frame].x;
            Renderer.drawSprite(gc, template.slots[frame].y, drawX, drawY, 0, 3);
        }
    }

    @Override
    public void update() {
        frame++;
        if (frame >= template.slots.length) {
            repeats--;
            if (repeats <= 0) {
                // Returning here keeps frame from being reset on a removed effect.
                TaskBase.tasks.removeElement(this);
                return;
            }
            frame = 0;
        }
    }
}
