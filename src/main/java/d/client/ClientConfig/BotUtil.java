package d.client.ClientConfig;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name the d up-set farming bot uses. */
public class BotUtil extends ItemHelper {
}
