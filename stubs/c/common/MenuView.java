// Stand-in for the game client's menu view: lists the items of the menu shown on the game screen
// and calls onAction(id, data) for the one chosen; rows below the screen come up with the Up/Down keys.
package c.common;

import c.game.Graphics;

public class MenuView {

    static final int LEFT = 8, TOP = 24, WIDTH = 140, ROW = 18;

    public boolean open;
    public VMenu menu;
    /** The first row shown. */
    public int top;

    public void show(VMenu menu) {
        this.menu = menu;
        open = true;
        top = 0;
    }

    /** The rows that fit on the screen. */
    private static int fit() {
        return (c.core.GameCanvas.screenHeight - TOP) / ROW;
    }

    /** The rows shown. */
    public int rows() {
        return Math.min(menu.size() - top, fit());
    }

    /** Up (-1) or Down (1) by a row, as far as the last row. */
    public void scroll(int by) {
        top = Math.max(0, Math.min(top + by, menu.size() - fit()));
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
        if (x >= LEFT && x < LEFT + WIDTH && y >= TOP && row < rows()) {
            select(top + row);
        } else {
            open = false;
        }
    }

    public void paint(Graphics g) {
        if (!open) {
            return;
        }
        g.setColor(0x000000);
        g.fillRect(LEFT, TOP, WIDTH, ROW * rows());
        g.setColor(0xFFFFFF);
        for (int i = 0; i < rows(); i++) {
            g.drawLine(LEFT, TOP + i * ROW, LEFT + WIDTH, TOP + i * ROW);
            g.drawString(((MenuItem) menu.elementAt(top + i)).caption, LEFT + 4, TOP + i * ROW + 2, 0);
        }
    }
}
