package c.mod.bossnotice;

/** The typed settings accessor under the name auto-travel uses. */
public class Storage extends c.features.bossnotice.ConfigReader {
}
