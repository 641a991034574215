/*
 * Mutable record for one entry: its index, kind, texts, length, level and grid position, stamped
 * with the global tick when it is built.
 */
package app.core2;

import c.core.GlobalState;
import c.media.Tracer;

public final class InfoEntry {

    public int index;
    public short kind;
    public String label;
    public String description;
    /**
     * Always at least 1.
     */
    public int length;
    public short level;

    public long tag;
    public int start;
    public int offset;

    public int elementSize;
    public int stride;

    public InfoEntry(final int index, final short kind, final String label, final String description, int length, final short level) {
        new Tracer("vecInfo chientruong");
        this.index = index;
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.level = level;
        // Copies the current tick once, so later tick changes do not reach this entry.
        this.tag = GlobalState.currentTick;
        this.length = length;
        // Clamps non-positive input, so a length of 0 or -3 is stored as 1.
        if (this.length <= 0) this.length = 1;
        this.start = 0;
        this.offset = 0;
        this.elementSize = 4;
        this.stride = 6;

    }


    public int column;
    public int row;

    public int version = 1;

    /**
     * Replaces the index set by the constructor; version is not changed.
     */
    public void setPosition(final int index, final int column, final int row) {
        this.index = index;
        this.column = column;
        this.row = row;
    }

}
