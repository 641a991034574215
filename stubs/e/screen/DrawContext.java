// Stand-in for the game client's graphics scale holder under the name the e canvas base uses: c.view.PixelScale.
package e.screen;

import c.view.PixelScale;

public class DrawContext extends PixelScale {
}
