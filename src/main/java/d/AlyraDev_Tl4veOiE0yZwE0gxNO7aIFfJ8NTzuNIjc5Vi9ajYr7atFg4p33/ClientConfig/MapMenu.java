/*
 * Shows a map menu button at the right edge of the screen and the pop-up command menus behind it.
 * Class initialisation loads the button image and position into static fields, which draw reads
 * each frame and clears resets. open builds a "vMenu" list whose commands all call back the shared
 * instance, each carrying an action ID and the menu type. onAction uses that pair to pick a hero,
 * item, world or game call.
 */
package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import d.engine.MenuCallback;
import d.engine.Menu;
import d.engine.MenuCommand;
import c.media.Clock;
import c.common.Hero;
import c.game.Graphics;
import c.core.game;
import c.client.Game;
import c.client.bossnotice.World;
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

	/**
	 * Lazily creates the one callback that every command shares; clears drops it, so the next call
	 * builds a new one.
	 */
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
		if (game.state.paused)
			return;

		g.drawImage(menuImage, menuX, menuY, 0);
	}

	public static void open(int... typeMenu) {
		int type = 0;
		
		// With no argument the type 0 menu is built; only the first argument is read.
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

		game.menus.show(bt);
	}

	@Override
	public void onAction(int actionID, Object object) {
		// open boxed the type into each command, so anything other than an Integer would throw
		// here.
		int type = (int) object;

		switch (type) {

		case 0:
			switch (actionID) {

			case 1:
				ItemActions.useHealthCapsule();
				break;

			case 2:
				ItemActions.useItemByPriority();
				break;

			case 3:
				Hero.getInstance().move((byte) 0, -1);
				break;

			case 4:
				Hero.getInstance().startTwoSeconds();
				break;

			case 5:
				Hero.getInstance().turn((byte) 0, (byte) -1);
				break;

			case 6:
				World.getInstance().snapshotNames();
				break;

			case 7:
				Game.getInstance().sendCommand("");
				break;

			case 8:
				// Replaces the menu with type 1, whose only entry again has ID 8 but lands in the
				// type 1 branch, which runs nothing.
				open(1);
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

		// For example, a 240×320 screen and a 40×60 image give menuX 200 and menuY 160 − 30 = 130.
		menuX = game.screenWidth - menuImage.getWidth();
		menuY = game.screenHeight / 2 - menuImage.getHeight() / 2;
	}

	public static void clears() {
		// With loaded false, draw returns early until cinitclone runs again.
		loaded = false;
		menuImage = null;
		menuX = 0;
		menuY = 0;

		instance = null;
	}

}
