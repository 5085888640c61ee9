/*
 * Keeps a saved list of friend names and acts on their chat requests through one shared screen
 * instance. handleMessage accepts a request only from a listed sender, parses world, level, amount
 * and item ids, configures the instance and pushes it. update then travels to that world and
 * level, looks for the sender among the board's players, and walks a state machine that selects
 * matching unselected inventory items in batches of at most 12 until the amount is used up. The
 * static list is loaded at class init and written back only by saveFriendList.
 */
package app.game;

public final class FriendList extends GameState2 {
	/**
	 * Number of items added in the last batch; state 58 subtracts it from count.
	 */
	private int offset;
	public static SyncVector entries;
	public Player target;
	public int state;
	/**
	 * Times the sender has been messaged without being found; at 10 the request is dropped.
	 */
	private int retries;
	public long startTime;
	/**
	 * When that message was last sent; messages go out at most once per 6 s.
	 */
	private long lastMessageTime;
	/**
	 * handleMessage sets this to 55 s before the current time.
	 */
	public long cooldownUntil;
	/**
	 * Items still wanted. resetState sets it to -1, and in state 37 a value of 0 or less ends the
	 * request.
	 */
	public int count;
	/**
	 * Sender of the active request; the search compares it against each player's label.
	 */
	private String playerName;
	/**
	 * Item ids from the request, kept as strings and parsed each time they are used.
	 */
	private String[] args;
	public int slot;
	public int mode;
	/**
	 * Time of the last step; every state measures elapsed time from it, mostly against a 35 s
	 * timeout.
	 */
	public long lastActionTime;
	private static FriendList instance;
	private static int[] constants;

	/**
	 * Reads constants, so the static initializer must already have run; slot starts at 0 and mode
	 * at -1.
	 */
	public FriendList() {
		this.offset = constants[0];
		this.startTime = 0L;
		this.cooldownUntil = 0L;
		this.slot = constants[0];
		this.mode = constants[1];
	}

	/**
	 * Creates the single instance on first use. handleMessage always configures this one instance,
	 * so a new request overwrites the previous one.
	 */
	public static FriendList getInstance() {
		if (isNull(instance)) {
			instance = new FriendList();
		}

		return instance;
	}

	/**
	 * initConstants must run first, because the loading below and every helper compare against
	 * constants. Each saved name is added only once, so duplicates in the store collapse; a
	 * missing or empty record leaves the list empty.
	 */
	public static void cinitclone() {
		initConstants();
		entries = new SyncVector();
        String saved;
        if (isNotNull(saved = SaveRecord.loadText(KeyedHexDecoder.decodeHexXor("")))) {
			if (isPositive(saved.length())) {
				String[] names = ActionPlanner.splitByDelimiter(saved, "");

				for(int i = constants[0]; isLess(i, names.length); i += constants[2]) {
					if (isZero(entries.contains(names[i]) ? 1 : 0)) {
						entries.addElement(names[i]);
					}
				}
			}
		}

	}

	public String toString() {
		return KeyedHexDecoder.decodeHexXor("");
	}

	/**
	 * Returns to state 0 with count -1 and zeroed counters and times. target becomes null, so the
	 * next update goes back to searching.
	 */
	private void resetState() {
		this.target = null;
        this.state = constants[0];
        this.lastMessageTime = 0L;
        this.retries = constants[0];
        this.count = constants[1];
        this.offset = constants[0];
        this.lastActionTime = 0L;
    }

    /**
     * If the screen that pushed this one is not a FriendList, it is restored with popScreen; with
     * no controller or a FriendList controller, ActionPlanner.shutdown is called instead.
     */
    private void clearSelection() {
        this.args = null;
        this.playerName = null;
        if (isNotNull(this.controller) && isZero(this.controller instanceof FriendList ? 1 : 0)) {
            ActionPlanner.popScreen();
        } else {
            ActionPlanner.shutdown();
        }

    }

    protected void update() {
        // While waiting, progress is dropped and setWaiting is called with constants[2], which is
        // true.
        if (isNonZero(GameState2.isWaiting() ? 1 : 0)) {
            this.resetState();
            GameState2.setWaiting(constants[2] != 0);
        } else if (isEqual(this.worldId, GameState.homeWorld) && isEqual(this.levelId, GameState.homeLevel)) {
            if (isNotNull(this.target)) {
                // compareTime(elapsed, limit) is positive only when elapsed exceeds limit, for
                // example 35001 ms against 35000. State values not listed fall through to default
                // and do nothing.
                switch(this.state) {
                // These states only wait: after more than 35 s without progress, pending canvas
                // work is cleared, the board action stopped and the state reset.
                case -45:
                case -37:
                    if (isPositive(compareTime(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                        GameCanvas.clearPending();
                        Board.getActiveBoard().stopAction();
                        this.resetState();
                    }
                    break;
                case 0:
                    // Every 35 s the target is looked up again, because the player may have moved
                    // or left.
                    if (isPositive(compareTime(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                        this.lastActionTime = System.currentTimeMillis();
                        this.target = findByName(this.playerName);
                        if (isNotNull(this.target)) {
                            // Move the view closer when the target is out of sight
                            if (!isLessOrEqual(Math.abs(this.target.posX - Player.getInstance().posX), constants[5]) || isGreater(Math.abs(this.target.posY - Player.getInstance().posY), constants[6])) {
                                Player.moveViewTo(this.target.posX, this.target.posY);
                                GameState2.setDelay(2000L);
                            }

                            // Uses the target's attack range as the current range.
                            RangeControl.getInstance().setRange(this.target.attackRange);
                        }
                    }
                    break;
                case 37:
                    if (isNotPositive(this.count)) {
                        this.resetState();
                        this.clearSelection();
                    } else if (isNonZero(Board.active ? 1 : 0) && isNotNull(Board.selectedTile)) {
						// For example, with count 30 the loop stops at 12 items, offset becomes
						// 12, and state -37 waits while the batch is committed.
						int added = constants[0];

						for(int slotIndex = constants[0]; isLess(slotIndex, Player.getInstance().inventory.length); ++slotIndex) {
							NumberList item;
                            if (isNonZero(matchesFilter(item = Player.getInstance().inventory[slotIndex], this.args) ? 1 : 0)) {
                                Board.selectedScore = item.score;
                                Board.getActiveBoard().advance();
                                ++added;
                                // Stops at the requested count or at 12 per batch, whichever comes
                                // first.
                                if (!isLess(added, this.count) || !isLess(added, constants[7])) {
                                    break;
                                }
                            }
                        }

                        this.offset = added;
                        GameState2.setDelay(1000L);
                        this.lastActionTime = System.currentTimeMillis();
                        this.state = constants[8];
                        Board.getActiveBoard().commit();
                    } else if (isPositive(compareTime(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                        GameCanvas.clearPending();
                        Board.getActiveBoard().stopAction();
                        this.resetState();
                    }
                    break;
                case 45:
                    // Needs action points and at least 6000 ms since the last step, meaning
                    // compareTime returns 0 or 1; it then moves to -45 and begins the phase.
                    if (isPositive(Board.getActiveBoard().actionPoints) && isNonNegative(compareTime(System.currentTimeMillis() - this.lastActionTime, 6000L))) {
                        this.lastActionTime = System.currentTimeMillis();
                        this.state = constants[9];
                        Board.getActiveBoard().beginPhase();
                    } else if (isPositive(compareTime(System.currentTimeMillis() - this.lastActionTime, 35000L))) {
                        GameCanvas.clearPending();
                        Board.getActiveBoard().stopAction();
                        this.resetState();
                    }
                    break;
                case 57:
                    // Waits 2 s, then starts over from state 0.
                    if (isPositive(compareTime(System.currentTimeMillis() - this.lastActionTime, 2000L))) {
                        this.resetState();
                    }
                    break;
                case 58:
                    // With count 30 and offset 12, 18 remain. resetState sets count to -1, so
                    // remaining is written back after it, and the next cycle starts from state 0
                    // after a 2 s delay. If no matching item is left, the request ends even when
                    // the count is not reached.
                    if (isGreater(this.count, this.offset) && isNonZero(matchesAnyShortId(this.args) ? 1 : 0)) {
                        int remaining = this.count - this.offset;
                        this.resetState();
                        this.count = remaining;
                        GameState2.setDelay(2000L);
                    } else {
                        this.resetState();
                        this.clearSelection();
                    }
                    break;
                default:
                    break;
                }
            } else {
                // No target, so stop any board action, and reset only when a step was in progress.
                if (isNonZero(Board.active ? 1 : 0)) {
                    Board.getActiveBoard().stopAction();
                    if (isNonZero(this.state)) {
                        this.resetState();
                    }
                }

                this.target = findByName(this.playerName);
                if (isNotNull(this.target)) {
                    this.retries = constants[0];
                } else if (isPositive(compareTime(System.currentTimeMillis() - this.lastMessageTime, 6000L))) {
                    if (isGreaterOrEqual(this.retries, constants[4])) {
                        this.resetState();
                        this.clearSelection();
                    } else {
                        this.retries += constants[2];
                        this.lastMessageTime = System.currentTimeMillis();
                        Board.sendText((new StringBuffer()).append(KeyedHexDecoder.decodeHexXor("")).append(this.playerName).toString());
                    }
                }
            }
        } else {
            // Not yet in the requested world and level; -1, -1 is passed as the coordinates.
            this.attemptMove(this.worldId, this.levelId, constants[1], constants[1]);
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * Returns true when the message was consumed; senders not on the list get false at once.
     */
    public boolean handleMessage(String sender, String message) {
        String[] parts;
        if (isZero(containsFriend(sender) ? 1 : 0)) {
            return constants[0] != 0;
        } else if (isNonZero(message.startsWith(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0)) {
            String body;
            // The body must split on spaces into at least 2 parts: parts[0] holds world, level and
            // amount, and parts[1] holds the item ids.
            if (isNotNull(body = ActionPlanner.extractBetween(message)) && isPositive(body.length())) {
                if (isGreaterOrEqual((parts = ActionPlanner.splitByDelimiter(body, " ")).length, constants[3])) {
					String[] itemIds = ActionPlanner.splitByDelimiter(parts[constants[2]], "");
                    // The request is taken only if at least one id matches an unselected inventory
                    // item; otherwise the sender gets a reply through broadcast and false is
                    // returned.
                    if (isNonZero(matchesAnyShortId(itemIds) ? 1 : 0)) {
                        // A non-numeric field, or fewer than three location fields, throws here;
                        // the catch turns either case into false before the instance is touched.
                        try {
							String[] location = ActionPlanner.splitByDelimiter(parts[constants[0]], "");
							int parsedWorld = Integer.parseInt(location[constants[0]]);
							int parsedLevel = Integer.parseInt(location[constants[2]]);
							int amount = Integer.parseInt(location[constants[3]]);
							FriendList list = getInstance();
                            // reset and resetState clear the previous request before the new
                            // fields are written.
                            list.reset();
                            list.resetState();
                            list.playerName = sender;
                            list.worldId = parsedWorld;
                            list.levelId = parsedLevel;
                            list.ready = GameState.isWorldReady(parsedWorld);
                            list.count = amount;
                            list.args = itemIds;
                            ActionPlanner.pushScreen(list);
                            return constants[2] != 0;
                        } catch (Exception e) {
                            return constants[0] != 0;
                        }
                    } else {
                        ActionPlanner.broadcast(sender, KeyedHexDecoder.decodeHexXor(""));
                    }
                }
            }

            return constants[0] != 0;
        } else if (!isZero(message.equals(KeyedHexDecoder.decodeHexXor("")) ? 1 : 0) || isNotEqual(message.indexOf(KeyedHexDecoder.decodeHexXor("")), constants[1])) {
            this.cooldownUntil = System.currentTimeMillis() - 55000L;
            return constants[2] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    /**
     * Returns true only when the name was added; duplicates are rejected. The change stays in
     * memory until saveFriendList runs.
     */
    public static boolean addFriend(String name) {
        if (isZero(containsFriend(name) ? 1 : 0)) {
            entries.addElement(name);
            return constants[2] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    /**
     * Returns true only when the name was present and has been removed.
     */
    public static boolean removeFriend(String name) {
        if (isNonZero(containsFriend(name) ? 1 : 0)) {
            entries.removeElement(name);
            return constants[2] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    /**
     * Gives false for an empty list without calling contains.
     */
    private static boolean containsFriend(String name) {
        return isZero(entries.isEmpty() ? 1 : 0) && isNonZero(entries.contains(name) ? 1 : 0) ? constants[2] != 0 : constants[0] != 0;
    }

    /**
     * Builds display strings numbered from 1, so the first name gets 1.
     */
    public static SyncVector listEntries() {
        SyncVector numbered = new SyncVector();

        for(int i = constants[0]; isLess(i, entries.size()); ++i) {
            String name = (String)entries.elementAt(i);
            numbered.addElement((new StringBuffer()).append(i + constants[2]).append("").append(name).toString());
        }

        return numbered;
    }

    /**
     * Null and empty names are skipped. If none remain, the stored record is deleted instead of
     * saving empty text.
     */
    public static void saveFriendList() {
        String joined = "";

		for(int i = constants[0]; isLess(i, entries.size()); ++i) {
			String name;
            if (isNotNull(name = (String)entries.elementAt(i)) && isPositive(name.length())) {
                if (isPositive(joined.length())) {
                    joined = (new StringBuffer()).append(joined).append("").toString();
                }

                joined = (new StringBuffer()).append(joined).append(name).toString();
            }
        }

        if (isPositive(joined.length())) {
            SaveRecord.saveText(KeyedHexDecoder.decodeHexXor(""), joined);
        } else {
            SaveRecord.deleteStore(KeyedHexDecoder.decodeHexXor(""));
        }

    }

    /**
     * Returns the first board player whose label equals name exactly; a null or empty name gives
     * null without searching.
     */
    private static Player findByName(String name) {
        if (isNotNull(name) && isPositive(name.length())) {
            for(int i = constants[0]; isLess(i, Board.players.size()); ++i) {
                Player player;
                if (isNonZero((player = (Player)Board.players.elementAt(i)).label.equals(name) ? 1 : 0)) {
                    return player;
                }
            }
        }

        return null;
    }

    // True when any unselected inventory item has one of the given ids
    private static boolean matchesAnyShortId(String[] ids) {
        if (isNotNull(ids) && isPositive(ids.length)) {
            for(int i = constants[0]; isLess(i, ids.length); ++i) {
                try {
					// Ids that fail to parse as a short are skipped rather than ending the search.
					short id = Short.parseShort(ids[i]);
					int slotIndex = constants[0];

					NumberList item;
                    while(isLess(slotIndex, Player.getInstance().inventory.length)) {
                        if (isNotNull(item = Player.getInstance().inventory[slotIndex]) && isZero(item.selected ? 1 : 0) && isEqual(item.info.column, id)) {
                            return constants[2] != 0;
                        }

                        ++slotIndex;
                    }
                } catch (NumberFormatException e) {
                }
            }

            return constants[0] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    /**
     * The same test for one item: it must be non-null and unselected, and its info.column must
     * equal one of the parsed ids.
     */
    private static boolean matchesFilter(NumberList item, String[] ids) {
        if (isNotNull(ids) && isNotNull(item) && isZero(item.selected ? 1 : 0)) {
            for(int i = constants[0]; isLess(i, ids.length); ++i) {
                try {
                    if (isEqual(Short.parseShort(ids[i]), item.info.column)) {
                        return constants[2] != 0;
                    }
                } catch (NumberFormatException e) {
                }
            }

            return constants[0] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    /**
     * Three-way comparison of two times that returns -1, 0 or 1.
     */
    private static int compareTime(long a, long b) {
        if (a < b) {
            return -constants[2];
        } else {
            return a == b ? constants[0] : constants[2];
        }
    }

    /**
     * Several of these helpers compare against constants[0], which is 0, so they need
     * initConstants to have run.
     */
    private static boolean isPositive(int value) {
        return value > constants[0];
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isZero(int value) {
        return value == constants[0];
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isNonNegative(int value) {
        return value >= constants[0];
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isNonZero(int value) {
        return value != constants[0];
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Values used above: 0 and 1 serve as false, true and loop bounds, 2 as the minimum part count
     * and an index, 10 as the retry limit, 60 and 40 as view distances, 12 as the batch size, and
     * -37 and -45 as states.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 10;
        constants[5] = 60;
        constants[6] = 40;
        constants[7] = 12;
        constants[8] = -37;
        constants[9] = -45;
    }

    static {
        // Registers class 120, then runs cinitclone to load the saved friend names.
        Static.regClass(120);
        cinitclone();
    }

	public static void clears() {}
}
