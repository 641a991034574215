// Stand-in for the game client's draw helpers under the e family's names: c.game.Renderer.
package app.core2;

public class Renderer extends c.game.Renderer {

    public static void drawCircle(DrawContext g, int sprite, int x, int y, int transform, int anchor) {
        drawSprite(g, sprite, x, y, transform, anchor);
    }
}
