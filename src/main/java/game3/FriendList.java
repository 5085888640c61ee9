/*
 * Runs a remote-request job for players on a saved name list. cinitclone loads that list from
 * SaveEntry into the shared entries, and addEntry, removeEntry and saveEntries edit and persist
 * it. update checks a message from a listed sender, parses a map, zone, count and item ids,
 * configures the one shared instance and pushes it onto GameLoop. tick then travels to that map
 * and zone, finds the sender by caption and steps a state machine that selects matching inventory
 * tiles through World.controller until the count is used up. After that, reset hands control back.
 */
package game3;

public final class FriendList extends Task {
	/**
	 * Number of tiles still to select; resetState sets it to -1, so tick treats a reset job as
	 * finished once it reaches state 37.
	 */
	public int remaining;
	/**
	 * Counts unanswered text prompts sent while the sender is not found; tick gives up at 10.
	 */
	private int attempts;
	private String key;
	/**
	 * cooldownStart is only written here (by update), not read; lastAction is only set by the
	 * constructor.
	 */
	public long lastAction;
	public long cooldownStart;
	private static int[] constants;
	/**
	 * The static initializer has already filled constants before any instance is built, so this
	 * reads 0.
	 */
	private int mark = FriendList.constants[0];
	public static SyncList entries;
	/**
	 * startIndex starts at 0 and extra at -1.
	 */
	public int startIndex;
	/**
	 * Timestamp for the state timeouts in tick; 0 makes the first elapsed-time check pass at once.
	 */
	public long lastTime;
	public int extra;
	public Actor target;
	/**
	 * Step of the tick state machine. Values -37 and -45 are set by tick; the other handled values
	 * arrive from outside.
	 */
	public int state;
	/**
	 * Raw item-id strings from the request; entries that do not parse as short are skipped
	 * wherever they are matched.
	 */
	private String[] tokens;
	private static FriendList instance;
	private long lastNotify;

	static  {
		Static.regClass(120);
		cinitclone();
	}

	/**
	 * True when any value parses as a short equal to the viewer.itemId of a non-expanded tile in
	 * the player's tiles. Returns false for null or empty input, or when nothing matches.
	 */
	private static boolean matchesAnyShortId(String[] values) {
		if (notNull(values) && isPositive(values.length)) {
			for (int index = constants[0]; lessThan(index, values.length); index++) {
				try {
					short parsed = Short.parseShort(values[index]);
					for (int tile = constants[0]; lessThan(tile, Actor.getInstance().tiles.length); tile++) {
						Post post;
						if (notNull(post = Actor.getInstance().tiles[tile])
								&& isZero(post.expanded ? 1 : 0)
								&& equal(post.viewer.itemId, parsed))
						{
							return constants[2] != 0;
						}
					}
				}
				catch (NumberFormatException e) {
				}
			}
		}

		return constants[0] != 0;
	}

	private static boolean atMost(int left, int right) {
		return left <= right;
	}

	public static void cinitclone() {
		// Must run first, because every helper and branch here reads the constants table.
		initConstants();
		entries = new SyncList();
		String stored;
		if (notNull(stored = SaveEntry.loadString(Strings.decodeHexXor(""))) && isPositive(stored.length())) {
			String[] values = GameLoop.split(stored, "");
			for (int index = constants[0]; lessThan(index, values.length); index++) {
				// Skips duplicates in the stored text, so each name appears at most once in
				// entries.
				if (isZero(entries.contains(values[index]) ? 1 : 0)) {
					entries.addElement(values[index]);
				}
			}
		}
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean notNull(Object value) {
		return value != null;
	}

	public final String toString() {
		return Strings.decodeHexXor("");
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Ends the job. If another FriendList task is queued next, only this one is popped; otherwise
	 * the whole GameLoop is reset.
	 */
	private void reset() {
		this.tokens = null;
		this.key = null;
		if (notNull(nextTask) && isNonZero(nextTask instanceof FriendList ? 1 : 0)) {
			GameLoop.pop();
			return;
		}
		GameLoop.reset();
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	/**
	 * Returns true only when the name was present and removed. The change is kept in memory until
	 * saveEntries runs.
	 */
	public static boolean removeEntry(String entry) {
		if (isNonZero(containsEntry(entry) ? 1 : 0)) {
			entries.removeElement(entry);
			return constants[2] != 0;
		}

		return constants[0] != 0;
	}

	public static FriendList getInstance() {
		if (isNull(instance)) {
			instance = new FriendList();
		}

		return instance;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean atLeast(int left, int right) {
		return left >= right;
	}

	/**
	 * Joins the non-empty entries, placing the separator only between them. If none remain, the
	 * store is deleted instead of writing an empty value, so the next load finds nothing.
	 */
	public static void saveEntries() {
		String joined = "";
		for (int index = constants[0]; lessThan(index, entries.size()); index++) {
			String entry;
			if (notNull(entry = (String) entries.elementAt(index)) && isPositive(entry.length())) {
				if (isPositive(joined.length())) {
					joined = joined + "";
				}

				joined = joined + entry;
			}
		}

		if (isPositive(joined.length())) {
			SaveEntry.writeString(Strings.decodeHexXor(""), joined);
			return;
		}
		SaveEntry.deleteStore(Strings.decodeHexXor(""));
	}

	/**
	 * Returns the first actor in World.actors whose caption matches exactly. Returns null for a
	 * null or empty caption, or when no actor matches.
	 */
	private static Actor findTarget(String caption) {
		if (notNull(caption) && isPositive(caption.length())) {
			for (int index = constants[0]; lessThan(index, World.actors.size()); index++) {
				Actor actor;
				if (isNonZero((actor = (Actor) World.actors.elementAt(index)).caption.equals(caption) ? 1 : 0)) {
					return actor;
				}
			}
		}

		return null;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	/**
	 * Builds a fresh list in which each entry is prefixed with its 1-based position, so the second
	 * entry carries 2. The shared list itself is left unchanged.
	 */
	public static SyncList snapshotEntries() {
		SyncList numbered = new SyncList();
		for (int index = constants[0]; lessThan(index, entries.size()); index++) {
			String entry = (String) entries.elementAt(index);
			numbered.addElement((index + constants[2]) + "" + entry);
		}

		return numbered;
	}

	public FriendList() {
		this.startIndex = constants[0];
		this.extra = constants[1];
		this.lastAction = 0L;
		this.cooldownStart = 0L;
	}

	private static void initConstants() {
		// Indexes 8 and 9 hold the -37 and -45 states that tick sets; index 7 caps one selection
		// pass at 12 tiles.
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

	/**
	 * Returns true when the message was acted on. Names not in entries are always ignored.
	 */
	public final boolean update(String key, String message) {
		if (isZero(containsEntry(key) ? 1 : 0)) {
			return constants[0] != 0;
		}

		if (isNonZero(message.startsWith(Strings.decodeHexXor("")) ? 1 : 0)) {
			String body;
			if (notNull(body = GameLoop.extractBetween(message)) && isPositive(body.length())) {
				String[] parts;
				// The body needs at least two space-separated parts: numbers first, then item ids.
				if (atLeast((parts = GameLoop.split(body, " ")).length, constants[3])) {
					String[] ids;
					// If the player holds none of the requested ids, a reply goes to the sender
					// and the method returns false.
					if (isNonZero(matchesAnyShortId(ids = GameLoop.split(parts[constants[2]], "")) ? 1 : 0)) {
						try {
							String[] numbers;
							// All three numbers are parsed before the instance is touched. A bad
							// number or a part with fewer than three values throws, and the catch
							// returns false while the running job stays intact. For example,
							// numbers 3, 5 and 4 give map 3, zone 5 and a count of 4.
							int loadsave = Integer.parseInt((numbers = GameLoop.split(parts[constants[0]], ""))[constants[0]]),
								force = Integer.parseInt(numbers[constants[2]]),
								action = Integer.parseInt(numbers[constants[3]]);

							FriendList autopilot;
							(autopilot = FriendList.getInstance()).onReset();
							autopilot.resetState();
							autopilot.key = key;
							autopilot.stage = loadsave;
							autopilot.step = force;
							// When isValidLevel accepts the map number, anyZone is set.
							autopilot.anyZone = GameState.isValidLevel(loadsave);
							autopilot.remaining = action;
							autopilot.tokens = ids;
							GameLoop.push(autopilot);
							return constants[2] != 0;
						} catch (Exception e) {
							return constants[0] != 0;
						}
					}
					GameLoop.sendMessage2(key, Strings.decodeHexXor(""));
				}
			}
		} else if (!isZero(message.equals(Strings.decodeHexXor("")) ? 1 : 0)
				|| notEqual(message.indexOf(Strings.decodeHexXor("")), constants[1]))
		{
			// Sets the cooldown start 55,000 ms in the past.
			this.cooldownStart = System.currentTimeMillis() - 55000L;
			return constants[2] != 0;
		}

		return constants[0] != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public static boolean addEntry(String entry) {
		if (isZero(containsEntry(entry) ? 1 : 0)) {
			entries.addElement(entry);
			return constants[2] != 0;
		}

		return constants[0] != 0;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean containsEntry(String entry) {
		// The isEmpty check lets an empty list answer false without a search.
		if (isZero(entries.isEmpty() ? 1 : 0) && isNonZero(entries.contains(entry) ? 1 : 0)) {
			return constants[2] != 0;
		}

		return constants[0] != 0;
	}

	/**
	 * Keeps key, tokens, stage and step, so the same request can be resumed. Sets remaining to -1,
	 * which callers that want to carry a count must restore afterwards.
	 */
	private void resetState() {
		this.target = null;
		this.state = constants[0];
		this.lastNotify = 0L;
		this.attempts = constants[0];
		this.remaining = constants[1];
		this.mark = constants[0];
		this.lastTime = 0L;
	}

	/**
	 * Returns the sign of left minus right. isPositive on it means strictly greater, and
	 * isNonNegative means greater or equal.
	 */
	private static int compareLongs(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	protected final void tick() {
		// On death the state is dropped but the job stays queued, so it resumes after revive.
		if (isNonZero(Task.isPlayerDead() ? 1 : 0)) {
			this.resetState();
			Task.revive(constants[2] != 0);
			return;
		}

		// Off the requested map or zone, the else branch travels there with no fixed coordinates
		// (-1).
		if (equal(this.stage, GameState.currentMap) && equal(this.step, GameState.currentZone)) {
			if (!isNull(this.target)) {
				// the state is also changed from outside while the controller works
				switch (this.state) {
					case -45:
					case -37:
						// Wait states after begin or collect. After 35 s with no outside change,
						// dialogs close and state resets; target becomes null, so the next tick
						// searches again.
						if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTime, 35000L))) {
							GameScreen2.clearDialogs();
							World.controller().stop();
							this.resetState();
							return;
						}
						break;
					case 0:
						// Checks at most every 35 s. If the sender is more than 60 away
						// horizontally or 40 vertically, the player is moved onto its position and
						// waits 2 s before the alert.
						if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTime, 35000L))) {
							this.lastTime = System.currentTimeMillis();
							this.target = findTarget(this.key);
							if (notNull(this.target)) {
								if (!atMost(Math.abs(this.target.posX - Actor.getInstance().posX), constants[5])
										|| greaterThan(Math.abs(this.target.posY - Actor.getInstance().posY), constants[6]))
								{
									Actor.setPosition(this.target.posX, this.target.posY);
									Task.delay(2000L);
								}

								Notifier.getInstance().alert(this.target.energy);
								return;
							}
						}
						break;
					case 37:
						if (isNotPositive(this.remaining)) {
							this.resetState();
							this.reset();
							return;
						}

						if (isNonZero(World.suspended ? 1 : 0) && notNull(World.pendingDialog)) {
							int selected = constants[0];
							for (int index = constants[0]; lessThan(index, Actor.getInstance().tiles.length); index++) {
								Post post;
								if (isNonZero(matchesFilter(post = Actor.getInstance().tiles[index], this.tokens) ? 1 : 0)) {
									World.selectedCount = post.count;
									World.controller().nextStep();
									selected++;
									// A pass stops at whichever is lower: the remaining count or
									// 12. For example, with 20 remaining it selects 12 and records
									// mark 12.
									if (!lessThan(selected, this.remaining) || !lessThan(selected, constants[7])) {
										break;
									}
								}
							}

							this.mark = selected;
							Task.delay(1000L);
							this.lastTime = System.currentTimeMillis();
							this.state = constants[8];
							World.controller().begin();
							return;
						}

						if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTime, 35000L))) {
							GameScreen2.clearDialogs();
							World.controller().stop();
							this.resetState();
							return;
						}
						break;
					case 45:
						// Collects only once the controller reports ready items and at least 6 s
						// have passed.
						if (isPositive(World.controller().readyCount)
								&& isNonNegative(compareLongs(System.currentTimeMillis() - this.lastTime, 6000L)))
						{
							this.lastTime = System.currentTimeMillis();
							this.state = constants[9];
							World.controller().collect();
							return;
						}

						if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTime, 35000L))) {
							GameScreen2.clearDialogs();
							World.controller().stop();
							this.resetState();
							return;
						}
						break;
					case 57:
						if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTime, 2000L))) {
							this.resetState();
							return;
						}
						break;
					case 58:
						// If fewer tiles were selected than requested and a requested item is
						// still held, the job restarts with the shortfall. For example, 20 minus
						// 12 leaves 8, written back after resetState sets -1.
						if (greaterThan(this.remaining, this.mark) && isNonZero(matchesAnyShortId(this.tokens) ? 1 : 0)) {
							int owed = this.remaining - this.mark;
							this.resetState();
							this.remaining = owed;
							Task.delay(2000L);
							return;
						}

						this.resetState();
						this.reset();
						break;
					default:
						break;
				}
				return;
			}

			// With no target yet, a suspended world is stopped, and any leftover state is cleared.
			if (isNonZero(World.suspended ? 1 : 0)) {
				World.controller().stop();
				if (isNonZero(this.state)) {
					this.resetState();
				}
			}

			if (notNull(this.target = findTarget(this.key))) {
				this.attempts = constants[0];
				return;
			}

			// While the sender is not found, it is re-prompted by text at most every 6 s. After 10
			// prompts the job ends.
			if (isPositive(compareLongs(System.currentTimeMillis() - this.lastNotify, 6000L))) {
				if (atLeast(this.attempts, constants[4])) {
					this.resetState();
					this.reset();
					return;
				}

				this.attempts += constants[2];
				this.lastNotify = System.currentTimeMillis();
				World.sendText(Strings.decodeHexXor("") + this.key);
				return;
			}
		} else {
			this.travel(this.stage, this.step, constants[1], constants[1]);
		}
	}

	/**
	 * Single-tile form of the id check. Returns false for a null tile or list, and for an expanded
	 * tile.
	 */
	private static boolean matchesFilter(Post post, String[] values) {
		if (notNull(values) && notNull(post) && isZero(post.expanded ? 1 : 0)) {
			for (int index = constants[0]; lessThan(index, values.length); index++) {
				try {
					if (equal(Short.parseShort(values[index]), post.viewer.itemId)) {
						return constants[2] != 0;
					}
				}
				catch (NumberFormatException e) {
				}
			}
		}

		return constants[0] != 0;
	}

	public static void clears() {}
}
