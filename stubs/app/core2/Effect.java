// Stand-in for the game client's effect base under the e family's names: c.game.TaskBase (its list as effects), drawn
// through the e graphics wrapper.
package app.core2;

import c.game.Graphics;
import c.game.TaskBase;

import java.util.Vector;

public class Effect extends TaskBase {

    public static Vector effects = tasks;

    public void draw(Graphics g) {
        draw(new DrawContext(g.g));
    }

    public void draw(DrawContext g) {
    }
}
