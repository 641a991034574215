package d.client.ClientConfig;

/** Holds the client the special-item bot waits for on map 176; null while none is held. */
public class ClientHolder {
    /**
     * Created on the first getInstance call.
     */
    private static ClientHolder instance;
    public Object client;

    public static ClientHolder getInstance() {
        if (instance == null) {
            instance = new ClientHolder();
        }
        return instance;
    }

    /**
     * Null until a client is assigned to the field.
     */
    public Object getClient() {
        return client;
    }
}
