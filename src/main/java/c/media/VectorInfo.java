/*
 * Mutable record for one vector entry: the constructor fills its identity fields, stamps the
 * current global tick and sets fixed layout defaults, and setPosition later places it by row and
 * column.
 */
package c.media;

//lop chua vector
public final class VectorInfo {
    public long marker;
    public String description;
    public String name;
    public int index;
    public int row, column;
    public int mode;
    public short typeCode;
    public int span;
    public int count = 1;
    public short flags;
    public int padding;
    public int alignment;
    public int width;

    //khoi tao
    public VectorInfo(int index, short type, String name, String description, int span, short flags) {
        new Tracer("vecInfo chientruong");
        this.index = index;
        this.typeCode = type;
        this.name = name;
        this.description = description;
        this.flags = flags;
        this.marker = c.core.GlobalState.currentTick;
        this.span = span;
        // A span below 1, such as 0 or -3, is raised to 1.
        if(this.span<=0)this.span=1;
        this.mode = 0;
        this.padding = 0;
        this.alignment = 4;
        this.width = 6;
    }

    //SetPositon
    public void setPosition(int index, int row, int column){
        // The index given here replaces the one set by the constructor.
        this.index = index;
        this.row = row;
        this.column = column;
    }
}
