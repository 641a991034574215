/*
 * Declares a callback handling a Message within a Frame, possibly throwing IOException.
 */
package core.protocol.frame;

import core.protocol.data.message.Message;
import java.io.IOException;

public interface Handler {

    void handle(Frame frame, Message message) throws IOException;
}
