package app.input;

/** The pointer state as the d icon tap/drag names it: c.input.Mouse. */
public class Mouse extends c.input.Mouse {
}
