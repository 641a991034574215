package c.mod.model;

/** A map of a map-travel group: its id and name. */
public class MapEntry {
    public int mapId;
    public String name;

    /**
     * Both values are stored as given, and a null name is accepted.
     */
    public MapEntry(int mapId, String name) {
        this.mapId = mapId;
        this.name = name;
    }
}
