package b.mod.Lifecycle;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name the b family's quick menu uses. */
public class CapsuleActions extends ItemHelper {
}
