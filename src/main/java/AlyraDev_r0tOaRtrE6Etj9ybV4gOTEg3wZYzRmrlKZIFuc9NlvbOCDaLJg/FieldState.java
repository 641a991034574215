/*
 * Mutable record of an index, starting at -1, and two false flags.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class FieldState {

    public int index = -1;
    public boolean valid;
    public boolean done = false;
}
