/*
 * Wraps one MIDP socket connection, opened in the constructor, and hands out data streams over it.
 * Every IOException is printed and absorbed rather than thrown, so callers must check the stream
 * methods for null.
 */
package app.core2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {
    /**
     * Null when opening failed, which is why every method checks it first.
     */
    SocketConnection connection;

    public SocketClient(String ip, int port) {
        try {
            // never taken; keeps the IOException catch valid
            if (false) {
                throw (IOException) null;
            }
            // An open failure is only printed and leaves connection null; close then does nothing
            // and both open methods return null.
            connection = (SocketConnection) Connector.open("socket://" + ip + ":" + port);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        if (connection == null) return;
        try {
            // A close failure is only printed, and connection keeps its reference.
            connection.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public DataOutputStream openOutput() {
        if (connection == null) return null;
        try {
            return connection.openDataOutputStream();
        } catch (IOException e) {
            // A failed stream open is printed and yields null, just as a missing connection does.
            e.printStackTrace();
            return null;
        }
    }

    public DataInputStream openInput() {
        if (connection == null) return null;
        try {
            return connection.openDataInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
