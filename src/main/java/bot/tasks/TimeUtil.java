package bot.tasks;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper: hasElapsed) under the name the actor attacker copy uses. */
public class TimeUtil extends ItemHelper {
}
