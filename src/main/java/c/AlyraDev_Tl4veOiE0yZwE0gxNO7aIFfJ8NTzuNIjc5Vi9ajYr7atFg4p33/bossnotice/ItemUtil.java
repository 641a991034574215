package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.mod.bossnotice.ItemHelper;

/** The mod utilities (ItemHelper) under the name this package uses. */
public class ItemUtil extends ItemHelper {
}
