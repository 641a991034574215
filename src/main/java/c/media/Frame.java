package c.media;

public final class Frame
{
    /**
     * Null until assigned from outside; nothing in this class sets it.
     */
    public FrameHandler handler = null;
    public short value;

    public Frame(byte type, int delay, int steps, short value)
    {
        this.value = value;
    }
}
