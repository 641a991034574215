// Stand-in for the game client's effect template under the e family's name: its frames (AreaConfig) in play order.
package app.core2;

public class SkillTemplate {

    public AreaConfig[] areas;

    public SkillTemplate(AreaConfig[] areas) {
        this.areas = areas;
    }
}
