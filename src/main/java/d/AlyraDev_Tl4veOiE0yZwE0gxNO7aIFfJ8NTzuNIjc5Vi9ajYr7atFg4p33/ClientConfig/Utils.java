package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

/** The mod utilities as the d bean tasks name them: ItemUtil. */
public class Utils extends ItemUtil {
}
