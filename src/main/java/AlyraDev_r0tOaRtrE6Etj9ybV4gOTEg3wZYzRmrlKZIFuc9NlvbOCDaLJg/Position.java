/*
 * Holds a row and column pair, plus an id the constructor leaves at zero.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Position {
	public int id;
	public int row, column;

	public Position(final int row, final int column) {
		this.row = row;
		this.column = column;
	}
}
