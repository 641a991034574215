// Stand-in for the game client's player state (c.media.Environment) under the names of the copies.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class ClientConfig {

    private static final ClientConfig player = new ClientConfig();

    public int playerX;
    public int playerY;
    /** Id of the player. */
    public int playerId = 1;
    /** Item on the ground being picked. */
    public Target currentTarget;

    public static ClientConfig current() {
        return player;
    }
}
