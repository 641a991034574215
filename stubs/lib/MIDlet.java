// Stand-in for the game's lib.MIDlet: a thin layer over MicroEmulator's javax.microedition.midlet.MIDlet.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
