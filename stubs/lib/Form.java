// Stand-in for the game's lib.Form: a thin layer over MicroEmulator's javax.microedition.lcdui.Form.
package lib;

public class Form extends javax.microedition.lcdui.Form {

    public Form(String title) {
        super(title);
    }
}
