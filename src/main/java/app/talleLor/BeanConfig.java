package app.talleLor;

import app.Main;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.MessageSender;
import game.Slot;

import java.util.ArrayList;
import java.util.List;

import unnamed.Static;

public class BeanConfig implements Runnable {

    private static BeanConfig talleLor;

    public static BeanConfig getInstance() {
        if (talleLor == null)
            talleLor = new BeanConfig();
        return talleLor;
    }

    public boolean started, paused;

    public String faceIndexText = "";

    @Override
    public void run() {
        // Any exception thrown inside the loop ends the thread for good, because the catch sits
        // outside the while.
        try {
            while (true) {
                // while paused, only act when no slot is empty
                if (Main.running && started && !GameState.canMove() && ClientConfig.getSlotTable().phase != 14
                        && (!paused || countNullSlots() == 0)) {
                    for (int i = ClientConfig.getSlotTable().slots.length - 1; i >= 0; i--) {
                        Slot slot = ClientConfig.getSlotTable().slots[i];
                        if (slot == null || slot.piece == null || faceIndexSets().isEmpty() || !faceIndexSets()
                                .contains(slot.piece.index))
                            continue;
                        // For each matching slot, message 1 then message 2 are sent, each followed
                        // by a one-second pause.
                        MessageSender.getInstance().send((byte) 1, (byte) 1, (byte) i, (short) -1);
                        Main.sleep(1000L);
                        MessageSender.getInstance().send((byte) 2, (byte) 1, (byte) i, (short) -1);
                        Main.sleep(1000L);
                    }
                }
                Main.sleep(1000L);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The text is split on ';' into shorts, so "3;7" gives [3, 7]. Parsing stops at the first bad
     * entry, so "3;x;7" gives only [3]. Empty text gives an empty list.
     */
    public List faceIndexSets() {
        List list = new ArrayList();
        try {
            String idx[] = faceIndexText.split(";");
            for (String s : idx) {
                list.add(Short.parseShort(s));
            }
        } catch (Exception e) {
        }
        return list;
    }

    private int countNullSlots() {
        int n = 0;
        for (int i = 0; i < ClientConfig.getSlotTable().slots.length; i++) {
            if (ClientConfig.getSlotTable().slots[i] == null) n++;
        }
        return n;
    }

    public static void cinitclone() {
    }

    /**
     * The next getInstance call builds a fresh instance, with started and paused false and no face
     * indexes.
     */
    public static void clears() {
        talleLor = null;
    }

    static {
        Static.regClass(13);
        cinitclone();
    }

}
