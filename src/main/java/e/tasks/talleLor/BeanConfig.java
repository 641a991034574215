/*
 * Runs a polling loop that uses each bag item whose template id is listed in listItem, sending two
 * useItemAt calls per matching slot and sleeping a second between passes. One lazily created
 * instance holds these settings. A pass acts only while the controller runs, autoOn is set,
 * BossConstants reports not busy and the phase is not 14. Any exception ends the loop and clears
 * autoOn.
 */
package e.tasks.talleLor;

import e.game.BossConstants;
import app.core2.Character;
import c.game.Item;
import c.media.Environment;
import e.Static;

import java.util.ArrayList;
import java.util.List;

public class BeanConfig implements Runnable
{

    /**
     * run clears this when an exception ends the loop.
     */
    public boolean autoOn;
    // Semicolon-separated item ids
    public String listItem = "";
    public boolean isFull;
    /**
     * Built on the first instance() call; clears() drops it so the next call builds one with
     * default settings.
     */
    private static BeanConfig instance;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static BeanConfig instance()
    {
        if(instance == null)
            instance = new BeanConfig();
        return instance;
    }

    /** The junk drop under the name the settings form calls. */
    public static BeanConfig getInstance()
    {
        return instance();
    }

    @Override
    public void run()
    {
        try
        {
            while(true)
            {
                if(e.tasks.Controller.running && autoOn && !BossConstants.isBusy() && Environment.talleLor().phase != 14)
                {
                    // With isFull set, slots are used only once no slot is empty; otherwise
                    // every pass scans.
                    if(!isFull || countEmptySlots() == 0)
                    {
                        // Slots are visited from the last index down to 0.
                        for(int i = Environment.talleLor().bagItems.length - 1; i >= 0; i--)
                        {
                            Item item = Environment.talleLor().bagItems[i];
                            // Each check parses listItem again; an empty id list skips every slot.
                            if(item == null || item.template == null || parseSlots().isEmpty() || !parseSlots().contains(item.template.id))
                                continue;
                            // Each matching slot gets a call with first argument 1, then one with
                            // 2, each followed by a one-second wait.
                            Character.instance().useItemAt((byte)1, (byte)1, (byte)i, (short)-1);
                            e.tasks.Controller.sleep(1000L);
                            Character.instance().useItemAt((byte)2, (byte)1, (byte)i, (short)-1);
                            e.tasks.Controller.sleep(1000L);
                        }

                    }
                }
                e.tasks.Controller.sleep(1000L);
            }
        }
        catch(Exception e) { autoOn = false; }
    }

    public List parseSlots()
    {
        List list = new ArrayList();
        try
        {
            // A part that fails to parse stops parsing but keeps the earlier ids, so "5;x;7" gives
            // [5] and a blank string gives an empty list.
            String parts[] = listItem.split(";");
            int count = parts.length;
            for(int j = 0; j < count; j++)
            {
                String s = parts[j];
                list.add(Short.valueOf(Short.parseShort(s)));
            }

        }
        catch(Exception e) { }
        return list;
    }

    private int countEmptySlots()
    {
        int i = 0;
        // Counts null bag slots.
        for(int j = 0; j < Environment.talleLor().bagItems.length; j++)
            if(Environment.talleLor().bagItems[j] == null)
                i++;

        return i;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        instance = null;
    }
}
