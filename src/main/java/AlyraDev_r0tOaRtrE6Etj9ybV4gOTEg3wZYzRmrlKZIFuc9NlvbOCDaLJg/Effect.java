package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Effect extends XElement
{

    public Effect()
    {
        index = 0;
        count = 0;
        delta = 0L;
    }

    public static void spawn(int type, int x, int y, int offset)
    {
        Effect entity;
        (entity = new Effect()).sprite = GameState.effectSprites[type - 1];
        entity.x = x;
        entity.y = y;
        // The frame sequence plays twice before update removes the effect.
        entity.count = 2;
        collection.addElement(entity);
    }

    @Override
    public void paint(RenderContext g)
    {
        // Only pass 1 advances the shared counter.
        if (RenderContext.renderPass == 1)
            GameState.effectDrawCount++;
        // Drawing stops for every effect once the counter reaches 8.
        if (GameState.effectDrawCount < 8)
        {
            int dx = x + sprite.frames[index].offsetX;
            int dy = y + sprite.frames[index].offsetY;
            Painter.drawImage(g, sprite.frames[index].image, dx, dy, 0, 3);
        }
    }

    @Override
    public void update()
    {
        // Running past the last frame uses up one loop. At zero the effect removes itself;
        // otherwise it restarts at frame 0.
        if (++index >= sprite.frames.length)
        {
            count--;
            if (count <= 0)
                collection.removeElement(this);
            else
                index = 0;
        }
    }

    private Sprite sprite;
    private int index;
    private int x;
    private int y;
    private short count;
    private long delta;
}
