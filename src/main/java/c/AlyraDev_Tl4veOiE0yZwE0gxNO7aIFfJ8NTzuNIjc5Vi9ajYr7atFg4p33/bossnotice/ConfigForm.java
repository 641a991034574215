package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.render.ImageLoader;
import c.render.GameGraphics;
import c.Static;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/**
 * Holds one shared config form; the entered values live in statics so paint and getConfigString
 * can use them without an instance.
 */
public class ConfigForm implements CommandListener {
    private static ConfigForm instance;
    private final Form form;
    private final TextField nameField;
    private final TextField ipField;
    private final TextField portField;
    private final Command saveCommand;
    private final Command closeCommand;

    public static boolean active;
    public static Image logo;
    public static int logoX;
    public static int logoY;
    public static int buffer;
    public static int timer;
    public static boolean debug;
    public static String nameValue;
    public static String ipValue;
    public static String portValue;

    static {
        // Registration runs before cinitclone, so the logo is loaded when the class is first used.
        Static.regClass(15);
        cinitclone();
    }
    
    public static void paint(GameGraphics g) {
	// While the overlay is visible the logo is not drawn, even when active.
	if (c.core.GameCanvas.overlay.visible) {
        return;
    }
    
    if (active) {
        g.drawImage(logo,
                        logoX,
                        logoY, 0);
    }
    }
    
    public static ConfigForm getInstance() {
        // Built lazily; after clears() nulls the instance, the next call builds a fresh form.
        if (instance == null) instance = new ConfigForm();
        return instance;
    }
   
    public ConfigForm() {
        form = new Form("Orbis - Config");
        form.append("_____Đổi IP_____");  
        
            // Thêm ô nhập NAME
        nameField = new TextField("NAME:", "", 5000, TextField.ANY);
        form.append(nameField);
        
        // Thêm ô nhập IP
        ipField = new TextField("IP:", "", 5000, TextField.ANY);
        form.append(ipField);

        // Thêm ô nhập PORT
        portField = new TextField("PORT:", "", 5, TextField.ANY);
        form.append(portField);

        // Nút lưu
        saveCommand = new Command("Save", javax.microedition.lcdui.Command.OK, 1);
        form.addCommand(saveCommand);

        // Nút đóng
        closeCommand = new Command("Close", javax.microedition.lcdui.Command.EXIT, 1);
        form.addCommand(closeCommand);

        // Đăng ký listener
        form.setCommandListener(this);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Each value is assigned and then saved in turn, so if a later save throws, the earlier
        // fields are already updated and stored.
        if (command == saveCommand) {
        try { 
            // Cập nhật giá trị mới cho NAME
            nameValue = nameField.getString();
            Storage.saveString("name_sv", nameValue); // Lưu lại giá trị của NAME
            // Cập nhật giá trị mới cho IP
            ipValue = ipField.getString();
            Storage.saveString("ip_sv", ipValue); // Lưu lại giá trị của IP
            // Cập nhật giá trị mới cho PORT
            portValue = portField.getString();
            Storage.saveString("port_sv", portValue);// Lưu lại giá trị của PORT
            
            // Đóng form sau khi lưu
            Display.getDisplay(c.core.GameMidlet.instance).setCurrent(c.core.GameCanvas.instance);
        } catch (Exception e) {
            // The canvas is shown again before the message, so the error appears on the game
            // screen and not on the form.
            Display.getDisplay(c.core.GameMidlet.instance).setCurrent(c.core.GameCanvas.instance);
            c.core.GameCanvas.showMessage("Lỗi dữ liệu, vui lòng kiểm tra lại!");
        }} else if (command == closeCommand) {
            // Đóng form mà không lưu
            Display.getDisplay(c.core.GameMidlet.instance)
                         .setCurrent(c.core.GameCanvas.instance);
        }
}

    
    // Phương thức hiển thị form và điền giá trị đã lưu vào các trường
    public void showForm() {
        // Hiển thị giá trị đã lưu trong các trường
        nameField.setString(nameValue);  // Điền lại giá trị NAME
        // After clears() these values are null until the next save.
        ipField.setString(ipValue);     // Điền lại giá trị IP
        portField.setString(portValue);  // Điền lại giá trị PORT
        
        // Hiển thị form
        
        Display.getDisplay(c.core.GameMidlet.instance).setCurrent(form);
    }
    
    public static String getConfigString() {
    // Kiểm tra nếu tất cả các giá trị đã được nhập
        if ((nameValue != null && !nameValue.isEmpty()) &&
            (ipValue != null && !ipValue.isEmpty()) &&
            (portValue != null && !portValue.isEmpty())) {
            // Nếu tất cả các giá trị đều có, trả về chuỗi hoàn chỉnh
            return nameValue + ":" + ipValue + ":" + portValue + ":0,";
        } else {
            // Nếu có giá trị thiếu, trả về chuỗi trống
            return "";
        }
    }

    public static void cinitclone() {
	active = true;
	logo = ImageLoader.load("/mainImage/dvpconfig.png");
    // Right-aligned and vertically centred, e.g. screen 240x320 and logo 40x50 give x 200, y 135.
    logoX = (c.core.GameCanvas.screenWidth - logo.getWidth());
    logoY = (c.core.GameCanvas.screenHeight / 2 - logo.getHeight() / 2);
    }

    /**
     * Resetting active to false stops paint from drawing the logo.
     */
    public static void clears() {
	instance = null;
	active = false;
	logo = null;
	logoX = 0;
	logoY = 0;
	buffer = 0;
	timer = 0;
	debug = false;
        nameValue = null;
        ipValue = null;
        portValue = null;
    }
}
