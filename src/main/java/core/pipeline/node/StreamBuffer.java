package core.pipeline.node;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * DataOutputStream and DataInputStream write and read multi-byte values in big-endian order.
 */
public interface StreamBuffer {
    DataOutputStream output();
    DataInputStream input();
    byte[] bytes();
    void close();
    void reset();
}
