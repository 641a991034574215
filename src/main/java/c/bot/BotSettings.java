package c.bot;

/** Chat and goback switches of the setup form ("hideChatVip", "gbk", "gbvt"). */
public class BotSettings {
    public static boolean hideChatVip;
    public static boolean autoBuffHp;
    public static boolean autoPet;
}
