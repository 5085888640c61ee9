/*
 * A speech bubble effect that follows a GameState, counts down its lifetime and draws a rounded
 * box of wrapped text above the owner's head. create makes the new bubble the owner's behavior and
 * adds it to Effect.pool. update removes the bubble from both effect pools once the owner's
 * behavior points elsewhere or is null, or once the lifetime reaches zero. show splits text at
 * newlines. Several lines share the static current bubble and one MenuItem animator, and onEvent
 * replaces current with a bubble for the next line until every line has been shown.
 */
package game;

public final class TextBubble extends Effect implements EventSink {
    private static int[] constants;

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 0x4e ^ 0x56 ^ (0x26 ^ 0x5a);
        constants[1] = (0x5a ^ 0x47 ^ (0x1d ^ 0xc)) & (5 ^ 0x60 ^ (0x75 ^ 0x1c) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = -(~0x360 & 0x7376) & (~0x402 & 0x77ff);
        constants[4] = -(~0x54a0 & 0x74bb) & (~0xa4 & 0x3ffe);
        constants[5] = 0xb4 ^ 0x9f ^ (0xac ^ 0x8d);
        constants[6] = 0x5a ^ 0x1a;
        constants[7] = 10 + 80 - -29 + 9;
        constants[8] = 0x2b ^ 0x4f ^ (0x4d ^ 0x2e);
        constants[9] = ~0 & 0xffffff;
        constants[10] = "  ".length();
        constants[11] = 3 ^ 0x4e ^ (0x7b ^ 0x39);
        constants[12] = 0x42 ^ 0x4e;
        constants[13] = -(~0x1226 & 0x3a77) & (~0x1002 & 0x3bff);
        constants[14] = "   ".length();
        constants[15] = 125 + 100 - 91 + 5 ^ 144 + 2 - 72 + 80;
        constants[16] = 0x32 ^ 0x2f ^ (0x6d ^ 0x74);
    }

    /**
     * Created only for multi-line text and handed on to each following bubble.
     */
    public MenuItem animator;
	private GameState owner;
	private int anchorX;
	private int anchorY;
    /**
     * The owner's headRow plus 10, refreshed on every update; it stays 0 for a bubble without an
     * owner.
     */
    private int baseY;
	/**
	 * Added to every y in render; it starts at 7 and drops by one per update until it reaches 1.
	 */
	private int slideOffset;
	private int width;
	private String[] wrapped;
	private int lifetime;
    private String[] allLines;
    /**
     * The bubble of the line chain in progress; onEvent reads the chain's state from here rather
     * than from this.
     */
    public static TextBubble current;
    private int lineIndex;

    static {
        Static.regClass(14);
        cinitclone();
    }
	
	public TextBubble() {
		this.width = constants[0];
	}
	
	public static void show(String text, GameState owner) {
        // The single-bubble path is taken when there is exactly one part (constants[2] is 1);
        // parts[0] is the first line.
        String[] parts = TextUtil.splitAt(text, "\n", constants[1]);
        int n2 = parts.length;
        int n = constants[2];
        if (intEquals(n2, n)) {
            // A single line is not stored in current and gets no animator.
            TextBubble.create(parts[constants[1]], constants[3], owner);
            "".length();
            "".length();
        } else {
            // Several lines: show the first one and chain the rest through the animator's event
            current = TextBubble.create(parts[constants[1]], constants[3], owner);
            current.lineIndex = constants[1];
            current.allLines = parts;
            // The first bubble becomes the animator's event sink, and onEvent works on current, so
            // later bubbles need no sink of their own.
            current.animator = new MenuItem(Assets.promptText, current, constants[4], null);
        }
    }
	
	public static TextBubble create(String text, int duration, GameState player) {
		TextBubble bubble = new TextBubble();
        int n2 = text.length();
        int n = constants[5];
        // A 5-character text is shorter than 10, so the width drops from 100 to 64 and wrapping
        // uses 64 - 10 = 54; on a screen exactly 128 wide the width becomes 128 whatever the
        // length.
        if (TextBubble.lessThan(n2, n)) {
            bubble.width = constants[6];
        }
        if (TextBubble.intEquals(GameScreen.screenWidth, constants[7])) {
            bubble.width = constants[7];
        }
		bubble.wrapped = Fonts.fontLabel.wrapText(text, bubble.width - constants[5]);
        bubble.lifetime = duration;
		bubble.owner = player;
		bubble.anchorX = player.posX;
		bubble.anchorY = player.posY;
		// Taking over behavior is what makes an older bubble of the same owner remove itself on
		// its next update.
		player.behavior = bubble;
        bubble.slideOffset = constants[8];
		Effect.pool.addElement(bubble);
		return bubble;
	}

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    @Override
    public void onEvent(int n, Object object) {
        // Only the animator's event code (constants[4]) is handled; other codes are ignored.
        if (TextBubble.intEquals(n, constants[4])) {
            // Advance to the next line, or finish when all lines were shown
            int nextIndex = current.lineIndex;
            int n2 = constants[2];
            nextIndex += n2;
            int n3 = nextIndex;
            int n4 = current.allLines.length;
            if (TextBubble.atLeast(n3, n4)) {
                // Clearing behavior makes the last bubble remove itself on its next update.
                current.owner.behavior = null;
                current = null;
            } else {
                // create points the owner's behavior at the new bubble, which retires the old one;
                // the lifetime, lines and animator carry over.
                TextBubble nextBubble = TextBubble.create(current.allLines[nextIndex], current.lifetime, current.owner);
                nextBubble.lineIndex = nextIndex;
                nextBubble.allLines = current.allLines;
                nextBubble.animator = current.animator;
                current = nextBubble;
            }
        }
    }
	
	public void update() {
		if (isNotNull(this.owner)) {
			this.anchorX = this.owner.posX;
			this.anchorY = this.owner.posY;
            this.baseY = this.owner.headRow + constants[5];
		}
		// Lifetime counts updates, and a bubble created with 0 is removed on its first update.
		if (isPositive(this.lifetime)) {
            this.lifetime -= constants[2];
		}
        if (TextBubble.greaterThan(this.slideOffset, constants[2])) {
            this.slideOffset -= constants[2];
        }
		// Remove when the owner shows another bubble, has none, or time ran out
		if (
                (isNotNull(this.owner) && isNotNull(this.owner.behavior) && !isSameRef(this.owner.behavior, this))
                || (isNotNull(this.owner) && !isNotNull(this.owner.behavior))
                || isZero(this.lifetime)
        ) {
            // Removed from pool3 as well as pool, though create adds it only to pool.
            Effect.pool3.removeElement(this);
            "".length();
            Effect.pool.removeElement(this);
            "".length();
        }
	}
	
	public void render(ScaledGraphics g) {
		int cx = this.anchorX;
		int cy = this.anchorY;
		g.setColor(constants[9]);
		// Two wrapped lines with baseY 30 and slideOffset 1 give a top of cy - 30 - 15 + 1 - 24 -
		// 10 = cy - 78 and a height of (2 + 1) * 12 + 1 = 37; x is cx - width/2 - 1, centred on
		// the owner.
		g.fillRoundRect(
                cx - this.width / constants[10] - constants[2],
                cy - this.baseY - constants[11]
                        + this.slideOffset
                        - (this.wrapped.length * constants[12])
                        - constants[5],
                this.width + constants[10],
                (this.wrapped.length + constants[2])
                        * constants[12] + constants[2],
                constants[12],
                constants[12]
        );
		// Outline in colour 0 over the 0xffffff fill, one unit narrower and shorter than the fill.
		g.setColor(constants[1]);
		g.drawRoundRect(
                cx - this.width / constants[10] - constants[2],
                cy - this.baseY - constants[11]
                        + this.slideOffset
                        - (this.wrapped.length * constants[12])
                        - constants[5],
                this.width + constants[2],
                (this.wrapped.length + constants[2]) * constants[12],
                constants[12],
                constants[12]
        );
        // Its y, cy - baseY - 13 + slideOffset, equals the outline's bottom edge, so the frame
        // sits on the box's lower side at cx - 3.
        SpriteRenderer.drawFrameFlipped(
                g,
                constants[13],
                cx - constants[14],
                cy - this.baseY - constants[11]
                        + this.slideOffset
                        + constants[10],
                constants[1],
                constants[15]
        );
		int i = constants[1];
        while (TextBubble.lessThan(i, this.wrapped.length)) {
            // Each line is drawn 12 units below the one before it, with the same x, cx, for every
            // line.
            Fonts.fontDigit.drawText(
                    g,
                    this.wrapped[i],
                    cx,
                    cy
                            - this.baseY
                            - constants[11]
                            + this.slideOffset
                            + i
                            * constants[12]
                            - (this.wrapped.length
                            * constants[12])
                            - constants[16],
                    constants[10]
            );
            ++i;
            "".length();
        }
	}
	
	private static boolean greaterThan(int n, int n2) {
		return n > n2;
	}
	
	private static boolean isZero(int n) {
		return n == 0;
	}
	
	private static boolean isPositive(int n) {
		return n > 0;
	}
	
	private static boolean isNotNull(Object object) {
		return object != null;
	}
	
	private static boolean isSameRef(Object object, Object object2) {
		return object == object2;
	}

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        TextBubble.initConstants();
    }
}
