/*
 * Record of an id, name, level, cost, charge count and long duration, all set by the constructor
 * and public afterward.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Stream
{

    public Stream(int hash, String name, short level, short cost, short charges, long duration)
    {
        this.id = hash;
        this.name = name;
        this.level = level;
        this.cost = cost;
        this.charges = charges;
        this.duration = duration;
    }

    public int id;
    public String name;
    public short level;
    public short cost;
    public short charges;
    public long duration;
}
