// Stand-in for the game client's notice screen.
package c.core;

public class NoticeScreen {
    private static NoticeScreen instance = new NoticeScreen();

    public boolean shown;

    public static NoticeScreen getInstance() {
        return instance;
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }
}
