/*
 * Lets the user edit a server name, IP and port on a form, saving each through Storage under its
 * own key and keeping the values in static fields that showForm and buildConfig share. The static
 * initializer loads an image and places it on the right edge of the screen, and paint draws it
 * while active is set and the canvas overlay is hidden. clears wipes every static and the shared
 * form.
 */
package app.talleLor;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Storage;
import c.core.GameCanvas;
import c.core.GameMidlet;
import c.game.Graphics;
import c.render.ImageLoader;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import unnamed.Static;

public class ConfigScreen
implements CommandListener {
    /**
     * Created lazily by getInstance and dropped by clears, so the next call builds a new form.
     */
    private static ConfigScreen instance;
    private final Form form;
    private final TextField nameField;
    private final TextField ipField;
    private final TextField portField;
    private final Command saveCommand;
    private final Command closeCommand;
    public static boolean active;
    public static Image mainImage;
    public static int imageX;
    public static int imageY;
    public static int retryCount;
    public static int pending;
    public static boolean configLoaded;
    public static String serverName;
    public static String serverIp;
    public static String serverPort;

    public static void paint(Graphics g) {
        if (active && !GameCanvas.overlay.visible) {
            g.drawImage(mainImage, imageX, imageY, 0);
        }
    }

    public static ConfigScreen getInstance() {
        if (instance == null) {
            instance = new ConfigScreen();
        }
        return instance;
    }

    public ConfigScreen() {
        this.form = new Form("Helper - Config");
        this.form.append("_____Đổi IP_____");
        this.nameField = new TextField("NAME:", "", 5000, 0);
        this.form.append(this.nameField);
        this.ipField = new TextField("IP:", "", 5000, 0);
        this.form.append(this.ipField);
        // Five characters fit any port up to 65535, and constraint 0 is TextField.ANY, as for the
        // other fields.
        this.portField = new TextField("PORT:", "", 5, 0);
        this.form.append(this.portField);
        // Type 4 is Command.OK and type 7 is Command.EXIT, both at priority 1.
        this.saveCommand = new Command("Save", 4, 1);
        this.form.addCommand(this.saveCommand);
        this.closeCommand = new Command("Close", 7, 1);
        this.form.addCommand(this.closeCommand);
        this.form.setCommandListener(this);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Comparing by identity works because both commands are this instance's own fields.
        if (command == this.saveCommand) {
            try {
                serverName = this.nameField.getString(); // Lưu tên server
                Storage.saveString("name_sv", serverName); // Lưu vào cấu hình

                serverIp = this.ipField.getString(); // Lưu IP
                Storage.saveString("ip_sv", serverIp); // Lưu vào cấu hình

                serverPort = this.portField.getString(); // Lưu Port
                Storage.saveString("port_sv", serverPort); // Lưu vào cấu hình

                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            } catch (Exception e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
                GameCanvas.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!");
            }
        } else if (command == this.closeCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
        }
    }

    public void showForm() {
        // A null value, as after clears, leaves the field empty.
        this.nameField.setString(serverName); // Hiển thị tên server đã lưu
        this.ipField.setString(serverIp); // Hiển thị IP đã lưu
        this.portField.setString(serverPort); // Hiển thị Port đã lưu
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public static String buildConfig() {
	    if (serverName != null && !serverName.isEmpty() &&
	        serverIp != null && !serverIp.isEmpty() &&
	        serverPort != null && !serverPort.isEmpty()) {
	        return serverName + ":" + serverIp + ":" + serverPort + ":0,"; // Tạo chuỗi tên:ip:port:0,
	    }
	    return ""; // Trả về chuỗi rỗng nếu thiếu dữ liệu
	}

    public static void cinitclone() {
        active = true;
        mainImage = ImageLoader.load("/mainImage/dvpconfig.png");
        // The image sits against the right edge and is centred vertically. A 240x320 screen with a
        // 40x60 image gives x 200 and y 130.
        imageX = GameCanvas.screenWidth - mainImage.getWidth();
        imageY = GameCanvas.screenHeight / 2 - mainImage.getHeight() / 2;
    }

    public static void clears() {
        instance = null;
        // With active false, paint draws nothing, so the null image is never drawn until
        // cinitclone runs again.
        active = false;
        mainImage = null;
        imageX = 0;
        imageY = 0;
        retryCount = 0;
        pending = 0;
        configLoaded = false;
        serverName = null;
        serverIp = null;
        serverPort = null;
    }

    static {
        Static.regClass(15);
        // Runs once when the class loads, so the position uses the screen size at that moment and
        // is not worked out again later.
        cinitclone();
    }
}
