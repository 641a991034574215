package app.model;

import c.mod.model.MapEntry;

/** A map of a map-travel group, as the route browser copy names it: its id and name. */
public class Route extends MapEntry {
    public int id;

    public Route(int id, String name) {
        super(id, name);
        // Stored on this class as well as passed to MapEntry.
        this.id = id;
    }
}
