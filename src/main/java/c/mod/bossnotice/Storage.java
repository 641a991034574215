package c.mod.bossnotice;

import c.features.bossnotice.ConfigReader;

/** The settings accessor under the name the map travel reads it by. */
public class Storage extends ConfigReader {
}
