/*
 * Catalog keeps the state of one sprite unit: position, goal position, facing, the current
 * animation frame, and a small state machine held in phase, frameTicks, rowCount, cooldown and
 * cooldown2. Static arrays are indexed by typeId and shared by every instance; group holds
 * per-type sprite data, and constants supplies every threshold and code. setOwner and setBehavior
 * put a unit into a working phase, and move steps it toward its target and then back to
 * goalX/goalY. think and reset return a unit to waiting phases, and the static helpers distance
 * and findByType work over coordinates and World.entities.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class Catalog extends SpriteGroup
{
	public int frameCount;

	/**
	 * Shared per-type sprite data, indexed by typeId everywhere, so every typeId used must be a
	 * valid index here.
	 */
	public static SpriteType[] group;

	public short heading;

	private int delay;

	private long lastTick;

	public boolean ready;

	public short kind;

	public boolean flipped;

	public int capacity;

	private int animIndex;

	public boolean arrowed;

	private Player target;

	public boolean blocked;

	private Catalog leader;

	/**
	 * This initializer reads the static constants table while each instance is built, so constants
	 * must be assigned before the first Catalog is created or construction throws
	 * NullPointerException.
	 */
	public int facing = constants[0];

	private int frameTicks;

	private boolean locked;

	public int goalX;

	public Player anchor;

	private int rowCount;

	/**
	 * Static, so every constructor overwrites it with a fresh random value, and it only ever holds
	 * the value from the most recently built unit.
	 */
	private static long lastUpdate;

	public int posY;

	private byte alphaMask;

	private int clipWidth;

	public boolean antialiased;

	public int amount;

	private Player lastTarget;

	private int frame;

	private short effectId;

	private byte action;

	public int typeId;

	private static byte[][] tables;

	private byte bounceCount;

	public boolean attacking;

	private SyncVector buffer;

	private int cooldown;

	public static SyncVector engine;

	private int cooldown2;

	public int phase;

	public boolean selected;

	/**
	 * Static, so it is replaced whenever another unit of typeId constants[8] is constructed.
	 */
	private static Tile marker;

	private static int[] constants;

	public boolean searching;

	private int frameStep;

	public int posX;

	public short flags;

	public int goalY;

	private Marker behavior;

	/* Searches the entity list from the end for an unselected unit with the given heading. */
	public static Catalog findByType(int k)
	{
		// The scan starts from an index derived from the list size and counts down to zero, so
		// later-added entities are checked first. Every element is cast to Catalog, so a
		// non-Catalog entry throws ClassCastException. The method returns null when nothing
		// matches.
		int index = World.entities.size() - constants[0];
		while (isNonNegative(index))
		{
			Catalog found;
			if (isNotNull(found = (Catalog) World.entities.elementAt(index)) && equal(found.heading, k) && isZero(found.selected ? 1 : 0))
			{
				return found;
			}
			index--;
		}
		return null;
	}

	public final void reset()
	{
		// amount is reset before the anchor check, so it changes on both paths.
		amount = constants[1];
		lastTick = System.currentTimeMillis();
		// With an anchor present, only ready, amount and lastTick change; phase and the timers
		// keep their current values.
		if (isNotNull(anchor))
		{
			ready = constants[0] != 0;
			return;
		}
		ready = constants[0] != 0;
		amount = constants[1];
		phase = constants[0];
		frameTicks = constants[112];
		// rowCount is built from the negated facing, shifted left by constants[2].
		rowCount = -facing << constants[2];
		cooldown = constants[1];
	}

	private void think()
	{
		// The whole update is skipped while the game is paused.
		if (isZero(GameState.paused ? 1 : 0))
		{
			// The base frame depends on typeCode only for selected units; unselected units use
			// constants[2]. The checks below can then overwrite it for many type codes.
			int frameBase;
			if (toBoolean(selected ? 1 : 0))
			{
				if (equal(getType().typeCode, constants[92]))
				{
					frameBase = constants[17];
				}
				else if (equal(getType().typeCode, constants[89]))
				{
					frameBase = constants[17];
				}
				else if (equal(getType().typeCode, constants[71]))
				{
					frameBase = constants[45];
				}
				else if (equal(getType().typeCode, constants[79]))
				{
					frameBase = constants[54];
				}
				else
				{
					frameBase = constants[43];
				}
			}
			else
			{
				frameBase = constants[2];
			}
			frame = frameBase;
			if (notEqual(getType().typeCode, constants[19]) && notEqual(getType().typeCode, constants[20]))
			{
				if (equal(getType().typeCode, constants[75]))
				{
					frame = constants[111];
				}
				else if (notEqual(getType().typeCode, constants[107]) && notEqual(getType().typeCode, constants[33]) && notEqual(getType().typeCode, constants[108]) && notEqual(getType().typeCode, constants[109]) && notEqual(getType().typeCode, constants[110]))
				{
					if (notEqual(getType().typeCode, constants[4]) && notEqual(getType().typeCode, constants[21]) && notEqual(getType().typeCode, constants[7]) && notEqual(getType().typeCode, constants[5]) && notEqual(getType().typeCode, constants[22]))
					{
						if (notEqual(getType().typeCode, constants[31]) && notEqual(getType().typeCode, constants[32]))
						{
							if (notEqual(getType().typeCode, constants[25]) && notEqual(getType().typeCode, constants[24]) && notEqual(getType().typeCode, constants[27]) && notEqual(getType().typeCode, constants[8]))
							{
								if (equal(getType().typeCode, constants[42]))
								{
									frame = constants[43];
								}
								else if (equal(getType().typeCode, constants[26]))
								{
									frame = constants[18];
								}
								else if (equal(getType().typeCode, constants[6]))
								{
									frame = constants[9];
								}
							}
							else
							{
								frame = constants[45];
							}
						}
						else
						{
							frame = constants[44];
						}
					}
					else
					{
						frame = constants[46];
					}
				}
				else
				{
					frame = constants[13];
				}
			}
			else
			{
				frame = constants[13];
			}
			// cooldown2 counts down once per call. While it stays positive the unit keeps waiting,
			// and the reset below runs only once it expires.
			cooldown2 -= constants[0];
			if (isPositive(cooldown2))
			{
				if (toBoolean(group[typeId].kind) && isGreater(posX, goalX - group[typeId].range))
				{
					group[typeId].getClass();
				}
			}
			else
			{
				// && binds tighter than ||, so this reads as (anchor present and ready) or amount
				// false.
				if (isNotNull(anchor) && !isZero(ready ? 1 : 0) || !toBoolean(amount))
				{
					phase = constants[0];
					if (isNotNull(anchor))
					{
						rowCount = anchor.facing << constants[13];
					}
					frameTicks = constants[112];
					cooldown = constants[1];
				}
				else
				{
					// Otherwise the unit turns opposite to the anchor's facing. If it stands
					// horizontally within constants[47] of the anchor, it takes phase constants[2]
					// instead of constants[18].
					phase = constants[18];
					if (isNotNull(anchor))
					{
						facing = -anchor.facing;
						if (isLess(TrigTables.abs(posX - anchor.posX), constants[47]))
						{
							phase = constants[2];
						}
					}
					frameTicks = rowCount = cooldown = constants[1];
					cooldown2 = constants[1];
				}
				// The anchor is cleared on both paths, so the next expiry sees no anchor.
				anchor = null;
			}
		}
	}

	public final void setEffect(short effectId, byte action, byte alphaMask)
	{
		this.effectId = effectId;
		this.action = action;
		this.alphaMask = alphaMask;
	}

	/* Integer distance between two points, using Newton's method for the square root. */
	public static int distance(int x1, int y1, int x2, int y2)
	{
		int deltaX = x1 - x2;
		int deltaY = y1 - y2;
		int sumSquares;
		// A zero sum of squares returns constants[1] before the loop, which divides by the
		// estimate.
		if (isNotPositive(sumSquares = deltaX * deltaX + deltaY * deltaY))
	    {
			return constants[1];
	    }
		// The starting guess is about half the sum of squares.
		int estimate = (sumSquares + constants[0]) / constants[2];
		int previous;
		do
	    {
			previous = estimate;
			// Each pass averages the estimate with sumSquares/estimate. The loop stops once two
			// successive estimates differ by at most constants[0].
			estimate = (estimate + sumSquares / estimate) / constants[2];
		}
		while (!isAtMost(Math.abs(previous - estimate), constants[0]));
		return estimate;
	}

	private static boolean isGreater(int first, int second)
	{
		return first > second;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private int lookupTable(int index)
	{
		try
	    {
			// The row is picked by typeId offset by constants[4], and the modulo makes larger
			// indices cycle through it. A negative index gives a negative remainder in Java and
			// throws. That, a missing row or null tables is caught, and constants[1] is returned.
			int wrapped = index % tables[typeId - constants[4]].length;
			return tables[typeId - constants[4]][wrapped];
	    }
		catch (Exception exception)
	    {
			return constants[1];
	    }
	}

	private void move()
	{
		// move has two stages keyed on frameTicks: while it is zero the unit tracks target, and at
		// constants[0] it heads back to goalX/goalY. target must have been set through setOwner,
		// or target.posX throws.
		if (isZero(frameTicks))
	    {
			int targetX = target.posX;
			int targetY = target.posY;
			// animIndex takes the action stored by setEffect, so the frame lookup below indexes
			// the same row whether it uses action or animIndex.
			animIndex = action;
			if (isPositive(group[typeId].type))
		    {
				// Only types with a positive type value turn, choosing a facing by whether the
				// unit is at or right of the target.
				facing = isAtLeast(posX, targetX) ? constants[1] : constants[0];
		    }
			if (toBoolean(selected ? 1 : 0))
		    {
				frameStep += constants[0];
				// Running past the end of the animation row ends the action: phase becomes
				// constants[2], leader and lastTarget are dropped, and the timers are cleared.
				if (isAtLeast(frameStep, group[typeId].frames[animIndex].length))
			    {
					frameStep = constants[1];
					phase = constants[2];
					leader = null;
					lastTarget = null;
					frameTicks = constants[1];
					rowCount = constants[1];
			    }
				// The effect fires once, on the last frame of the row. alphaMask picks which
				// spawner is used, and CachedAnimation also needs a non-negative effectId.
				if (equal(frameStep, group[typeId].frames[animIndex].length - constants[0]))
			    {
					if (isZero(alphaMask))
				    {
						TimedEffect.spawnDirected(effectId, targetX, targetY, constants[0], (byte) (isZero(facing) ? constants[3] : constants[0]));
				    }
					else if (equal(alphaMask, constants[0]) && isNonNegative(effectId))
				    {
						CachedAnimation.spawn(effectId, targetX, targetY, (byte) constants[0], (short) constants[3], isZero(facing) ? constants[3] : constants[0]);
				    }
			    }
				frame = group[typeId].frames[action][frameStep];
		    }
			else
		    {
				// Unselected units have no animation row to step through, so they spawn the effect
				// on every call in this stage.
				TimedEffect.spawnDirected(effectId, targetX, targetY, constants[0], (byte) (isZero(facing) ? constants[3] : constants[0]));
		    }
			if (toBoolean(group[typeId].kind) && isZero(blocked ? 1 : 0) && isZero(attacking ? 1 : 0) && isZero(flipped ? 1 : 0))
		    {
				// The unit closes a fraction of the horizontal gap to the target. Integer division
				// stops the movement once the gap is smaller than the divisor.
				posX += (targetX - posX) / constants[13];
		    }
			// Leaving the band of group[typeId].range around goalX switches to the return stage.
			if (isGreater(posX, goalX + group[typeId].range))
		    {
				frameTicks = constants[0];
		    }
			if (isLess(posX, goalX - group[typeId].range))
		    {
				frameTicks = constants[0];
				return;
		    }
			return;
	    }
		if (equal(frameTicks, constants[0]))
	    {
			if (toBoolean(group[typeId].kind) && isZero(blocked ? 1 : 0) && isZero(attacking ? 1 : 0) && isZero(flipped ? 1 : 0))
		    {
				posX += (goalX - posX) / constants[45];
				posY += (goalY - posY) / constants[45];
		    }
			// Arriving within constants[18] of the goal on both axes ends the return: phase
			// becomes constants[2] and the animation step and timers are cleared.
			if (isLess(TrigTables.abs(goalX - posX), constants[18]) && isLess(TrigTables.abs(goalY - posY), constants[18]))
		    {
				phase = constants[2];
				frameStep = constants[1];
				frameTicks = constants[1];
				rowCount = constants[1];
		    }
	    }
	}

	private static boolean isAtMost(int first, int second)
	{
		return first <= second;
	}

	public final void setBehavior(Marker newBehavior)
	{
		behavior = newBehavior;
		// This clears the timers and sets the same working phase that setOwner uses, so move's
		// tracking stage runs next.
		frameTicks = constants[1];
		rowCount = constants[1];
		phase = constants[13];
		animIndex = constants[0];
	}

	public final void startWaiting()
	{
		// Units with no positive amount are left untouched; otherwise think will count cooldown2
		// down before re-deciding the phase.
		if (isPositive(amount))
		{
			cooldown2 = constants[45];
			phase = constants[46];
		}
	}

	public Catalog(short kind, boolean antialiased, boolean blocked, boolean arrowed, boolean attacking, boolean flipped, int typeId, int frameCount, int amount, int heading, int capacity, short posX, short posY, byte phase, byte flags, boolean selected, boolean locked)
	{
		delay = constants[0];
		buffer = new SyncVector();
		lastTick = 0L;
		frameStep = constants[1];
		searching = constants[0] != 0;
		byte[] pair = new byte[constants[2]];
		pair[constants[1]] = (byte) constants[3];
		pair[constants[0]] = (byte) constants[0];
		ready = constants[1] != 0;
		bounceCount = (byte) constants[3];
		clipWidth = constants[1];
		this.antialiased = antialiased;
		this.blocked = blocked;
		this.arrowed = arrowed;
		this.attacking = attacking;
		this.flipped = flipped;
		this.frameCount = frameCount;
		this.kind = kind;
		this.typeId = typeId;
		this.amount = amount;
		this.heading = (short) heading;
		this.posX = posX;
		goalX = posX;
		this.posY = posY;
		goalY = posY;
		// These five typeIds ignore the phase argument and always start in phase constants[9].
		if (notEqual(typeId, constants[4]) && notEqual(typeId, constants[5]) && notEqual(typeId, constants[6]) && notEqual(typeId, constants[7]) && notEqual(typeId, constants[8]))
		{
			this.phase = phase;
		}
		else
		{
			this.phase = constants[9];
		}
		this.capacity = capacity;
		this.flags = (short) flags;
		this.selected = selected;
		// A unit of this typeId places a Tile constants[10] above its goal and adds it to the
		// static engine list, which must therefore exist already. It also becomes Tile.goal.
		if (equal(typeId, constants[8]))
		{
			marker = new Tile(goalX, goalY - constants[10]);
			engine.addElement(marker);
			Tile.goal = this;
		}
		// Images are allocated once per type, by the first unit of that type; later units find the
		// array already set and skip the ImageCache load.
		if (isNull(group[typeId].images))
		{
			group[typeId].images = new Image[constants[1]];
			ImageCache.getInstance().load(typeId);
		}
		lastUpdate = TrigTables.randomRange(constants[11], constants[12]);
		this.locked = locked;
	}

	public final void setOwner(Player parent)
	{
		searching = constants[0] != 0;
		target = parent;
		frameTicks = constants[1];
		rowCount = constants[1];
		phase = constants[13];
		// The starting animation step depends on typeId. !notEqual acts as equality, so matching
		// any listed id selects a branch.
		if (notEqual(typeId, constants[19]) && notEqual(typeId, constants[20]))
	    {
			if (!notEqual(typeId, constants[4]) || !notEqual(typeId, constants[21]) || !notEqual(typeId, constants[7]) || !notEqual(typeId, constants[5]))
		    {
				frameStep = constants[44];
		    }
			else if (!notEqual(typeId, constants[107]) || !notEqual(typeId, constants[108]) || !notEqual(typeId, constants[109]) || !notEqual(typeId, constants[110]))
		    {
				frameStep = constants[2];
		    }
			else if (equal(typeId, constants[6]))
		    {
				frameStep = constants[46];
		    }
			else if (!notEqual(typeId, constants[25]) || !notEqual(typeId, constants[27]) || !notEqual(typeId, constants[28]) || !notEqual(typeId, constants[30]) || !notEqual(typeId, constants[29]))
		    {
				frameStep = constants[13];
		    }
			else if (!notEqual(typeId, constants[26]) || !notEqual(typeId, constants[33]) || !notEqual(typeId, constants[41]))
		    {
				frameStep = constants[45];
		    }
			else if (!notEqual(typeId, constants[40]) || !notEqual(typeId, constants[4]) || !notEqual(typeId, constants[6]) || !notEqual(typeId, constants[21]) || !notEqual(typeId, constants[5]) || equal(typeId, constants[42]))
		    {
				frameStep = selectCode(GameScreen.frameCounter);
		    }
			else
		    {
				frameStep = constants[1];
		    }
	    }
		else
	    {
			frameStep = constants[1];
	    }
		// animIndex is reset so move starts from the first animation row.
		animIndex = constants[1];
	}

	private static boolean isSame(Object first, Object second)
	{
		return first == second;
	}

	public final int getKindCode()
	{
		// A frameCount of at most constants[0], or any unlisted count, both map to constants[141].
		if (isAtMost(frameCount, constants[0]))
	    {
			return constants[141];
	    }
		if (equal(frameCount, constants[2]))
	    {
			return constants[142];
	    }
		if (equal(frameCount, constants[13]))
	    {
			return constants[143];
	    }
		return constants[141];
	}

	private static boolean isLess(int first, int second)
	{
		return first < second;
	}

}
