// Stand-in for the game client's menu view: lists the items of the menu shown on the game screen
// and calls onAction(id, data) for the one chosen.
package c.common;

import c.game.Graphics;

public class MenuView {

    static final int LEFT = 8, TOP = 24, WIDTH = 140, ROW = 18;

    public boolean open;
    public VMenu menu;

    public void show(VMenu menu) {
        this.menu = menu;
        open = true;
    }

    /** Closes the menu, then runs the item's action (which may open a menu again). */
    public void select(int index) {
        MenuItem item = (MenuItem) menu.elementAt(index);
        open = false;
        item.listener.onAction(item.id, item.data);
    }

    /** A tap on a row chooses it; a tap elsewhere closes the menu. */
    public void pressed(int x, int y) {
        int row = (y - TOP) / ROW;
        if (x >= LEFT && x < LEFT + WIDTH && y >= TOP && row < menu.size()) {
            select(row);
        } else {
            open = false;
        }
    }

    public void paint(Graphics g) {
        if (!open) {
            return;
        }
        g.setColor(0x000000);
        g.fillRect(LEFT, TOP, WIDTH, ROW * menu.size());
        g.setColor(0xFFFFFF);
        for (int i = 0; i < menu.size(); i++) {
            g.drawLine(LEFT, TOP + i * ROW, LEFT + WIDTH, TOP + i * ROW);
            g.drawString(((MenuItem) menu.elementAt(i)).caption, LEFT + 4, TOP + i * ROW + 2, 0);
        }
    }
}
