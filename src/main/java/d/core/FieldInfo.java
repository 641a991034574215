/*
 * Holds one mutable record in public fields. The constructor fills these fields from its arguments
 * and fixed defaults, and stamps the current global tick. set later overwrites type and two other
 * fields.
 */
package d.core;

public final class FieldInfo
{

    public FieldInfo(int i, short word0, String s, String s1, int j, short 
            word1)
    {
    	// created only for the side effects of its constructor
    	new Trace("vecInfo chientruong");
        StateCounter = 1;
        type = i;
        BeanConfig = word0;
        AttackConfig = s;
        StateLevelCode = s1;
        Fonts = word1;
        // The tick is read only here, so startStamp keeps the creation tick even after set.
        startStamp = c.core.GlobalState.currentTick;
        length = j;
        // A zero or negative j is stored as 1, so j = 0 or j = -5 gives length 1.
        if(length <= 0)
            length = 1;
        offset = 0;
        talleLor = 0;
        Flusher = 4;
        ConnectionRegistry = 6;
    }

    public void set(int i, int j, int k)
    {
        type = i;
        StateVersion = j;
        StateCode = k;
    }

    public int type;
    public String AttackConfig;
    public String StateLevelCode;
    public short BeanConfig;
    public long startStamp;
    public int length;
    public short Fonts;
    public int offset;
    public int talleLor;
    public int Flusher;
    public int ConnectionRegistry;
    public int StateCounter;
    public int StateVersion;
    public int StateCode;
}
