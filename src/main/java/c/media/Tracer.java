package c.media;

import java.util.Vector;

/** A Vector with a name, for tracing what it holds. */
public class Tracer extends Vector {

    public final String name;

    /**
     * Only the name is set. The Vector itself starts empty.
     */
    public Tracer(String name) {
        this.name = name;
    }
}
