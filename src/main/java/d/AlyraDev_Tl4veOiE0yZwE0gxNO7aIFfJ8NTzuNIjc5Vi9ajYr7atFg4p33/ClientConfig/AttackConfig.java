package d.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.ClientConfig;

import c.bot.bossnotice.Window2;

/** The attack settings as the d settings form names them: c.bot.bossnotice.Window2. */
public class AttackConfig extends Window2 {
}
