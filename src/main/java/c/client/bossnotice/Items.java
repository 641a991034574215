package c.client.bossnotice;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name the quick menu uses. */
public class Items extends ItemHelper {
}
