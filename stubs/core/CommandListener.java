// Stand-in for the game client's menu callback (c.common.MenuListener), under the name the
// game/talleLor quick menu copy uses.
package core;

public interface CommandListener extends c.common.MenuListener {
}
