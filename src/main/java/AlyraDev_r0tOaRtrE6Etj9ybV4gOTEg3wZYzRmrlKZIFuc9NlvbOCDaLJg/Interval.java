/*
 * Holds a mutable integer min, max and step, set through either constructor.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Interval {

    public int min;
    public int max;
    public int step;
	
	public Interval(int min, int max, int step, int frames)
	{
		this.min = min;
		this.max = max;
		this.step = step;
	}
	
	/**
	 * Here step keeps its default of zero.
	 */
	public Interval(int min, int max)
	{
		this.min = min;
		this.max = max;
	}
}
