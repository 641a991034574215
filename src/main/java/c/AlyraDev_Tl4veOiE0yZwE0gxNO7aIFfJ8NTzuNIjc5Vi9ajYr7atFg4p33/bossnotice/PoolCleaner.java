package c.AlyraDev_Tl4veOiE0yZwE0gxNO7aIFfJ8NTzuNIjc5Vi9ajYr7atFg4p33.bossnotice;

import c.media.Environment;
import c.game.GameState;
import c.Static;

public class PoolCleaner
{
	static public boolean active; // Removes any env that is not on the player side
	static public boolean autoPick; // Clears the auto-pick item list
	static public boolean messageEnabled; // Clears the item list
	static public boolean locked; // Clears the player info list
	
	static
	{
		Static.regClass(8);
		cinitclone();
	}
	
	/**
	 * Removes any unwanted environments and clears the enabled lists
	 */
	static public void clean()
	{
		if(active && !GameState.environments.isEmpty())
		{
			for(int i = 0; i < GameState.environments.size(); i++)
			{
				final Environment env = (Environment) GameState.environments.get(i);
				
				if(!Environment.getPlayer().isOnPlayerSide(env))
				{
					// Environments are only flagged, not removed, so indices and size stay stable
					// while looping.
					env.pendingRemoval = true;
				}
			}
		}
		
		if(autoPick && !GameState.autoPickItem.isEmpty())
		{
			// Clearing a full-range view empties the list in place, keeping the same list object.
			GameState.autoPickItem.subList(0, GameState.autoPickItem.size()).clear();
		}
		
		if(messageEnabled && !GameState.items.isEmpty())
		{
			GameState.items.subList(0, GameState.items.size()).clear();
		}
		
		if(locked && !GameState.playerInfos.isEmpty())
		{
			GameState.playerInfos.subList(0, GameState.playerInfos.size()).clear();
		}
	}
	
	/**
	 * Nothing to set: all flags default to false, so clean() does nothing until one is enabled.
	 */
	static public void cinitclone()
	{
	}
	
	/**
	 * Clears all the gained resources (variables)
	 */
	static public void clears()
	{
		active = false;
		autoPick = false;
		messageEnabled = false;
		locked = false;
	}
}
