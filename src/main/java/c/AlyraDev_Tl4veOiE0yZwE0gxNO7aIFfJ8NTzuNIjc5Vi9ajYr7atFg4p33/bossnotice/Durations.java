package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

/** The mod utilities under the name the boss overlay uses for its time text. */
public class Durations extends c.mod.bossnotice.ItemHelper {
}
