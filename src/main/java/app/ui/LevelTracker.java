/*
 * Task that repeats inventory-driven actions while a static level counter, parsed from incoming
 * messages by handleMessage, stays at 20 or below. onEnter and onRefresh load the first inventory
 * entry, and onEnter also picks the target area. Each onTick either advances or resets progress,
 * performs the entry's action at its limit area, or walks to the target area. Once the level
 * passes 20, or a scheduled task has run for an hour, it hands control back to the task queue.
 */
package app.ui;

public final class LevelTracker extends BaseTask {
	private static String[] messageKeys;
	private static int level;
	private Descriptor entry;
	public static boolean notified = false;

	static {
		Static.regClass(64);
		initStatics();
	}

	public static void initStatics() {
		notified = false;
		String[] keys = new String[3];
		keys[0] = StringDecoder.decode("");
		keys[1] = StringDecoder.decode("");
		keys[2] = StringDecoder.decode("");
		messageKeys = keys;
	}

	public final void onEnter() {
		super.onEnter();
		// The level is static, so entering resets it for every instance until a message sets a new
		// value.
		level = 0;
		this.entry = Inventory.get(0);
		if (!GameState2.isValid(GameState2.current)) {
			this.targetArea = 1;
			
			return;
		}

		this.targetArea = GameState2.current;
	}

	public final String toString() {
		return StringDecoder.decode("") + level + StringDecoder.decode("");
	}

	public static void handleMessage(String message) {
		if (message.equals(messageKeys[0])) {
			// 21 is just past the 20 limit, so the next onTick takes the finishing branch.
			level = 21;
			Progress.reset();
			return;
		}

		int start = message.indexOf(messageKeys[1]);
		if (start >= 0) {
			// Takes the text between the second and third keys. If the third key is missing or
			// comes before the start, substring throws StringIndexOutOfBoundsException, which the
			// catch below does not handle.
			String value = message.substring(start + messageKeys[1].length(), message.indexOf(messageKeys[2])).trim();
			try {
				level = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				// not a number: the level stays as it is
			}
		}
	}

	public final void onRefresh() {
		this.entry = Inventory.get(0);
	}

	public final void onTick() {
		
		// runs while the level is low enough and, for scheduled tasks, within the first hour
		if (level <= 20 && (!(currentTask instanceof ScheduledTask) || System.currentTimeMillis() - startTime < 3600000L)) {
			if (this.shouldStop()) {
				BaseTask.setActive(false);
				return;
			}
			
			if (GameState2.isValid(GameState2.current)) {
				if (this.entry == null) {
					World.status(StringDecoder.decode("") + (level + 1) + StringDecoder.decode(""));
					World.report(25, World.EVENT, 0);
					Progress.advance();
					this.entry = Inventory.get(0);
				} else if (this.entry.index >= this.entry.size) {
					if (Inventory.available() <= 0) {
						World.status(StringDecoder.decode(""));
					} else {
						World.status(StringDecoder.decode("") + level + StringDecoder.decode(""));
						World.report(25, World.EVENT, 2);
						this.entry = null;
					}
				} else {
					World.status(StringDecoder.decode("") + level + StringDecoder.decode(""));
					World.report(25, World.EVENT, 3);
					GameState2.reset();
					BaseTask.lastActionTime = System.currentTimeMillis() - 5000L;
					this.delay(500L);
				}

				return;
			} else {
				// At the entry's limit area, the task completes once index reaches size. Otherwise
				// it performs the entry's action in the required mode, switching mode first if
				// needed.
				if (this.entry != null && GameState2.current == this.entry.limit) {
					if (this.entry.index >= this.entry.size) {
						BaseTask.complete();
						return;
					}

					if (GameState2.currentMode == this.requiredMode) {
						this.perform(this.entry.count, 1);
						this.setOption(-1);
						if (notified) {
							World.status(StringDecoder.decode("") + level + StringDecoder.decode("") + this.entry.index + "" + this.entry.size + " " + Catalog.entries[this.entry.count].label);
							notified = false;
						}
					} else {
						super.selectMode(this.requiredMode);
					}

					return;
				}

				// Falls back to area 1 when the stored target is not a valid area.
				if (GameState2.current != this.targetArea) {
					if (!GameState2.isValid(this.targetArea)) {
						this.targetArea = 1;
					}

					this.moveTo(this.targetArea, -2, -1, -1);
					return;
				}
			}
			
		} else {
			World.status(StringDecoder.decode(""));
			// When another task is current, waits five seconds and advances the queue; otherwise
			// it finishes the queue.
			if (currentTask != null && !(currentTask instanceof LevelTracker)) {
				BaseTask.delay(5000L);
				TaskQueue.advance();
				return;
			}
			TaskQueue.finish();
		}

	}

	public static void clears() {}
}
