/*
 * Mutable holder for one sprite frame's offset, image, size and timing; set() assigns every field
 * except delay.
 */
package app.core;

public final class SkillFrame {
   public int offsetX; public int offsetY;
   public int image; public int width; public int height;
   public int duration; public int delay;
   public boolean looping = false;
   public void set(int x, int y, int img, int w, int h, int d, boolean l){
      offsetX = x; offsetY = y; image = img; width = w; height = h; duration = d; looping = l;
   }
}
