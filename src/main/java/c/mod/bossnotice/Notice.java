package c.mod.bossnotice;

import c.ui.ActionHandler;
import c.ui.NamedVector;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of map categories and the maps listed under each of them.
 */
public class Notice
implements ActionHandler
{
    private boolean ready;
    public List mapList = new ArrayList<>();
	
    public List enemies = new ArrayList<>();
	
	public static Notice instance;
	public static String[] names;
    // -1 while the categories are listed, 0 while the maps of one category are listed
    public static int pendingIndex;
	public static void cinitclone()
	{
        Notice.names = getInstance().categories;
        Notice.pendingIndex=-1;
		
	}
    public static void clears()
	{
        Notice.instance = null;
        Notice.names = null;
        Notice.pendingIndex = 0;
	}
	/**
	 * names must be set first, for example by cinitclone, and itemIds is left unchanged here.
	 */
	public void snapshotNames()
    {
        Notice.pendingIndex = -1;
        final int length = Notice.names.length;
        c.screen.GameScreen.listPanel.itemNames = new String[length];
        c.screen.GameScreen.listPanel.itemCaptions = new String[length];
        for (int i = 0; i < length; ++i) {
            c.screen.GameScreen.listPanel.itemNames[i] = Notice.names[i];
            c.screen.GameScreen.listPanel.itemCaptions[i] = c.mod.Labels.defaultCaption;
        }
        c.screen.GameScreen.listPanel.refresh();
        c.screen.GameScreen.listPanel.show();
    }
	
    /**
     * A click means a category while pendingIndex is -1, and a row of the shown map list
     * otherwise.
     */
    public void expandAt(final int just_clicked_category)
    {
        if (Notice.pendingIndex == -1) {
            // Category 0 has no list and loads the map at the player's baseId + 21 directly.
            if (just_clicked_category == 0) {
                loadMap(c.ui.Player.current().baseId+21);
                return;
            }
            else {
                Notice.pendingIndex = 0;
                // mapList is indexed like categories, and each entry is a List of MapEntry.
                final int prot_to_group_end = ((List) this.mapList.get(just_clicked_category)).size();
                c.screen.GameScreen.listPanel.itemNames = new String[prot_to_group_end];
                c.screen.GameScreen.listPanel.itemCaptions = new String[prot_to_group_end];
                // itemIds is filled only here, in step with itemNames, so the map-mode branch
                // below needs this listing to have run.
                c.screen.GameScreen.listPanel.itemIds = new int[prot_to_group_end];
                for (int i = 0; i < prot_to_group_end; ++i) {
                    c.screen.GameScreen.listPanel.itemNames[i] = ((c.mod.model.MapEntry) ((List) this.mapList.get(just_clicked_category)).get(i)).name;
                    c.screen.GameScreen.listPanel.itemCaptions[i] = this.categories[just_clicked_category];
                    c.screen.GameScreen.listPanel.itemIds[i] = ((c.mod.model.MapEntry) ((List) this.mapList.get(just_clicked_category)).get(i)).mapId;
                }
                c.screen.GameScreen.listPanel.refresh();
                c.screen.GameScreen.listPanel.show();
            }
        }
        else {
            // Reset first, so the next click is read as a category again.
            Notice.pendingIndex = -1;
            loadMap(c.screen.GameScreen.listPanel.itemIds[just_clicked_category]);
        }
    }
	
	@Override
    public void handle(final int id, final Object obj)
    {
        if (id == 20) {
            final int clicked_category = (int)obj;
            if (clicked_category == 0) {
                loadMap(c.ui.Player.current().baseId+21);
                return;
            }
            final NamedVector snop = new NamedVector("LoadMap");
            for (final c.mod.model.MapEntry entry : (List<c.mod.model.MapEntry>) this.mapList.get(clicked_category)) {
                // Each command carries id 21 and its mapId, so picking it comes back to the id 21
                // branch below.
                snop.addElement(new c.ui.Command(entry.name, this, 21, entry.mapId));
            }
            c.screen.GameScreen.menu.open(snop);
		}
        if (id == 21) {
            getInstance().loadMap((int)obj);
		}
    }
}
