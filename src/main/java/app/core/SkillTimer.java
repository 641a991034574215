package app.core;

public final class SkillTimer extends Effect {
   private text label;
   private int index;
   private int originX;
   private int originY;
   private short ticks = 0;
   private long startTime = 0L;

   public static void spawn(int skillId, int x, int y, int unused){
      SkillTimer t = new SkillTimer();
      // Skill ids start at 1, so id 1 reads labels[0] and id 0 would throw.
      t.label = SkillLabels.labels[skillId - 1];
      // number of times the frame sequence is played before removal
      t.originX = x; t.originY = y; t.ticks = 2;
      effects.addElement(t);
   }

   @Override
   public void paint(Canvas2 c){
      if (Canvas2.kind == 1) SkillLabels.frameCount++;
      // The frame counter is static, so once eight paints are counted, no timer draws.
      if (SkillLabels.frameCount < 8){
         int ax = originX + label.frames[index].offsetX;
         int ay = originY + label.frames[index].offsetY;
         SkillDrawer.draw(c, label.frames[index].image, ax, ay, 0, 3);
      }
   }

   @Override
   public void update(){
      index++;
      if (index >= label.frames.length){
         ticks--;
         if (ticks <= 0){ effects.removeElement(this); return; }
         index = 0;
      }
   }
}
