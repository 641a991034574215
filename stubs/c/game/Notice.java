// Stand-in for the game client's notice panel (minimal call target for ItemHelper): shows a line
// in the info box.
package c.game;

public class Notice {
    public static Notice panel = new Notice();

    public void show(String text, int type) {
        GameScreen.infoBox.addInfo(text, type);
    }
}
