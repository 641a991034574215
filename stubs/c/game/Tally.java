// Stand-in for the game client's monster list size (the disciple hook listens only while it is positive).
package c.game;

public class Tally {
    public static int count;
}
