package mod.hud;

import c.game.Tally;
import c.media.Environment;
import c.mod.features.LoadWatcher;

public class FlushTrigger
{
  public static void check(int currentTabIndex, String text)
  {
    // Runs only while the master zone is active and the roster is non-empty; matching is
    // case-sensitive substring.
    if (Environment.current().active)
      if (Tally.count > 0)
      {
        // A chat line asking why the master does not fight requests a flush
        boolean summon = (text.contains("Sao sư phụ không đánh đi") || text.contains("Why"));
        if (summon) {
          LoadWatcher.bossIdle = true;
        }
      }
  }
}
