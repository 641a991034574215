// Stand-in for the game client's characters (c.media.Environment) under the name the e boss overlay uses.
package e.game;

import c.media.Environment;

public class Entity extends Environment {
}
