package c.base;

/** The number formatter under the name the boss overlay uses. */
public class Numbers extends c.game.ValueFormat {
}
