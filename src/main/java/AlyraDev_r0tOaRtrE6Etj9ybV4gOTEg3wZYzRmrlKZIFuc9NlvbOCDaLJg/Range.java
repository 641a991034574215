/*
 * A mutable holder of integer min, max and step fields.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Range
{

    public int min;
    public int max;
    public int step;
}
