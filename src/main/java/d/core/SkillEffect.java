package d.core;

public final class SkillEffect extends Effect {
    private Animation label;
    private int index;
    private int baseX;
    private int baseY;
    private short remaining = 0;
    private long elapsed = 0;

public static void create(int code, int baseX, int baseY, int index) {
        SkillEffect effect = new SkillEffect();
        // Code is one-based: code 1 reads table[0], and code 0 or below throws.
        effect.label = Skills.table[code - 1];
        effect.baseX = baseX;
        effect.baseY = baseY;
        // Two full passes through the frames before the effect removes itself.
        effect.remaining = 2;
        Effect.effects.addElement(effect);
    }

    @Override
    public void draw(Canvas2 canvas) {
        if (Canvas2.index == 1) {
            Skills.counter++;
        }
        // Skills.counter is static and shared, so reaching 8 stops drawing for every skill effect.
        if (Skills.counter < 8) {
            int drawX = this.baseX + this.label.frames[this.index].dx;
            int drawY = this.baseY + this.label.frames[this.index].dy;
            Sprites.draw(canvas, this.label.frames[this.index].sprite, drawX, drawY, 0, 3);
        }
    }

    @Override
public void update() {
        this.index++;
        if (this.index >= this.label.frames.length) {
            this.remaining--;
            if (this.remaining <= 0) {
                Effect.effects.removeElement(this);
                return;
            }
            // Only reached while passes remain; the last pass returns before resetting.
            this.index = 0;
        }
    }
}
