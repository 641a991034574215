package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.Tracer;

/** A Vector with a name: c.media.Tracer. */
public class Trace extends Tracer {

    public Trace(String name) {
        super(name);
    }
}
