/*
 * Shows a MIDP form where the user edits a server name, IP and port, then saves them to static
 * fields and through Main.putString. Save and Close both return the display to Main.instance. The
 * static values refill the fields in show() and are joined by buildEntry(). The static initializer
 * loads a logo that paint draws while active. clears() resets all static state.
 */
package b.features.Lifecycle;

import b.core.GameMidlet;
import b.core.Main;
import app.core.GameClock;
import app.core.Canvas2;
import b.Static;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class ConfigScreen implements CommandListener
{
  private static ConfigScreen instance;
  private final Form form = new Form("Vantor - Config");
  private final TextField nameField;
  private final TextField ipField;
  private final TextField portField;
  private final Command saveCommand;
  private final Command closeCommand;
  public static boolean active;
  public static Image image;
  public static int logoX;
  public static int logoY;
  public static int spacer;
  public static int displayKey;
  public static boolean dirty;
  public static String nameValue;
  public static String ipValue;
  public static String portValue;

  public static void paint(Canvas2 canvas2)
  {
    if ((active) && 
      (!Main.overlay.visible))
    {
      canvas2.drawImage(image, logoX, logoY, 0);
    }
  }

  public static ConfigScreen getInstance()
  {
    // Lazy singleton; clears() sets instance to null, so the next call builds a fresh form and
    // fields.
    if (instance == null) {
      instance = new ConfigScreen();
    }
    return instance;
  }

  public ConfigScreen()
  {
    form.append("_____Đổi IP_____");

    this.nameField = new TextField("NAME:", "", 5000, 0);
    form.append(this.nameField);

    this.ipField = new TextField("IP:", "", 5000, 0);
    form.append(this.ipField);
    
    // Port allows at most 5 characters; constraint 0 is TextField.ANY, so non-digits are not
    // rejected here.
    this.portField = new TextField("PORT:", "", 5, 0);
    form.append(this.portField);

    // Type 4 is Command.OK and type 7 is Command.EXIT, both with priority 1.
    this.saveCommand = new Command("Save", 4, 1);
    form.addCommand(this.saveCommand);

    closeCommand = new Command("Close", 7, 1);
    form.addCommand(closeCommand);

    form.setCommandListener(this);
  }

  @Override
  public void commandAction(Command command, Displayable displayable)
  {
    if (command == this.saveCommand)
    {
            try {
                // Each static value is assigned before its putString call, so if a later putString
                // throws, the earlier values stay updated while the display still returns to
                // Main.instance.
                nameValue = nameField.getString();
                Main.putString("name_sv", nameValue);
                
                ipValue = ipField.getString();
                Main.putString("ip_sv", ipValue);
                
                portValue = portField.getString();
                Main.putString("port_sv", portValue);
                
                Display.getDisplay(GameMidlet.instance).setCurrent(Main.instance);
            } catch (Exception e) {
                Display.getDisplay(GameMidlet.instance).setCurrent(Main.instance);
                Main.log("Lỗi dữ liệu, vui lòng kiểm tra lại!");
            }
    }
    else if (command == closeCommand)
    {
      Display.getDisplay(GameMidlet.instance).setCurrent(Main.instance);
    }
  }

  public void show()
  {
    // Fields are refilled from the last saved static values, so edits left by Close are discarded
    // on the next show.
    nameField.setString(nameValue);
    ipField.setString(ipValue);
    portField.setString(portValue);
    Display.getDisplay(GameMidlet.instance).setCurrent(form);
  }

  // Server entry in the form "name:ip:port:0,", or empty when any part is missing
  public static String buildEntry() {
        if (nameValue == null || nameValue.isEmpty() || ipValue == null || ipValue.isEmpty() || portValue == null || portValue.isEmpty()) {
            return "";
        }
        return nameValue + ":" + ipValue + ":" + portValue + ":0,";
  }

  public static void cinitclone()
  {
    active = true;

    image = GameClock.createImage("/mainImage/dvpconfig.png");
    // The logo is right-aligned and vertically centered, e.g. a 40x60 image on a 240x320 screen
    // gives logoX 200 and logoY 160 - 30 = 130.
    logoX = Main.screenWidth - image.getWidth();
    logoY = Main.screenHeight / 2 - image.getHeight() / 2;
  }

  public static void clears()
  {
    instance = null;
    active = false;
    image = null;
    logoX = 0;
    logoY = 0;
    spacer = 0;
    displayKey = 0;
    dirty = false;
    nameValue = null;
    ipValue = null;
    portValue = null;
  }

  static
  {
    // Registers with Static before cinitclone sets active and loads the image.
    Static.regClass(15);
    cinitclone();
  }
}
