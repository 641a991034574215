package d.game;

import c.view.PixelScale;

/** The d canvas base's scale holder: c.view.PixelScale. */
public class Canvas2 extends PixelScale {
}
