/*
 * Pairs a signal type from the Catalog with a delay in milliseconds, and builds a string key from
 * the two.
 */
package c.media;

public final class Signal
{
    public byte code;
    public int millis;
    public SignalType type;
    
    public Signal ()
    {
    }
    public Signal (int type, int delay)
    {
        // types 22 and 23 are the delayed forms of 6 and 7, given in seconds
        if (type == 22)
        {
            // For example, type 22 with delay 2 becomes type 6 with millis 2000.
            type = 6;
            delay *= 1000;
        }
        if (type == 23)
        {
            type = 7;
            delay *= 1000;
        }
        this.millis = delay;
        // After remapping, the type number indexes the shared signalTypes array, so it must lie
        // within that array's bounds.
        this.type = Catalog.getInstance ().signalTypes[type];
    }
    
    public String key ()
    {
        // Signals with the same type name and delay produce the same key.
        return Strings.join (type.name, "#", String.valueOf (millis));
    }
}
