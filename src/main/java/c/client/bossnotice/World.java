package c.client.bossnotice;

import c.mod.bossnotice.Notice;

/** The map travel (xmap) under the name the quick menu opens its Load Map list by. */
public class World extends Notice {
}
