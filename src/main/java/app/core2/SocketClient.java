package app.core2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketClient {
    SocketConnection connection;

    public SocketClient(String ip, int port) {
        try {
            // never taken; keeps the IOException catch valid
            if (false) {
                throw (IOException) null;
            }
            // An open failure is only printed and leaves connection null, so close and both open
            // methods then throw NullPointerException.
            connection = (SocketConnection) Connector.open("socket://" + ip + ":" + port);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        try {
            connection.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public DataOutputStream openOutput() {
        try {
            return connection.openDataOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null instead of throwing, so callers must check before use.
            return null;
        }
    }

    public DataInputStream openInput() {
        try {
            return connection.openDataInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
