package app.core;

import c.media.Tracer;

/** A Vector with a name: c.media.Tracer. */
public class NamedVector extends Tracer {

    public NamedVector(String name) {
        super(name);
    }
}
