/*
 * Draws a menu image at the right edge of the screen, vertically centered, and builds a popup menu
 * whose commands all call back into one shared listener instance. The static block registers the
 * class and loads the image and position through cinitclone; clears undoes that state. showMenu
 * tags each command with a menu level, and onMenuAction dispatches first on that level, then on
 * the command id.
 */
package b.mod.Lifecycle;

import b.game.MenuActionListener;
import c.ui.NamedVector;
import c.media.Clock;
import b.game.GameService;
import b.game.GameGraphics;
import b.Static;

import javax.microedition.lcdui.Image;

public class ConnectionRegistry implements MenuActionListener {
	   public static boolean loaded;
	   public static Image menuImage;
	   public static int menuX;
	   public static int talleLor;
	   /**
	    * Created lazily by getInstance and set to null by clears, so the next getInstance call
	    * makes a fresh instance.
	    */
	   private static ConnectionRegistry ConnectionRegistry;

	   static {
	      Static.regClass((short)18);
	      cinitclone();
	   }
	   
	   public static ConnectionRegistry getInstance() {
		   if(ConnectionRegistry == null)
		   {
			   ConnectionRegistry = new ConnectionRegistry();
		   }
		  return ConnectionRegistry;  
	   }
	   
	   public static void draw(GameGraphics canvas) {
	      // Nothing is drawn after clears, because it sets loaded to false.
	      if (loaded && !b.ui.MainCanvas.state.paused) {
	         canvas.drawImage(menuImage, menuX, talleLor, 0);
	      }

	   }

	   /**
	    * The level argument is optional: showMenu() builds level 0 with eight commands,
	    * showMenu(1) builds only command 8, and any other level opens an empty menu.
	    */
	   public static void showMenu(int... is) {
			 int i= 0;
			 if(is.length > 0) {
				 i=is[0];
			 }
	      NamedVector menu = new NamedVector("vMenu");
	      switch(i) {
	      case 0:
		      menu.addElement(new b.game.MenuCommand("Dùng Capsule", getInstance(), 1, i));
		      menu.addElement(new b.game.MenuCommand("Dùng Bông Tai", getInstance(),2, i));
		      menu.addElement(new b.game.MenuCommand("", getInstance(),3, i));
		      menu.addElement(new b.game.MenuCommand("", getInstance(),4, i));
		      menu.addElement(new b.game.MenuCommand("", getInstance(),5, i));
		      menu.addElement(new b.game.MenuCommand("Load Map", getInstance(),6, i));
		      menu.addElement(new b.game.MenuCommand("", getInstance(),7, i));
		      menu.addElement(new b.game.MenuCommand("Thêm...",getInstance(), 8, i));
	      break;
	      case 1:
	      menu.addElement(new b.game.MenuCommand("Thêm...",getInstance(), 8, i));
	      break;   
	      }

	      b.ui.MainCanvas.menu.open(menu);
	   }

	   @Override
	   public void onMenuAction(int i, Object o) {

		   // The object is unboxed as an int level. Level 1 does nothing, so command 8 in the
		   // level-1 menu has no effect.
		   switch((int)o) {
		   case 0:
		       switch(i) {
		       case 1:
		    	   CapsuleActions.useHealthCapsule();
		       break;
		       case 2:
		    	   CapsuleActions.useItemByPriority();
		    	   break;
		       case 3:
		    	   GameService.getInstance().sendRequest((byte) 0,  -1);
		   	   break;
		       case 4:
		    	   GameService.getInstance().sendSimpleRequest();
		    	   break;
		       case 5:
		    	   GameService.getInstance().sendByteRequest((byte) 0, (byte) -1);
		    	   break;
		       case 6:
		    	   //load map
		    	   c.client.bossnotice.World.getInstance().snapshotNames();
		    	   break;
		       case 7: 
		    	   c.client.Game.getInstance().sendCommand("");
		    	   break;
		       case 8:
		    	   // Reopens the level-0 menu.
		    	   showMenu();
		    	   break;
		       }
			   break;
		   case 1:
			   break;
		   }
	   }

	   public static void cinitclone() {
	      loaded = true;
	      menuImage = Clock.createImage("/mainImage/myTexture2ddvpmenu.png");
	      // right edge of the screen, vertically centered
	      menuX = b.ui.MainCanvas.screenWidth - menuImage.getWidth();
	      talleLor = b.ui.MainCanvas.screenHeight / 2 - menuImage.getHeight() / 2;
	   }

	   public static void clears() {
	      loaded = false;
	      menuImage = null;
	      menuX = 0;
	      talleLor = 0;
	      ConnectionRegistry = null;
	   }
	}
