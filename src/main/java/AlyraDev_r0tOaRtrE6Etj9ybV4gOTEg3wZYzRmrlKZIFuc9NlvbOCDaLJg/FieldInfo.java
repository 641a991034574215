/*
 * Public mutable record describing one field: its index, type code and names, element count,
 * precision and layout values, plus a row and column placed later. The constructor fills the
 * descriptive values and defaults; setLocation then replaces the index and adds the position.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.core.GlobalState;

public final class FieldInfo {

    public String fieldName;
    public String typeName;
    public int count;
    public int elementSize;
    public int offset;
    public int index;

    public long start;
    public short typeCode;
    public short precision;
    public int factor = 1;
    public int limit;
    public int cursor;

    public int row;
    public int column;

    public FieldInfo(int index,
                     short typeCode,
                     String fieldName,
                     String typeName,
                     int count,
                     short precision) {
        // created only for its side effect; the instance is not kept
        new Trace("vecInfo chientruong");
        this.index = index;
        this.typeCode = typeCode;
        this.fieldName = fieldName;
        this.typeName = typeName;
        this.precision = precision;
        // Reads currentTick once at construction; later changes to the global do not reach this
        // field.
        this.start = GlobalState.currentTick;
        this.count = count;
        // Counts of zero or less become 1, so a count of -3 is stored as 1.
        if (this.count <= 0) this.count = 1;

        this.cursor= this.offset = 0;
        this.elementSize = 4;

        this.limit = 6;
    }

    /**
     * Overwrites the constructor's index, so the last call wins.
     */
    public void setLocation(int index,
                            int row,
                            int column) {

        this.index = index;
        this.row = row;
        this.column = column;
    }
}
