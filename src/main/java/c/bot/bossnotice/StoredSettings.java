package c.bot.bossnotice;

import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.AutoFarmer;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossNotifier;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.BossWatch;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Fonts;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Gate;
import c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice.Throttle;
import c.bot.BotSettings;
import c.media.ConfigStore;
import c.mod.bossnotice.BossNoticeTasks;

/** Settings loaded at start: the running features get the values the setup form stored. */
public class StoredSettings {

    public static void load() {
        BotSettings.hideChatVip = Prefs.getBoolean("hideChatVip");
        BossNotifier.getInstance().enabled = Prefs.getBoolean("huntBoss");
        BossNotifier.getInstance().alertMode = Prefs.getBoolean("tiaBoss");
        BossNotifier.getInstance().showTimes = Prefs.getBoolean("bangHPBoss");
        BossNotifier.getInstance().lastMessage = Prefs.getString("bossName");
        // Integer settings are only read when stored, so missing keys keep their defaults, e.g.
        // minHP 100 and maxHP 1000.
        if (has("typeAttack")) Window2.getInstance().attackType = Prefs.getInt("typeAttack");
        if (has("minHP")) Window2.getInstance().minHP = Prefs.getInt("minHP");
        if (has("maxHP")) Window2.getInstance().maxHP = Prefs.getInt("maxHP");
        // Boolean and string settings are read unconditionally.
        BossNoticeTasks.autoUseEnabled = Prefs.getBoolean("askBean");
        BossNoticeTasks.noticeEnabled = Prefs.getBoolean("donateBean");
        BossNoticeTasks.flushEnabled = Prefs.getBoolean("pickingBean");
        BossWatch.armed = Prefs.getBoolean("isBuff");
        BossNoticeTasks.allowedList = Prefs.getString("nameDonate");
        if (has("hpBuff")) BossWatch.minX = Prefs.getInt("hpBuff");
        if (has("mpBuff")) BossWatch.minY = Prefs.getInt("mpBuff");
        if (has("timeChangeZone")) Fonts.cooldownMs = Prefs.getLong("timeChangeZone");
        Fonts.slotList = Prefs.getString("zoneByTime");
        Throttle.allowedNames = Prefs.getString("listCanPick");
        Throttle.allowedIds = Prefs.getString("listCanPickId");
        PetSettings.limitsEnabled = Prefs.getBoolean("autoPetHP");
        PetSettings.autoAttack = Prefs.getBoolean("autoPem");
        PetSettings.debug = Prefs.getBoolean("isFar");
        PetSettings.changeZone = Prefs.getBoolean("changeZone");
        Gate.getInstance().armed = Prefs.getBoolean("isFull");
        Gate.getInstance().idList = Prefs.getString("listItem");
        BotSettings.autoBuffHp = Prefs.getBoolean("gbk");
        BotSettings.autoPet = Prefs.getBoolean("gbvt");
        // A stored value that is not a number makes parseInt throw, and the settings after it are
        // not loaded.
        if (raw("typeGoback").length() > 0) AutoFarmer.primaryCount = Integer.parseInt(raw("typeGoback"));
        if (raw("zoneGoback").length() > 0) AutoFarmer.secondaryCount = Integer.parseInt(raw("zoneGoback"));
        if (raw("numPls").length() > 0) AutoFarmer.minItemCount = Integer.parseInt(raw("numPls"));
    }

    /**
     * Missing keys read as "", which the length checks treat as unset.
     */
    private static String raw(String key) {
        String value = ConfigStore.get(key);
        return value != null ? value : "";
    }

    private static boolean has(String key) {
        return Prefs.getString(key).length() > 0;
    }
}
