/*
 * Wraps one socket connection to a host and port, opened once in the constructor through
 * Connector. Every IOException is printed and swallowed rather than thrown, so callers learn of
 * failure only through null streams. Both streams come from the same connection, and close
 * releases that connection.
 */
package c.media;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketLink
{
    SocketConnection cnt;
        
    /**
     * If opening fails, cnt stays null; close then does nothing, and openOutput and openInput
     * return null.
     */
    public SocketLink (final String host, final int port)
    {
        super();
        try
        {
            this.cnt = (SocketConnection)Connector.open("socket://" + host + ":" + port);
        }
        catch (final IOException ex)
        {
            ex.printStackTrace();
        }
    }
    public void close()
    {
        if (this.cnt == null) return;
        try
        {
            this.cnt.close();
        }
        catch (final IOException ex)
        {
            ex.printStackTrace();
        }
    }
    public DataOutputStream openOutput()
    {
        if (this.cnt == null) return null;
        try
        {
            // A null result also covers a stream that fails to open on a live connection, so the
            // caller cannot tell that case from a failed connection.
            return this.cnt.openDataOutputStream();
        }
        catch (final IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    public DataInputStream openInput()
    {
        if (this.cnt == null) return null;
        try
        {
            return this.cnt.openDataInputStream();
        }
        catch (final IOException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
}
