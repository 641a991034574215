package e.features.session;

import e.engine.GameState;
import c.media.Environment;
import e.Static;

public class ListFlusher
{
  public static boolean enabled;
  public static boolean clearPending;
  public static boolean clearMessages;
  public static boolean talleLor;
  
  static
  {
    Static.regClass(8);
    cinitclone();
  }

  public static void flush()
  {
    if ((enabled) && (!GameState.contexts.isEmpty())) {
      for (int index = 0; index < GameState.contexts.size(); index++) {
        Environment context = 
          (Environment)GameState.contexts.get(index);
        // Contexts missing from the current context are only flagged orphaned. None are removed
        // here.
        if (!Environment.getPlayer().isOnPlayerSide(context)) {
          context.pendingRemoval = true;
        }
      }
    }
    
    // Each flag empties its own list in place, independently of the others. Clearing subList(0,
    // size) removes every element.
    if ((clearPending) && (!GameState.pending.isEmpty())) {
      int count = GameState.pending.size();
      GameState.pending.subList(0, count).clear();
    }
    
    if ((clearMessages) && (!GameState.messages.isEmpty())) {
      int count = GameState.messages.size();
      GameState.messages.subList(0, count).clear();
    }
    
    if ((talleLor) && (!GameState.startQueue.isEmpty())) {
      int count = GameState.startQueue.size();
      GameState.startQueue.subList(0, count).clear();
    }
  }

  public static void cinitclone() {}
  
  /**
   * With every flag false, flush does nothing.
   */
  public static void clears() {
    enabled = false;
    clearPending = false;
    clearMessages = false;
    talleLor = false;
  }
}
