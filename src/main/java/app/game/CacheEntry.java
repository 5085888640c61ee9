/*
 * Holds one cached item: the constructor takes every field from its arguments and stamps the
 * creation time.
 */
package app.game;

public final class CacheEntry {

	public short typeHint;

	public String path;

	public String key;

	public short sizeHint;

	public byte type;

	public int version;

	public long timestamp;

	public SyncVector metadata;

	public int expires;

	public int hitCount;

	private static int[] intConstants;

	public CacheEntry(final String key, final byte type, final short sizeHint, final short typeHint, final int version, final String path, final SyncVector metadata, final int expires, final int hitCount) {
		this.key = "";
		this.path = "";
		this.metadata = new SyncVector();
		// Defaults of -1 (intConstants[0]) and empty values are set first, and the arguments below
		// then overwrite all of them.
		this.version = CacheEntry.intConstants[0];
		this.expires = CacheEntry.intConstants[0];
		this.hitCount = CacheEntry.intConstants[0];
		this.key = key;
		this.sizeHint = sizeHint;
		this.typeHint = typeHint;
		this.version = version;
		this.path = path;
		this.metadata = metadata;
		this.expires = expires;
		this.hitCount = hitCount;
		// timestamp is the only field not supplied by the caller, so it records when the entry was
		// built, in milliseconds.
		this.timestamp = System.currentTimeMillis();
		this.type = type;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		final int[] array = new int[1];
		array[0] = -" ".length();
		CacheEntry.intConstants = array;
	}

	public static void clears() {
	}

	static {
		Static.regClass(4);
		CacheEntry.cinitclone();
	}
}
