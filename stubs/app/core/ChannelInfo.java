// Stand-in for the game client's tile map and current map under the name the b family's copies read (c.media.BossTypes).
package app.core;

import c.media.BossTypes;

public class ChannelInfo extends BossTypes {
}
