/*
 * Short-lived animated effect: spawn builds one from a state-table sprite and queues it in tasks,
 * update steps through its frame slots, and draw renders the current slot.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.game.Graphics;
import c.game.Renderer;
import c.game.StateTable;
import c.game.text;

public final class Effect extends XElement
{

    public Effect()
    {
        index = 0;
        count = 0;
        delta = 0L;
    }

    /**
     * type is one-based, and count 2 plays the slot sequence twice.
     */
    public static void spawn(int type, int x, int y, int offset)
    {
        Effect entity;
        (entity = new Effect()).sprite = StateTable.states[type - 1];
        entity.x = x;
        entity.y = y;
        entity.count = 2;
        tasks.addElement(entity);
    }

    @Override
    public void draw(Graphics g)
    {
        if (Graphics.mode == 1)
            StateTable.counter++;
        if (StateTable.counter < 8)
        {
            // Slot id and x are offsets added to the position; slot y selects the image.
            int dx = x + sprite.slots[index].id;
            int dy = y + sprite.slots[index].x;
            Renderer.drawSprite(g, sprite.slots[index].y, dx, dy, 0, 3);
        }
    }

    @Override
    public void update()
    {
        // With three slots and count 2, the sixth call removes the effect from tasks.
        if (++index >= sprite.slots.length)
        {
            count--;
            if (count <= 0)
                tasks.removeElement(this);
            else
                index = 0;
        }
    }

    private text sprite;
    private int index;
    private int x;
    private int y;
    private short count;
    private long delta;
}
