package game;

/** The mod utilities' distance (c.game.Geometry) under the name of the auto-pick copy. */
public class Geometry extends c.game.Geometry {
}
