package d.client.ClientConfig;

/** The config icon and form as the d icon tap/drag names them: ServerConfigScreen. */
public class ImagePanel extends ServerConfigScreen {
}
