package c.mod.bossnotice;

import c.media.BossTypes;
import c.game.GameScreen;
import c.game.MapTarget;
import c.game.Player;
import c.game.Service;
import c.game.Tickable;
import c.mod.Options;
import c.ui.MainCanvas;

import java.util.ArrayList;
import java.util.List;

// Moves the character map by map along a computed route, jumping ahead with the travel item when it can.
public class AutoTravel implements Tickable
{
    public static AutoTravel instance;

    public static String[] names;
    public static int mode;
    
    private int lastIndex = -1;
    private int currentIndex = -1;

    
    private boolean started = false;
    public boolean available = false;
    public boolean active = false;
    public boolean enabled = false;
    
    private boolean waitingForTarget = false;
    
    public boolean active2 = false;
    public MapTarget pendingEvent = null;
    private boolean paused = false;
    private boolean running = false;
    private boolean itemUsed = false;
    private boolean finished = false;
    private List cachedList = new ArrayList<Integer>();
    
    public List mapList = new ArrayList();
    public List eventQueue = new ArrayList();
    
    /**
     * Runs every tick. Blocked input or a map change skips the tick, and any exception silently
     * ends it.
     */
    public void update()
    {
        try
        {
            if (this.isBlocked())
            {
                return;
            }
            
            if (Player.changingMap)
            {
            	return;
            }
            
            if (Player.keyLocked)
            {
            	return;
            }
            
            if (running)
            {
            	// The item is used at most once per start. This tick returns, and the next tick
            	// turns itemUsed into finished, so the route is built only after the jump has had
            	// a tick.
            	int index = findTeleportIndex();
            	if (index != -1 && !itemUsed && !finished)
            	{
            		if (Options.useCapsule)
            		{
            			if (!isNearCity() && !enabled)
            			{
            				Options.capsuleActive = true;
            				
            				Service.getInstance().useItem((byte) 0, (byte) 1, (byte) index, (short) -1);
            				
            				itemUsed = true;
            				
            				delay(500L);
            				
            				return;
            			}
            		}
            	}
            	
            	if (itemUsed)
            	{
            		itemUsed = false;
            		finished = true;
            	}
            	
            	// The route is built when the jump is done, switched off, not needed near a city,
            	// or impossible with no item slot.
            	if (finished || !Options.useCapsule || isNearCity() || enabled || index == -1)
            	{
            		if (running)
            		{
	            		applyPending();
	            		processAll();
	            		prepareTravel();
	                    
	                    // A route left from an earlier run is reused. Only a null list makes
	                    // findPaths run.
	                    if (cachedList == null)
	                    {
	                        cachedList = findPaths(BossTypes.currentMapId, lastIndex);
	                    }
	                    
	                    if (Options.useCapsule && cachedList != null && !cachedList.isEmpty())
	                    {
	                        boolean found = false;
	                        int foundIndex = -1;
	                        
	                        // Pick the farthest map of the route that the selection panel offers.
	                        int length = MainCanvas.panel.mapNames.length;
	                        // The outer loop walks the route from its end, so the farthest offered
	                        // map wins. Setting found stops both loops after the first match.
	                        for (int pathIndex = cachedList.size() - 1; pathIndex >= 0 && !found; --pathIndex)
	                        {
	                            int mapId = ((Integer) cachedList.get(pathIndex)).intValue();
	                            
	                            for (int i = 0; i < length; ++i)
	                            {
	                            	if (!found)
	                            	{
	                            		String text = MainCanvas.panel.mapNames[i].trim();
	                                    if (text.isEmpty())
	                                    {
	                                    	continue;
	                                    }

	                                    // Panel entries carry a prefix before the map name. It is
	                                    // stripped, and the home entry becomes the name of map 21
	                                    // + gender, so mapIdOf can match the text.
	                                    if (text.startsWith("Về chỗ cũ:"))
	                                    {
	                                        text = text.replace("Về chỗ cũ:", "");
	                                    }
	                                    else if (text.startsWith("Về nhà"))
	                                    {
	                                    	text = text.replace("Về nhà", BossTypes.mapNames[Player.myChar().gender + 21]);
	                                    }

	                                    final int nameMapId = mapIdOf(text);
	                                    if (nameMapId != -1 && nameMapId == mapId)
	                                    {
	                                        foundIndex = pathIndex;
	                                        
	                                        if (MainCanvas.panel.type != 14)
	                                        {
	                                        	Service.getInstance().useItem((byte) 0, (byte) 1, (byte) findTeleportIndex(), (short) -1);
	                                        }
	                                        
	                                        Service.getInstance().selectMap(i);
	                                        found = true;
	                                    }
	                            	}
	                            }	
	                         }	  	                                           
	                   
	                        // The maps before the chosen one are skipped.
	                        if (foundIndex != -1)
	                        {
	                            // Drops the skipped maps so index 0 is where the jump lands. For
	                            // example, route [5, 6, 7, 8] with map 7 offered gives foundIndex
	                            // 2, which leaves [7, 8] and matches currentIndex = 0.
	                            cachedList.subList(0, foundIndex).clear();
	                        }
	                    }
	                    
	                    // With no route, the capsule flag goes back to the stored "xtb" setting.
	                    if (cachedList == null)
	                    {
	                        GameScreen.infoBox.addInfo("Không thể thực hiện!", 0);

	        					try
	        	                {
	        	                    if (MainCanvas.panel.isShown)
	        	                    {
	        	                    	MainCanvas.panel.hide();
	        	                    }
	        	                    
	        	                    if (MainCanvas.panel.isShown)
	        	                    {
	        	                    	MainCanvas.panel.hide();
	        	                    }
	        	                    
	        	                    Options.capsuleActive = Storage.getBoolean("xtb");
	        	                }
	        	                catch (Exception e) {}
	                    }
	                    else
	                    {
	                        available = true;
	                        currentIndex = 0;
	                    }
	                    
	                    // The route is built only once per start, whether or not it was found.
	                    finished = false;
	                    running = false;
	                    
	                    delay(500L);
	                    
	                    return;
            		}
            	}
            }
            
            // Set one tick after a move request. It waits, then heads for the current target if
            // there is one.
            if (waitingForTarget)
            {
            	waitingForTarget = false;
            	
            	delay(200L);
            	
            	final MapTarget event = BossTypes.findTarget();
            	
            	if (event != null)
            	{
                    goToTarget(event);
            	}
            	return;
            }
            
            // Back at the home map (21 + gender) after dying: start over towards the target.
            if (paused && available && BossTypes.currentMapId == Player.myChar().gender + 21)
            {
            	travelTo(lastIndex);
            	
            	paused = false;
            	
            	delay(400L);
            	
            	return;
            }
            
            // Arrival is checked before stepping, so currentIndex + 1 is only read when a next map
            // exists. An empty route throws here, and the catch ends the tick.
            if (available && BossTypes.currentMapId == (Integer) cachedList.get(cachedList.size() - 1))
            {
            	available = false;
            	
            	GameScreen.infoBox.addInfo("Đã tới nơi!", 0);
            	
    			Options.capsuleActive = Storage.getBoolean("xtb");
            	
            	return;
            }
            
            if (available && BossTypes.currentMapId  == (Integer) this.cachedList.get(this.currentIndex))
            {
            	if (!Player.changingMap && !Player.keyLocked && Player.myChar().status != 14 && Player.myChar().hp > 0)
            	{
            		final int nextIndex = (Integer) this.cachedList.get(this.currentIndex + 1);
            		
            		// Moves into maps 160-163, or from them to map 80, need item 992.
            		if (nextIndex >= 160 && nextIndex <= 163 || 
            	            (BossTypes.currentMapId >= 160 && BossTypes.currentMapId <= 163) && nextIndex == 80)
            		{
            			if (!ItemUtil.hasItem(992))
                        {
            				GameScreen.infoBox.addInfo("Không tìm thấy Nhẫn Thời Không!", 0);
                            return;
                        }
            			ItemUtil.useItem(992);
            			
            			waitingForTarget = true;
            			delay(3000L);
            			return;
            		}
            		else
            		{
            			removeByKey(nextIndex);
            			
            			waitingForTarget = true;
            			
            			delay(300L);
            			return;
            		}
            	}
            	else
            	{
            		// When dead or in status 14, the character returns to town. The paused flag
            		// lets the home-map branch resume the route later.
            		if (Player.myChar().status == 14 || Player.myChar().hp <= 0)
            		{
            			Service.getInstance().returnToTown();
            			
	                    paused = true;
	                    
	                    delay(300L);
	                    return;
            		}
            	}
            }
            else
            {
	            // Being on neither the current nor the next route map means the character left the
	            // route. The route is asked for again towards lastIndex.
	            if (available && cachedList != null && BossTypes.currentMapId != (Integer) cachedList.get(this.currentIndex) && BossTypes.currentMapId != (Integer) cachedList.get(this.currentIndex + 1))
	            {
	            	travelTo(lastIndex);
	            	
	            	GameScreen.infoBox.addInfo("Đang tìm đường!", 0);
	            	
	                return;
	            }
            }
            
            // Reaching the next map advances the step and drops any pending target.
            if (available && BossTypes.currentMapId == (Integer) cachedList.get(this.currentIndex + 1))
            {
	            active2 = false;
	            pendingEvent = null;	            
	            ++currentIndex;
            }
        }
        catch (Exception e)
        {
        }
    }
}
