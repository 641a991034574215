package game.view;

import c.view.PixelScale;

/** The canvas's pixel scale (c.view.PixelScale) under the name this canvas base reads. */
public class Canvas2 extends PixelScale {
}
