/*
 * Effect that shows a state's slots in order at a fixed origin, one slot per update, repeating the
 * sequence before removing itself.
 */
package app.core;

import c.game.Graphics;
import c.game.Renderer;
import c.game.StateTable;
import c.game.text;

public final class SkillTimer extends Effect {
   private text label;
   private int index;
   private int originX;
   private int originY;
   private short ticks = 0;
   private long startTime = 0L;

   public static void spawn(int skillId, int x, int y, int unused){
      SkillTimer t = new SkillTimer();
      // Skill ids are 1-based, so id 1 reads states[0].
      t.label = StateTable.states[skillId - 1];
      // number of times the frame sequence is played before removal
      t.originX = x; t.originY = y; t.ticks = 2;
      tasks.addElement(t);
   }

   @Override
   public void draw(Graphics c){
      if (Graphics.mode == 1) StateTable.counter++;
      // Drawing stops once the shared counter reaches 8; in mode 1 each draw advances it.
      if (StateTable.counter < 8){
         int ax = originX + label.slots[index].id;
         int ay = originY + label.slots[index].x;
         Renderer.drawSprite(c, label.slots[index].y, ax, ay, 0, 3);
      }
   }

   @Override
   public void update(){
      index++;
      // Wrapping past the last slot spends one playthrough; ticks of 2 plays the sequence twice,
      // then removal.
      if (index >= label.slots.length){
         ticks--;
         if (ticks <= 0){ tasks.removeElement(this); return; }
         index = 0;
      }
   }
}
