/*
 * Keeps a server name, IP and port in static fields and lets the user edit them on a form. On
 * save, each value is stored under its own key through ChatSender.saveString, and the display
 * returns to GameScreen.instance. The static initializer loads an image and places it at the right
 * edge, centered vertically; draw paints it only while loaded is set. buildServerEntry joins the
 * three values into one entry. clears resets every static field, so draw paints nothing until
 * cinitclone runs again.
 */
package d.client.ClientConfig;

import c.media.Clock;
import d.core.Canvas2;
import d.Static;
import d.game.GameScreen;
import c.app.Flusher;
import d.core.ChatSender;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class ServerConfigScreen implements CommandListener {

    private static ServerConfigScreen instance;
    private final Form configForm;
    private final TextField nameField;
    private final TextField ipField;
    private final TextField portField;
    private final Command saveCommand;
    private final Command closeCommand;

    public static boolean loaded;
    public static Image image;
    public static int imageX, imageY;
    public static int spare, screenId;
    public static boolean pendingSave;
    public static String serverName, serverIp, serverPort;

    /**
     * Skips painting after clears, when loaded is false and image is null, and while the game
     * overlay is visible.
     */
    public static void draw(Canvas2 g) {
        if (loaded && !GameScreen.overlay.visible) {
            g.drawImage(image, imageX, imageY, 0);
        }
    }

    /**
     * Builds one shared form on first use. clears drops it, so the next call builds a fresh form.
     */
    public static ServerConfigScreen getInstance() {
        if (instance == null) {
            instance = new ServerConfigScreen();
        }
        return instance;
    }

    public ServerConfigScreen() {
        configForm = new Form("Kestrel - Config");
        configForm.append("_____Đổi IP_____");

        nameField = new TextField("NAME:", "", 5000, TextField.ANY);
        configForm.append(nameField);

        ipField = new TextField("IP:", "", 5000, TextField.ANY);
        configForm.append(ipField);

        // Caps the port at five characters, enough for 65535, but the field still accepts any
        // characters.
        portField = new TextField("PORT:", "", 5, TextField.ANY);
        configForm.append(portField);

        saveCommand = new Command("Save", Command.OK, 1);
        configForm.addCommand(saveCommand);

        closeCommand = new Command("Close", Command.EXIT, 1);
        configForm.addCommand(closeCommand);

        configForm.setCommandListener(this);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Each value is saved right after it is read, so a failure partway through leaves the
        // earlier keys already stored. The catch still returns to the game screen and shows a
        // message.
        if (command == saveCommand) {
            try {
                serverName = nameField.getString();
                ChatSender.saveString("name_sv", serverName);

                serverIp = ipField.getString();
                ChatSender.saveString("ip_sv", serverIp);

                serverPort = portField.getString();
                ChatSender.saveString("port_sv", serverPort);

                Display.getDisplay(Flusher.instance)
                        .setCurrent(GameScreen.instance);
            } catch (Exception ex) {
                Display.getDisplay(Flusher.instance)
                        .setCurrent(GameScreen.instance);
                GameScreen.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!");
            }
        } else if (command == closeCommand) {
            Display.getDisplay(Flusher.instance)
                    .setCurrent(GameScreen.instance);
        }
    }

    public void show() {
        // Copies the static values into the fields before showing the form. After clears these
        // values are null, which MIDP treats as clearing the field.
        nameField.setString(serverName);
        ipField.setString(serverIp);
        portField.setString(serverPort);

        Display.getDisplay(Flusher.instance)
                .setCurrent(configForm);
    }

    // Entry in the form "name:ip:port:0,", or empty when any part is missing
    public static String buildServerEntry() {
        if (serverName != null && !serverName.isEmpty() &&
                serverIp != null && !serverIp.isEmpty() &&
                serverPort != null && !serverPort.isEmpty()) {
            return serverName + ":" + serverIp + ":" + serverPort + ":0,";
        }
        return "";
    }

    public static void cinitclone() {
        loaded = true;
        image = Clock.createImage("/mainImage/dvpconfig.png");
        // For example, a 240x320 screen and a 40x30 image give x = 200 and y = 160 - 15 = 145.
        imageX = GameScreen.screenWidth - image.getWidth();
        imageY = GameScreen.screenHeight / 2 - image.getHeight() / 2;
    }

    public static void clears() {
        instance = null;
        loaded = false;
        image = null;
        imageX = imageY = 0;
        spare = screenId = 0;
        pendingSave = false;
        serverName = serverIp = serverPort = null;
    }

    static {
        // Runs once, when the class is first initialized, registering id 15 before loading the
        // image.
        Static.regClass(15);
        cinitclone();
    }
}
