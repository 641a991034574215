package b.core.Lifecycle;

/** The typed settings accessor (c.features.bossnotice.ConfigReader) under the name the b family's settings form uses. */
public class Config extends c.features.bossnotice.ConfigReader {
}
