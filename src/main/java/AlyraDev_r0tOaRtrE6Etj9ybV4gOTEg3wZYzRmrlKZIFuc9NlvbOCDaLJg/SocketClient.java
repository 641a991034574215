package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import lib.Connector;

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
        try
        {
            return connection.openDataOutputStream();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        return null;
    }

    public DataInputStream openInput()
    {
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
