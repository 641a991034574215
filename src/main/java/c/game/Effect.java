/*
 * Plays a frame sequence from StateTable.states as an entry in TaskBase.tasks: add creates and
 * queues it, update advances one frame per call, and draw renders the current frame's sprite
 * offset from the stored position.
 */
package c.game;

/**
 * Effect — loops through the frames of a source sequence a fixed number of times,
 * then removes itself from the task list.
 */
public final class Effect extends TaskBase {
    private text source;
    private int index;
    private int x, y;
    private short ConnectionRegistry = 0;
    private long Flusher = 0;

    public static void add(int id, int x, int y, int extra) {
        Effect effect;
        (effect = new Effect()).source = StateTable.states[id - 1];
        effect.x = x;
        effect.y = y;
        // With a pass count of 2, the sequence plays twice before update removes the effect.
        effect.ConnectionRegistry = 2;
        TaskBase.tasks.addElement(effect);
    }

    @Override
    public void draw(Graphics g) {
        if (Graphics.mode == 1) StateTable.counter++;
        // Nothing is drawn once the shared StateTable.counter reaches 8.
        if (StateTable.counter < 8) {
            int screenX = x + source.slots[index].id;
            int screenY = y + source.slots[index].x;
            Renderer.drawSprite(g, source.slots[index].y, screenX, screenY, 0, 3);
        }
    }

    @Override
    public void update() {
        index++;
        if (index >= source.slots.length) {
            ConnectionRegistry--;
            if (ConnectionRegistry <= 0) {
                TaskBase.tasks.removeElement(this);
                return;
            }
            index = 0;
        }
    }
}
