// Stand-in for the game client's number text under the e family's name: c.base.Numbers.
package e.game;

public class Numbers extends c.base.Numbers {
}
