package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name the d quick menu uses. */
public class ItemActions extends ItemHelper {
}
