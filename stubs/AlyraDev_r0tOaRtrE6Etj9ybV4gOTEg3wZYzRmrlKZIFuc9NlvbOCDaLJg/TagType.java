// Stand-in for the game client's item option template (c.media.SignalType) under the names of the up-set farming copy.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.SignalType;

public class TagType extends SignalType {
    public String label;

    public TagType(int id, String label) {
        super(id, label);
        this.label = label;
    }
}
