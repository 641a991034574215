package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

/** The string store under the name the config form uses. */
public class Storage extends c.media.ConfigStore {
}
