/*
 * Declares counters for sends, receives, timeouts and retries, plus reset and a readiness check.
 */
package d.core;

public abstract interface ConnectionMonitor
{
  public abstract int getSendCount();

  public abstract int getRecvCount();

  public abstract int getTimeoutCount();

  public abstract int getRetryCount();

  public abstract void reset();

  public abstract boolean isReady();
}
