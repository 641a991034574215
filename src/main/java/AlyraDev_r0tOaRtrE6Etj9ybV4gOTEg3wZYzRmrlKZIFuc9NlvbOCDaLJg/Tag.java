/*
 * Pairs a signal type from the shared catalog with an integer value, and renders the pair as
 * name#value text.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.Catalog;
import c.media.SignalType;
import c.media.Strings;

public final class Tag
{

    public Tag()
    {
    }

    public Tag(int i, int j)
    {
        // Kinds 22 and 23 are stored as kinds 6 and 7 with the value scaled by 1000.
        if(i == 22)
        {
            i = 6;
            j *= 1000;
        }
        if(i == 23)
        {
            i = 7;
            j *= 1000;
        }
        value = j;
        // The index must lie within the catalog's signalTypes array; for example, Tag(22, 5)
        // stores value 5000 under entry 6.
        slot = Catalog.getInstance().signalTypes[i];
    }

    public TagType type;
    public SignalType slot;
    public int value;
		
	public String getText()
	{
		return Strings.join(slot.name, "#", String.valueOf(value));
	}
}
