package c.map.bossnotice;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name the route graph uses. */
public class Items extends ItemHelper {
}
