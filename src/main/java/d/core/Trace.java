package d.core;

import c.media.Tracer;

/** A Vector with a name: c.media.Tracer. */
public class Trace extends Tracer {

    /**
     * Passes the name unchanged to Tracer.
     */
    public Trace(String name) {
        super(name);
    }
}
