/*
 * Holds one on-screen label made of text, optionally with a sprite, and with an optional
 * countdown. The constructor turns a lifetime in seconds into an absolute expiry in milliseconds
 * when mode is non-zero, and in mode 1 checkExpired flags the label once that moment passes. When
 * kind is -1, draw renders plain text. Otherwise it fetches the sprite named by id from a shared
 * cache, asks the connection for it when it is absent, and lays the icon beside the text or the
 * remaining time. formatTime turns a seconds count into the compact string used for the countdown.
 */
package app.ui;

public final class TimedLabel {

	public short id;
	public short kind;
	public String text;
	/**
	 * An absolute time in milliseconds for a non-zero mode; for mode 0 it holds the raw lifetime
	 * argument instead.
	 */
	long expiry;
	private byte mode;
	public boolean expired;
	private static int[] constants;
	static {
		Static.regClass(102);
		cinitclone();
	}
	/**
	 * Only mode 1 labels can expire. The test now - expiry >= 0 marks the label from the expiry
	 * millisecond onward, and nothing here clears expired again.
	 */
	public final void checkExpired()
	{
		if(equalInts(mode,constants[1]) && isNonNegative(compareTimestamps(System.currentTimeMillis() - expiry,0))) {
			expired = true;
		}
	}
	/**
	 * With mode 0 the expiry computed first is overwritten by the lifetime value. lifetimeSeconds
	 * * 1000 uses long arithmetic, so large lifetimes do not overflow an int.
	 */
	public TimedLabel(short id,short kind,long lifetimeSeconds,String text,byte flags)
	{
		expiry = System.currentTimeMillis() + lifetimeSeconds * 1000;
		this.text = text;
		this.id = id;
		this.kind = kind;
		mode = flags;
		if(isZero(mode)) {
			expiry = lifetimeSeconds;
		}
	}
	public static void cinitclone() {
		initConstants();
	}
	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = -1;
		constants[1] = 1;
		constants[2] = 5;
		constants[3] = 4;
		constants[4] = 0;
		constants[5] = 60;
	}
	public static void clears() {

	}
	/**
	 * Splits seconds into hours, minutes and seconds in base 60 and keeps only the two largest
	 * units present. 3725 gives 1 hour, 2 minutes and 5 seconds and returns hours then minutes,
	 * "12". 125 returns minutes then seconds, "25". 45 returns "45". An input of -5 returns "-5".
	 */
	private static String formatTime(int input)
	{
		int second = input % constants[5];
		input /= constants[5];
		int mins = input % constants[5];
		int hours = input / constants[5];
		if(isPositive(hours)) {
			return "" + hours + "" + mins;
		} else if(isPositive(mins)) {
			return "" + mins + "" + second;
		} else if(isNegative(second)) {
			return "" + second;
		}
		return String.valueOf(second);
		
	}
	public final void draw(ScaledGraphics g,int screenWidth,int screenHeight)
	{
		// A kind of -1 means text only; any other kind names a sprite by id.
		if(equalInts(kind,constants[0])) {
			// Outside countdown mode the text is drawn twice: first with hudFont one pixel right
			// and down, then with scoreFont at the given point, on top of the first.
			if(notEqualInts(mode,constants[1])) {
				BitmapFont.hudFont.drawText(g,text,screenWidth + constants[1],screenHeight + constants[1],constants[1]);
				BitmapFont.scoreFont.drawText(g,text,screenWidth,screenHeight,constants[1]);
			} else {
				// Remaining whole seconds, truncated toward zero. Nothing is drawn once this
				// reaches 0, so the countdown disappears during its last partial second.
				int remaining = (int)((expiry - System.currentTimeMillis()) / 1000);
				if(isPositive(remaining)) {
					BitmapFont.hudFont.drawText(g,text + Decoder.decode("") + formatTime(remaining),screenWidth - constants[2],screenHeight + constants[1],constants[1]);
					BitmapFont.scoreFont.drawText(g,text + Decoder.decode("") + formatTime(remaining),screenWidth - constants[3],screenHeight,constants[1]);
				}
			}
		} else {
			// SpriteFrames.cache shares sprites across labels, keyed by the id string. A miss
			// inserts an entry before loading, so later frames find it even when the bytes were
			// missing.
			TimedImage img = (TimedImage)SpriteFrames.cache.get(String.valueOf(id));
			if(isNull(img)) {
				img = new TimedImage();
				SpriteFrames.cache.put(String.valueOf(id),img);
				img.image = Dispatcher.createImage(SaveRecord.loadBytes(String.valueOf(id)));
				// With no local image, the request time is stamped so that the retry check below
				// waits 60000 ms before asking again.
				if(isNull(img.image)) {
					img.lastUsed = System.currentTimeMillis();
					Client.getConnection().requestSprite(id);
					return;
				}
			} else if(isNull(img.image) && isPositive(compareDurations(System.currentTimeMillis() - img.lastUsed,60000L))) {
				// retry the sprite request at most once a minute
				img.lastUsed = System.currentTimeMillis();
				Client.getConnection().requestSprite(id);
			}
			if(isNotNull(img) && isNotNull(img.image)) {
				if(isZero(mode)) {
					int textWidth = BitmapFont.hudFont.getTextWidth(text + Decoder.decode(""));
					// Icon x is screenWidth minus the text width minus twice the image width, e.g.
					// 200 - 50 - 32 = 118 for a 16-wide image. The icon sits a quarter of the
					// image height below screenHeight, and both text passes start just right of
					// the scaled image width.
					g.drawImage(img.image,(screenWidth - textWidth) - (img.image.getWidth() << constants[1]),screenHeight + (ScaledGraphics.getImageHeight(img.image)) / (constants[3]),constants[4]);
					BitmapFont.hudFont.drawText(g,text,((screenWidth - textWidth) - (img.image.getWidth() << constants[1])) + (constants[1] + ScaledGraphics.getImageWidth(img.image)),screenHeight + constants[1] + (ScaledGraphics.getImageHeight(img.image)) / (constants[3]),constants[4]);
					BitmapFont.scoreFont.drawText(g,text,((screenWidth - textWidth) - (img.image.getWidth() << constants[1])) + ScaledGraphics.getImageWidth(img.image),screenHeight + (ScaledGraphics.getImageHeight(img.image)) / (constants[3]),constants[4]);
				} else if(equalInts(mode,constants[1])) {
					// This sprite countdown draws for any remaining value, including zero or
					// negative values after expiry.
					int remaining = (int)((expiry - System.currentTimeMillis()) / 1000);
					int textWidth = BitmapFont.hudFont.getTextWidth(formatTime(remaining) + "");
					g.drawImage(img.image,(screenWidth - textWidth) - (img.image.getWidth() << constants[1]),screenHeight + (ScaledGraphics.getImageHeight(img.image)) / (constants[3]),constants[4]);
					BitmapFont.hudFont.drawText(g,Decoder.decode("") + formatTime(remaining),((screenWidth - textWidth) - (img.image.getWidth() << constants[1])) + (constants[1] + ScaledGraphics.getImageWidth(img.image)),screenHeight + constants[1] + (ScaledGraphics.getImageHeight(img.image)) / (constants[3]),constants[4]);
					BitmapFont.scoreFont.drawText(g,Decoder.decode("") + formatTime(remaining),((screenWidth - textWidth) - (img.image.getWidth() << constants[1])) + ScaledGraphics.getImageWidth(img.image),screenHeight + (ScaledGraphics.getImageHeight(img.image)) / (constants[3]),constants[4]);
				}
			}
		}
	}
	private static boolean equalInts(int anInt,int other)
	{
		return anInt == other;
	}
	private static boolean isNotNull(Object object1)
	{
		return object1 != null;
	}
	private static boolean isPositive(int abool)
	{
		return abool > 0;
	}
	private static boolean isNegative(int abool)
	{
		return abool < 0;
	}
	/**
	 * A three-way comparison returning -1, 0 or 1 in the same order as Long.compare; callers test
	 * only its sign.
	 */
	private static int compareTimestamps(long long1,long long2)
	{
		return (long1 < long2) ? -1 : ((long1 == long2) ? 0 : 1);
	}
	private static int compareDurations(long long1,long long2)
	{
		return (long1 < long2) ? -1 : ((long1 == long2) ? 0 : 1);
	}
	private static boolean isZero(int anInt)
	{
		return anInt == 0;
	}
	private static boolean isNonNegative(int abool)
	{
		return abool >= 0;
	}
	private static boolean isNull(Object object1)
	{
		return object1 == null;
	}
	private static boolean notEqualInts(int anInt,int other)
	{
		return anInt != other;
	}
}
