// Stand-in for the game client's effect base under the name the skill effect uses (c.game.TaskBase).
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.game.TaskBase;

public class XElement extends TaskBase {
}
