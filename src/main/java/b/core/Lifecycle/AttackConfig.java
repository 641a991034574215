package b.core.Lifecycle;

/** The attack settings (c.bot.bossnotice.Window2) under the name the b family's settings form uses. */
public class AttackConfig extends c.bot.bossnotice.Window2 {
}
