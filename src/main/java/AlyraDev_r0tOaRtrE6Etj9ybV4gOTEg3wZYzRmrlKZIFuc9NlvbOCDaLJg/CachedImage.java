/*
 * Pairs an image with last-use, use-count and priority fields; both constructors first call
 * Clock.onFrameCreated.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import javax.microedition.lcdui.Image;

import c.media.Clock;

public final class CachedImage {
	public Image image;
	public long lastUsed = -1l;
	public int uses = 0;
	public byte priority = 1;

	public CachedImage() {
		Clock.onFrameCreated();
	}

	public CachedImage(final Image image, final byte priority) {
		Clock.onFrameCreated();
		this.image = image;
		// Set to 0, while the no-arg constructor keeps -1.
		this.lastUsed = 0l;
		this.priority = priority;
	}
}
