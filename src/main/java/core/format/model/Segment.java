package core.format.model;

public class Segment {
	
	public int[] values;
	public int start;
	public int length;
	
	/**
	 * The array is kept by reference, not copied, so later changes by the caller show here.
	 */
	public Segment(int start, int length, int[] values) {
		this.start = start;
		this.length = length;
		this.values = values;
	}
}
