/*
 * Moves a pointer sprite toward whatever the owning Player targets and draws it aimed at that
 * target. Each update() call reads the target point from the view's targetSprite, or from
 * targetEntity if there is no sprite. It eases posX/posY toward that point with a velocity that
 * builds up over frames, and keeps following while cooldown lasts and the pointer is outside the
 * target's box. Otherwise it zeroes the motion, hands the target back to the view and may signal
 * arrival. paint() turns the direction to the target into an angle, looks that angle up in static
 * tables built once at class load, and draws the matching frame from the host's image buffer.
 */
package app.ui;

public final class KineticScroller
{
	/**
	 * Supplies the target sprite or entity and receives the release and arrival callbacks when
	 * following ends.
	 */
	private Player view;
	/**
	 * Source of the image buffer read by paint, so paint needs the constructor to have set it.
	 */
	private ThreadLauncher host = null;
	/**
	 * Last target point: its centre x, and its y minus height divided by constants[1].
	 */
	private int targetX;
	private int targetY;
	/**
	 * Current drawn position; public, and moved a step toward the target on each update.
	 */
	public int posX;
	public int posY;
	/**
	 * This frame's gap to the target shifted left by constants[5], added to the velocity.
	 */
	private int accelX;
	private int accelY;
	/**
	 * Velocity carried between frames; after each move only the bits of the constants[8] mask are
	 * kept.
	 */
	private int velocityX;
	private int velocityY;
	/**
	 * Frames left to keep following. Public so callers can arm it; update lowers it while positive
	 * and stops following once it reaches zero.
	 */
	public int cooldown;
	private static int[] shiftTable;
	private static byte[] zoneIndices;
	private static int[] zoneBounds;
	private static int[] constants;
	static
	{
		// Registers the class under id 65 before its tables are built.
		Static.regClass(65);
		cinitclone();
	}
	
	/**
	 * initConstants must run first because every table size, index and value below comes from
	 * constants. Slots not assigned keep Java's default of zero.
	 */
	public static void cinitclone()
	{
		initConstants();
		shiftTable = new int[constants[10]];
		shiftTable[constants[0]] = constants[0];
		shiftTable[constants[9]] = constants[0];
		shiftTable[constants[5]] = constants[0];
		shiftTable[constants[3]] = constants[13];
		shiftTable[constants[1]] = constants[12];
		shiftTable[constants[6]] = constants[12];
		shiftTable[constants[12]] = constants[12];
		shiftTable[constants[13]] = constants[5];
		shiftTable[constants[14]] = constants[5];
		shiftTable[constants[15]] = constants[3];
		shiftTable[constants[16]] = constants[3];
		shiftTable[constants[17]] = constants[1];
		shiftTable[constants[18]] = constants[6];
		shiftTable[constants[19]] = constants[6];
		shiftTable[constants[20]] = constants[6];
		shiftTable[constants[8]] = constants[9];
		zoneIndices = new byte[constants[11]];
		zoneIndices[constants[0]] = (byte)(constants[0]);
		zoneIndices[constants[9]] = (byte)(constants[9]);
		zoneIndices[constants[5]] = (byte)(constants[5]);
		zoneIndices[constants[3]] = (byte)(constants[9]);
		zoneIndices[constants[1]] = (byte)(constants[0]);
		zoneIndices[constants[6]] = (byte)(constants[9]);
		zoneIndices[constants[12]] = (byte)(constants[5]);
		zoneIndices[constants[13]] = (byte)(constants[9]);
		zoneIndices[constants[14]] = (byte)(constants[0]);
		zoneIndices[constants[15]] = (byte)(constants[9]);
		zoneIndices[constants[16]] = (byte)(constants[5]);
		zoneIndices[constants[17]] = (byte)(constants[9]);
		zoneIndices[constants[18]] = (byte)(constants[0]);
		zoneIndices[constants[19]] = (byte)(constants[9]);
		zoneIndices[constants[20]] = (byte)(constants[5]);
		zoneIndices[constants[8]] = (byte)(constants[9]);
		zoneIndices[constants[10]] = (byte)(constants[0]);
		zoneIndices[constants[21]] = (byte)(constants[9]);
		zoneIndices[constants[22]] = (byte)(constants[5]);
		zoneIndices[constants[23]] = (byte)(constants[9]);
		zoneIndices[constants[24]] = (byte)(constants[0]);
		zoneIndices[constants[25]] = (byte)(constants[9]);
		zoneIndices[constants[26]] = (byte)(constants[5]);
		zoneIndices[constants[27]] = (byte)(constants[9]);
		zoneIndices[constants[28]] = (byte)(constants[0]);
		// paint treats each pair of neighbouring entries as an inclusive angle range.
		zoneBounds = new int[constants[22]];
		zoneBounds[constants[0]] = constants[0];
		zoneBounds[constants[9]] = constants[8];
		zoneBounds[constants[5]] = constants[29];
		zoneBounds[constants[3]] = constants[30];
		zoneBounds[constants[1]] = constants[31];
		zoneBounds[constants[6]] = constants[32];
		zoneBounds[constants[12]] = constants[33];
		zoneBounds[constants[13]] = constants[34];
		zoneBounds[constants[14]] = constants[35];
		zoneBounds[constants[15]] = constants[36];
		zoneBounds[constants[16]] = constants[37];
		zoneBounds[constants[17]] = constants[38];
		zoneBounds[constants[18]] = constants[39];
		zoneBounds[constants[19]] = constants[40];
		zoneBounds[constants[20]] = constants[41];
		zoneBounds[constants[8]] = constants[42];
		zoneBounds[constants[10]] = constants[43];
		zoneBounds[constants[21]] = constants[44];
	}
	
	private static void initConstants()
	{
		constants = new int[45];
		constants[0] = (0x27 ^ 0x37 ^ (0x12 ^ 0x54)) & (0x33 ^ 0x71 ^ (0x44 ^ 0x50) ^ -" ".length());
		constants[1] = 0x9f ^ 0x9b;
		constants[2] = 0xf9 ^ 0xa3 ^ (0x14 ^ 0x72);
		constants[3] = "   ".length();
		constants[4] = 0xaf ^ 0xb1;
		constants[5] = "  ".length();
		constants[6] = 0x8c ^ 0xb2 ^ (0x9f ^ 0xa4);
		constants[7] = -(0xba ^ 0xbf);
		constants[8] = 0x12 ^ 0x1d;
		constants[9] = " ".length();
		constants[10] = 0x84 ^ 0x94;
		constants[11] = 0x1a ^ 3;
		constants[12] = 0x36 ^ 0x30;
		constants[13] = 0x11 ^ 0x16;
		constants[14] = 0x44 ^ 0x56 ^ (0x34 ^ 0x2e);
		constants[15] = 0x5f ^ 0x44 ^ (0x46 ^ 0x54);
		constants[16] = 0xa3 ^ 0xa9;
		constants[17] = 0x4e ^ 0x63 ^ (0x40 ^ 0x66);
		constants[18] = 0xa9 ^ 0xa5;
		constants[19] = 0xb8 ^ 0xb5;
		constants[20] = 0x82 ^ 0x8c;
		constants[21] = 0x22 ^ 0x1d ^ (0xe9 ^ 0xc7);
		constants[22] = 0x42 ^ 0x50;
		constants[23] = 0x25 ^ 0x36;
		constants[24] = 0xe9 ^ 0x85 ^ (0x4c ^ 0x34);
		constants[25] = 131 + 205 - 305 + 184 ^ 94 + 77 - 16 + 39;
		constants[26] = 0x4e ^ 0x58;
		constants[27] = 0x1b ^ 0xc;
		constants[28] = 98 + 10 - 95 + 169 ^ 19 + 119 - 90 + 126;
		constants[29] = 0x34 ^ 0x6c ^ (0x6a ^ 0x17);
		constants[30] = 0x5b ^ 0x6f;
		constants[31] = 75 + 27 - -49 + 88 ^ 120 + 77 - 171 + 138;
		constants[32] = 11 + 127 - 46 + 79 ^ 143 + 47 - 110 + 114;
		constants[33] = (0x26 ^ 0x6e) + (8 ^ 0x5b) - (0x56 ^ 0x7e) + (0x56 ^ 0x5a);
		constants[34] = 126 + 109 - 230 + 137;
		constants[35] = 87 + 68 - 71 + 74 + (0x40 ^ 0x34) - (2 + 129 - 128 + 131) + (0x97 ^ 0x8e);
		constants[36] = 76 + 10 - 1 + 110;
		constants[37] = 197 + 104 - 160 + 76;
		constants[38] = (0xbe ^ 0xb3) + (63 + 75 - 53 + 91) - (27 + 160 - 53 + 48) + (3 + 162 - -39 + 21);
		constants[39] = (0xeb ^ 0xac) + (0x51 ^ 0x19) - -(0x78 ^ 0x19) + (0x3c ^ 0x33);
		constants[40] = ~0x5c02 & 0x5d1f;
		constants[41] = -(~0x2440 & 0x2ecd) & (~0x400 & 0xfbf);
		constants[42] = -(~0x1202 & 0x32bf) & (~1 & 0x21ff);
		constants[43] = ~0x2284 & 0x23dd;
		constants[44] = -(~0x2c7d & 0x7eff) & (~0x2008 & 0x73fb);
	}
	
	/**
	 * host is cleared and then assigned; cooldown starts at constants[0].
	 */
	public KineticScroller(final Player view, final ThreadLauncher host)
	{
		this.host = null;
		this.cooldown = constants[0];
		this.view = view;
		this.host = host;
	}
	
	public final void update()
	{
		// With neither a sprite nor an entity targeted, control drops straight to the reset block
		// at the end.
		if (!isNull(this.view.targetSprite) || !isNull(this.view.targetEntity))
		{
			// A target sprite takes priority over a target entity when both are set.
			if (!isNull(this.view.targetSprite))
			{
				this.targetX = this.view.targetSprite.x;
				this.targetY = this.view.targetSprite.y - this.view.targetSprite.height / constants[1];
			}
			else if (!isNull(this.view.targetEntity))
			{
				this.targetX = this.view.targetEntity.x;
				this.targetY = this.view.targetEntity.y - this.view.targetEntity.height / constants[1];
			}
			
			// Gaps are taken before either axis moves, so the shift choice and the snap tests use
			// start-of-frame positions.
			final int deltaX = this.targetX - this.posX;
			final int deltaY = this.targetY - this.posY;
			int shift = constants[1];
			// The step shift is picked from the sum of the absolute gaps. A larger shift gives a
			// smaller move per frame.
			if (isLess(Math.abs(deltaX) + Math.abs(deltaY), constants[4]))
			{
				shift = constants[5];
			}
			else if (isLess(Math.abs(deltaX) + Math.abs(deltaY), constants[2]))
			{
				shift = constants[3];
			}
			
			if (isNotEqual(this.posX, this.targetX))
			{
				// A gap inside the small window between zero and constants[6], or between
				// constants[7] and zero, snaps straight to the target instead of stepping.
				if (isPositive(deltaX) && isLess(deltaX, constants[6]))
				{
					this.posX = this.targetX;
				}
				else if (isNegative(deltaX) && isGreater(deltaX, constants[7]))
				{
					this.posX = this.targetX;
				}
				else
				{
					// Subtraction binds tighter than <<, so the whole gap is shifted, not just
					// targetX. The later >> is arithmetic, so negative velocities keep their sign.
					this.accelX = this.targetX - this.posX << constants[5];
					this.velocityX += this.accelX;
					this.posX += this.velocityX >> shift;
					this.velocityX &= constants[8];
				}
			}
			
			// Same stepping as the X axis, sharing the shift chosen from the combined gap.
			if (isNotEqual(this.posY, this.targetY))
			{
				if (isPositive(deltaY) && isLess(deltaY, constants[6]))
				{
					this.posY = this.targetY;
				}
				else if (isNegative(deltaY) && isGreater(deltaY, constants[7]))
				{
					this.posY = this.targetY;
				}
				else
				{
					this.accelY = this.targetY - this.posY << constants[5];
					this.velocityY += this.accelY;
					this.posY += this.velocityY >> shift;
					this.velocityY &= constants[8];
				}
			}
			
			// Builds a box centred on targetX/targetY, half-extended by width and height divided
			// by constants[1], to test whether the pointer has reached the target.
			int left = constants[0];
			int top = constants[0];
			int right = constants[0];
			int bottom = constants[0];
			if (!isNull(this.view.targetSprite))
			{
				left = this.targetX - this.view.targetSprite.width / constants[1];
				right = this.targetX + this.view.targetSprite.width / constants[1];
				top = this.targetY - this.view.targetSprite.height / constants[1];
				bottom = this.targetY + this.view.targetSprite.height / constants[1];
			}
			else if (!isNull(this.view.targetEntity))
			{
				left = this.targetX - this.view.targetEntity.width / constants[1];
				right = this.targetX + this.view.targetEntity.width / constants[1];
				top = this.targetY - this.view.targetEntity.height / constants[1];
				bottom = this.targetY + this.view.targetEntity.height / constants[1];
			}
			
			// The decrement comes before the test below, so a cooldown of 1 ends the follow on
			// this same call.
			if (isPositive(this.cooldown))
			{
				--this.cooldown;
			}
			
			// keep following while the cooldown runs and the position is outside the target's bounds
			if (isNonZero(this.cooldown) && (!isGreaterOrEqual(this.posX, left) || !isLessOrEqual(this.posX, right) || !isGreaterOrEqual(this.posY, top) || isGreater(this.posY, bottom)))
			{
				// Returning here keeps velocity and position for the next frame.
				return;
			}
		}
		
		// Reached when there is no target, when the cooldown is used up, or when the pointer lies
		// inside the target's box.
		this.view.lockedTarget = null;
		// One chained assignment sets all eight motion fields to constants[0], so the next follow
		// starts fresh.
		this.posY = (this.posX = (this.targetY = (this.targetX = (this.accelX = (this.accelY = (this.velocityX = (this.velocityY = constants[0])))))));
		this.view.releaseTarget();
		// onArrived runs only when the view's arrived flag is true.
		if (isNonZero(this.view.arrived ? 1 : 0))
		{
			this.view.onArrived();
		}
	}
	
	/**
	 * Small comparison helpers that update and paint use in place of inline operators.
	 */
	private static boolean isGreaterOrEqual(final int value, final int other)
	{
		return value >= other;
	}
	
	private static boolean isNull(final Object value)
	{
		return value == null;
	}
	
	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}
	
	private static boolean isLessOrEqual(final int value, final int other)
	{
		return value <= other;
	}
	
	private static boolean isGreater(final int value, final int other)
	{
		return value > other;
	}
	
	private static boolean isNegative(final int value)
	{
		return value < 0;
	}
	
	private static boolean isNotEqual(final int value, final int other)
	{
		return value != other;
	}
	
	private static boolean isLess(final int value, final int other)
	{
		return value < other;
	}
	
	private static boolean isPositive(final int value)
	{
		return value > 0;
	}
	
	/**
	 * The vertical gap is negated before the arctangent call.
	 */
	public final void paint(final ScaledGraphics graphics)
	{
		// pick the frame whose angle range contains the direction to the target
		final int angle = TrigTables.arcTan2(this.targetX - this.posX, -(this.targetY - this.posY));
		int zone = constants[0];
		int index = 0;
		while (true)
		{
			// The scan stops one short of the end because each range reads the bounds at index and
			// index + 1.
			if (!isGreaterOrEqual(index, zoneBounds.length - constants[9]))
			{
				if (isGreaterOrEqual(angle, zoneBounds[index]) && isLessOrEqual(angle, zoneBounds[index + constants[9]]))
				{
					// A match at or beyond constants[10] falls back to zone constants[0], which
					// keeps zone inside shiftTable, whose length is constants[10].
					if (isGreaterOrEqual(index, constants[10]))
					{
						zone = constants[0];
					}
					else
					{
						zone = index;
					}
					break;
				}
				++index;
				continue;
			}
			else
			{
				// An angle outside every range uses the fallback zone.
				zone = constants[0];
				break;
			}
		}
		
		// zoneIndices picks the image in host.buffer, and shiftTable gives the frame argument for
		// that zone.
		SpriteFrames.drawFrameAt(graphics, this.host.buffer[zoneIndices[zone]], this.posX, this.posY, shiftTable[zone], constants[3]);
	}
	
	/**
	 * Has an empty body.
	 */
	public static void clears()
	{
	}
}
