/*
 * Keeps two pieces of UI state: a title banner centred on GameScreen.halfWidth, and an on-screen
 * stick driven by touches in the lower-left area of the screen. showMessage, showTitle and
 * showDefault set the static banner fields, reset clears them, and draw reads them each frame
 * together with GameState2.overrideTitle. update measures the offset of GameScreen.viewX/viewY
 * from an anchor taken on the first touch, turns it into an angle, clears five
 * GameScreen.tileEnabled entries and then sets at most one of them along with the matching keyDown
 * entry. Every numeric literal comes from the constants table, which the static block fills before
 * any instance field initializer reads it.
 */
package app.ui;

public final class AimHelper {
    public static boolean showing;

    /**
     * Radius of the stick's circle, 28 from the table. The static block has already filled
     * constants when this initializer runs.
     */
    private int radius = AimHelper.constants[0];

    /**
     * Anchor of the stick, taken from the scroll position on the first qualifying touch. The stick
     * offset is measured from here.
     */
    int originX;
    int originY;

    /**
     * Stick head position computed by update. It is pulled onto the circle when the head leaves
     * the anchor box.
     */
    int pointX;
    int pointY;

    private int targetX;
    private int targetY;

    private int distance;

    /**
     * Last projected head that landed inside the anchor box. It is restored whenever a new
     * projection does not land inside.
     */
    private int savedX;

    private int savedY;
    private int dx, dy, distSq, angle;

    /** Заголовок. */
    private static String title;
    private static String subtitle;
    static boolean active;
    /** Время отображения. */
    public static int displayTime;
    /**
     * False until the first qualifying touch. While it is false, the next touch re-anchors both
     * origin and point.
     */
    private boolean firstFrame = AimHelper.constants[1] != 0;
    private static int[] constants;
    
    static {
	// cinitclone fills constants here, and that must happen before any instance exists, because
	// the radius and firstFrame initializers read the table.
	Static.regClass(68);
	cinitclone();
    }
    private static boolean isLessOrEqual(int a, int b) {
	return a <= b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
	return a >= b;
    }

    /**
     * Returns false only when the local player status is not 3 and one consecutive pair of
     * pendingEvents (index 2 against 1, then 1 against 0) moved by more than 2 on both axes. For
     * example, x 10→14 and y 5→8 give 4 and 3, both above 2, so the result is false. Status 3, no
     * such pair, or an exception during the scan all give true.
     */
    private static boolean isPathClear() {
	if (isNotEqual(
		Players.getLocalPlayer().status,
		AimHelper.constants[2])) {
	    for (int i = AimHelper.constants[3]; isPositive(i); --i) {
		try {
		    // a step large on both axes is rejected
		    if (!isLessOrEqual(TrigTables.abs(GameScreen.pendingEvents[i].x
			    - GameScreen.pendingEvents[i
				    - AimHelper.constants[4]].x),
			    AimHelper.constants[3])
			    && isGreaterThan(TrigTables.abs(
				GameScreen.pendingEvents[i].y
				- GameScreen.pendingEvents[i
					- AimHelper.constants[4]].y),
				AimHelper.constants[3])) {
			return AimHelper.constants[1] != 0;
		    }
		} catch (Exception e) {
		    // Any exception while reading the events ends the scan with true.
		    e.printStackTrace();
		    return AimHelper.constants[4] != 0;
		}
	    }
	}
	return AimHelper.constants[4] != 0;
    }

    /**
     * Clears tileEnabled at indices 1, 2, 3, 4 and 6, the same five indices that update may set.
     * keyDown is left untouched.
     */
    private static void setBlockedFlags() {
	GameScreen.tileEnabled[AimHelper.constants[4]] = AimHelper.constants[1] != 0;
	GameScreen.tileEnabled[AimHelper.constants[3]] = AimHelper.constants[1] != 0;
	GameScreen.tileEnabled[AimHelper.constants[2]] = AimHelper.constants[1] != 0;
	GameScreen.tileEnabled[AimHelper.constants[5]] = AimHelper.constants[1] != 0;
	GameScreen.tileEnabled[AimHelper.constants[6]] = AimHelper.constants[1] != 0;
    }

    private static void initConstants() {
	constants = new int[26];

	constants[0] = 28;constants[1] = 0;
	constants[2] = 3;constants[3] = 2;
	constants[4] = 1;constants[5] = 4;
	constants[6] = 6;constants[7] = 100;
	constants[8] = 360;constants[9] = 340;
	constants[10] = 90;constants[11] = 290;
	constants[12] = 250;
	constants[13] = 200;constants[14] = 50;
	
	constants[15] = 5000;
	constants[16] = 4990;constants[17] = 64;
	constants[18] = 10;
	constants[19] = 128;
	constants[20] = 40;constants[21] = 30;
	constants[22] = 5;constants[23] = 23;
	
	constants[24] = 18;constants[25] = 32;
    }

    private static boolean isPositive(int a) {
	return a > 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }
    
    private static boolean isZero(int a) {
	return a == 0;
    }

    private static boolean isNonZero(int a) {
	return a != 0;
    }

    public static void cinitclone() {
	initConstants();
    }

    /**
     * Показать заголовок.
     * @param text текст заголовка
     */
    public static void showTitle(
	    String text)
    {
	// Passes no subtitle and a time of 5000, then sets showing, which switches draw to the cursor
	// layout.
	showMessage(text, null,
		AimHelper.constants[15]);
	showing = AimHelper.constants[4] != 0;
    }
    private static boolean isNotEqual(int a, int b) {
	return a != b;
    }

    /**
     * Отрисовка заголовка.
     * @param g контекст
     */
    public static void draw(
	    ScaledGraphics g)
    {
	// Заменяем заголовок, если задан другой
	String paintTitle;
	paintTitle = title;
	if (isNotNull(GameState2.overrideTitle)) {
	    paintTitle = GameState2.overrideTitle;
	}
	// Drawing needs an active message and a world that is not suspended. While showing is set, it
	// also waits until displayTime is 4990 or less; showTitle and showDefault start it at 5000.
	if (isNonZero(active ? 1 : 0)
		&& (!isNonZero(showing ? 1 : 0)
		    || isLessOrEqual(displayTime,
			    AimHelper.constants[16]))
		&& isZero(World.suspended ? 1 : 0))
	{
		// The frame is 128 wide and 40 high at y 10. It starts 64 left of halfWidth, so it is
		// centred.
		FrameDrawer.drawFrame(GameScreen.halfWidth - AimHelper.constants[17], AimHelper.constants[18],
		    AimHelper.constants[19], ( AimHelper.constants[20]),
		    g);

	    if (isNonZero(showing ? 1 : 0)) {
		// Рисуем курсор у надписи.
		    GameScreen.drawCursor(((GameScreen.halfWidth
			    - BitmapFont.buttonFont.getTextWidth(paintTitle)
				    / AimHelper.constants[3])) - AimHelper.constants[18],
			    AimHelper.constants[21] , g);

		BitmapFont.buttonFont.drawText(g, paintTitle,
			GameScreen.halfWidth + AimHelper.constants[22],
			AimHelper.constants[23],
			AimHelper.constants[3]);
	    } else {
		// With a subtitle, the title moves up to y 18 and the subtitle is drawn below it at y 32
		// in scoreFont. Without one, the title alone is drawn at y 23.
		if (isNotNull(subtitle)) {
		    BitmapFont.buttonFont.drawText(g, paintTitle,
			    GameScreen.halfWidth, AimHelper.constants[24], AimHelper.constants[3]);
		    BitmapFont.scoreFont.drawText(g, subtitle,
			    GameScreen.halfWidth, AimHelper.constants[25], AimHelper.constants[3]);
		} else {
		    BitmapFont.buttonFont.drawText(g, paintTitle,
			    GameScreen.halfWidth, AimHelper.constants[23],
			    AimHelper.constants[3]);
		}
	    }
	}
    }

    private static boolean isGreaterThan(int a, int b) {
	return a > b;
    }

    /** Сброс заголовка. */
    public static void reset()
    {
	// Puts every banner field back to its cleared value, so draw shows nothing until a new message
	// arrives.
	AimHelper.title = "";
	AimHelper.subtitle = null;
	AimHelper.showing = AimHelper.constants[1] != 0;
	AimHelper.displayTime = AimHelper.constants[1];
	AimHelper.active = AimHelper.constants[1] != 0;
    }

    /** Показать заголовок по умолчанию. */
    public static void showDefault()
    {
	showMessage(
		Strings.DEFAULT_TITLE,
		null,
		AimHelper.constants[15]);
	showing = AimHelper.constants[4] != 0;
    }

    /**
     * Показ сообщения с заданным заголовком.
     * @param title1 заголовок
     * @param title2 доп инфо
     * @param time1 время показа
     */
    public static void showMessage(String title1,
	    String title2,
	    int time1) {
	// A null title1 leaves every field unchanged, including active. Otherwise subtitle is always
	// replaced, so a null title2 clears an older subtitle.
	if (isNotNull(title1)) {
	    active = AimHelper.constants[4] != 0;
	    AimHelper.title = title1;
	    AimHelper.subtitle = title2;
	    AimHelper.displayTime = time1;
	}
    }

    /** Обновление состояния джойстика. */
    public final void update()
    {
	// The stick works only while a repaint is pending and no resize happened. In every other frame
	// the else branch parks it.
	if (isNonZero(GameScreen.needsRepaint ? 1 : 0)
		&& isZero(GameScreen.resized ? 1 : 0)) {
	    this.targetX = GameScreen.scrollX;
	    this.targetY = GameScreen.scrollY;
	    // only a touch in the lower left part of the screen moves the stick
	    if (isLessOrEqual(this.targetX,
			    (GameScreen.screenWidth >> AimHelper.constants[4])
				    - AimHelper.constants[7])
			    && isGreaterOrEqual(this.targetY,
				    GameScreen.screenHeight
					    >> AimHelper.constants[4]))
	    {
		// On the first qualifying touch, the anchor and head are set from scrollX/scrollY. Later
		// frames keep that anchor until the stick is parked again.
		if (isZero(this.firstFrame ? 1 : 0)) {
		    this.originX = (this.pointX = this.targetX);
		    this.originY = (this.pointY = this.targetY);
		}
		this.firstFrame = (AimHelper.constants[4] != 0);
		// The offset is taken from viewX/viewY, not from the scroll values used for the anchor.
		this.dx = (GameScreen.viewX - this.originX);
		this.dy = (GameScreen.viewY - this.originY);
		this.distSq = (this.dx * this.dx + this.dy * this.dy);
		this.distance = TrigTables.isqrt(this.distSq);
		// Offsets of 4 or less on both axes form a dead zone. Inside it, nothing below runs and
		// the direction flags keep their previous values.
		if (!isLessOrEqual(Math.abs(this.dx), AimHelper.constants[5])
			|| isGreaterThan(Math.abs(this.dy),
				AimHelper.constants[5])) {
		    this.angle = TrigTables.arcTan2(this.dx, this.dy);
		    // If isInsideArea reports false for the square of side 2×radius around the anchor, the
		    // head is projected onto the circle. Otherwise the head simply follows viewX/viewY.
		    if (isZero(GameScreen.isInsideArea(
			    this.originX - this.radius,
			    this.originY - this.radius,
			    this.radius << AimHelper.constants[4],
			    this.radius
				    << AimHelper.constants[4]) ? 1 : 0)) {
			// Projection scales the offset by radius/distance using integer division. For example,
			// dx 30 and dy 40 give distance 50 and a head offset of (16, 22) for radius 28. A zero
			// distance keeps the saved head.
			if (isNonZero(this.distance)) {
			    // the point is held on the circle around the origin
			    this.pointY = (this.dy * this.radius / this.distance);
			    this.pointX = (this.dx * this.radius / this.distance);
			    this.pointX += this.originX;
			    this.pointY += this.originY;
			    // A projected head outside the anchor box falls back to the last accepted head. An
			    // accepted head becomes the new saved head.
			    if (isZero(TrigTables.pointInRect(
				    this.originX - this.radius,
				    this.originY - this.radius,
				    this.radius
					    << AimHelper.constants[4],
				    this.radius
					    << AimHelper.constants[4],
					    this.pointX, this.pointY) ? 1 : 0)) {
				this.pointX = this.savedX;
				this.pointY = this.savedY;
			    } else {
				this.savedX = this.pointX;
				this.savedY = this.pointY;
			    }
			} else {
			    this.pointX = this.savedX;
			    this.pointY = this.savedY;
			}
		    } else {
			this.pointX = GameScreen.viewX;
			this.pointY = GameScreen.viewY;
		    }
		    // The flags are cleared before a direction is chosen, and cleared again if the event
		    // check fails, so no direction set in an earlier frame remains in tileEnabled.
		    setBlockedFlags();
		    if (isZero(isPathClear() ? 1 : 0)) {
			setBlockedFlags();
			return;
		    }
		    // Angle (340,360] or (0,90] selects index 6; (290,340] selects 3; (250,290] selects 2;
		    // (200,250] selects 1; (90,200] selects 4. An angle of 0 or below, or above 360,
		    // selects none. Each choice also sets World.moveCode to 0.
		    if ((isLessOrEqual(this.angle, AimHelper.constants[8])
			    && !isLessOrEqual(this.angle, AimHelper.constants[9]))
			    || (isPositive(this.angle)
				    && isLessOrEqual(this.angle,
						    AimHelper.constants[10])))
		    {
			World.moveCode = (AimHelper.constants[1]);
			GameScreen.tileEnabled[(AimHelper.constants[6])] = AimHelper.constants[4] != 0;
			GameScreen.keyDown[(AimHelper.constants[6])] = AimHelper.constants[4] != 0;
		    } else if (isGreaterThan(this.angle, AimHelper.constants[11])
			    && isLessOrEqual(this.angle, AimHelper.constants[9])) {
			World.moveCode = (AimHelper.constants[1]);
			GameScreen.tileEnabled[(AimHelper.constants[2])] = AimHelper.constants[4] != 0;
			GameScreen.keyDown[(AimHelper.constants[2])] = AimHelper.constants[4] != 0;
		    } else if (isGreaterThan(this.angle, AimHelper.constants[12])
			    && isLessOrEqual(this.angle, AimHelper.constants[11])) {
			World.moveCode = (AimHelper.constants[1]);
			GameScreen.tileEnabled[(AimHelper.constants[3])] = AimHelper.constants[4] != 0;
			GameScreen.keyDown[(AimHelper.constants[3])] = AimHelper.constants[4] != 0;
		    } else if (isGreaterThan(this.angle, AimHelper.constants[13])
			    && isLessOrEqual(this.angle, AimHelper.constants[12])) {
			World.moveCode = (AimHelper.constants[1]);
			GameScreen.tileEnabled[(AimHelper.constants[4])] = AimHelper.constants[4] != 0;
			GameScreen.keyDown[(AimHelper.constants[4])] = AimHelper.constants[4] != 0;
		    } else if (isGreaterThan(this.angle, AimHelper.constants[10])
			    && isLessOrEqual(this.angle, AimHelper.constants[13])) {
			World.moveCode = (AimHelper.constants[1]);
			GameScreen.tileEnabled[(AimHelper.constants[5])] = AimHelper.constants[4] != 0;
			GameScreen.keyDown[(AimHelper.constants[5])] = AimHelper.constants[4] != 0;
		    }
		}
	    }
	} else {
	    // The stick is parked at (50, screenHeight - 50), re-armed so the next touch re-anchors
	    // it, and its flags are cleared.
	    this.originX = (this.pointX = AimHelper.constants[14]);
	    this.originY = (this.pointY = GameScreen.screenHeight - AimHelper.constants[14]);
	    this.firstFrame = (AimHelper.constants[1] != 0);
	    setBlockedFlags();
	}
    }

    public static void clears(){}
}
