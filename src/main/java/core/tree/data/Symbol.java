/*
 * Mutable pair of an integer code and a name string.
 */
package core.tree.data;

public class Symbol {
    public int code;
    public String name;

    public Symbol(int code, String name) {
        this.code = code;
        this.name = name;
    }

}
