/*
 * Plain holder pairing a kind byte with an int value.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Entry
{

    public Entry()
    {
    }

    public byte kind;
    public int value;
}
