/*
 * Plain data holder whose constructor copies its nine arguments into public fields and stamps the
 * creation time in milliseconds.
 */
package game2;

public final class Notice {
	public short width;
	public short height;
	public int code;
	public String tag;
	public String name;
	public SynchronizedVector owner;
	public int count;
	public int score;
	public byte level;
	public long timestamp;

	static {
		Static.regClass(4);
	}

	public Notice(String titleLabel, byte level, short width, short height, int code, String label, SynchronizedVector artistName, int row, int column) {
		// Each default set here is replaced by an argument below; row is stored in score and
		// column in count.
		name = "";
		tag = "";
		owner = new SynchronizedVector();
		this.code = -1;

		score = -1;
		count = -1;
		name = titleLabel;
		this.width = width;
		this.height = height;
		this.code = code;
		tag = label;
		owner = artistName;
		score = row;
		count = column;
		timestamp = System.currentTimeMillis();
		this.level = level;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
