/*
 * Contract for a resettable surface that reports readiness, width, height, depth and a table
 * value.
 */
package app.core;

public interface Surface
{
  public abstract void reset();
  
  public abstract boolean isReady();
  
  public abstract int getWidth();
  
  public abstract int getHeight();
  
  public abstract int getDepth();
  
  public abstract int getTable();
}
