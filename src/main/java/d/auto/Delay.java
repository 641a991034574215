package d.auto;

import c.mod.Pacer;

/** The d bean tasks' sleep: c.mod.Pacer. */
public class Delay extends Pacer {
}
