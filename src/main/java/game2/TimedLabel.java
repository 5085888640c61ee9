/*
 * Holds a text label with an optional icon and an expiry, and draws it as plain text or as an icon
 * followed by the label or a countdown. The constructor fixes the expiry from the current clock.
 * tick marks countdown labels (style 1) as expired once that time passes, and draw renders a label
 * each time it is called. Icons come from the shared FrameCache.entryCache keyed by typeId. A
 * missing icon is loaded from SaveRecord or requested through Messenger, with repeat requests held
 * to once a minute.
 */
package game2;

public final class TimedLabel {

	/**
	 * Set by initConstants to -1, 1, 5, 4, 0 and 60 at indices 0 to 5.
	 */
	private static int[] constants;
	/**
	 * Absolute milliseconds since the epoch, except with style 0, where it holds the raw
	 * constructor argument.
	 */
	long expireTime;
	public String label;
	public short typeId;
	public short mode;
	private byte style;
	/**
	 * Set only by tick, only for style 1, and never reset in this class.
	 */
	public boolean expired;
	
	static{
		Static.regClass(102);
		cinitclone();
	}
	
	public TimedLabel(final short typeId, final short type, final long timeInMillis, final String label, final byte first) {
		// timeInMillis is multiplied by 1000, so it is read as seconds from now; for example, 30
		// gives now + 30000 ms.
		this.expireTime = System.currentTimeMillis() + 1000L * timeInMillis;
		this.label = label;
		this.typeId = typeId;
		this.mode = type;
		this.style = first;
		// with style 0 the given time is stored unchanged
		if (isZero(this.style)) {
			this.expireTime = timeInMillis;
		}
	}
	
	private static boolean isNonNegative(final int n) {
		if (n >= 0) {
			return " ".length() != 0;
		}
		return false;
	}
	
	public final void tick() {
		// Fires only for style 1 when now minus expireTime is zero or more, that is, at or after
		// expiry.
		if (equalInts(this.style, constants[1]) && isNonNegative(compareLong(System.currentTimeMillis() - this.expireTime, 0L))) {
			this.expired = (constants[1] != 0);
		}
	}
	
	// n is a count of seconds; shows the two largest non-zero units
	private static String formatTime(final int n) {
		// With constants[5] = 60, n2 is the seconds within the minute, n3 the total minutes, n4
		// the minutes within the hour and n5 the whole hours. For 3725, n2 = 5, n3 = 62, n4 = 2
		// and n5 = 1, so the hours and minutes are returned.
		final int n2 = n % constants[5];
		final int n3;
		final int n4 = (n3 = n / constants[5]) % constants[5];
		final int n5;
		if (isPositive(n5 = n3 / constants[5])) {
			return new StringBuffer().append(n5).append("").append(n4).toString();
		}
		if (isPositive(n4)) {
			return new StringBuffer().append(n4).append("").append(n2).toString();
		}
		// Reached only when hours and minutes are both not positive, as for any input under 60 or
		// any negative input.
		if (isNegative(n2)) {
			return new StringBuffer("").append(n2).toString();
		}
		return String.valueOf(n2);
	}
	
	public final void draw(final ScaledGraphics scaledGraphics, final int n, final int n2) {
		// Mode -1 draws text only; any other mode draws the icon for typeId.
		if (equalInts(this.mode, constants[0])) {
			if (notEqual(this.style, constants[1])) {
				// The bold copy is offset by one unit right and down, and the mono copy is drawn
				// at the given point on top of it.
				BitmapFont.fontBold.drawString(scaledGraphics, this.label, n + constants[1], n2 + constants[1], constants[1]);
				BitmapFont.fontMono.drawString(scaledGraphics, this.label, n, n2, constants[1]);
			}
			else {
				final int n3;
				// Countdown text is drawn only while whole seconds remain. Once the time is
				// reached nothing is drawn, even before tick marks the label expired.
				if (isPositive(n3 = (int)((this.expireTime - System.currentTimeMillis()) / 1000L))) {
					// Bold at x - 5, y + 1 and mono at x - 4, y, keeping the same one-unit offset
					// as the plain label.
					BitmapFont.fontBold.drawString(scaledGraphics, new StringBuffer().append(this.label).append(StringDecoder.decode("")).append(formatTime(n3)).toString(), n - constants[2], n2 + constants[1], constants[1]);
					BitmapFont.fontMono.drawString(scaledGraphics, new StringBuffer().append(this.label).append(StringDecoder.decode("")).append(formatTime(n3)).toString(), n - constants[3], n2, constants[1]);
				}
			}
		}
		else {
			CachedImage2 cachedImage2;
			// not cached yet: load the image from the stored record, or request it when missing
			if (isNull(cachedImage2 = (CachedImage2) FrameCache.entryCache.get(String.valueOf(this.typeId)))) {
				cachedImage2 = new CachedImage2();
				// The entry is cached before decoding, so a failed decode is not retried each
				// frame but handled by the timed re-request below.
				FrameCache.entryCache.put(String.valueOf(this.typeId), cachedImage2);
				"".length();
				cachedImage2.image = ImageDecoder.createImage(SaveRecord.readRecord(String.valueOf(this.typeId)));
				if (isNull(cachedImage2.image)) {
					cachedImage2.lastUsed = System.currentTimeMillis();
					Messenger.getInstance().notify(this.typeId);
					"".length();
					if (" ".length() > "  ".length()) {
						return;
					}
				}
			}
			// still missing: repeat the request at most once a minute
			else if (isNull(cachedImage2.image) && isPositive(compareLongValues(System.currentTimeMillis() - cachedImage2.lastUsed, 60000L))) {
				cachedImage2.lastUsed = System.currentTimeMillis();
				Messenger.getInstance().notify(this.typeId);
			}
			// The block starts left of x, at x minus the text width minus twice the raw image
			// width. It is lowered by a quarter of the scaled image height, and the text sits just
			// right of the image.
			if (isNotNull(cachedImage2) && isNotNull(cachedImage2.image)) {
				// Styles other than 0 and 1 draw nothing in icon mode.
				if (isZero(this.style)) {
					final int measureWidth = BitmapFont.fontBold.measureWidth(new StringBuffer().append(this.label).append(StringDecoder.decode("")).toString());
					scaledGraphics.drawImage(cachedImage2.image, n - measureWidth - (cachedImage2.image.getWidth() << constants[1]), n2 + ScaledGraphics.getScaledHeight(cachedImage2.image) / constants[3], constants[4]);
					BitmapFont.fontBold.drawString(scaledGraphics, this.label, n - measureWidth - (cachedImage2.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledWidth(cachedImage2.image), n2 + constants[1] + ScaledGraphics.getScaledHeight(cachedImage2.image) / constants[3], constants[4]);
					BitmapFont.fontMono.drawString(scaledGraphics, this.label, n - measureWidth - (cachedImage2.image.getWidth() << constants[1]) + ScaledGraphics.getScaledWidth(cachedImage2.image), n2 + ScaledGraphics.getScaledHeight(cachedImage2.image) / constants[3], constants[4]);
				}
				else if (equalInts(this.style, constants[1])) {
					// Not checked for being positive here, so after expiry the countdown passes
					// zero or negative seconds to formatTime.
					final int n4 = (int)((this.expireTime - System.currentTimeMillis()) / 1000L);
					final int measureWidth2 = BitmapFont.fontBold.measureWidth(new StringBuffer().append(formatTime(n4)).append("").toString());
					scaledGraphics.drawImage(cachedImage2.image, n - measureWidth2 - (cachedImage2.image.getWidth() << constants[1]), n2 + ScaledGraphics.getScaledHeight(cachedImage2.image) / constants[3], constants[4]);
					BitmapFont.fontBold.drawString(scaledGraphics, new StringBuffer().append(StringDecoder.decode("")).append(formatTime(n4)).toString(), n - measureWidth2 - (cachedImage2.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledWidth(cachedImage2.image), n2 + constants[1] + ScaledGraphics.getScaledHeight(cachedImage2.image) / constants[3], constants[4]);
					BitmapFont.fontMono.drawString(scaledGraphics, new StringBuffer().append(StringDecoder.decode("")).append(formatTime(n4)).toString(), n - measureWidth2 - (cachedImage2.image.getWidth() << constants[1]) + ScaledGraphics.getScaledWidth(cachedImage2.image), n2 + ScaledGraphics.getScaledHeight(cachedImage2.image) / constants[3], constants[4]);
				}
			}
		}
	}
	
	private static boolean isZero(final int n) {
		if (n == 0) {
			return " ".length() != 0;
		}
		return false;
	}
	
	private static boolean equalInts(final int n, final int n2) {
		if (n == n2) {
			return " ".length() != 0;
		}
		return false;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[6];
		constants[0] = -" ".length();
		constants[1] = " ".length();
		constants[2] = 0x1a ^ 0x1f;
		constants[3] = 0x16 ^ 0x12;
		constants[4] = (0x5f ^ 0x77) & ~(0x9e ^ 0xb6);
		constants[5] = 0xef ^ 0xa0 ^ (0x68 ^ 0x1b);
	}
	
	public static void clears() {
	}
	
	private static boolean isNegative(final int n) {
		if (n < 0) {
			return " ".length() != 0;
		}
		return false;
	}
	
	private static boolean isPositive(final int n) {
		if (n > 0) {
			return " ".length() != 0;
		}
		return false;
	}
	
	private static boolean isNull(final Object o) {
		if (o == null) {
			return " ".length() != 0;
		}
		return false;
	}
	
	private static boolean isNotNull(final Object o) {
		if (o != null) {
			return " ".length() != 0;
		}
		return false;
	}
	
	/**
	 * Returns -1, 0 or 1 as n is less than, equal to or greater than n2; compareLongValues below
	 * does the same.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
	}
	
	private static int compareLongValues(final long n, final long n2) {
		return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
	}
	
	private static boolean notEqual(final int n, final int n2) {
		if (n != n2) {
			return " ".length() != 0;
		}
		return false;
	}
}
