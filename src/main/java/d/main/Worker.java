package d.main;

import c.app.ClientController;

/** The d MIDlet's worker: c.app.ClientController, which hands the links' messages to the message processor. */
public class Worker extends ClientController {
}
