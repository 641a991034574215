package d.core;

/**
 * Plain counters with no locking; each starts at zero.
 */
public final class Stats
{
  public int sent;
  public int received;
  public int errors;
}
