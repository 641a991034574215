/*
 * Lets the player edit a server name, IP and port on a form, keeps them in static fields and a
 * preference store, and draws a config icon on the game screen. Class loading places the icon at
 * the right edge, centred vertically. getInstance builds one shared form, refresh fills it from
 * the saved values and shows it, and Save stores the edits and returns to the game canvas.
 * buildEntry joins the saved values into one entry, and clears resets all static state.
 */
package e.features.session;

import app.core2.ImageLoader;
import app.core2.DrawContext;
import e.main.GameScreen;
import e.main.Main;
import e.Static;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class ConfigScreen implements CommandListener {
	private static ConfigScreen instance;

	private final Form form;
	private final TextField nameField;
	private final TextField ipField;
	private final TextField portField;
	private final Command saveCommand;
	private final Command closeCommand;

	public static boolean loaded;

	public static Image image;
	public static int logoX;
	public static int logoY;
	public static int marginX;
	public static int midlet;
	public static boolean dirty;
	public static String savedName;
	public static String savedIp;
	public static String savedPort;

	static {
		Static.regClass(15);
		// Runs when the class loads, so the image and position are ready before draw is called.
		cinitclone();
	}

	// Draws the config icon unless the game screen hides the overlay.
	public static void draw(DrawContext dc) {
		if (loaded && !GameScreen.hideOverlay) {
			dc.drawImage(image, logoX, logoY, 0);
		}
	}

	/**
	 * Builds the form on first use; after clears, the next call builds a new one.
	 */
	public static ConfigScreen getInstance() {
		if (instance == null) {
			instance = new ConfigScreen();
		}
		return instance;
	}

	public ConfigScreen() {
		form = new Form("AlyraDev - Config");

		form.append("_____Đổi IP_____");

		nameField = new TextField("NAME:", "", 5000, TextField.ANY);
		form.append(nameField);

		ipField = new TextField("IP:", "", 5000, TextField.ANY);
		form.append(ipField);

		// Takes at most five characters of any kind, so non-digit text is not rejected here.
		portField = new TextField("PORT:", "", 5, TextField.ANY);
		form.append(portField);

		saveCommand = new Command("Save", Command.OK, 1);
		form.addCommand(saveCommand);

		closeCommand = new Command("Close", Command.EXIT, 1);
		form.addCommand(closeCommand);

		form.setCommandListener(this);
	}

	@Override
	public void commandAction(Command cmd, Displayable d) {
		if (cmd == saveCommand) {
			try {
				// Each static field is set before its save, so if a later save throws, earlier
				// fields already hold the new values.
				savedName = nameField.getString();
				PreferenceStore.save("name_sv", savedName);

				savedIp = ipField.getString();
				PreferenceStore.save("ip_sv", savedIp);

				savedPort = portField.getString();
				PreferenceStore.save("port_sv", savedPort);

				Display.getDisplay(Main.midlet).setCurrent(GameScreen.canvas);
			} catch (Exception e1) {
				Display.getDisplay(Main.midlet).setCurrent(GameScreen.canvas);
				GameScreen.showAlert("Lỗi dữ liệu, vui lòng kiểm tra lại!");
			}
		} else if (cmd == closeCommand) {
			Display.getDisplay(Main.midlet).setCurrent(GameScreen.canvas);
		}
	}

	public void refresh() {
		// A null saved value leaves the field empty.
		nameField.setString(savedName);
		ipField.setString(savedIp);
		portField.setString(savedPort);
		Display.getDisplay(Main.midlet).setCurrent(form);
	}

	// Returns "name:ip:port:0," when all three values are set, otherwise an empty string.
	public static String buildEntry() {
		if (savedName == null || savedName.isEmpty() || savedIp == null || savedIp.isEmpty() || savedPort == null
				|| savedPort.isEmpty()) {
			return "";
		}
		String entry = savedName + ":" + savedIp + ":" + savedPort + ":0,";
		return entry;
	}

	public static void cinitclone() {
		loaded = true;
		image = ImageLoader.loadImage("/mainImage/dvpconfig.png");
		// On a 240x320 screen with a 20x30 icon, logoX is 220 and logoY is 160 - 15 = 145.
		logoX = GameScreen.screenWidth - image.getWidth();
		logoY = GameScreen.screenHeight / 2 - image.getHeight() / 2;
	}

	public static void clears() {
		instance = null;
		// With loaded false, draw shows nothing until cinitclone runs again.
		loaded = false;
		image = null;
		logoX = 0;
		logoY = 0;
		marginX = 0;
		midlet = 0;
		dirty = false;
		savedName = null;
		savedIp = null;
		savedPort = null;
	}
}
