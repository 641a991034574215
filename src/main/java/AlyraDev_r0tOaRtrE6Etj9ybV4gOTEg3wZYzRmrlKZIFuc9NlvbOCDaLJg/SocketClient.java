/*
 * Wraps one socket connection, opened in the constructor, and hands out data streams over it.
 * Every IO failure is printed and swallowed, so callers get null rather than an exception. If
 * opening failed, the connection stays null; close then does nothing and both stream methods
 * return null.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient
{
    SocketConnection connection;

    public SocketClient(String host, int port)
    {
        try
        {
            connection = (SocketConnection)Connector.open((new StringBuilder("socket://")).append(host).append(":").append(port).toString());
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    public void close()
    {
        if (connection == null) return;
        try
        {
            connection.close();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    public DataOutputStream openOutput()
    {
        if (connection == null) return null;
        try
        {
            return connection.openDataOutputStream();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        // Reached only when opening the stream threw.
        return null;
    }

    public DataInputStream openInput()
    {
        if (connection == null) return null;
        try
        {
            return connection.openDataInputStream();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        return null;
    }
}
