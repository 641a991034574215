/*
 * Declares four integer queries, a reset action and a readiness check for implementing types.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public interface Counter
{

    public abstract int getRate();

    public abstract int getCount();

    public abstract int getLimit();

    public abstract int getOffset();

    public abstract void reset();

    public abstract boolean isReady();
}
