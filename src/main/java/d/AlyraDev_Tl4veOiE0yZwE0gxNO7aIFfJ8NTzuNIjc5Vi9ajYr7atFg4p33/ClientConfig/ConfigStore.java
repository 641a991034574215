package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.features.bossnotice.ConfigReader;

/** The settings accessor as the d settings form names it: c.features.bossnotice.ConfigReader. */
public class ConfigStore extends ConfigReader {
}
