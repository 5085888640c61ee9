/*
 * Runs a multi-step game task: each update reads the shared Actor and finishes the task once the
 * actor's jitter counter reaches the threshold in codes; otherwise it steers input through
 * Controls, Keyboard and goTo calls. The step to run is chosen first by the actor's jitter and
 * then by its inventory mode, so handleAction is a two-level dispatch on those two fields.
 * Branches that need a particular GameState first call goTo toward it. They run setValue and
 * trigger only once GameState.state matches, so the same branch repeats across updates until the
 * move is done. The codes table must be filled by the static initializer before any method reads
 * it.
 */
package game2;

public class ActionHandler extends Task
{
	// Table of small integer constants used by the handlers below.
	private static int[] codes;
	
	@Override
	public boolean isPhaseDone(final Actor a) {
		// Because codes[1] is 1 and codes[2] is 0, this returns true once jitter reaches codes[0]
		// and false below it.
		return a.jitter >= ActionHandler.codes[0] ? ActionHandler.codes[1] != 0 : ActionHandler.codes[2] != 0;
	}
	
	public static void cinitclone() {
		initCodes();
	}
	
	/**
	 * Allocates the 25-slot table and fills every entry. Each method in this class indexes it, so
	 * this must run before isPhaseDone, handleAction or update.
	 */
	private static void initCodes() {
		(ActionHandler.codes = new int[25])[0] = (0xB9 ^ 0xB0);
		// String lengths give plain values: codes[1] is 1, codes[3] is 3 and codes[4] is 2;
		// codes[13] and codes[22] below are -1 and -2.
		ActionHandler.codes[1] = " ".length();
		ActionHandler.codes[2] = 0;
		ActionHandler.codes[3] = "   ".length();
		ActionHandler.codes[4] = "  ".length();
		ActionHandler.codes[5] = 4;
		ActionHandler.codes[6] = 6;
		ActionHandler.codes[7] = (0x5B ^ 0x53);
		ActionHandler.codes[8] = 24;
		ActionHandler.codes[9] = 5;
		ActionHandler.codes[10] = 7;
		ActionHandler.codes[11] = 194;
		ActionHandler.codes[12] = 22;
		// The value -1 here is the filler argument passed to most goTo, setValue and trigger
		// calls.
		ActionHandler.codes[13] = -" ".length();
		ActionHandler.codes[14] = 23;
		ActionHandler.codes[15] = 21;
		ActionHandler.codes[16] = 209;
		ActionHandler.codes[17] = 210;
		ActionHandler.codes[18] = 20;
		ActionHandler.codes[19] = 211;
		ActionHandler.codes[20] = 54;
		ActionHandler.codes[21] = 26;
		ActionHandler.codes[22] = -"  ".length();
		ActionHandler.codes[23] = 71;
		ActionHandler.codes[24] = 11;
	}
	
	/**
	 * Dispatches on a.jitter (0 to 8) and then on a.inventory.mode. x and y are the cursor
	 * coordinates read by update: x serves as a goTo target and y as the index given to select and
	 * pressKey. A jitter outside 0 to 8, or a mode no branch tests, does nothing.
	 */
	public void handleAction(final Actor a, final byte x, final byte y) {
		switch (a.jitter) {
			case 0: {
				// A fixed sequence of six selections, with a 100 ms sleep after each so that every
				// selection is spaced out.
				Controls.select(ActionHandler.codes[3], ActionHandler.codes[4], ActionHandler.codes[4]);
				Task.sleep(100L);
				Controls.select(ActionHandler.codes[5], ActionHandler.codes[4], ActionHandler.codes[4]);
				Task.sleep(100L);
				Controls.select(ActionHandler.codes[6], ActionHandler.codes[7], ActionHandler.codes[7]);
				Task.sleep(100L);
				Controls.select(ActionHandler.codes[8], ActionHandler.codes[2], ActionHandler.codes[2]);
				Task.sleep(100L);
				Controls.select(ActionHandler.codes[9], ActionHandler.codes[5], ActionHandler.codes[5]);
				Task.sleep(100L);
				Controls.select(ActionHandler.codes[10], ActionHandler.codes[2], ActionHandler.codes[2]);
				Task.sleep(100L);
				break;
			}
			case 1: {
				if (a.inventory.mode == 0) {
					// Selects index y, then sends five key presses on y with second arguments 1,
					// 0, 1, 2, 0 before flushing the queued commands.
					Controls.select(y, ActionHandler.codes[2], ActionHandler.codes[2]);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
					CommandQueue.flush();
					break;
				}
				break;
			}
			case 2: {
				if (a.inventory.mode == 0) {
					// Selects entity type codes[11] only when findAltEntityByType finds one; the
					// flush runs either way.
					if (Actor.findAltEntityByType(ActionHandler.codes[11]) != null) {
						TaskManager.selectEntity(ActionHandler.codes[11]);
					}
					CommandQueue.flush();
					break;
				}
				if (a.inventory.mode == ActionHandler.codes[1]) {
					// Pattern repeated in later cases: when GameState.state already equals the
					// wanted value, setValue and trigger run; otherwise goTo moves toward it with
					// -1 for the other arguments, and a later update retries.
					if (GameState.state == ActionHandler.codes[12]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[2], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[12], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
				break;
			}
			case 3: {
				if (a.inventory.mode == 0) {
					CommandHandler2.pause(2000L);
					Controls.select(ActionHandler.codes[5], ActionHandler.codes[2], ActionHandler.codes[2]);
					// Sent after a 2000 ms pause and a selection with index codes[5], which is 4.
					Keyboard.getInstance().pressKeys(ActionHandler.codes[0], ActionHandler.codes[2], ActionHandler.codes[3]);
					CommandQueue.flush();
					break;
				}
				if (a.inventory.mode == ActionHandler.codes[1]) {
					// releaseKey is sent only when slot 0 of the actor is non-null; the flush
					// happens in both cases.
					if (a.slots[ActionHandler.codes[2]] != null) {
						Keyboard.getInstance().releaseKey(ActionHandler.codes[2]);
					}
					CommandQueue.flush();
					break;
				}
				if (a.inventory.mode == ActionHandler.codes[4]) {
					if (GameState.state == ActionHandler.codes[14]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[1], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[14], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
				else {
					if (a.inventory.mode != ActionHandler.codes[3]) {
						break;
					}
					if (GameState.state == ActionHandler.codes[14]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[4], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[14], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
			}
			case 4: {
				if (a.inventory.mode != 0) {
					if (a.inventory.mode == ActionHandler.codes[1]) {
						if (GameState.state == ActionHandler.codes[15]) {
							this.setValue(ActionHandler.codes[16]);
							this.trigger(ActionHandler.codes[3], ActionHandler.codes[1]);
							break;
						}
						this.goTo(ActionHandler.codes[15], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
						break;
					}
					else {
						if (a.inventory.mode != ActionHandler.codes[4]) {
							break;
						}
						if (GameState.state == ActionHandler.codes[14]) {
							this.setValue(ActionHandler.codes[17]);
							this.trigger(ActionHandler.codes[5], ActionHandler.codes[1]);
							break;
						}
						this.goTo(ActionHandler.codes[14], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
						break;
					}
				}
				else {
					if (GameState.state == ActionHandler.codes[15]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[13], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[15], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
			}
			case 5: {
				if (a.inventory.mode != 0) {
					if (a.inventory.mode == ActionHandler.codes[1]) {
						if (GameState.state == ActionHandler.codes[18]) {
							this.setValue(ActionHandler.codes[19]);
							this.trigger(ActionHandler.codes[20], ActionHandler.codes[1]);
							break;
						}
						this.goTo(ActionHandler.codes[18], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
						break;
					}
					break;
				}
				else {
					if (GameState.state == ActionHandler.codes[18]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[3], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[18], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
			}
			case 6: {
				if (a.inventory.mode == 0) {
					if (GameState.state == ActionHandler.codes[21]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[13], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[21], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
				else {
					if (a.inventory.mode == ActionHandler.codes[1]) {
						// These moves pass -2 as the second goTo argument, unlike the -1 in the
						// state-checking branches, and each is followed by a 500 ms pause.
						super.goTo(ActionHandler.codes[4], ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
						CommandHandler2.pause(500L);
						break;
					}
					if (a.inventory.mode == ActionHandler.codes[4]) {
						super.goTo(ActionHandler.codes[23], ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
						CommandHandler2.pause(500L);
						break;
					}
					if (a.inventory.mode != ActionHandler.codes[3]) {
						break;
					}
					super.goTo(ActionHandler.codes[21], ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
					CommandHandler2.pause(500L);
					break;
				}
			}
			case 7: {
				if (a.inventory.mode != 0) {
					if (a.inventory.mode == ActionHandler.codes[1]) {
						// Moves to cursor x, then selects y and sends six presses with values 1,
						// 0, 1, 1, 2, 2, each followed by a 100 ms sleep.
						super.goTo(x, ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
						Controls.select(y, ActionHandler.codes[2], ActionHandler.codes[2]);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
						Task.sleep(100L);
						CommandQueue.flush();
						break;
					}
					// Mode 6 sends presses 2, 0, 2, 2, 1; mode codes[24] below sends 0, 1, 2, 2,
					// 1. Both end with a flush.
					if (a.inventory.mode == ActionHandler.codes[6]) {
						Controls.select(y, ActionHandler.codes[2], ActionHandler.codes[2]);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
						Task.sleep(100L);
						Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
						Task.sleep(100L);
						CommandQueue.flush();
						break;
					}
					if (a.inventory.mode != ActionHandler.codes[24]) {
						break;
					}
					Controls.select(y, ActionHandler.codes[2], ActionHandler.codes[2]);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
					Task.sleep(100L);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
					Task.sleep(100L);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
					Task.sleep(100L);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[4]);
					Task.sleep(100L);
					Keyboard.getInstance().pressKey(y, ActionHandler.codes[1]);
					Task.sleep(100L);
					CommandQueue.flush();
					break;
				}
				else {
					if (GameState.state == ActionHandler.codes[23]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[13], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[23], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
			}
			case 8: {
				if (a.inventory.mode == 0) {
					if (GameState.state == ActionHandler.codes[21]) {
						this.setValue(ActionHandler.codes[13]);
						this.trigger(ActionHandler.codes[13], ActionHandler.codes[1]);
						break;
					}
					this.goTo(ActionHandler.codes[21], ActionHandler.codes[13], ActionHandler.codes[13], ActionHandler.codes[13]);
					break;
				}
				else {
					super.goTo(x, ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
					// After moving to x, resets control y and looks up its token type, so that
					// variant rows can be matched by their first entry.
					Controls.reset(y);
					final TokenType et = Tokens.tokenTypes[y];
					// Stops at the first matching variant: selects that index, flushes and pauses
					// 1000 ms. If no variant matches, nothing is selected.
					for (int i = ActionHandler.codes[2]; i < et.variants.length; ++i) {
						if (et.variants[i][ActionHandler.codes[2]].equals(StringCodec.decode(""))) {
							Controls.select(y, i, ActionHandler.codes[2]);
							CommandQueue.flush();
							CommandHandler2.pause(1000L);
							break;
						}
					}
					break;
				}
			}
		}
	}
	
	public ActionHandler() {
		// Runs the base Task setup before the task is used.
		super.init();
	}
	
	@Override
	public String toString() {
		return StringCodec.decode("");
	}
	
	@Override
	public final void update() {
		final Actor a = Actor.getInstance();
		// Finishing takes priority: once the phase is done, a message is shown and
		// TaskManager.finish ends the task before any input is sent.
		if (this.isPhaseDone(a)) {
			Controls.showMessage(StringCodec.decode(""));
			TaskManager.finish();
			return;
		}
		final byte x = Controls.getCursorX();
		final byte y = Controls.getCursorY();
		// A non-positive delay disables the task through setEnabled(false), since codes[2] is 0,
		// and skips the rest of this tick.
		if (Actor.getInstance().delay <= 0) {
			Task.setEnabled(ActionHandler.codes[2] != 0);
			return;
		}
		// With no inventory, the task walks toward x until GameState.state equals x. It then
		// selects y, presses key 0 on it, flushes and sets phase to -1.
		if (a.inventory == null) {
			if (GameState.state != x) {
				this.goTo(x, ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
			}
			else {
				Controls.select(y, ActionHandler.codes[2], ActionHandler.codes[2]);
				Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
				CommandQueue.flush();
				phase = ActionHandler.codes[13];
			}
			return;
		}
		// The same fallback applies when mode is at or past the last item index. With 5 items,
		// mode 4 or higher takes this path, and only modes 0 to 3 reach handleAction.
		if (a.inventory.mode >= a.inventory.items.length - ActionHandler.codes[1]) {
			if (GameState.state != x) {
				this.goTo(x, ActionHandler.codes[22], ActionHandler.codes[13], ActionHandler.codes[13]);
			}
			else {
				Controls.select(y, ActionHandler.codes[2], ActionHandler.codes[2]);
				Keyboard.getInstance().pressKey(y, ActionHandler.codes[2]);
				CommandQueue.flush();
				phase = ActionHandler.codes[13];
			}
			return;
		}
		this.handleAction(a, x, y);
	}
	
	static {
		// Registers this class under 142 and then fills codes, so the table is ready before any
		// instance runs.
		Static.regClass(142);
		cinitclone();
	}
	
	public static void clears() {}
}
