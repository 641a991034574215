/*
 * Holds integer bounds and a step as public, mutable fields.
 */
package d.core;

public final class Range
{
  public int min;
  public int max;
  public int step;

  public Range(int min, int max, int step, int width)
  {
    this.min = min;
    this.max = max;
    this.step = step;
  }

  /**
   * Leaves step at its default of zero.
   */
  public Range(int min, int max) {
    this.min = min;
    this.max = max;
  }
}
