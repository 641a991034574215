// Stand-in for the game client's effect data under the e family's names: the templates by id - 1, and the effect draws
// counted this frame.
package app.core2;

public class Templates {

    public static SkillTemplate[] table = {template(new int[][] {{0, -8, 1}, {-4, -12, 2}, {4, -16, 3}})};

    public static int drawCount;

    /** Each frame: x offset, y offset, sprite. */
    private static SkillTemplate template(int[][] frames) {
        AreaConfig[] areas = new AreaConfig[frames.length];
        for (int i = 0; i < frames.length; i++) {
            areas[i] = new AreaConfig();
            areas[i].set(frames[i][0], frames[i][1], frames[i][2], 0, 0, 0, false);
        }
        return new SkillTemplate(areas);
    }
}
