/*
 * Holds mutable metadata for one record field. The constructor copies the given index, kind, names
 * and display width, and fills fixed defaults for the remaining numeric fields; setPosition later
 * places the field at a row and column.
 */
package app.core;

public final class FieldInfo {
    public FieldInfo(int recordIndex, short recType, String fieldName, String dbName,
              int fieldLength, short fieldDisplayLength) {
        new NamedVector("vecInfo chientruong");

        this.index = recordIndex;
        this.kind = recType;
        this.label = fieldName;
        this.typeName = dbName;
        this.displayWidth = fieldDisplayLength;

        this.stamp = c.core.GlobalState.currentTick;
        // Lengths of zero or below become 1, e.g. 0 or -5 both give 1.
        this.length = fieldLength > 0 ? fieldLength : 1;
        this.position = 0;
        this.scale = 0;
        this.precision = 4;
        this.fieldType = 6;
    }

    /**
     * Also overwrites index; x goes to row and y to column.
     */
    public void setPosition(int recordIndex, int x, int y) {
        this.index = recordIndex;
        this.row = x;
        this.column = y;
    }

    public int row;
    public int column;
    public int index;
    public String label;
    public int count = 1;
    public String typeName;
    public int fieldType;
    public int precision;
    public int length;
    public short kind, displayWidth;
    public int scale;
    public int position;
    public long stamp;
}
