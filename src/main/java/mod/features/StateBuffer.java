package mod.features;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import core.Timers;

import unnamed.Static;

public class StateBuffer {

    public static boolean active = false;

    static {
        Static.regClass(24);
        cinitclone();
    }

    // tìm cột đầu tiên (từ 6) có ô khác 0 trên hàng của index, không có thì trả về 0
    public static int findIndex(int index) {
        for (int i = 6; i < GameState.cornerCount; i++) {
            int row = index / GameState.cornerCount;
            if (GameState.cell(row, i) != 0) {
                return i;
            }
        }
        return 0;
    }

    public static void update() {
        if (active) {
            int slot, index;
            if (ClientConfig.current().mode != 2 && ClientConfig.current().mode != 4 && ClientConfig.current().mode != 10) return;

            index = ClientConfig.current().index + (ClientConfig.current().scale * 24);
            if (GameState.pathTo(ClientConfig.current().index, ClientConfig.current().slot - 24) == 0
                    && GameState.pathTo(index, ClientConfig.current().slot - 24) > 0
                    && GameState.pathTo(index, ClientConfig.current().slot - 24) < 0xE ) {
                int rockIndex = findIndex(index);
                slot = rockIndex * GameState.cornerCount;
                ClientConfig.current().index = index;
                ClientConfig.current().slot = slot;
                Timers.get().startShortTimer();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {
        active = false;
    }
}
