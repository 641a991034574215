// Stand-in for the game client's effect base under the name the skill effect uses (c.game.TaskBase).
package app.core;

import c.game.TaskBase;

public class Effect extends TaskBase {
}
