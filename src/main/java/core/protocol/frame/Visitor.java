/*
 * Declares a callback receiving a Frame and Message, with no checked exceptions, unlike Handler.
 */
package core.protocol.frame;

import core.protocol.data.message.Message;

public interface Visitor {
    public void accept(Frame frame, Message message);
}
