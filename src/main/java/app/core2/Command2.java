/*
 * Holds an id and a SignalType looked up in the shared Catalog by type code. Codes 22 and 23 are
 * remapped before the lookup.
 */
package app.core2;

import c.media.Catalog;
import c.media.SignalType;
import c.media.Strings;

public final class Command2 {
    public int id;
    public byte type;

    public SignalType label;

    public Command2() {
    }

    public Command2(int type, int id) {
        // Codes 22 and 23 become 6 and 7, with id times 1000. For example, (22, 5) gives label
        // signalTypes[6] and id 5000.
        if (type == 22) {
            type = 6;
            id *= 1000;
        }

        if (type == 23) {
            type = 7;
            id *= 1000;
        }

        this.id = id;
        this.label = Catalog.getInstance().signalTypes[type];
    }

    public String formatLabel() {
        return Strings.join(label.name, "#", String.valueOf(id));
    }
}
