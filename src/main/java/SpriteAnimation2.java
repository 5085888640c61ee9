/**
 * Draws one of six state-specific sprite sheets from World, picking the frame's cell by its
 * vertical offset, and steps frame forward over time. advance must be called each tick to move
 * frame on. State 0 adds a frame on every tick, and each other handled state adds one on every
 * second tick. Nothing in this class wraps frame back to the start.
 */
public final class SpriteAnimation2
{
	/**
	 * Each state has its own sheet, cell size and position offset. Source x is constants[0] and
	 * source y grows with frame, so cells are stacked top to bottom. State 0 uses square cells of
	 * constants[3], which is 3, so frame 2 starts at y 6. The states equal to constants[3] and
	 * constants[4] use frame << 3, so frame 2 starts at y 16. Any other state draws nothing.
	 */
	public void render(ScaledGraphics graphics)
	{
	        if(isZero(state))
	                graphics.drawRegion(World.stateSheet0, constants[0], frame * constants[3], constants[3], constants[3], constants[0], originX, originY, constants[0]);
	        else
	                if(isEqual(state, constants[1]))
	                        graphics.drawRegion(World.stateSheet1, constants[0], frame * constants[6], constants[6], constants[6], constants[0], originX, originY, constants[7]);
	                else
	                        if(isEqual(state, constants[2]))
	                                graphics.drawRegion(World.stateSheet2, constants[0], frame * constants[8], constants[9], constants[8], constants[0], originX + constants[6], originY + constants[4], constants[6]);
	                        else
	                                if(isEqual(state, constants[3]))
	                                        graphics.drawRegion(World.stateSheet3, constants[0], frame << constants[3], constants[10], constants[10], constants[0], originX + constants[6], originY + constants[4], constants[6]);
	                                else
	                                        if(isEqual(state, constants[4]))
	                                                graphics.drawRegion(World.stateSheet4, constants[0], frame << constants[3], constants[10], constants[10], constants[0], originX + constants[6], originY + constants[4], constants[6]);
	                                        else
	                                                if(isEqual(state, constants[5]))
	                                                        graphics.drawRegion(World.stateSheet5, constants[0], frame * constants[9], constants[9], constants[9], constants[0], originX + constants[6], originY + constants[4], constants[6]);
	}

	/**
	 * timer counts ticks only for the half-rate states. Since timer % 2 is tested after the
	 * increment, timer values 1, 2, 3, 4 advance frame at 2 and 4.
	 */
	public void advance()
	{
	        if(isEqual(state, constants[1]))
	        {
	                timer += constants[1];
	                if(isZero((timer % constants[2])))
	                        frame += constants[1];
	        } else if(isZero(state))
	                frame += constants[1];
	        else
	                // states 2 to 5 advance one frame every second tick
	                if(!(notEqual(state, constants[2])) || !(notEqual(state, constants[3])) || !(notEqual(state, constants[4])) || isEqual(state, constants[5]))
	                {
	                        timer += constants[1];
	                        if(isZero((timer % constants[2])))
	                                frame += constants[1];
	                }
	}

	/**
	 * A state that matches none of the values tested in render and advance leaves the sprite
	 * undrawn and its frame unchanged.
	 */
	public SpriteAnimation2(int originX, int originY, int state)
	{
	        frame = constants[0];
	        timer = constants[0];
	        this.originX = originX;
	        this.originY = originY;
	        this.state = state;
	}

	private int originX;
	private int originY;
	private int state;
	/**
	 * Only its parity matters, because advance tests it modulo constants[2], which is 2.
	 */
	private int timer;
	/**
	 * Public, and never bounded here: advance only increments it, and render scales it into the
	 * sheet's y offset.
	 */
	public int frame;
	private static int[] constants;

	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initConstants() {
		// Called through cinitclone from the static initializer, so constants is filled before any
		// instance exists.
		constants = new int[11];
		constants[0] = (0x71 ^ 0x4b ^ " ".length()) & (0x90 ^ 0x8c ^ (0x7a ^ 0x5d) ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xb5 ^ 0xc6 ^ (0x3d ^ 0x4a);
		constants[5] = 0x7e ^ 0x26 ^ (0xeb ^ 0xb6);
		constants[6] = 0x92 ^ 0xbb ^ (0x94 ^ 0xa9);
		constants[7] = 0xa9 ^ 0x82 ^ (0x87 ^ 0x8d);
		constants[8] = 0x2c ^ 0x23;
		constants[9] = 0x56 ^ 0x2c ^ (0x15 ^ 0x61);
		constants[10] = 0x55 ^ 0x5d;
	}
}
