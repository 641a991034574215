package app.talleLor;

import core.GameService;

public class MacroRunner implements Runnable {
    // ==================== MEMBERS ====================
    // (none)

    // ==================== METHODS ====================
    @Override
    public void run() {
        while (app.AppState.running) {
            // Any exception ends only the current pass; the loop keeps running until the running
            // flag turns false.
            try {
                app.AppState.sleep(1000L);
                // While not ready, an idle pass waits about three seconds in all: one at the top
                // plus two here.
                if (!app.AppState.ready) {
                    app.AppState.sleep(2000L);
                    continue;
                }

                // The step is skipped while playerInfoEnabled is 0, the state is busy or locked,
                // or logLevel100Copy reports true.
                if (AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().playerInfoEnabled == 0 || AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().isBusy || AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().isLocked || AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().logLevel100Copy())
                    continue;

                // step one unit away and back again
                GameService.getInstance().movePlayer(
                    AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().posX,
                    AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().posY + 1);

                app.AppState.sleep(500L);
                // The position is read again after the pause, so this move is relative to whatever
                // posY holds by then.
                GameService.getInstance().movePlayer(
                    AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().posX,
                    AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig.updateZoneState().posY - 1);
            } catch (Exception ignored) {}
        }
    }
}
