/*
 * Mutable holder pairing an int tag with a String name.
 */
package core.protocol.model;

public class Tagged {
    public int tag;
    public String name;

    public Tagged(int tag, String name) {
        this.tag = tag;
        this.name = name;
    }
}
