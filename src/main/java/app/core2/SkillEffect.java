/*
 * Animates a skill as a circle that steps through its template's area list. add builds an effect
 * from a skill id and appends it to the shared effect list. update advances one area per call, and
 * draw renders the current area offset from the stored origin.
 */
package app.core2;

public final class SkillEffect extends Effect {
    private SkillTemplate template;
    private int frame;
    private int originX;
    private int originY;
    private short repeats = 0;
    private long timestamp = 0L;

    public static void add(int skillId, int x, int y, int z) {
        SkillEffect effect = new SkillEffect();
        // Skill ids are one-based, so id 1 reads table[0].
        effect.template = Templates.table[skillId - 1];
        effect.originX = x;
        effect.originY = y;
        effect.repeats = 2;
        Effect.effects.addElement(effect);
    }

    @Override
    public void draw(DrawContext gc) {
        // drawCount is shared by every effect and only grows during phase 1.
        if (DrawContext.phase == 1) {
            Templates.drawCount++;
        }
        // Only the first few effects of a frame are drawn
        if (Templates.drawCount < 8) {
            int drawX = originX + template.areas[frame].offsetX;
            int drawY = originY + template.areas[frame].offsetY;
            Renderer.drawCircle(gc, template.areas[frame].radius, drawX, drawY, 0, 3);
        }
    }

    @Override
    public void update() {
        frame++;
        if (frame >= template.areas.length) {
            repeats--;
            if (repeats <= 0) {
                Effect.effects.removeElement(this);
                return;
            }
            // With 3 areas and repeats 2, the frames shown are 0,1,2,0,1,2, and the effect is
            // removed on the sixth update.
            frame = 0;
        }
    }
}
