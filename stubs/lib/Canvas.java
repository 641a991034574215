// Stand-in for the game's lib.Canvas: a thin layer over MicroEmulator's javax.microedition.lcdui.Canvas.
package lib;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
}
