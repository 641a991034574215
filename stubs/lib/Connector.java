// Stand-in for the game's lib.Connector: hands on to MicroEmulator's javax.microedition.io.Connector.
package lib;

import java.io.IOException;
import javax.microedition.io.Connection;

public class Connector {

    public static Connection open(String name) throws IOException {
        return javax.microedition.io.Connector.open(name);
    }
}
