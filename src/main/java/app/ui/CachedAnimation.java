/*
 * Plays slot-numbered frame animations whose layout and image are fetched on demand and shared
 * through static caches keyed by the slot as a string. update asks Client for whichever piece is
 * missing, resending after a delay. Once both exist, update steps frameCursor and either replays
 * the sequence or removes the instance from activeList. storePage and storeEntry install the data
 * when it arrives, spawn creates and registers instances, and the two purge methods drop cache
 * entries past their age limits.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class CachedAnimation extends Renderable {
	private int frameCursor;
	private byte lifetime;
	/**
	 * Absolute end time in milliseconds, or -1 for no time limit; when it is not -1 it decides
	 * removal instead of lifetime.
	 */
	private long expiry;
	private int posX;
	private int posY;
	private short slot;
	private int facing;
	private boolean looping;
	private TimedImage currentEntry;
	private static int[] constants;
	private static Hashtable entryCache;
	private static Hashtable pageCache;
	private static PageData[] pageSlots;

	private PageData currentPage() {
		return pageSlots[this.slot];
	}

	@Override
	public final void update() {
		try {
			// Re-reading the cache on every call lets a page installed later by storePage replace
			// the placeholder this static slot array still holds.
			pageSlots[this.slot] = (PageData) pageCache.get(String.valueOf(this.slot));
			// The first time a slot is seen, a placeholder page is cached at once so later calls
			// and other instances wait instead of re-requesting; page requests use type
			// constants[1].
			if (isNull(pageSlots[this.slot])) {
				pageSlots[this.slot] = new PageData();
				pageCache.put(String.valueOf(this.slot), pageSlots[this.slot]);
				this.currentPage().lastAccess = System.currentTimeMillis();
				Client.getInstance().requestResource((byte) constants[1], this.slot);
			} else if (isNull(this.currentPage().sequence) && isPositive(compareTimes(System.currentTimeMillis() - this.currentPage().lastAccess, 3000L))) {
				// Page still missing: ask again at most every 3 seconds
				this.currentPage().lastAccess = System.currentTimeMillis();
				Client.getInstance().requestResource((byte) constants[1], this.slot);
			}

			if (isNotNull(this.currentPage().sequence)) {
				this.currentEntry = (TimedImage) entryCache.get(String.valueOf(this.slot));
				// The image is only looked for once the layout has parsed; a new entry first tries
				// an image saved locally under a key built from the slot, and asks the client
				// (type constants[0]) only if that yields no image.
				if (isNull(this.currentEntry)) {
					this.currentEntry = new TimedImage();
					entryCache.put(String.valueOf(this.slot), this.currentEntry);
					this.currentEntry.image = Dispatcher.createImage(SaveRecord.readRecord(Decoder.decode("") + this.slot));
					if (isNull(this.currentEntry.image)) {
						this.currentEntry.lastUsed = System.currentTimeMillis();
						Client.getInstance().requestResource((byte) constants[0], this.slot);
					}
				} else if (isNull(this.currentEntry.image) && isPositive(compareTimes(System.currentTimeMillis() - this.currentEntry.lastUsed, 6000L))) {
					// A missing image is re-requested at most every 6 seconds: 6500 ms since
					// lastUsed makes compareTimes return 1, so a request goes out and the clock
					// restarts.
					this.currentEntry.lastUsed = System.currentTimeMillis();
					Client.getInstance().requestResource((byte) constants[0], this.slot);
				}
			}

			if (isNotNull(this.currentEntry) && isNotNull(this.currentEntry.image) && isNotNull(this.currentPage().sequence)) {
				++this.frameCursor;
				if (isAtLeast(this.frameCursor, this.currentPage().sequence.length)) {
					// A time-limited animation ignores lifetime and looping: at each pass end it
					// is removed once expiry has passed, otherwise it replays.
					if (isNonZero(compareTimes(this.expiry, -1L))) {
						if (isNonPositive(compareTimes(this.expiry - System.currentTimeMillis(), 0L))) {
							activeList.removeElement(this);
						} else {
							this.frameCursor = constants[0];
						}
					} else if (isZero(this.looping ? 1 : 0)) {
						// constants[1] is 1, so each full pass costs one play: lifetime 3 gives 2
						// and 1 (replay), then 0 (removed after the third pass); lifetime 0 plays
						// once.
						this.lifetime = (byte) (this.lifetime - constants[1]);
						if (isNonPositive(this.lifetime)) {
							activeList.removeElement(this);
						} else {
							this.frameCursor = constants[0];
						}
					} else {
						this.frameCursor = constants[0];
					}
				}

				this.currentEntry.createdAt = System.currentTimeMillis();
			}
		} catch (Exception e) {
			// Any failure, such as a slot at or past the pageSlots length, is only printed and
			// that update is skipped.
			System.out.println(Decoder.decode("") + e.toString());
		}

	}

	@Override
	public final void render(ScaledGraphics graphics) {
		if (isNotNull(this.currentEntry) && isNotNull(this.currentEntry.image) && isNotNull(this.currentPage().sequence)) {
			// sequence maps the cursor to a frame; for each entry of that frame, heights[i]
			// selects the source rectangle in parts, and offsets[i] and tileIds[i] shift it from
			// the anchor in x and y.
			TileData tile = this.currentPage().frames[this.currentPage().sequence[this.frameCursor]];

			for (int i = constants[0]; isLessThan(i, tile.offsets.length); ++i) {
				PageData page = this.currentPage();
				Rect part = page.parts[tile.heights[i]];
				if (isPositive(this.facing)) {
					graphics.drawRegion(this.currentEntry.image, part.x, part.y, part.width, part.height, constants[0], this.posX + tile.offsets[i], this.posY + tile.tileIds[i] - constants[1], constants[3]);
				} else {
					// Mirrored drawing: offsets are subtracted from the anchor
					graphics.drawRegion(this.currentEntry.image, part.x, part.y, part.width, part.height, constants[4], this.posX - tile.offsets[i], this.posY + tile.tileIds[i] - constants[1], constants[5]);
				}
			}
		}

	}

	public CachedAnimation() {
		this.lifetime = (byte) constants[0];
		this.expiry = 0L;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = (0x1e ^ 0x2c) & ~(0xa ^ 0x38);
		constants[1] = " ".length();
		constants[2] = ~0x7012 & 0x73fa;
		constants[3] = 0x82 ^ 0x96;
		constants[4] = "  ".length();
		constants[5] = 0x38 ^ 0x20;
	}

	public static void cinitclone() {
		initConstants();
		pageSlots = new PageData[constants[3]];
		entryCache = new Hashtable();
		pageCache = new Hashtable();
	}

	private static int compareTimes(long first, long second) {
		if (first < second) {
			return -1;
		} else {
			return first == second ? 0 : 1;
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	public static void spawn(short slot, int x, int y, byte lifetime, short duration, int facing) {
		CachedAnimation animation = new CachedAnimation();
		animation.slot = slot;
		animation.posX = x;
		animation.posY = y;
		animation.lifetime = lifetime;
		// A negative lifetime means loop: constants[1] is " ".length(), so looping becomes true;
		// otherwise looping comes from constants[0].
		if (isNegative(animation.lifetime)) {
			animation.looping = constants[1] != 0;
		} else {
			animation.looping = constants[0] != 0;
		}

		// A positive duration sets expiry to now plus duration times constants[2]; zero or less
		// gives -1, leaving lifetime and looping in charge.
		if (isPositive(duration)) {
			animation.expiry = System.currentTimeMillis() + duration * constants[2];
		} else {
			animation.expiry = -1L;
		}

		animation.facing = facing;
		activeList.addElement(animation);
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	public static void clears() {
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	static {
		Static.regClass(161);
		cinitclone();
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static int compareTimesA(long first, long second) {
		if (first < second) {
			return -1;
		} else {
			return first == second ? 0 : 1;
		}
	}

	private static int compareTimesB(long first, long second) {
		if (first < second) {
			return -1;
		} else {
			return first == second ? 0 : 1;
		}
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean notEquals(int left, int right) {
		return left != right;
	}

	/**
	 * Called when image bytes arrive: creates the entry if absent, decodes the image into it, and
	 * keeps a local copy unless ResourceTable.unit is 1.
	 */
	public static void storeEntry(short slot, byte[] data) {
		TimedImage entry;
		if (isNull(entry = (TimedImage) entryCache.get(String.valueOf(slot)))) {
			entry = new TimedImage();
			entryCache.put(String.valueOf(slot), entry);
		}

		entry.image = Dispatcher.createImage(data);
		if (notEquals(ResourceTable.unit, constants[1])) {
			SaveRecord.overwriteBytes(Decoder.decode("") + slot, data);
		}

	}

	/**
	 * Layout format: a byte part count, then per part one skipped byte and unsigned x, y, width
	 * and height bytes; a short frame count, then per frame a byte count of (short, short, byte)
	 * entries; then a short sequence length and that many shorts.
	 */
	private static PageData parsePage(byte[] data) {
		try {
			PageData page = new PageData();
			ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
			DataInputStream input = new DataInputStream(byteStream);
			// Counts are signed, so a byte count above 127 or a negative short makes the
			// allocation throw; that and truncated input both end in the catch with a null result.
			page.parts = new Rect[input.readByte()];

			for (int i = constants[0]; isLessThan(i, page.parts.length); ++i) {
				page.parts[i] = new Rect();
				input.readByte();
				page.parts[i].x = input.readUnsignedByte();
				page.parts[i].y = input.readUnsignedByte();
				page.parts[i].width = input.readUnsignedByte();
				page.parts[i].height = input.readUnsignedByte();
			}

			page.frames = new TileData[input.readShort()];

			for (int i = constants[0]; isLessThan(i, page.frames.length); ++i) {
				page.frames[i] = new TileData();
				byte count = input.readByte();
				page.frames[i].offsets = new short[count];
				page.frames[i].tileIds = new short[count];
				page.frames[i].heights = new byte[count];

				for (int j = constants[0]; isLessThan(j, count); ++j) {
					page.frames[i].offsets[j] = input.readShort();
					page.frames[i].tileIds[j] = input.readShort();
					page.frames[i].heights[j] = input.readByte();
				}
			}

			short sequenceLength = input.readShort();
			page.sequence = new short[sequenceLength];

			for (int i = constants[0]; isLessThan(i, sequenceLength); ++i) {
				page.sequence[i] = input.readShort();
			}

			return page;
		} catch (Exception e) {
			return null;
		}
	}

	public static void storePage(short slot, byte[] data) {
		// Only a page still lacking a sequence is replaced, so a parsed page is kept; if parsing
		// fails the placeholder stays and update re-requests after 3 seconds.
		if (isNull(((PageData) pageCache.get(String.valueOf(slot))).sequence)) {
			PageData page = new PageData();
			page = parsePage(data);
			if (isNotNull(page)) {
				pageCache.put(String.valueOf(slot), page);
			}
		}

	}

	/**
	 * Drops images whose createdAt, refreshed on every frame update plays, is more than 60 seconds
	 * old; errors are swallowed.
	 */
	public static void purgeStaleEntries() {
		try {
			Enumeration keys = entryCache.keys();

			while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
				String key = (String) keys.nextElement();
				TimedImage entry = (TimedImage) entryCache.get(key);
				if (isPositive(compareTimesA(System.currentTimeMillis() - entry.createdAt, 60000L))) {
					entryCache.remove(key);
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Drops pages more than 10 minutes past createdAt, which is set only when the PageData is
	 * constructed; update then caches a new placeholder and requests the page again.
	 */
	public static void purgeStalePages() {
		try {
			Enumeration keys = pageCache.keys();

			while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
				String key = (String) keys.nextElement();
				PageData page = (PageData) pageCache.get(key);
				if (isPositive(compareTimesB(System.currentTimeMillis() - page.createdAt, 600000L))) {
					pageCache.remove(key);
				}
			}
		} catch (Exception e) {
		}

	}
}
