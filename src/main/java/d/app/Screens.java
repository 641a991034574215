package d.app;

import c.core.GameCanvas;

/** The d settings form's screens: the game screen c.core.GameCanvas (the screen shown, messages). */
public class Screens extends GameCanvas {
}
