/*
 * Plain flag holder: index starts at -1, both booleans false.
 */
package d.core;

public final class FieldOptions
{

    public FieldOptions()
    {
        index = -1;
        locked = false;
    }

    public boolean enabled;
    public boolean locked;
    public int index;
}
