/*
 * Mutable frame record filled in one call by set, which leaves frame unchanged.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class SpriteFrame
{

    public SpriteFrame()
    {
        flipped = false;
    }

    public void set(int offsetX, int offsetY, int src_x, int src_y, int src_sx, int src_sy, boolean flipped)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Parameter names differ from fields: src_x goes to image, src_y to sourceHeight, src_sx
        // and src_sy to destX and destY.
        image = src_x;
        sourceHeight = src_y;
        destX = src_sx;
        destY = src_sy;
        this.flipped = flipped;
    }

    public int offsetX;
    public int offsetY;
    public int image;
    public int sourceHeight;
    public int destX;
    public int destY;
    public int frame;
    public boolean flipped;
}
