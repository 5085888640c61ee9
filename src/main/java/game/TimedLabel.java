/*
 * Holds a short text label with a type id, style and kind, and draws it either as plain text or
 * beside an icon, optionally followed by a countdown. For nonzero kinds the constructor turns a
 * duration in seconds into an absolute time in milliseconds. updateExpired sets the expired flag
 * once that time has passed, and render reads the same expiry to show the remaining seconds. Icons
 * come from a cache shared through SpriteTable and are filled from saved records, with a network
 * refresh requested when no image is available.
 */
package game;

public final class TimedLabel {

	// Instance Variables
	public String label;
	public short typeId;
	public short style;
	/**
	 * Absolute deadline in milliseconds; for kind zero it keeps the raw value given to the
	 * constructor.
	 */
	long expiry;
	private byte kind;
	/**
	 * Set by updateExpired and never reset within this class.
	 */
	public boolean expired;

    /**
     * Drawing offsets, style and kind codes, and the divisor used by formatTime, filled by
     * initConstants in the static initializer.
     */
    private static int[] constants;

    static {
        Static.regClass(102);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Returns -1, 0 or 1 from a direct comparison rather than a subtraction, so it cannot
     * overflow.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static void initConstants() {
        (constants = new int[6]) [0] = -" ".length();
        constants[1] = " ".length();
        constants[2] = 0x1A ^ 0x1F;
        constants[3] = 0x16 ^ 0x12;
        constants[4] = (0x5F ^ 0x77) & ~(0x9E ^ 0xB6);
        constants[5] = 0xEF ^ 0xA0 ^ (0x68 ^ 0x1B);
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    private static int compareElapsed(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static void cinitclone() {
        initConstants();
    }

	// Public
	public TimedLabel(short typeId, short style, long expiry, String label, byte kind) {
		// Seconds become an absolute deadline: an expiry of 30 created at time T gives T + 30000.
		this.expiry = System.currentTimeMillis() + expiry * 1000L;
		this.label = label;
		this.typeId = typeId;
		this.style = style;
		this.kind = kind;
		// Kind zero keeps the raw argument in place of the computed deadline.
		if (isZero(this.kind)) {
			this.expiry = expiry;
		}
	}
	
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

	public final void updateExpired() {
		// Only labels of kind constants[1] expire; the check passes once now minus expiry is zero
		// or more, that is, at or after the deadline.
		if (isEqual(this.kind, constants[1]) && isNonNegative(compareLongs(System.currentTimeMillis() - this.expiry, 0L))) {
			this.expired = (constants[1] != 0);
		}
	}
	
    // Formats seconds as two units: hours and minutes, or minutes and seconds
    private static String formatTime(int totalSeconds) {
        String string;
        int secs = totalSeconds % constants[5];
        int totalMinutes = totalSeconds / constants[5];
        int mins = totalMinutes % constants[5];
        int hours = totalMinutes / constants[5];
        if (isPositive(hours)) {
            string = new StringBuffer().append(hours).append("").append(mins).toString();
        } else if (isPositive(mins)) {
            string = new StringBuffer().append(mins).append("").append(secs).toString();
        } else if (isNegative(secs)) {
            string = new StringBuffer("").append(secs).toString();
        } else {
            string = String.valueOf(secs);
        }
        return string;
    }

	public final void render(ScaledGraphics g, int x, int y) {
		// In text style the label is drawn twice: first in fontDigit, shifted by constants[1] on
		// both axes, then in fontFooter at the given point on top of it.
		if (isEqual(this.style, constants[0])) {
			if (notEqual(this.kind, constants[1])) {
				BitmapFont.fontDigit.drawText(g, this.label, x + constants[1], y + constants[1], constants[1]);
				BitmapFont.fontFooter.drawText(g, this.label, x, y, constants[1]);
			} else {
				// Integer division truncates, so 2500 ms left gives 2, and less than one second
				// left gives 0, which draws nothing.
				int secondsLeft = (int) ((this.expiry - System.currentTimeMillis()) / 1000L);
				if (isPositive(secondsLeft)) {
					BitmapFont.fontDigit.drawText(g, new StringBuffer().append(this.label).append(HexStringDecoder.decode("")).append(formatTime(secondsLeft)).toString(), x - constants[2], y + constants[1], constants[1]);
					BitmapFont.fontFooter.drawText(g, new StringBuffer().append(this.label).append(HexStringDecoder.decode("")).append(formatTime(secondsLeft)).toString(), x - constants[3], y, constants[1]);
				}
			}
		} else {
			// The icon is cached per type; a missing icon is requested again at most once a minute
			TimedImage timedImage = (TimedImage) SpriteTable.cache.get(String.valueOf(this.typeId));
			if (isNull(timedImage)) {
				// The entry is cached before decoding, so a failed decode still leaves an entry
				// whose null image drives the timed refresh on later calls.
				timedImage = new TimedImage();
				SpriteTable.cache.put(String.valueOf(this.typeId), timedImage);
				timedImage.image = ImageDecoder.decode(SaveRecord.load(String.valueOf(this.typeId)));
				if (isNull(timedImage.image)) {
					timedImage.lastUsed = System.currentTimeMillis();
					Network.getInstance().refresh(this.typeId);
					return;
				}
			} else if (isNull(timedImage.image) && isPositive(compareElapsed(System.currentTimeMillis() - timedImage.lastUsed, 60000L))) {
				timedImage.lastUsed = System.currentTimeMillis();
				Network.getInstance().refresh(this.typeId);
			}
			if (isNotNull(timedImage) && isNotNull(timedImage.image)) {
				int width;
				// The image's left edge sits at x minus the text width minus the image width
				// shifted by constants[1], moved down by its scaled height over constants[3]; the
				// text starts one scaled image width to the right of that edge.
				if (isZero(this.kind)) {
					width = BitmapFont.fontDigit.measureWidth(new StringBuffer().append(this.label).append(HexStringDecoder.decode("")).toString());
					g.drawImage(timedImage.image, x - width - (timedImage.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(timedImage.image) / constants[3], constants[4]);
					BitmapFont.fontDigit.drawText(g, this.label, x - width - (timedImage.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(timedImage.image), y + constants[1] + ScaledGraphics.getImageHeight(timedImage.image) / constants[3], constants[4]);
					BitmapFont.fontFooter.drawText(g, this.label, x - width - (timedImage.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(timedImage.image), y + ScaledGraphics.getImageHeight(timedImage.image) / constants[3], constants[4]);
				} else if (isEqual(this.kind, constants[1])) {
					int secondsLeft = (int) ((this.expiry - System.currentTimeMillis()) / 1000L);
					width = BitmapFont.fontDigit.measureWidth(new StringBuffer().append(formatTime(secondsLeft)).append("").toString());
					g.drawImage(timedImage.image, x - width - (timedImage.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(timedImage.image) / constants[3], constants[4]);
					BitmapFont.fontDigit.drawText(g, new StringBuffer().append(HexStringDecoder.decode("")).append(formatTime(secondsLeft)).toString(), x - width - (timedImage.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(timedImage.image), y + constants[1] + ScaledGraphics.getImageHeight(timedImage.image) / constants[3], constants[4]);
					BitmapFont.fontFooter.drawText(g, new StringBuffer().append(HexStringDecoder.decode("")).append(formatTime(secondsLeft)).toString(), x - width - (timedImage.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(timedImage.image), y + ScaledGraphics.getImageHeight(timedImage.image) / constants[3], constants[4]);
				}
			}
		}
	}

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

	// Static Methods / Static Classes

    public static void clears() {

    }
}
