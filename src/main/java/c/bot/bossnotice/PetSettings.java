package c.bot.bossnotice;

/** The auto-disciple switches (c.mod.features.LoadWatcher) under the name the setup form uses. */
public class PetSettings extends c.mod.features.LoadWatcher {
}
