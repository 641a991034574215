// Stand-in for the game client's info line: shows a short text on the game screen for a few seconds.
package c.game;

public class Notice {

    public static final Notice panel = new Notice();

    public String text;
    public long shownAt;

    public void show(String text, int type) {
        this.text = text;
        shownAt = System.currentTimeMillis();
        System.out.println("[info] " + text);
    }

    public void paint(Graphics g) {
        if (text != null && System.currentTimeMillis() - shownAt < 3000) {
            g.setColor(0xFFFF00);
            g.drawString(text, 4, 4, 0);
        }
    }
}
