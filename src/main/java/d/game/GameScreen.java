package d.game;

import c.core.GameCanvas;

/** The d copies' game screen: c.core.GameCanvas (screen size, the screen shown, messages). */
public class GameScreen extends GameCanvas {
}
