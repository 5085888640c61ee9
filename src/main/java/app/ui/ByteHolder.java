/*
 * Holds one public byte array; each construction also creates two SyncVector instances.
 */
package app.ui;

public final class ByteHolder {
	public byte[] data;

	public ByteHolder() {
		new SyncVector();
		new SyncVector();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(39);
		cinitclone();
	}
}
