package b.features.Lifecycle;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name the b family's up-set bot uses. */
public class Menu extends ItemHelper {
}
