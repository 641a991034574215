package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import d.engine.MenuCallback;
import d.engine.Menu;
import d.engine.MenuCommand;
import d.core.Clock;
import d.engine.GameService;
import d.engine.Graphics;
import d.app.GameScreen;
import d.mod.CommandHandler;
import d.Static;

import javax.microedition.lcdui.Image;

public class MapMenu implements MenuCallback {

	public static boolean loaded;
	public static Image menuImage;
	public static int menuX;
	public static int menuY;

	private static MapMenu instance;

	static {
		// Registers this class with the runtime before its statics are set up
		Static.regClass(18);
		cinitclone();
	}

	public MapMenu() {
	}

	public static MapMenu getInstance() {
		if (instance == null) {
			instance = new MapMenu();
		}
		return instance;
	}

	public static void draw(Graphics g) {
		if (!loaded)
			return;

		// Not drawn while the panel flag is set
		if (GameScreen.panel.isShow)
			return;

		g.drawImage(menuImage, menuX, menuY, 0);
	}

	public static void open(int... typeMenu) {
		int type = 0;
		
		if (typeMenu.length > 0)
			type = typeMenu[0];
		
		Menu bt = new Menu("vMenu");

		switch (type) {
		
		case 0:
			bt.addElement(new MenuCommand("Dùng Capsule", getInstance(), 1, type));
			bt.addElement(new MenuCommand("Dùng Bông Tai", getInstance(), 2, type));
			bt.addElement(new MenuCommand("", getInstance(), 3, type));
			bt.addElement(new MenuCommand("", getInstance(), 4, type));
			bt.addElement(new MenuCommand("", getInstance(), 5, type));
			bt.addElement(new MenuCommand("Load Map", getInstance(), 6, type));
			bt.addElement(new MenuCommand("", getInstance(), 7, type));
			bt.addElement(new MenuCommand("Thêm...", getInstance(), 8, type));
			break;

		case 1:
			bt.addElement(new MenuCommand("Thêm...", getInstance(), 8, type));
			break;
		}

		GameScreen.menuView.show(bt);
	}

	@Override
	public void onAction(int actionID, Object object) {
		int type = (int) object;

		switch (type) {

		case 0:
			switch (actionID) {

			case 1:
				ItemActions.useItemByCount();
				break;

			case 2:
				ItemActions.useItemByPriority();
				break;

			case 3:
				GameService.getInstance().requestAction((byte) 0, -1);
				break;

			case 4:
				GameService.getInstance().useItemByCount();
				break;

			case 5:
				GameService.getInstance().formatSeconds((byte) 0, (byte) -1);
				break;

			case 6:
				MapLoader.getInstance().populate();
				break;

			case 7:
				CommandHandler.getInstance().parseLongAt("");
				break;

			case 8:
				open();
				break;
			}
			break;

		case 1:
			switch (actionID) {

			}
			break;

		}
	}

	// Loads the menu image, placed at the right edge and centred vertically
	public static void cinitclone() {
		loaded = true;
		menuImage = Clock.createImage("/mainImage/myTexture2ddvpmenu.png");

		menuX = GameScreen.width - menuImage.getWidth();
		menuY = GameScreen.height / 2 - menuImage.getHeight() / 2;
	}

	public static void clears() {
		loaded = false;
		menuImage = null;
		menuX = 0;
		menuY = 0;

		instance = null;
	}

}
