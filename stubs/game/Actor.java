// Stand-in for the game client's characters (c.media.Environment), under the names the actor attacker
// copy uses: the player, his bag, position, status and selected skill.
package game;

public class Actor extends c.media.Environment {
    private static final Actor player = new Actor();

    public ZoneEntry[] zones = new ZoneEntry[0];
    public int playerInfoEnabled;
    public int id;
    public int heelIndexSets;
    public int edgeIndexSets;
    public Skill activeSkill = new Skill();

    public static Actor addDirectRoutes() {
        return player;
    }

    public void routesFrom(Object character) {
        add(character);
    }

    /** The selected skill: last use and cooldown. */
    public static class Skill {
        public long capsuleUsed;
        public long selectedIndex = 500;
    }
}
