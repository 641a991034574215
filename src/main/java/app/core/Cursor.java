/*
 * Mutable x, y, z coordinates; the two-argument constructor leaves z at 0.
 */
package app.core;

public final class Cursor {
	public int x, y, z;
	public Cursor(int x, int y, int z, @SuppressWarnings("unused") int map) { this.x = x; this.y=y; this.z=z; }
	public Cursor(int x, int y) { this.x = x; this.y = y; }
}
