// Stand-in for the game's lib.Display: hands on to MicroEmulator's javax.microedition.lcdui.Display.
package lib;

public class Display {

    public static javax.microedition.lcdui.Display getDisplay(javax.microedition.midlet.MIDlet midlet) {
        return javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
