package c.game;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Surface;

/** A graphics wrapper with no screen behind it: it writes down the texts and filled boxes drawn. */
public class RecordingSurface extends Surface {

    public final StringBuilder drawn = new StringBuilder();

    public RecordingSurface() {
        super(null);
    }

    public void setColor(int rgb) {
    }

    public void drawRect(int x, int y, int w, int h) {
    }

    public void fillRect(int x, int y, int w, int h) {
        // Records the centre: fillRect(96,40,8,4) gives "box 100,42". Outlines and colours are
        // ignored.
        drawn.append("box ").append(x + w / 2).append(',').append(y + h / 2).append(';');
    }

    public void drawString(String s, int x, int y, int anchor) {
        drawn.append(s).append(';');
    }
}
