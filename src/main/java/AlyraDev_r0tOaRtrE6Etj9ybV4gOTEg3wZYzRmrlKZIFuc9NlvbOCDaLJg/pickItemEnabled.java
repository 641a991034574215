/*
 * Holds a short value and an item data reference, which the constructor sets to null.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class pickItemEnabled {

    public short value;
    public ItemData data;      
	
    public pickItemEnabled(byte type, int id, int meta, short value)
    {
    	data = null;
    	this.value = value;
    }
}
