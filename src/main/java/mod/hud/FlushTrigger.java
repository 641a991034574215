package mod.hud;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import game.Roster;

public class FlushTrigger
{
  public static void check(int currentTabIndex, String text)
  {
    // Runs only while the master zone is active and the roster is non-empty; matching is
    // case-sensitive substring.
    if (ClientConfig.masterZone().active)
      if (Roster.size > 0)
      {
        // A chat line asking why the master does not fight requests a flush
        boolean summon = (text.contains("Sao sư phụ không đánh đi") || text.contains("Why"));
        if (summon) {
          Flusher.flushRequested = true;
        }
      }
  }
}
