package d.core;

import c.media.Catalog;
import c.media.SignalType;
import c.media.Strings;

public final class TimeoutSpec
{
	public int timeout;
	public byte kind;
	public SignalType mode;

	public TimeoutSpec()
	{
	}

	public TimeoutSpec(int mode, int timeout)
	{
		// types 22 and 23 carry the value in seconds and map to types 6 and 7
		if (mode == 22)
		{
			mode = 6;
			// For example, 5 becomes 5000.
			timeout *= 1000;
		}

		if (mode == 23)
		{
			mode = 7;
			timeout *= 1000;
		}

		this.timeout = timeout;
		// After remapping, mode must be a valid index into statusTypes.
		this.mode = Catalog
				.getInstance().signalTypes[mode];
	}

	public String describe()
	{
		// Puts the scaled timeout in place of "#".
		return Strings
				.join(this.mode.name, "#", String.valueOf(this.timeout));
	}
}
