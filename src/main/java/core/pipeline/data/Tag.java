/*
 * Pairs an integer code with a name, both held in public mutable fields.
 */
package core.pipeline.data;

public class Tag {
    public int code;
    public String name;

    public Tag(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
