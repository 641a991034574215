/*
 * Declares paired data streams with a byte buffer, plus methods that flush and close both.
 */
package core.protocol.frame;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public interface StreamPair {
    public DataOutputStream output();

    public DataInputStream input();

    public byte[] buffer();

    void flushStreams();

    void closeStreams();
}
