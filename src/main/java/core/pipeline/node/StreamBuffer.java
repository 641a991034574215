/*
 * Exposes data input and output streams, the buffered bytes as an array, and close and reset
 * operations.
 */
package core.pipeline.node;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public interface StreamBuffer {
    DataOutputStream getDataOutput();
    DataInputStream getDataInput();
    byte[] getBytes();
    void close();
    void reset();
}
