package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

/** Loaded at start: the config form gets the server entry that it stored (empty where nothing is). */
public class ServerEntry {

    public static void load() {
        ConfigForm.nameValue = value("name_sv");
        ConfigForm.ipValue = value("ip_sv");
        ConfigForm.portValue = value("port_sv");
    }

    private static String value(String key) {
        String value = Storage.get(key);
        // Missing keys give "", so the form's fields are never null.
        return value != null ? value : "";
    }
}
