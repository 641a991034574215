package app.core;

import c.media.Catalog;
import c.media.SignalType;
import c.media.Strings;

public final class Key {
	public byte type; public int id; public SignalType entry;
	public Key() {}
	public Key(int type, int id) {
		// types 22 and 23 map onto 6 and 7 with the id scaled by 1000
		if(type == 22) { type = 6; id*=1000; }
		if(type == 23) { type = 7; id*=1000; }
		// Lookup uses the remapped type, so types 22 and 23 read entries 6 and 7.
		this.id = id; entry = Catalog.getInstance().signalTypes[type];
	}	
	public String getText() { return Strings.join(this.entry.name, "#", String.valueOf(id)); }
}
