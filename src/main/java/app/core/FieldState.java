/*
 * Mutable field flags, starting with lastIndex -1 and inactive.
 */
package app.core;

public final class FieldState {

    public FieldState() {
        lastIndex = -1;
        active = false;
    }

    public int lastIndex;
    public boolean active;
    public boolean selected;
}
