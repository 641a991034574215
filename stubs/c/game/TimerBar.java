// Stand-in for the game client's skill bar: using a skill plays its effect at the player and sends the use.
package c.game;

import c.media.Environment;

public class TimerBar {

    public void refresh(Timer skill, boolean send) {
        skill.lastUse = GameState.time();
        Environment player = Environment.getPlayer();
        Effect.add(skill.effect, player.x, player.y, 0);
        if (send) {
            System.out.println("request: useSkill " + skill.effect + " " + player.x + " " + player.y);
        }
    }
}
