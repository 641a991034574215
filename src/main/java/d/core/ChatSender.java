package d.core;

import c.media.ConfigStore;

/** The d copies' string store: c.media.ConfigStore. */
public class ChatSender extends ConfigStore {
}
