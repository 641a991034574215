// Stand-in for the game client's list panel: rows of names with captions; type 14 is the list of
// places a capsule flies to, picking a row of it sends selectMap, picking a row of another list
// goes to the map-travel list; the game screen paints it from its first shown row, scrolls it with
// the Up/Down keys and passes taps on its rows.
package c.game;

import c.mod.bossnotice.Notice;

public class ListPanel {
    public String[] itemNames = new String[0];
    public String[] itemCaptions = new String[0];
    public int[] itemIds;
    public int type;
    public boolean isShown;
    /** The first row shown. */
    public int top;

    public void refresh() {
    }

    public void show() {
        isShown = true;
        top = 0;
    }

    public void hide() {
        isShown = false;
        type = 0;
    }

    /** Closes the list, then hands the row on (which may show a list again). */
    public void select(int row) {
        if (type == 14) {
            Service.getInstance().selectMap(row);
            hide();
            return;
        }
        hide();
        Notice.getInstance().expandAt(row);
    }
}
