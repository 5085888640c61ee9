/**
 * A touch-driven direction stick and a title banner drawn at the top centre of the screen. Each
 * frame, update measures the drag from the stick's origin to the view position and converts it to
 * an angle. The angle presses one of five entries in GameScreen.tileEnabled and keyDown, and all
 * five are cleared first. Instance fields hold the stick origin, the knob point and the last
 * accepted point. Static fields hold the banner text and its flags: showMessage and showTitle fill
 * them, draw reads them and clear resets them. The constants table is built in the static
 * initializer, before any instance field initializer reads it.
 */
public final class AimHelper {
	int originX;
	int originY;
	int pointX;
	int pointY;
	/**
	 * Half the side of the square the knob is kept in: 28, so the square is 56 pixels wide around
	 * the origin.
	 */
	private int radius = constants[0];
	/**
	 * The last knob position that passed the square test, reused when a new position fails or the
	 * distance is zero.
	 */
	private int  savedX;
	private int  savedY;
	private static String title;
	private static String subtitle;
	public static int displayTime;
	/**
	 * Set by showTitle and showDefaultTitle; in draw it selects the cursor layout and hides the
	 * banner while displayTime is above 4990.
	 */
	public static boolean showing;
	private boolean firstFrame = constants[1] != 0;
	private int  targetX;
	private int  targetY;
	/**
	 * Set only by showMessage with a non-null title and cleared by clear; draw returns at once
	 * while it is false.
	 */
	static boolean active;
	private int dx;
	private int dy;
	private int distSq;
	private int distance;
	private int angle;
	private static int[] constants;
	
	static {
		Static.regClass(68);
		cinitclone();
	}

    private static boolean exceeds(int a, int b) {
        return a >= b;
    }

    private static boolean nonZeroOrPositiveGreatherThan(int x) {
        return x > 0;
    }

    private static boolean isNot(int a, int b) {
        return a != b;
    }

    private static boolean exceedsOrEquals(int a, int b) {
        return a <= b;
    }

    private static boolean zero(int x) {
        return x == 0;
    }

    private static boolean nonZero(int x) {
        return x != 0;
    }

    // False when the last recorded events moved far on both axes.
    private static boolean isPathClear() {
		// A count of 3 skips the check and reports clear. Otherwise the event pairs (2,1) and
		// (1,0) are compared, and a pair that moved 2 or less on x is skipped.
		if(isNot(Controller.current().count,constants[2])){
			for(int i = constants[3];
					nonZeroOrPositiveGreatherThan(i); i--){
				final int distY;
				try{
					if(exceedsOrEquals(FixedTrig.abs(GameScreen.eventQueue[i].x - GameScreen.eventQueue[i - constants[4]].x), constants[3])){
						continue;
					}
					distY = FixedTrig.abs(GameScreen.eventQueue[i].y - GameScreen.eventQueue[i - constants[4]].y);
				} catch(Exception exception) {
					exception.printStackTrace();
					// An exception while reading the queue is printed and treated as clear.
					return constants[4] != 0;
				}
				if(greater(distY, constants[3])){
					return constants[1] != 0;
				}
			}
		}
		return constants[4] != 0;
	}
	
	private static void setBlockedFlags(){
		// Clears entries 1, 2, 3, 4 and 6, the same indices the angle sectors in update set.
		GameScreen.tileEnabled[constants[4]] = constants[1] != 0;
		GameScreen.tileEnabled[constants[3]] = constants[1] != 0;
		GameScreen.tileEnabled[constants[2]] = constants[1] != 0;
		GameScreen.tileEnabled[constants[5]] = constants[1] != 0;
		GameScreen.tileEnabled[constants[6]] = constants[1] != 0;
	}
	
	public static void showMessage(String title, String subtitle, int displayTime) {
		// A null title leaves every field as it was.
		if(notNull(title)){
			AimHelper.active = constants[4] != 0;
			AimHelper.title = title;
			AimHelper.subtitle = subtitle;
			AimHelper.displayTime = displayTime;
		}
	}
	
	public static void showDefaultTitle(){
		showMessage(StringConstants.defaultTitle, null, constants[15]);
		// showing becomes true even when showMessage ignored a null title; 5000 is the display
		// time passed on.
		showing = constants[4] != 0;
	}
	
	public static void showTitle(String title){
		showMessage(title, null, constants[15]);
		showing = constants[4] != 0;
	}

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
		constants = new int[26];
		constants[0] = 28;
		constants[1] = 0;
		constants[2] = 3;
		constants[3] = 2;
		constants[4] = 1;
		constants[5] = 4;
		constants[6] = 6;
		constants[7] = 100;
		constants[8] = 360;
		constants[9] = 340;
		constants[10] = 90;
		constants[11] = 290;
		constants[12] = 250;
		constants[13] = 200;
		constants[14] = 50;
		constants[15] = 5000;
		constants[16] = 4990;
		constants[17] = 64;
		constants[18] = 10;
		constants[19] = 128;
		constants[20] = 40;
		constants[21] = 30;
		constants[22] = 5;
		constants[23] = 23;
		constants[24] = 18;
		constants[25] = 32;
	}
	
	// Turns a drag away from the stick origin into a direction key press.
	public final void update(){		
		
		// Continues only when needsRepaint is set and resized is not. Otherwise the stick returns
		// to (50, screenHeight - 50), e.g. (50, 190) on a 240-high screen, the next touch counts
		// as the first frame again, and all direction entries are cleared.
		if(!(nonZero(GameScreen.needsRepaint ? 1 : 0) && zero(GameScreen.resized ? 1 : 0))){
			this.originX = this.pointX = constants[14];
			this.originY = this.pointY = GameScreen.screenHeight - constants[14];
			this.firstFrame = constants[1] != 0;
			setBlockedFlags();
			return;
		}
		
		this.targetX = GameScreen.scrollX;
		this.targetY = GameScreen.scrollY;
		// The touch must lie in the lower-left area: on a 480-wide screen, scrollX at most 140 and
		// scrollY at least half the height.
		if(exceedsOrEquals(this.targetX, (GameScreen.screenWidth >> constants[4]) - constants[7])
				&& exceeds(this.targetY, GameScreen.screenHeight >> constants[4])){
			// On the first frame the origin and knob jump to the touch; later frames keep that
			// origin.
			if(zero(this.firstFrame ? 1 : 0)){
				this.originX = this.pointX = this.targetX;
				this.originY = this.pointY = this.targetY;
			}
			this.firstFrame = constants[4] != 0;
			dx = GameScreen.viewX - this.originX;
			dy = GameScreen.viewY - this.originY;
			distSq = dx * dx + dy * dy;
			
			distance = FixedTrig.sqrt(distSq);
				// Dead zone: a move of at most 4 pixels on both axes, e.g. dx 3 and dy -2, returns
				// before the flags are cleared, so earlier keys stay as they were.
				if(exceedsOrEquals(Math.abs(dx), constants[5]) && !greater(Math.abs(dy), constants[5])){
					return;
				}
				angle = FixedTrig.atan2(dx, dy);

				// While isInsideArea reports true for the 56-pixel square, the knob follows the
				// view position directly.
				if(nonZero(GameScreen.isInsideArea(originX - radius, originY - radius, radius << constants[4], radius << constants[4]) ? 1 : 0)){
					this.pointX = GameScreen.viewX;
					this.pointY = GameScreen.viewY;
				} else {
					if(nonZero(distance)){
						// Keep the point on the stick's radius in the drag direction.
						this.pointY = (dy * radius) / distance;
						this.pointX = (dx * radius) / distance;
						this.pointX += this.originX;
						this.pointY += this.originY;
						// A scaled point that fails insideRect is replaced by the saved one; a
						// point that passes becomes the new saved point.
						if(zero(FixedTrig.insideRect(
								this.originX - radius, this.originY - radius,
								radius << constants[4], radius << constants[4],
								this.pointX, this.pointY) ? 1 : 0)){
							pointX = savedX;
							pointY = savedY;
						} else {
							savedX = this.pointX;
							savedY = this.pointY;
						}
					} else {
						// A zero distance would divide by zero above, so the saved point is used
						// instead.
						this.pointX = savedX;
						this.pointY = savedY;
					}
				}
				// Clearing before choosing means at most one direction is set per frame, and a
				// blocked path leaves them all cleared.
				setBlockedFlags();
				if(zero(isPathClear() ? 1 : 0)){
					setBlockedFlags();
					return;
				}
                // Pick the key from the angle sector.
                if ((exceedsOrEquals(angle, constants[8]) && !exceedsOrEquals(angle, constants[9])) || (nonZeroOrPositiveGreatherThan(angle) && exceedsOrEquals(angle, constants[10]))) {
                    World.walking = constants[1];
                    GameScreen.tileEnabled[constants[6]] = constants[4] != 0;
                    GameScreen.keyDown[constants[6]] = constants[4] != 0;
				} else if(greater(angle, constants[11]) && exceedsOrEquals(angle, constants[9])) {
                    World.walking = constants[1];
                    GameScreen.tileEnabled[constants[2]] = constants[4] != 0;
                    GameScreen.keyDown[constants[2]] = constants[4] != 0;
				} else if(greater(angle, constants[12]) && exceedsOrEquals(angle, constants[11])) {
                    World.walking = constants[1];
                    GameScreen.tileEnabled[constants[3]] = constants[4] != 0;
                    GameScreen.keyDown[constants[3]] = constants[4] != 0;
				} else if(greater(angle, constants[13]) && exceedsOrEquals(angle, constants[12])) {
                    World.walking = constants[1];
                    GameScreen.tileEnabled[constants[4]] = constants[4] != 0;
                    GameScreen.keyDown[constants[4]] = constants[4] != 0;
				} else if(greater(angle, constants[10]) && exceedsOrEquals(angle, constants[13])) {
                    World.walking = constants[1];
                    GameScreen.tileEnabled[constants[5]] = constants[4] != 0;
                    GameScreen.keyDown[constants[5]] = constants[4] != 0;
				}
			}
		}
	
	public static void draw(ScaledGraphics g){
		String text = title;
		// A non-null GameState.hasTiles replaces the title as the shown text.
		if(notNull(GameState.hasTiles)){
			text = GameState.hasTiles;
		}
		// Nothing is drawn while inactive, while World.hidden is set, or while showing with
		// displayTime above 4990.
		if(!nonZero(active ? 1 : 0) || (nonZero(showing ? 1 : 0) && greater(displayTime, constants[16])) || nonZero(World.hidden ? 1 : 0)){
			return;
		} 
		// A panel 128 by 40, centred on halfWidth, at y 10.
		WidgetPainter.drawPanel(GameScreen.halfWidth
			- constants[17], constants[18],
			constants[19], constants[20], g);
        if(nonZero(showing ? 1 : 0)){
			// The cursor x is halfWidth minus half the text width minus 10, e.g. 240 - 30 - 10 =
			// 200 for 60-pixel text.
			GameScreen.drawCursor(GameScreen.halfWidth
					- (BitmapFont.fontO.measureWidth(text)/constants[3]) - constants[18], constants[21], g);
			BitmapFont.fontO.drawText(g, text,
					GameScreen.halfWidth + constants[22], constants[23], constants[3]);
		} else if(notNull(subtitle)){
			BitmapFont.fontO.drawText(g, text,
					GameScreen.halfWidth, constants[24], constants[3]);
			BitmapFont.fontI.drawText(g, subtitle,
					GameScreen.halfWidth, constants[25], constants[3]);
		} else {
			BitmapFont.fontO.drawText(g, text,
					GameScreen.halfWidth, constants[23], constants[3]);
		}
	}
	
	public static void cinitclone(){
		// Runs from the static initializer after Static.regClass(68); the radius and firstFrame
		// initializers read the table, so it must be filled first.
		initConstants();
	}
	
	public static void clear(){
		
		// draw shows nothing until showMessage sets active again; title becomes empty rather than
		// null.
		title = "";
		subtitle = null;
		showing = constants[1] != 0;
		displayTime = constants[1];
		active = constants[1] != 0;

	}
	
	public static void clears(){
	}
}
