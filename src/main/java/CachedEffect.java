/*
 * Plays frame-sequence effects whose animation data and sprite image are loaded on demand and
 * cached per slot index. spawn builds an effect and adds it to Effect.playerQueue. Each update
 * looks up the slot's CacheEntry and TimedImage in two static Hashtables, asks the Dispatcher for
 * whichever is missing on a retry delay, and advances the frame step once both are present. Data
 * arriving later is installed by storeEntry, which parses it with parseEntry, and by storeEffect,
 * which decodes the image and may persist it. render draws every part of the current frame, and
 * the two purge methods evict cached data by age.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class CachedEffect extends Effect
{

	/**
	 * Runs once per tick. Entry data is requested with type constants[1] and the image with type
	 * constants[0]. Each request is sent again only after 3000 ms or 6000 ms, respectively, pass
	 * without a result.
	 */
	public void update()
	{
	        try {
	                // slots is static and shared by every instance, so reloading it from
	                // entryCache each tick picks up any entry that storeEntry has installed or a
	                // purge has removed since the last tick.
	                slots[slotIndex] = (CacheEntry)entryCache.get(String.valueOf(slotIndex));
	                if(isNull(slots[slotIndex]))
	                {
	                        // A placeholder with null indices marks the entry as requested but not
	                        // parsed. storeEntry later swaps it for the parsed entry, and its
	                        // lastAccessTime drives the retry check below.
	                        slots[slotIndex] = new CacheEntry();
	                        entryCache.put(String.valueOf(slotIndex), slots[slotIndex]);
	                        currentEntry().lastAccessTime = System.currentTimeMillis();
	                        Dispatcher.getInstance().request((byte)constants[1], slotIndex);
	                } else
	                        if(isNull(currentEntry().indices) && isPositive(compareLongs(System.currentTimeMillis() - (currentEntry().lastAccessTime), 3000L)))
	                        {
	                                // The request is resent only while indices are still null and
	                                // more than 3000 ms have passed. For example, requested at
	                                // t=1000 and checked at t=4500, the gap of 3500 exceeds 3000,
	                                // so it goes out again.
	                                currentEntry().lastAccessTime = System.currentTimeMillis();
	                                Dispatcher.getInstance().request((byte)constants[1], slotIndex);
	                        }
	                // The image is only looked up once the entry data has been parsed.
	                if(isNotNull(currentEntry().indices))
	                {
	                        current = (TimedImage)effectCache.get(String.valueOf(slotIndex));
	                        if(isNull(current))
	                        {
	                                current = new TimedImage();
	                                effectCache.put(String.valueOf(slotIndex), current);
	                                // The saved record, keyed by a prefix plus the slot index, is
	                                // tried first. A Dispatcher request is made only when that
	                                // yields no image.
	                                current.image = ImageDecoder.decode(SaveRecord.readRecord(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(slotIndex).toString()));
	                                if(isNull(current.image))
	                                {
	                                        current.lastUsed = System.currentTimeMillis();
	                                        Dispatcher.getInstance().request((byte)constants[0], slotIndex);
	                                }
	                        } else
	                                if(isNull(current.image) && isPositive(compareLongs(System.currentTimeMillis() - (current.lastUsed), 6000L)))
	                                {
	                                        // Same retry scheme as for the entry data, but with a
	                                        // 6000 ms gap measured from lastUsed.
	                                        current.lastUsed = System.currentTimeMillis();
	                                        Dispatcher.getInstance().request((byte)constants[0], slotIndex);
	                                }
	                }
	                // Until the image and the parsed indices are both present, step does not move
	                // and timestamp is not refreshed.
	                if(!(isNotNull(current)) || !(isNotNull(current.image)) || !(isNotNull(currentEntry().indices)))
	                        return;
	                step += constants[1];
	                // At the end of the sequence the effect is ended or restarted. A timed effect
	                // (expiryTime not -1) loops until its expiry time has passed. Otherwise a
	                // non-permanent effect loops until lifetime runs out, and a permanent one
	                // loops until removed elsewhere. Removing it from playerQueue is how an effect
	                // ends.
	                if(isGreaterOrEqual(step, currentEntry().indices.length))
	                        if(isNonZero(compareLongs(expiryTime, -1L)))
	                        {
	                                if(isNegativeOrZero(compareLongs(expiryTime - System.currentTimeMillis(), 0L)))
	                                        Effect.playerQueue.removeElement(this);
	                                else
	                                        step = constants[0];
	                        } else
	                                if(isZero(permanent ? 1 : 0))
	                                {
	                                        // One lifetime unit is spent per full play. With
	                                        // lifetime 2, the first play leaves 1 and restarts,
	                                        // and the second leaves 0 and removes the effect. With
	                                        // lifetime 0, the first play leaves -1, so the effect
	                                        // plays once.
	                                        lifetime -= constants[1];
	                                        if(isNegativeOrZero(lifetime))
	                                                Effect.playerQueue.removeElement(this);
	                                        else
	                                                step = constants[0];
	                                } else
	                                        step = constants[0];
	                // Refreshed on every tick that the effect is fully loaded, which keeps
	                // purgeExpiredEffects from evicting an image that is still being drawn.
	                current.timestamp = System.currentTimeMillis();
	        } catch(Exception e) {
	                // Any exception is logged and does not propagate out of update.
	                System.out.println(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(e.toString()).toString());
	        }
	}

	/**
	 * Draws the frame chosen by indices[step]. Part i cuts shape shapeIndices[i] out of the image
	 * and places it at the origin plus that part's offset, raised by constants[1]. When direction
	 * is not positive, the x offset is subtracted and the transform and anchor arguments switch
	 * from constants[0]/constants[3] to constants[4]/constants[5], mirroring part positions around
	 * originX.
	 */
	public void render(ScaledGraphics graphics)
	{
	        if(isNotNull(current) && isNotNull(current.image) && isNotNull((currentEntry().indices)))
	        {
	                // step is a valid index here because update resets it to constants[0] whenever
	                // it reaches indices.length, except when it removes the effect.
	                TileData frame = currentEntry().frames[currentEntry().indices[step]];
	                for(int i = constants[0]; isLess(i, frame.offsetsX.length); i++)
	                {
	                        CacheEntry entry = currentEntry();
	                        Rect shape = entry.shapes[frame.shapeIndices[i]];
	                        if(isPositive(direction))
	                                graphics.drawRegion(current.image, shape.x, shape.y, shape.width, shape.height, constants[0], originX + frame.offsetsX[i], originY + (frame.offsetsY[i]) - constants[1], constants[3]);
	                        else
	                                graphics.drawRegion(current.image, shape.x, shape.y, shape.width, shape.height, constants[4], originX - frame.offsetsX[i], originY + (frame.offsetsY[i]) - constants[1], constants[5]);
	                }
	        }
	}

	/**
	 * Reads the shared slots array, so it returns whatever update last stored for this slotIndex.
	 */
	private CacheEntry currentEntry()
	{
	        return slots[slotIndex];
	}

	/**
	 * Installs parsed entry data for id, but only while the cached entry still has null indices,
	 * so a repeated reply for an already parsed entry is ignored. A cache entry for id must
	 * already exist, as update's placeholder provides.
	 */
	public static void storeEntry(short id, byte data[])
	{
	        if(isNull(((CacheEntry)entryCache.get(String.valueOf(id))).indices))
	        {
	                new CacheEntry();
	                CacheEntry entry = parseEntry(data);
	                // If parsing fails, the placeholder stays in place, so update's 3000 ms retry
	                // requests the data again.
	                if(isNotNull(entry))
	                {
	                        entryCache.put(String.valueOf(id), entry);
	                }
	        }
	}

	/**
	 * Creates the TimedImage if update has not yet done so, then decodes the bytes into it. Unless
	 * GameConfig.mode equals constants[1], it also writes the raw bytes to the same saved record
	 * that update reads first, so a later cache miss can load the image without a request.
	 */
	public static void storeEffect(short id, byte data[])
	{
	        TimedImage timedImage = (TimedImage)effectCache.get(String.valueOf(id));
	        if(isNull(timedImage))
	        {
	                timedImage = new TimedImage();
	                effectCache.put(String.valueOf(id), timedImage);
	        }
	        timedImage.image = ImageDecoder.decode(data);
	        if(notEqual(GameConfig.mode, constants[1]))
	                SaveRecord.rewriteRecord(new StringBuffer().append(StringDecoder.decodeHexXor("")).append(id).toString(), data);
	}

	/**
	 * Reads big-endian data in three sections. First a signed byte count of shapes, each stored as
	 * one skipped byte then x, y, width and height as unsigned bytes. Then a short count of
	 * frames, each with a byte part count and, per part, a short x offset, a short y offset and a
	 * byte shape index. Last, a short count of frame indices, each a short. For example, 1 shape,
	 * 1 frame of 2 parts and 3 indices take 6 + 13 + 8 = 27 bytes. Running out of data or reading
	 * a negative count throws, and the method returns null.
	 */
	private static CacheEntry parseEntry(byte data[])
	{
	        try {
	                CacheEntry entry = new CacheEntry();
	                ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
	                DataInputStream input = new DataInputStream(byteStream);
	                entry.shapes = new Rect[input.readByte()];
	                for(int i = constants[0]; isLess(i, entry.shapes.length); i++)
	                {
	                        entry.shapes[i] = new Rect();
	                        // skipped byte, not used
	                        input.readByte();
	                        entry.shapes[i].x = input.readUnsignedByte();
	                        entry.shapes[i].y = input.readUnsignedByte();
	                        entry.shapes[i].width = input.readUnsignedByte();
	                        entry.shapes[i].height = input.readUnsignedByte();
	                }
	
	                entry.frames = new TileData[input.readShort()];
	                for(int j = constants[0]; isLess(j, entry.frames.length); j++)
	                {
	                        entry.frames[j] = new TileData();
	                        byte partCount = input.readByte();
	                        entry.frames[j].offsetsX = new short[partCount];
	                        entry.frames[j].offsetsY = new short[partCount];
	                        entry.frames[j].shapeIndices = new byte[partCount];
	                        for(int k = constants[0]; isLess(k, partCount); k++)
	                        {
	                                entry.frames[j].offsetsX[k] = input.readShort();
	                                entry.frames[j].offsetsY[k] = input.readShort();
	                                entry.frames[j].shapeIndices[k] = input.readByte();
	                        }
	
	                }
	
	                short indexCount = input.readShort();
	                entry.indices = new short[indexCount];
	                for(int l = constants[0]; isLess(l, indexCount); l++)
	                        entry.indices[l] = input.readShort();
	
	                return entry;
	        } catch(Exception e) {
	                return null;
	        }
	}

	/**
	 * Queues a new effect for slotIndex at the given origin. A negative lifetime makes it
	 * permanent. A positive duration sets expiryTime to now plus duration times constants[2];
	 * otherwise -1 marks the effect as untimed. In update, the expiry check takes precedence over
	 * lifetime.
	 */
	public static void spawn(short slotIndex, int originX, int originY, byte lifetime, short duration, int direction)
	{
	        CachedEffect effect = new CachedEffect();
	        effect.slotIndex = slotIndex;
	        effect.originX = originX;
	        effect.originY = originY;
	        effect.lifetime = lifetime;
	        if(isNegative(effect.lifetime))
	                effect.permanent = constants[1] != 0;
	        else
	                effect.permanent = constants[0] != 0;
	        if(isPositive(duration))
	                effect.expiryTime = System.currentTimeMillis() + duration * constants[2];
	        else
	                effect.expiryTime = -1L;
	        effect.direction = direction;
	        Effect.playerQueue.addElement(effect);
	}

	public static void purgeExpiredEntries()
	{
	        try {
	                for(Enumeration keys = entryCache.keys(); isNonZero(keys.hasMoreElements() ? 1 : 0);)
	                {
	                        String key = (String)keys.nextElement();
	                        CacheEntry entry = (CacheEntry)entryCache.get(key);
	                        // Entries older than 600000 ms are removed even when parsed and in
	                        // use. A slot still pointing at a removed entry is replaced on the
	                        // next update, which finds no entry, creates a placeholder and
	                        // requests the data again. Any exception ends the sweep early.
	                        if(isPositive(compareLongs(System.currentTimeMillis() - (entry.createdTime), 600000L)))
	                                entryCache.remove(key);
	                }
	
	        } catch(Exception e) {
	                return;
	        }
	}

	public static void purgeExpiredEffects()
	{
	        try {
	                for(Enumeration keys = effectCache.keys(); isNonZero(keys.hasMoreElements() ? 1 : 0);)
	                {
	                        String key = (String)keys.nextElement();
	                        TimedImage timedImage = (TimedImage)effectCache.get(key);
	                        // Drops images whose timestamp has not been refreshed for over 60000
	                        // ms. A running effect whose image was dropped gets a new TimedImage
	                        // on its next update, loaded from the saved record first.
	                        if(isPositive(compareLongs(System.currentTimeMillis() - (timedImage.timestamp), 60000L)))
	                                effectCache.remove(key);
	                }
	
	        } catch(Exception e) {
	                return;
	        }
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNegativeOrZero(int value) {
		return value <= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Returns -1, 0 or 1 as left is less than, equal to or greater than right, so long time
	 * differences can be tested with the int helpers above.
	 */
	private static int compareLongs(long left, long right) {
		return left < right ? -1 : ((left == right) ? 0 : 1);
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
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

	public static void clears() {
	}

	/**
	 * spawn overwrites both lifetime and expiryTime, so these defaults only hold for effects that
	 * are not created through it.
	 */
	public CachedEffect()
	{
	        lifetime = (byte)constants[0];
	        expiryTime = 0L;
	}

	private short slotIndex;
	private int originX;
	private int originY;
	private byte lifetime;
	/**
	 * Position within the current entry's indices array, not a frame number. It moves by
	 * constants[1] on each loaded tick.
	 */
	private int step;
	/**
	 * Absolute end time in milliseconds for a timed effect, or -1 when untimed.
	 */
	private long expiryTime;
	/**
	 * Set when spawned with a negative lifetime. Such an effect never counts lifetime down, so
	 * only the expiry check can end it.
	 */
	private boolean permanent;
	private int direction;
	private TimedImage current;
	/**
	 * Keyed by the decimal string of the slot index. A value may be an unparsed placeholder whose
	 * indices are null.
	 */
	private static Hashtable entryCache;
	/**
	 * Uses the same keys as entryCache. A value's image stays null while its request is pending.
	 */
	private static Hashtable effectCache;
	/**
	 * Shared by all instances and indexed by slotIndex, so every slotIndex must be below
	 * constants[3], the array length.
	 */
	private static CacheEntry slots[];
	private static int[] constants;

	static {
		Static.regClass(161);
		cinitclone();
	}

	public static void cinitclone() {
		// Must run before the array below is created, because its size is read from constants.
		initConstants();
		slots = new CacheEntry[constants[3]];
		effectCache = new Hashtable();
		entryCache = new Hashtable();
	}
}
