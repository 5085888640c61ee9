/*
 * Runs an automated in-game seller as a tick-driven state machine. handleChat turns a customer's
 * chat order into a pending trade. runTick then walks that order through the trade request, item
 * placement, gold and offer checks, confirmation and acceptance, and resets to idle on a timeout
 * or when the player is missing. While idle it walks back to the recorded home spot, messages each
 * watched name in turn, and cycles the stored chat messages. Settings and the name-to-entry table
 * are class-wide statics loaded once at class initialization, and players who are owner, watched
 * or in trustedNames skip the paying-customer checks.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

// This class is a finite state machine
public final class AutoBot extends BotTask {
	// instance
	private static AutoBot instance;
	
	/**
	 * Table of the literal numbers used everywhere. initConstants fills it at the start of
	 * cinitclone, and the instance field initializers (messageIndex, nameIndex) also read it, so
	 * it must be filled before the first constructor runs.
	 */
	private static int[] constants;
	
	static {
		Static.regClass(106);
		// This runs before the static field declarations that appear later in the class. Those
		// declarations have no initializers, so the values loaded here survive. Adding an
		// initializer to any of them would overwrite the loaded settings, because Java runs static
		// initializers in textual order.
		cinitclone();
	}
	
	public static void cinitclone() {
		// Constants
		initConstants();
		
		// name -> TradeEntry
		targetsByName = new Hashtable<>();
		trustedNames = new StringList();
		watchedNames = new StringList();
		// Messages to cycle through
		messages = null;
		messageList = ""; 
		messageIntervalMs = 6*1000;
		lastCycleTime = 0;
		// Default broadcast timeout of 30 minutes, replaced by the stored value when a settings
		// record exists.
		timeoutMinutes = constants[19];
		
		// Load the stored settings
		byte[] data;
		// The stored record is read strictly in this order: int timeout, UTF watched list, UTF
		// owner, UTF trusted list, UTF message list, boolean messagesEnabled, long interval,
		// boolean enabledFlag. Any writer must produce exactly this layout.
		if (isNotNull((data = Storage.readRecord(Strings.decodeHexXor("")))))
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			// On a short or corrupt record, fields read before the failure keep their loaded
			// values, the rest keep the defaults, and the store is deleted.
			try
			{
				timeoutMinutes = dis.readInt();
				watchedNames = parseNameList(dis.readUTF());
				ownerName = dis.readUTF();
				trustedNames = parseNameList(dis.readUTF());
				messageList = dis.readUTF();
				messagesEnabled = dis.readBoolean();
				messageIntervalMs = dis.readLong();
				enabledFlag = dis.readBoolean();
			}
			catch (IOException e)
			{
				// Delete store if error
				Storage.deleteStore(Strings.decodeHexXor(""));
			}
			finally
			{
				try
				{
					dis.close();
					bais.close();
				}
				catch (IOException ignored) {}
			}
		}
		
		// When messageList is empty, messages stays null, which disables the rotating-message
		// branch in runTick.
		if (isNotNull(messageList)) {
			if (isPositive(messageList.length()))
				messages = Chat.split(messageList, Strings.decodeHexXor(""));
		}
		// Fills targetsByName with the stored trade entries; no chat messages are loaded here.
		loadMessages();
	}
	
	/**
	 * Lazily creates one shared instance, without any locking.
	 */
	public static AutoBot getInstance() {
		if (isNull(instance))
			instance = new AutoBot();
		return instance;
	}
	
	// Cooldown between each "broadcast"
	public static long messageIntervalMs;
	public static long lastCycleTime;
	private static boolean messagesEnabled;
	
	/**
	 * Start of the broadcast timeout. An idle broadcast round starts once more than
	 * timeoutMinutes*60000 ms have passed since this time. States 1 and 58 rewrite it to bring the
	 * next round forward.
	 */
	public long lastActionTime;
	/**
	 * Keeps broadcasts at least 60 s apart. handleChat sets it 55 s in the past so that the next
	 * broadcast fires about 5 s later.
	 */
	private long lastMessageTime;
    private long lastWaitTime;
    private long pauseStartTime;
	/**
	 * Home position. The value -1 means unset and disables the walk-back check.
	 */
	private int lastX;
    private int lastY;
    
    public static String[] messages;
    public static String messageList;
    private int messageIndex = constants[0];
    
	public static boolean enabledFlag;
	
	/**
	 * Position in watchedNames of the next name to message. It wraps to 0 once it reaches the list
	 * size.
	 */
	public int nameIndex = constants[0];
	
	public static int timeoutMinutes; 
	
	public static Hashtable targetsByName; // name -> TradeEntry
	public static StringList trustedNames;
	public static StringList watchedNames;
	
	public static String ownerName;
	
    /**
     * Set when a trade request goes out. For 34 s after it, handleChat refuses new orders. reset
     * puts it back to 0.
     */
    private long cooldownStart = 0L;
    
    // Player currently being traded with
	public Player currentPlayer;
	
	private int quantity;
	private TradeEntry currentTarget;
	
	/**
	 * Player id set by setPending, or -1 for none. Together with targetName it decides whether
	 * runTick is idle.
	 */
	private int pendingSlot;
	private String targetName;
	/**
	 * Set after a stack split, or after a split that found no stack. The next reset then asks the
	 * server for an inventory refresh.
	 */
	private boolean needsRefresh;
	/**
	 * Positive values are steps that act. Negative values are waits that only time out here. This
	 * class itself assigns 0, 1, 43, -1, -37, -43, -45, -46 and -57, never 37, 45, 46, 57 or 58,
	 * and the field is public.
	 */
	public int state; // current state
	public long stateStartTime;

	/**
	 * Index of the first name messaged in the current broadcast round, or -1 when no round is
	 * running. The round ends when nameIndex comes back to it.
	 */
	private int lastNameIndex;

	/**
	 * Starts idle with no home position, no pending player and needsRefresh false.
	 */
	public AutoBot() {
		this.lastActionTime = 0L;
		this.lastMessageTime = 0L;
		this.lastWaitTime = 0L;
		this.pauseStartTime = 0L;
		this.lastX = constants[1];
		this.lastY = constants[1];
		this.state = constants[0];
		this.pendingSlot = constants[1];
		this.targetName = null;
		this.needsRefresh = constants[0] != 0;
		this.lastNameIndex = constants[1];
	}

	// Returns state name
	public final String toString() {
		return Strings.decodeHexXor("");
	}
	
	/**
	 * Records the current map, zone and position as home, which runTick later travels and walks
	 * back to. It also starts the broadcast timeout from now.
	 */
	public final void onEnter() {
		super.onEnter();
		
		mapId = MapInfo.currentMapId;
		zoneId = MapInfo.currentZone;
		mapName = MapInfo.getMapName(MapInfo.currentMapId);
		
		this.lastX = Player.getInstance().posX;
		this.lastY = Player.getInstance().posY;
		this.lastActionTime = System.currentTimeMillis();
		reset();
	}
	
	
	// State reset
	private void reset() {
		// Closes whatever is open before clearing fields. The state check must come before state
		// is zeroed, since only state 43 cancels the server dialog. An open trade is cancelled
		// only when no screen is up.
		if (isNotNull(ScreenManager.currentScreen))
		{
			ScreenManager.clearPending();
			if (isEqual(this.state, constants[5]))
				ServerCommands.getInstance().cancelDialog();
		}
		else if (isNonZero(GameScreen.tradeOpen ? 1 : 0))
			ServerCommands.getInstance().cancelTrade();
		else
			GameScreen.getInstance().clearSelection();
		
		this.quantity = constants[0];
		this.state = constants[0];
		this.pendingSlot = constants[1];
		this.targetName = null;
		this.currentPlayer = null;
		this.stateStartTime = 0L;
		this.cooldownStart = 0L;
		this.pauseStartTime = 0L;
		this.currentTarget = null;
		
		// Consumes the refresh request once, so each split triggers at most one refresh.
		if (isNonZero(this.needsRefresh ? 1 : 0)) {
			this.needsRefresh = constants[0] != 0;
			ServerCommands.getInstance().refreshInventory();
		}
	}
	
	/**
	 * Enters state 43 for a player id, with the name kept as a fallback for replies.
	 */
	public final void setPending(int slot, String name) {
		this.pendingSlot = slot;
		this.targetName = name;
		this.state = constants[5];
	}

	public final void runTick() {
		// A suspension aborts the current trade and clears the flag, so the next tick starts from
		// idle.
		if (isNonZero(BotTask.isSuspended() ? 1 : 0))
		{
			reset();
			BotTask.setSuspended(constants[2] != 0);
			return;
		}
		
		// Nothing left to trade
		if (isNonZero(targetsByName.isEmpty() ? 1 : 0))
		{
			// With no entries left, every tick shows a notice and stops chat instead of trading.
			GameScreen.showMessage(Strings.decodeHexXor(""));
			Chat.stop();
			return;
		}
	    
	    // Acts only on the home map and zone. Otherwise control falls through to travelTo at the
	    // end.
	    if (isEqual(mapId, MapInfo.currentMapId)
	    	&& isEqual(zoneId, MapInfo.currentZone))
	    {
	    	// Idle: no pending player
	    	if (isEqual(this.pendingSlot, constants[1]) && (!isNotNull(this.targetName) || isNonZero(targetName.equals("") ? 1 : 0)))
		    {
		    	// Leftover screens and trade selections from a finished trade are closed on each
		    	// idle tick.
		    	if (isNotNull(ScreenManager.currentScreen)) {	
			    	ScreenManager.clearPending();
			    	if (isEqual(this.state, constants[5])) {
			    		ServerCommands.getInstance().cancelDialog();
			    	}
		    	}
		    	if (isNonZero(GameScreen.tradeOpen ? 1 : 0))
		    	{
		    		GameScreen.getInstance().clearSelection();
		    	}

			    // Walk back to the starting position when moved too far away
			    if (notEqual(this.lastX, constants[1]) && notEqual(this.lastY, constants[1])
			    	&& (!isLessOrEqual(Math.abs(this.lastX - Player.getInstance().posX), constants[11])
			        	|| isGreater(Math.abs(this.lastY - Player.getInstance().posY), constants[11])))
			    {
			        // For example, with home at (100,50) and the player at (130,50), |dx| is 30,
			        // which is more than 24. The bot walks home and skips broadcasting this tick.
			        Player.animateTo(this.lastX, this.lastY);
			        return;
			    }
			    Chat.handler.periodicUpdate();
	    		
			    // A broadcast is due when there are watched names, the timeout has passed since
			    // lastActionTime, and more than 60 s have passed since the last broadcast message.
			    if (isNotNull(watchedNames) && isPositive(watchedNames.size())
			    	&& isPositive(compareLongs(System.currentTimeMillis() - lastActionTime, timeoutMinutes * 60000L))
			    	&& isPositive(compareLongs(System.currentTimeMillis() - lastMessageTime, 60000L)))
			    {
			    	// Two slots are kept spare. Broadcasting needs more than two empty slots, and
			    	// the message reports empty slots minus 2.
			    	if (isGreater(countEmptySlots(), constants[3]))
			    	{
			    		if (isGreaterOrEqual(this.nameIndex, watchedNames.size())) this.nameIndex = constants[0];
			    		
			    		String name = (String)watchedNames.elementAt(this.nameIndex);
			    		if (!isNotNull(name) || isNonPositive(name.length()))
			    			return;
			    		// Trace with 3 names, nameIndex 0 and lastNameIndex -1: messages go to 0,
			    		// 1 and 2, one per minute. Then nameIndex wraps to 0, which equals
			    		// lastNameIndex, so the round ends and the timeout restarts.
			    		if (notEqual(this.lastNameIndex, this.nameIndex)) {
			    			this.lastMessageTime = System.currentTimeMillis();
			    			if (!notEqual(this.lastNameIndex, constants[1])
			    				|| isGreater(this.lastNameIndex, watchedNames.size() - constants[2]))
			    				this.lastNameIndex = this.nameIndex;

			    			this.nameIndex += constants[2];
			    			Chat.sendMessage(name, 
			    				Strings.decodeHexXor("")+MapInfo.currentMapId+""+MapInfo.currentZone+""+(countEmptySlots() - constants[3]) + " " + joinNames()+""+Chat.randomInRange(constants[6],constants[7]));
			    			return;
			    		}
			    		this.lastNameIndex = constants[1];
			    	}

			    	// Reached when the round ends or too few slots are free. The next round waits
			    	// a full timeout.
			    	this.lastActionTime = System.currentTimeMillis();
			    	return;
			    }
			    else
			    {
			    	// Chat messages rotate only while no broadcast is due, one every
			    	// messageIntervalMs, wrapping at the end of the array.
			    	if (messagesEnabled && messages != null &&
			    		isPositive(compareLongs(
			    		System.currentTimeMillis() - lastCycleTime, messageIntervalMs)))
			    	{
			    		if (isGreaterOrEqual(messageIndex, messages.length))
			    			messageIndex = constants[0];
			    		Chat.sendThrottledMessage(messages[messageIndex]);
			    		messageIndex += constants[2];
			    		lastCycleTime = System.currentTimeMillis();
			    	}
			    }
			    
			    return;
		    }
		    
	    	// The partner is looked up fresh each tick, by id when one is pending and otherwise by
	    	// the ordering name. A null result sends most states to reset.
	    	if (notEqual(this.pendingSlot, constants[1])) {
	    		this.currentPlayer = GameScreen.findPlayerById(this.pendingSlot);
	    	} else if (isNotNull(this.targetName) && isPositive(this.targetName.length())) {
	    		this.currentPlayer = GameScreen.findPlayerByName(this.targetName);
	    	} else {
	    		this.currentPlayer = null;
	    	}
	    	
	    	try
	    	{
	    		switch(this.state)
	    		{
				// Two-second pause that follows state 57, then reset.
				case -57:
				{
					if (isPositive(compareLongs(System.currentTimeMillis() - this.pauseStartTime, 2000L)))
					{
						reset();
						return;
					}
					return;
				}
	    		// Timed from lastWaitTime, set in state 45, rather than from stateStartTime.
	    		case -46:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			if (isPositive(compareLongs(System.currentTimeMillis() - this.lastWaitTime, 16000L)))
					{
	    				reset(); // Timeout, reset the state
	    				return;
					}
	    			return;
	    		}
	    		case -45:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			// Waits up to 30 s, then tells the partner and resets.
	    			if (isPositive(compareLongs(System.currentTimeMillis() - this.stateStartTime, 30000L)))
					{
	    				Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor(""));
	    				reset(); // Timeout, reset the state
	    				return;
					}
	    			return;
	    		}
	    		case -43:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			// Waits up to 10 s after the follow request, then resets.
	    			if (isPositive(compareLongs(System.currentTimeMillis() - this.stateStartTime, 10000L)))
					{
	    				reset(); // Timeout, reset the state
						return;
					}
	    			return;
	    		}
	    		case -37:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			// Waits up to 60 s after the trade is confirmed, then tells the partner and
	    			// resets.
	    			if (isNonNegative(compareLongs(System.currentTimeMillis() - this.stateStartTime, 60000L)))
					{
	    				Chat.sendMessage(currentPlayer.displayName, Strings.decodeHexXor(""));
	    				reset(); // Timeout, reset the state
	    				return;
	    			}
	    			return;
	    		}
	    		case -1:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}

					// Waits up to 35 s after the trade request, then tells the partner and resets.
					if (isNonNegative(compareLongs(System.currentTimeMillis() - this.stateStartTime, 35000L)))
					{
						Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor(""));
						reset();
						return;
					}
	    			return;
	    		}
	    		case 1: 
	    			{
		    			// Validates the order placed by handleChat: stock, quantity, a stack of
		    			// the exact size, and distance to the buyer.
		    			if (isNull(currentPlayer)) {
		    				// The player is gone, reply to the stored name
		    				if (isNotNull(targetName) && isPositive(targetName.length())) {
		    					Chat.sendMessage2(this.targetName, Strings.decodeHexXor("")+MapInfo.currentMapName
		    						+Strings.decodeHexXor("")+MapInfo.currentZone+Strings.decodeHexXor(""));
		    				}
		    				reset();
		    				return;
		    			}
		    			
		    			int available;
		    			// Out of stock. If no entry has stock and more than two slots are free,
		    			// the next broadcast is moved to 5 minutes after the last action. For
		    			// example, with a 30-minute timeout and 2 minutes elapsed, lastActionTime
		    			// becomes now minus 1,620,000 ms, so the 1,800,000 ms threshold is reached
		    			// 3 minutes later.
		    			if (isZero(available = countItems(currentTarget.item.id))) {
		    				if (isZero(hasActiveTarget() ? 1 : 0)
		    					&& isGreater(countEmptySlots(), constants[3]))
		    				{
		    					long elapsed;
		    					if (isNonNegative(compareLongs(
		    						elapsed = System.currentTimeMillis() - lastActionTime, 300000L)))
		    					{
		    						lastActionTime = 0L;
		    					}
		    					else
		    					{
		    						lastActionTime = System.currentTimeMillis() 
		    							- (timeoutMinutes * 60000L - (300000L - elapsed));
		    					}
		    				}
		    				Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor(""));
		    				reset();
		    				return;
		    			}
		    			// Rejects an order larger than the unselected stock and reports the count
		    			// that is available.
		    			if (isGreater(quantity, available)) {					    			
		    				Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor("")+
		    					available
		    					+Strings.decodeHexXor("")+available+" "+currentTarget.label);
		    				
		    				reset();
		    				return;
		    			}
		    			
		    			// A stackable item needs a stack of exactly the asked quantity
		    			if (isNonZero(currentTarget.item.stackable ? 1: 0)
		    				&& isEqual(findSlotIndex(currentTarget.item.id, quantity), constants[1]))
		    			{
		    				// Looks for a stack strictly larger than the order, since no exact one
		    				// exists. For example, an order of 5 with stacks of 3 and 8 splits 5
		    				// off the 8.
		    				ItemSlot foundSlot = null;
		    				for(int i = constants[0]; isLess(i, Player.getInstance().activeItems.length); i++)
		    				{
		    					ItemSlot slot = Player.getInstance().activeItems[i];
		    					if (isNotNull(slot) && isZero(slot.selected ? 1 : 0) && isEqual(slot.config.id, currentTarget.item.id)
		    						&& isGreater(slot.count, quantity))
		    					{
		    						foundSlot = slot;
		    						break;
		    					}
		    				}
		    				if (isNull(foundSlot))
		    				{
		    					Chat.sendMessage(currentPlayer.displayName, Strings.decodeHexXor(""));
		    					needsRefresh = constants[2] != 0;
		    					reset();
		    					return;
		    				}
		    				ServerCommands.getInstance().splitStack(foundSlot.index, quantity);		    					
		    				InventoryView.refresh();
		    				// Checks again after the split. If the exact stack still isn't found,
		    				// the order is dropped.
		    				if (isEqual(findSlotIndex(currentTarget.item.id, quantity), constants[1])) {	    					
		    					Chat.sendMessage(currentPlayer.displayName, Strings.decodeHexXor(""));
		    					reset();
		    					return;
		    				}
		    				needsRefresh = constants[2] != 0;
		    			}
		    			
		    			// The buyer must be within 60 horizontally and 40 vertically, or reachable
		    			// by Player.canReach.
		    			if ((isLessOrEqual(Math.abs(Player.getInstance().posX - currentPlayer.posX), constants[12])
		    				&& !isGreater(Math.abs(Player.getInstance().posY - currentPlayer.posY), constants[13]))
		    				|| !isZero(Player.canReach(currentPlayer.posX, currentPlayer.posY) ? 1 : 0))
		    			{
		    				// Send the price and ask for a trade
		    				Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor("")
								   +quantity+""+currentTarget.item.name+Strings.decodeHexXor("")
								   +TextUtil.formatNumber(String.valueOf(quantity*currentTarget.price))+Strings.decodeHexXor(""));
		    			    // After the price message and a 3 s pause, waits in -1 and starts the
		    			    // order cooldown before sending the request.
		    			    BotTask.sleep(3000L);
		    				this.state = constants[1];
		    				this.stateStartTime = System.currentTimeMillis();
		    				this.cooldownStart = System.currentTimeMillis();
		    				ServerCommands.getInstance().sendTradeRequest(currentPlayer.attackRange);
		    				return;
		    			}
		    			
		    			Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor(""));
		    			reset();
		    			return;
	    			}
	    		case 37:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			// Acts only once the trade window is open and the partner's offer array
	    			// exists. Otherwise it times out after 35 s.
	    			if (isNonZero(GameScreen.tradeOpen ? 1 : 0) && isNotNull(GameScreen.partnerOffer)) {
	    				// Getting current player name
	    				String cp = currentPlayer.displayName;
	    				
	    				if (isZero(isWatched(cp) ? 1 : 0) && isZero(isOwner(cp) ? 1 : 0) && isZero(isTrusted(cp) ? 1 : 0))
	    				{
	    					if (isNonZero(currentTarget.item.stackable ? 1 : 0))
	    					{
	    						int foundSlot;
	    						// A stackable item needs a stack of exactly the ordered quantity,
	    						// added as a single slot.
	    						if (notEqual(foundSlot = findSlotIndex(currentTarget.item.id, quantity), constants[1]))
	    						{
	    							GameScreen.selectedIndex = foundSlot;
	    							GameScreen.getInstance().addSelectedItem();
	    							BotTask.sleep(1000L);
	    							this.state = constants[14];
	    							this.stateStartTime = System.currentTimeMillis();
	    							GameScreen.getInstance().confirmTrade();
	    							return;
	    						}
	    						Chat.sendMessage(cp, Strings.decodeHexXor(""));
	    						reset();
	    						return;
	    					}
	    					// Add single items to the trade
	    					int cnt = constants[0];
	    					for(int i = constants[0]; isLess(i, Player.getInstance().activeItems.length); i++) {
	    						ItemSlot slot = Player.getInstance().activeItems[i];
	    						if (isNotNull(slot) && isZero(slot.selected ? 1 : 0)
	    							&& isEqual(slot.config.id, currentTarget.item.id))
	    						{
	    							GameScreen.selectedIndex = i;
	    							GameScreen.getInstance().addSelectedItem();
	    							cnt++;
	    							if (!isLess(cnt, quantity) || !isLess(cnt, constants[10])) break;
	    						}
	    					}
	    					BotTask.sleep(1000L);
	    					this.state = constants[14];
	    					this.stateStartTime = System.currentTimeMillis();
	    					GameScreen.getInstance().confirmTrade();
	    					return;
	    				}
	    				// The owner is offered all of the bot's gold, and the local gold count is
	    				// zeroed.
	    				if (isNonZero(isOwner(cp) ? 1 : 0))
	    				{
	    					GameScreen.getInstance().offeredGold = Player.getInstance().goldAmount;
	    					Player.getInstance().goldAmount = constants[0];
	    				}
	    				this.state = constants[14];
	    				this.stateStartTime = System.currentTimeMillis();
	    				return;
	    			}
	    			if (isPositive(compareLongs(System.currentTimeMillis() - this.stateStartTime, 35000L)))
	    			{
	    				reset(); // Timeout, reset the state
	    				return;
	    			}
	    			return;
	    		}
	    		case 43:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}

	    			// For customers, sends the entry list through DelayedSender and resets.
	    			// Watched, owner and trustedNames players get a follow request instead.
	    			String cp = currentPlayer.displayName;
	    			if (isZero(isWatched(cp) ? 1 : 0) && isZero(isOwner(cp) ? 1 : 0)
	    				&& isZero(isTrusted(cp) ? 1 : 0)) {
	    				BotTask.sleep(1000L);
	    				sendMessage(cp);
	    				reset();
	    				return;	
	    			}

	    			if (isNonZero(isWatched(cp) ? 1 : 0))
	    				Chat.sendMessage(currentPlayer.displayName, Strings.decodeHexXor("")+(countEmptySlots() - constants[3])+""+Chat.randomInRange(constants[6],constants[7]));
	    			
	    			BotTask.sleep(1000L);
	    			this.state = constants[15];
	    			this.stateStartTime = System.currentTimeMillis();
	    			ServerCommands.getInstance().followPlayer(currentPlayer.attackRange);
	    			return;
	    		}
	    		case 45:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}

	    			// Acts once tradeStage is positive. Otherwise it times out after 10 s.
	    			if (isPositive(GameScreen.getInstance().tradeStage))
	    			{
	    				String cp = currentPlayer.displayName;
	    				
	    				if (isZero(isWatched(cp) ? 1 : 0) && isZero(isOwner(cp) ? 1 : 0)
	    					&& isZero(isTrusted(cp) ? 1 : 0))
	    				{
							// Price check. For example, 4 items at 250 need at least 1000 partner
							// gold, or the trade is dropped with the required amount quoted.
							int needsCost = quantity * currentTarget.price;
							if (isLess(GameScreen.getInstance().partnerGold, needsCost)) {
								Chat.sendMessage2(currentPlayer.displayName,
								   Strings.decodeHexXor("")+TextUtil.formatNumber(String.valueOf(quantity*currentTarget.price))+Strings.decodeHexXor(""));
								reset();
								return;
							}
							
							// Rejects the trade when the partner offers any item at all.
							if (isNonZero(hasFreeSlots() ? 1 : 0)) {
								Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor(""));
								reset();
								return;
							}
	    				}
	    				
		    			// Confirms only if not yet confirmed. lastWaitTime starts the 6 s delay
		    			// that state 46 waits for.
		    			if (isZero(GameScreen.getInstance().confirmFlag))
		    			{
		    				BotTask.sleep(1000L);
		    				GameScreen.getInstance().confirmTrade();
		    			}
		    			
		    			this.state = constants[16];
		    			this.stateStartTime = System.currentTimeMillis();
		    			this.lastWaitTime = System.currentTimeMillis();
		    			return;
	    			}
	    			if (isPositive(compareLongs(System.currentTimeMillis() - this.stateStartTime, 10000L)))
					{
						reset(); // Timeout, reset the state
						return;
					}
	    			return;
	    		}
	    		case 46:
	    		{
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			// Wait 6 seconds after the previous step
	    			if (isGreaterOrEqual(GameScreen.getInstance().tradeStage, constants[3])
	    				&& isNonNegative(compareLongs(System.currentTimeMillis() - this.lastWaitTime, 6000L)))
	    			{
	    				String cp = currentPlayer.displayName;
	    				
	    				if (isZero(isWatched(cp) ? 1 : 0) && isZero(isOwner(cp) ? 1 : 0)
	    					&& isZero(isTrusted(cp) ? 1 : 0))
	    				{
	    					// Repeats the gold and offer checks of state 45 just before accepting.
	    					int needsCost = quantity * currentTarget.price;
	    					if (isLess(GameScreen.getInstance().partnerGold, needsCost)) {
	    						Chat.sendMessage2(currentPlayer.displayName,
	    						   Strings.decodeHexXor(""));
	    						reset();
	    						return;
	    					}
	    					
	    					if (isNonZero(hasFreeSlots() ? 1 : 0)) {
	    						Chat.sendMessage2(currentPlayer.displayName, Strings.decodeHexXor(""));
	    						reset();
	    						return;
	    					}
	    				}
	    				
	    				this.state = constants[17];
	    				this.stateStartTime = System.currentTimeMillis();
	    				GameScreen.getInstance().acceptTrade();
	    				return;
	    			}
	    			if (isPositive(compareLongs(System.currentTimeMillis() - this.stateStartTime, 16000L)))
					{
	    				reset(); // Timeout, reset the state
	    				return;
					}
	    			return;
	    		}
	    		case 57:
	    		{
	    			// Starts the 2 s pause of state -57.
	    			this.pauseStartTime = System.currentTimeMillis();
	    			this.state = constants[18];
	    			return;
	    		}
	    		case 58:
	    		{
	    			// Ends a trade. Watched players restart the 60 s broadcast spacing, and
	    			// customers get the same stock-based timeout shift as state 1 plus a closing
	    			// message.
	    			this.needsRefresh = constants[0] != 0;
	    			if (isNull(currentPlayer)) {
	    				reset();
	    				return;
	    			}
	    			String cp = currentPlayer.displayName;
	    			if (isNonZero(isWatched(cp) ? 1 : 0))
	    			{
	    				this.lastMessageTime = System.currentTimeMillis();
	    			}
	    			else if (isZero(isOwner(cp) ? 1 : 0) && isZero(isTrusted(cp) ? 1 : 0))
	    			{
	    				if (isZero(hasActiveTarget() ? 1 : 0) && isGreater(countEmptySlots(), constants[3]))
	    				{
	    					long elapsed;
	    					if (isNonNegative(compareLongs(
	    						elapsed = System.currentTimeMillis() - lastActionTime, 300000L)))
	    					{
	    						lastActionTime = 0L;
	    					}
	    					else
	    					{
	    						lastActionTime = System.currentTimeMillis()
	    							- (timeoutMinutes * 60000L - (300000L - elapsed));
	    					}
	    				}
	    				Chat.sendMessage2(cp, Strings.decodeHexXor(""));
	    			}
	    			reset();
	    			break;
	    		}
	    		default:
	    			return;
	    	} // end of switch
	    	} catch(Exception e) {
	    		return;
	    	}

	    	return;
		}
		super.travelTo(mapId, zoneId, lastX, lastY);
	}

	/**
	 * Compares names after stripPackage. A null ownerName matches nobody.
	 */
	private static boolean isOwner(String name) {
		return isNotNull(ownerName) ? isNonZero(stripPackage(ownerName).equals(stripPackage(name)) ? 1 : 0) ? constants[2] != 0 : constants[0] != 0 : constants[0] != 0;
	}

	/**
	 * Matches the tag-stripped name against the stored list, whose names were also stripped when
	 * parsed.
	 */
	private static boolean isTrusted(String name) {
		if (isPositive(trustedNames.size()) && isNonZero(trustedNames.contains(stripPackage(name)) ? 1 : 0))
			return constants[2] != 0;
		return constants[0] != 0;
	}

	private static boolean isWatched(String name) {
		if (isPositive(watchedNames.size()) && isNonZero(watchedNames.contains(stripPackage(name)) ? 1 : 0))
			return constants[2] != 0;
		return constants[0] != 0;
	}

	/**
	 * Joins the item ids of the entries, not their keys, in Hashtable enumeration order.
	 */
	private static String joinNames() {
		String s = "";
		if (isZero(targetsByName.isEmpty() ? 1 : 0))
		{
			int cnt = constants[0];
			for (Enumeration e = targetsByName.keys(); isNonZero(e.hasMoreElements() ? 1 : 0);) {
				String key = (String)e.nextElement();
				TradeEntry trader = null;
				if (isNotNull((trader = (TradeEntry)targetsByName.get(key))))
				{
					if (isPositive(cnt)) s += "";
					s += String.valueOf(trader.item.id);
					cnt++;
				}	
			}		
		}
		return s;
	}
	
	/**
	 * Empty slots are the null entries in activeItems.
	 */
	private static int countEmptySlots() {
		int emptyCount = constants[0];
		for(int i = constants[0]; isLess(i, Player.getInstance().activeItems.length); i++) {
			if (isNull(Player.getInstance().activeItems[i])) {
				emptyCount++;
			}
		}
		return emptyCount;
	}
	
	/**
	 * Two lines per entry, numbered from 1: the label and item name, then the formatted price.
	 */
	public static StringList buildEntryList() {
		StringList el = new StringList();
		if (isZero(targetsByName.isEmpty() ? 1 : 0))
		{
			int cnt = constants[2];
			for (Enumeration e = targetsByName.keys(); isNonZero(e.hasMoreElements() ? 1 : 0);) {
				String key = (String)e.nextElement();
				TradeEntry trader = null;
				if (isNotNull((trader = (TradeEntry)targetsByName.get(key))))
				{
					el.addElement(cnt+Strings.decodeHexXor("")+trader.label+""+trader.item.name+"");
					el.addElement(Strings.decodeHexXor("")+TextUtil.formatNumber(String.valueOf(trader.price))+Strings.decodeHexXor(""));
					cnt++;
				}	
			}		
		}
		return el;
	}

	/**
	 * Returns true when any slot of the partner's offer holds something. With no offer array it
	 * returns false.
	 */
	private static boolean hasFreeSlots() {
		if (isNotNull(GameScreen.partnerOffer)) {
			for(int i = constants[0]; isLess(i, GameScreen.partnerOffer.length); i++) {
				if (isNotNull(GameScreen.partnerOffer[i]))
					return constants[2] != 0;
			}
		}
		return constants[0] != 0;
	}
	
	// Counts the items of the given kind, stack sizes included
	public static int countItems(short itemId) {
		// Selected slots are skipped. Stackable slots add their count, and others add 1 each.
		int cnt = constants[0];
		for(int slotIndex = constants[0]; isLess(slotIndex, Player.getInstance().activeItems.length); slotIndex++) {
			ItemSlot slot = Player.getInstance().activeItems[slotIndex];
			if (isNotNull(slot) && isZero(slot.selected ? 1 : 0) && isEqual(slot.config.id, itemId)) {
				if (isNonZero(slot.config.stackable ? 1 : 0))
					cnt += slot.count;
				else
					cnt++;
			}
		}
		return cnt;
	}
	
	// Returns the index of a stack holding exactly the given count, or -1
	private static int findSlotIndex(short itemId, int count) {
		for(int slotIndex = constants[0]; isLess(slotIndex, Player.getInstance().activeItems.length); slotIndex++) {
			ItemSlot slot = Player.getInstance().activeItems[slotIndex];
			if (isNotNull(slot) && isZero(slot.selected ? 1 : 0) && isEqual(slot.config.id, itemId)
				&& isEqual(slot.count, count)) {
				return slot.index;
			}
		}
		return constants[1];
	}
	
	/**
	 * Ignores all chat when there are no entries. Watched senders control broadcasts, and other
	 * messages without an order prefix get the entry list.
	 */
	public final void handleChat(String sender, String message) {
		if (isZero(targetsByName.isEmpty() ? 1 : 0))
		{
			if (isNonZero(message.equals(Strings.decodeHexXor("")) ? 1 : 0))
			{
				if (isNonZero(isWatched(sender) ? 1 : 0))
				{
					// Setting the time 55 s back makes the 60 s broadcast gap expire about 5 s
					// from now.
					lastMessageTime = System.currentTimeMillis() - 55000L;
					return;
				} 
			}
			else if (notEqual(message.indexOf(Strings.decodeHexXor("")), constants[1])
				&& isNonZero(isWatched(sender) ? 1 : 0))
			{
				if (isGreater(countEmptySlots(), constants[3]))
				{
					Chat.sendMessage(sender,
						Strings.decodeHexXor("")+MapInfo.currentMapId+""+MapInfo.currentZone+""+(countEmptySlots() - constants[3]) + " " + joinNames()+""+Chat.randomInRange(constants[6],constants[7]));
				}
				else
				{
					Chat.sendMessage2(sender, Strings.decodeHexXor(""));
				}
				
			}
			else if (notEqual(message.indexOf(Strings.decodeHexXor("")), constants[1])
				&& isNonZero(isWatched(sender) ? 1 : 0))
			{
				// Triggers the next broadcast
				lastMessageTime = System.currentTimeMillis() - 55000L;
				return;
			}
			else if ((isZero(message.startsWith(Strings.decodeHexXor("")) ? 1 : 0) 
				&& isZero(message.startsWith(Strings.decodeHexXor("")) ? 1 : 0)) ) 
			{
				sendMessage(sender);
			}
			else
			{
				// While trading, orders from anyone else get a busy reply. A message from the
				// current partner is ignored.
				if (isNotNull(currentPlayer))
				{
					// Busy with another player
					if (isZero(currentPlayer.displayName.equals(sender) ? 1 : 0))
					{
						Chat.sendMessage2(sender, Strings.decodeHexXor(""));
						return;
					}
				}
				else
				{
					// Wait for the cooldown after the last trade
					long cd = 0L;
					// For example, 12,500 ms after a request, the reply quotes 35 - 12 = 23
					// seconds.
					if (isNonPositive(compareLongValues((cd = System.currentTimeMillis() - cooldownStart), 34000L)))
					{
						Chat.sendMessage2(sender, Strings.decodeHexXor("")
							+ (constants[8] - (int)(cd/1000L)) + Strings.decodeHexXor(""));
						return;
					}					
					// An order needs at least three space-separated words: word 1 is the quantity
					// and word 2 is the entry key.
					String[] split = Chat.split(message, " ");
					if (isGreaterOrEqual(split.length, constants[9]))
					{
						// Check if name is existing
						if (isZero(targetsByName.containsKey(split[constants[3]]) ? 1 : 0))
						{
							sendMessage(sender);
							return;
						}
						// Checks if string is number
						int newQuantity = 0;
						try
						{
							// Zero, negative or non-numeric quantities get the entry list instead.
							if (isNonPositive((newQuantity = Integer.parseInt(split[constants[2]]))))
							{
								sendMessage(sender);
								return;
							}
						}
						catch(NumberFormatException ignored){sendMessage(sender); return;}
						
						currentTarget = (TradeEntry)targetsByName.get(split[constants[3]]);
						if (isNotNull(currentTarget))
						{
							// Non-stackable items are capped
							quantity = isNonZero(currentTarget.item.stackable ? 1 : 0) ? newQuantity
								: (isLess(newQuantity, constants[10]) ? newQuantity : constants[10]);
							targetName = sender;
							// State 1 with targetName set and pendingSlot -1 takes runTick out of
							// idle.
							state = constants[2];
							return;
						}
						// Drops a key that maps to no entry and saves the table.
						targetsByName.remove(split[constants[3]]);
						saveEntries();
						System.out.println(Strings.decodeHexXor(""));
						return;
					}
					sendMessage(sender);
				}
			}
		}
	}
	
	/**
	 * Only one DelayedSender runs at a time. Calls made while one is running are dropped.
	 */
	public static void sendMessage(String sender) {
		if (isZero(targetsByName.isEmpty() ? 1 : 0) && isZero(DelayedSender.running ? 1 : 0)) {
			new DelayedSender(sender).start4();
		}		
	}
    
	// True if any entry still has items in the inventory
	private static boolean hasActiveTarget() {
		// True as soon as any entry has unselected stock.
		if (isZero(targetsByName.isEmpty() ? 1 : 0))
		{
			for (Enumeration e = targetsByName.keys(); isNonZero(e.hasMoreElements() ? 1 : 0);) {
				String key = (String)e.nextElement();
				TradeEntry trader = null;
				if (isNotNull((trader = (TradeEntry)targetsByName.get(key)))
					&& isPositive(countItems(trader.item.id)))
					return constants[2] != 0;
			}		
		}
		return constants[0] != 0;
	}
	
    /**
     * Writes key, item id and price for each entry, in the field order loadMessages reads back. An
     * empty table deletes the store instead.
     */
    public static void saveEntries() {
    	String entries = "";
		if (isZero(targetsByName.isEmpty() ? 1 : 0))
		{
			int cnt = constants[0];
			for (Enumeration e = targetsByName.keys(); isNonZero(e.hasMoreElements() ? 1 : 0);) {
				String key = (String)e.nextElement();
				TradeEntry trader = null;
				if (isNotNull((trader = (TradeEntry)targetsByName.get(key))))
				{
					if (isPositive(cnt)) entries += "";
					entries += key + ""+trader.item.id + ""+trader.price;
					cnt++;
				}	
			}		
		}
		if (isPositive(entries.length()))
			Storage.saveString(Strings.decodeHexXor(""), entries);
		else
			Storage.deleteStore(Strings.decodeHexXor(""));
    }
    
    // Returns the part after the last ']'
    public static String stripPackage(String input) {
		int index;
		// For example, "[abc]Name" becomes "Name". A string without ']' is returned unchanged.
		if (notEqual((index = input.lastIndexOf(constants[4])), constants[1])) {
			input = input.substring(index + constants[2]);
		}
		return input;
    }
    
    /**
     * Trims each name, skips empty ones, and strips tags so later lookups match isTrusted and
     * isWatched.
     */
    private static StringList parseNameList(String input) {
    	StringList list = new StringList();
		String s = null;
    	if (isNotNull(input) && isPositive(input.length()))
		{
			String[] names = Chat.split(input, "");
			for(int i = constants[0]; isLess(i, names.length); i++)
			{
				if (isPositive((s = names[i].trim()).length()))
					list.addElement(stripPackage(s));
			}
		}
		return list;
    }
    
	/**
	 * Each line becomes an entry keyed by its first field, with the item id and price read from
	 * the next two fields. Lines with a non-numeric id or price, an unknown item, an empty key or
	 * a non-positive price are skipped.
	 */
	private static void loadMessages()
	{
		String s = null;
		if (isNotNull((s = Storage.readString(Strings.decodeHexXor(""))))
			&& isPositive(s.length()))
		{
			String[] lines = Chat.split(s, "");
			for(int i = constants[0]; isLess(i, lines.length); i++ )
			{
				String[] fragments = Chat.split(lines[i], "");
				try
				{
					ItemDef def = ItemDefs.findById(Short.parseShort(fragments[constants[2]]));
					int price = Integer.parseInt(fragments[constants[3]]);
					if (isPositive(fragments[constants[0]].length())
						&& isNotNull(def)
						&& isPositive(price)) {
						
						targetsByName.put(fragments[constants[0]],
							new TradeEntry(def, price, fragments[constants[0]]));
					}
				}
				catch(NumberFormatException ignored)
				{
					// For invalid numbers, do nothing
				}
			}
		}
	}

	/**
	 * Returns the first entry for the item in Hashtable enumeration order, or null.
	 */
	public static TradeEntry findEntryByItem(short itemId) {
		if (isZero(targetsByName.isEmpty() ? 1 : 0))
		{
			for (Enumeration e = targetsByName.keys(); isNonZero(e.hasMoreElements() ? 1 : 0);) {
				String key = (String)e.nextElement();
				TradeEntry trader = null;
				if (isNotNull((trader = (TradeEntry)targetsByName.get(key)))
					&& isEqual(trader.item.id, itemId))
					return trader;
			}
		}
		return null;
	}

	/**
	 * Besides plain numbers, the table holds the state codes used by runTick: 43, -37, -43, -45,
	 * -46 and -57.
	 */
	private static void initConstants() {
		constants = new int [20];
		constants[0] = 0;
		constants[1] = -1;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 93;  // ']'
		constants[5] = 43;
		constants[6] = 10;
		constants[7] = 99;
		constants[8] = 35;
		constants[9] = 3;
		constants[10] = 12;
		constants[11] = 24;
		constants[12] = 60;
		constants[13] = 40;
		constants[14] = -37;
		constants[15] = -43;
		constants[16] = -45;
		constants[17] = -46;
		constants[18] = -57;
		constants[19] = 30;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Returns -1, 0 or 1, so isPositive means strictly greater and isNonNegative means at least.
	 */
	private static int compareLongs(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	private static boolean isLessOrEqual(int i, int j) {
		return i <= j;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean notEqual(int i, int j) {
		return i != j;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	private static int compareLongValues(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isGreaterOrEqual(int i, int j) {
		return i >= j;
	}
	
	public static void clears() {}
}
