package d.client.ClientConfig;

import d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig.MapMenu;

/** The quick-menu icon as the d icon tap/drag names it: MapMenu. */
public class Menu extends MapMenu {
}
