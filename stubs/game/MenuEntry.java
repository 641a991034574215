// Stand-in for the game client's NPC as the route map copy names it: its template id.
package game;

public class MenuEntry {
    public Template template = new Template();

    public static class Template {
        public int id;
    }
}
