// Stand-in for the game client's texts as the route map copy names them: the caption of a listed zone.
package mod.route;

import c.mod.Labels;

public class Texts {
    public static Texts current = new Texts();

    public String zoneLabel = Labels.defaultCaption;
}
