package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import c.media.FrameHandler;

/** The type of pickItemEnabled.data: FrameHandler, the type of the same field in c.media.Frame. */
public class ItemData extends FrameHandler {
}
