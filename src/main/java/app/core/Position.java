/*
 * Plain mutable x, y, z coordinates, all starting at 0.
 */
package app.core;

public final class Position { public int x, y, z; }
