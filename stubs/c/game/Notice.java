// Stand-in for the game client's popup notice panel.
package c.game;

public class Notice {

    public static final Notice panel = new Notice();

    public String text;

    public void show(String text, int icon) {
        this.text = text;
        System.out.println("notice: " + text);
    }
}
