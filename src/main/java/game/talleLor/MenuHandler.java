/*
 * Shows a popup menu of actions and draws a menu image at the right edge of the screen. The static
 * initializer registers the class and loads the image and its position into shared static fields,
 * and paint draws it only while those fields are ready. showMenu builds a Menu whose items all
 * report to the shared listener, each carrying its action number and the menu id as user data.
 * onAction picks an action first by that id and then by the number. clears drops the static state
 * and the singleton.
 */
package game.talleLor;

import core.CommandListener;
import core.Menu;
import core.MenuItem;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Clock;
import core.ZoneConfig;
import core.Graphics;
import game.Zone;

import javax.microedition.lcdui.Image;

import unnamed.Static;

public class MenuHandler
    implements CommandListener {

  static {
    // Runs once when the class is first initialized, before any paint or showMenu call can read
    // the static fields.
    Static.regClass(18);
    cinitclone();
  }

  /**
   * Set by cinitclone and reset by clears, and paint draws nothing while it is false.
   */
  public static boolean ready;
  public static Image menuImage;
  public static int menuX;
  public static int menuY;

  /**
   * Created lazily by getInstance and nulled by clears, so the next getInstance builds a fresh
   * listener.
   */
  private static MenuHandler instance;

  public static MenuHandler getInstance() {
    if(instance == null) {
      instance = new MenuHandler();
    }
    return instance;
  }

  public static void paint(Graphics g) {
    // The ready check also keeps paint from drawing after clears has nulled menuImage.
    if(!MenuHandler.ready || Screen.display.overlay.visible) return;
    g.drawImage(MenuHandler.menuImage,
        MenuHandler.menuX,
        MenuHandler.menuY, 0);
  }

  /**
   * With no argument the id is 0, and arguments after the first are ignored. An id other than 0 or
   * 1 shows an empty menu.
   */
  public static void showMenu(int... menuId) {
    int id = 0;
    if(menuId.length > 0) {
      id = menuId[0];
    }

    Menu bt = new Menu("vMenu");
    switch(id) {
      case 0: { // root menu
        // The second argument to MenuItem is the action number and the boxed id is the user data
        // that onAction switches on first.
        bt.addElement(new MenuItem("Dùng Capsule",
            MenuHandler.getInstance(),
            1,
            Integer.valueOf(id)));
        bt.addElement(new MenuItem("Dùng Bông Tai",
            MenuHandler.getInstance(),
            2,
            Integer.valueOf(id)));
        // Items with empty labels still dispatch their actions, here 3, 4, 5 and 7.
        bt.addElement(new MenuItem("",
            MenuHandler.getInstance(),
            3,
            Integer.valueOf(id)));
        bt.addElement(new MenuItem("",
            MenuHandler.getInstance(),
            4,
            Integer.valueOf(id)));
        bt.addElement(new MenuItem("",
            MenuHandler.getInstance(),
            5,
            Integer.valueOf(id)));
        bt.addElement(new MenuItem("Load Map",
            MenuHandler.getInstance(),
            6,
            Integer.valueOf(id)));
        bt.addElement(new MenuItem("",
            MenuHandler.getInstance(),
            7,
            Integer.valueOf(id)));
        bt.addElement(new MenuItem("Thêm...",
            MenuHandler.getInstance(),
            8,
            Integer.valueOf(id)));
        break;
      }
      case 1: { // second level menu
        // This item carries id 1, and onAction's case 1 does nothing for any action number.
        bt.addElement(new MenuItem("Thêm...",
            MenuHandler.getInstance(),
            8,
            Integer.valueOf(id)));
        break;
      }
    }

    Screen.display.menuView.show(bt);
  }

  @Override
  public void onAction(int nb,
                       Object userData) {
    // Expects the boxed Integer menu id that showMenu attached to the item.
    switch(((Integer) userData).intValue()) {
      case 0: { // root menu
        switch(nb) {
          case 1: // Dùng Capsule
          {
            GameTimers.startLongTimer();
            break;
          }
          case 2: // Dùng Bông Tai
          {
            GameTimers.startShortTimer();
            break;
          }
          case 3:
          {
            ZoneConfig.getInstance()
                .setValue((byte) 0,
                    -1);
            break;
          }
          case 4:
          {
            ZoneConfig.getInstance()
                .isConfigEnabled();
            break;
          }
          case 5: // Range
          {
            ZoneConfig.getInstance()
                .setRange((byte) 0,
                    (byte) -1);
            break;
          }
          case 6: // Load Map
          {
            IPathfinder.getInstance()
                .nowMillis();
            break;
          }
          case 7: // clear Label
          {
            Zone.getInstance()
                .setLabel("");
            break;
          }
          case 8: // reopen the root menu
          {
            // Called with no argument, so it rebuilds the root menu with id 0.
            MenuHandler.showMenu();
            break;
          }
        }
        break;
      }
      case 1: { // second level menu
        switch(nb) {
          default:
            break;
        }
        break;
      }
    }
  }

  public static void cinitclone() {
    ready = true;
    menuImage = Clock.loadImage("/mainImage/myTexture2ddvpmenu.png");
    // For example, a 240-wide display and a 40-wide image give x = 200, so the image's right side
    // touches the screen edge.
    menuX = Screen.display.width - menuImage.getWidth(); // right edge
    // For example, height 320 and image height 60 give y = 160 - 30 = 130.
    menuY = (Screen.display.height / 2) - (menuImage.getHeight() / 2); // vertically centered
  }

  /**
   * After this, paint draws nothing until cinitclone runs again.
   */
  public static void clears() {
    ready = false;
    menuImage = null;
    menuX = 0;
    menuY = 0;
    instance = null;
  }

}
