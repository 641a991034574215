/*
 * Opens a socket to a host and port through the MIDP Connector and hands out data streams over it.
 * Each I/O failure is printed and absorbed rather than thrown, so the open methods can return null
 * and callers have to check the result before use.
 */
package d.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketLink
{
  SocketConnection connection;

  public SocketLink(String host, int port)
  {
    try
    {
      // keeps the IOException handler valid for Connector.open
      if (false)
      {
        throw (IOException) null;
      }
      this.connection = ((SocketConnection)Connector.open(new StringBuffer().append("socket://").append(host).append(":").append(port).toString()));
    }
    catch (IOException e)
    {
      // On failure connection stays null; close then does nothing and the open methods return
      // null.
      e.printStackTrace();
    }
  }
	  
  public void close()
  {
    if (this.connection == null) return;
    try {
      this.connection.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
	  
  public DataOutputStream openOutput()
  {
    if (this.connection == null) return null;
    try
    {
      return this.connection.openDataOutputStream();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    // Reached only when opening the stream threw an IOException.
    return null;
  }

  public DataInputStream openInput()
  {
    if (this.connection == null) return null;
    try {
      return this.connection.openDataInputStream();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // As with output, a failed open is reported here as null.
    return null;
  }

}
