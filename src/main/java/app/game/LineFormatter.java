/*
 * Turns newline-separated records into readable sentences in output. parse splits the text into
 * lines, splits each line into comma fields, and rebuilds it as the first field, an action word
 * chosen by the numeric second field, the reversed third field, a connector word and the fourth
 * field. Blank lines and lines that fail to parse are dropped without stopping the rest.
 */
package app.game;

public final class LineFormatter {

	public String output;

	public String url;

	public String name;

	public int cursor;

	public String title;

	public int maxWidth;

	public int textColor;

	public int fontSize;

	public int flags;

	public int padding;

	public int maxHeight;

	public int spacing;

	public Post[] items;

	public int count;

	public int columns;

	public String body;

	private static int[] intConstants;

	public final void parse(final String output) {
		final String[] lines = TextUtil.split(output, "\n");
		// output is reset first, so each parse replaces the previous result instead of appending
		// to it.
		this.output = "";
		try {
			for (int i = intConstants[0]; isLessThan(i, lines.length); ++i) {
				final String line;
				// Blank or whitespace-only lines are skipped entirely.
				if (isZero((line = lines[i].trim()).equals("") ? 1 : 0)) {
					try {
						// A line with fewer than two fields or a non-numeric kind throws before
						// anything is added, and kinds 0 to 5 also need four fields.
						final String[] fields = TextUtil.split(line, ",");
						String entry = fields[intConstants[0]];
						final int kind;
						// Kinds 0 to 5 pick actionWords[1] to actionWords[6], while actionWords[0]
						// always joins the reversed third field to the fourth. Kinds 0 and 4 add
						// no space after the first field. Example: "Ann,2,boB,7" gives "Ann " +
						// actionWords[3] + " Bob " + actionWords[0] + " 7". Any other kind keeps
						// only the first field.
						if (isZero(kind = Integer.parseInt(fields[intConstants[1]]))) {
							final String prefix = new StringBuffer("").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(AppStrings.actionWords[intConstants[1]]).append(" ").append(TextUtil.reverseString(fields[intConstants[2]])).append(" ").append(AppStrings.actionWords[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (isEqual(kind, intConstants[1])) {
							final String prefix = new StringBuffer("").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(AppStrings.actionWords[intConstants[2]]).append(" ").append(TextUtil.reverseString(fields[intConstants[2]])).append(" ").append(AppStrings.actionWords[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (isEqual(kind, intConstants[2])) {
							final String prefix = new StringBuffer("").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(AppStrings.actionWords[intConstants[3]]).append(" ").append(TextUtil.reverseString(fields[intConstants[2]])).append(" ").append(AppStrings.actionWords[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (isEqual(kind, intConstants[3])) {
							final String prefix = new StringBuffer("").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(AppStrings.actionWords[intConstants[4]]).append(" ").append(TextUtil.reverseString(fields[intConstants[2]])).append(" ").append(AppStrings.actionWords[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (isEqual(kind, intConstants[4])) {
							final String prefix = new StringBuffer("").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(AppStrings.actionWords[intConstants[5]]).append(" ").append(TextUtil.reverseString(fields[intConstants[2]])).append(" ").append(AppStrings.actionWords[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						else if (isEqual(kind, intConstants[5])) {
							final String prefix = new StringBuffer("").append(entry).toString();
							entry = new StringBuffer().append(prefix).append(" ").append(AppStrings.actionWords[intConstants[6]]).append(" ").append(TextUtil.reverseString(fields[intConstants[2]])).append(" ").append(AppStrings.actionWords[intConstants[0]]).append(" ").append(fields[intConstants[3]]).toString();
						}
						// Each accepted record adds exactly one newline-terminated line to output.
						this.output = new StringBuffer().append(this.output).append(entry).append("\n").toString();
					}
					catch (Exception ex) {
						// malformed lines are skipped
						"".length();
					}
				}
			}
		}
		catch (Exception ex2) {
			"".length();
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static void initConstants() {
		final int[] array = new int[7];
		array[0] = (0xa5 ^ 0x87 ^ (0x88 ^ 0x95)) & (0x33 ^ 0x15 ^ (0x2a ^ 0x33) ^ -" ".length());
		array[1] = " ".length();
		array[2] = "  ".length();
		array[3] = "   ".length();
		array[4] = 0x96 ^ 0x92;
		array[5] = 8 ^ 0x55 ^ (7 ^ 0x5f);
		array[6] = 6 ^ 0x4d ^ (0x24 ^ 0x69);
		LineFormatter.intConstants = array;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Only these five text fields get defaults; the numeric fields and items keep Java's zero and
	 * null.
	 */
	public LineFormatter() {
		this.name = "";
		this.title = "";
		this.body = "";
		this.output = "";
		this.url = "";
		new SyncVector();
	}

	static {
		Static.regClass(43);
		cinitclone();
	}
}
