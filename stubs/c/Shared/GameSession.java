// Stand-in for the game client's screen state: what dialog or menu is shown.
package c.Shared;

public class GameSession {

    public static Object getStatus() {
        return c.GameState.runtime.shown;
    }
}
