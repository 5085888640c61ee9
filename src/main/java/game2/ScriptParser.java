/*
 * Turns a newline-separated script into display text held in output, one line for each non-blank
 * input line. Each line is split on commas. The first token is kept as is, and the second picks a
 * label from StringConstants.labels. The third goes through Utils.reverseString, and the fourth
 * follows labels[0]. The other public fields are plain state that parseScript does not touch.
 */
package game2;

public final class ScriptParser {
	public String source;
	public int count;
	public int depth;
	public int height;
	public int width;
	public int top;
	public String output;
	public int index;
	public int column;
	public Record[] items;
	public int flags;
	public int code;
	public String title;
	public int kind;
	public String prefix;
	public String suffix;

	static {
		Static.regClass(43);
	}

	// builds output from comma-separated lines; malformed lines are skipped
	public void parseScript(String data) {
		String[] lines = Utils.split(data, "\n");

		output = "";

		try {
			for (int i = 0, size = lines.length; i < size; i++) {
				String line = lines[i].trim();

				if (line.equals("")) {
					continue;
				}

				try {
					String[] token = Utils.split(line, ",");
					String command = token[0];
					// Missing tokens or a non-numeric type throw here or below, and the inner
					// catch drops only this line, so output keeps what was already built.
					int type = Integer.parseInt(token[1]);

					// Example: "go,1,x,7" gives "go " + labels[2] + " " + reverseString("x") + " "
					// + labels[0] + " 7". Types 0 and 4 put no space before their label. A type
					// outside 0 to 5 adds the bare first token as its line.
					if (0 == type) {
						command += new StringBuffer().append(StringConstants.labels[1]).append(" ").append(Utils.reverseString(token[2])).append(" ").append(StringConstants.labels[0]).append(" ").append(token[3]).toString();
					}

					else if (1 == type) {
						command += " " + StringConstants.labels[2] + " " + Utils.reverseString(token[2]) + " " + StringConstants.labels[0] + " " + token[3];
					}

					else if (2 == type) {
						command += " " + StringConstants.labels[3] + " " + Utils.reverseString(token[2]) + " " + StringConstants.labels[0] + " " + token[3];
					} else if (3 == type) {
						command += " " + StringConstants.labels[4] + " " + Utils.reverseString(token[2]) + " " + StringConstants.labels[0] + " " + token[3];
					}

					else if (4 == type) {
						command += new StringBuffer().append(StringConstants.labels[5]).append(" ").append(Utils.reverseString(token[2])).append(" ").append(StringConstants.labels[0]).append(" ").append(token[3]).toString();
					}

					else if (5 == type) {
						command += " " + StringConstants.labels[6] + " " + Utils.reverseString(token[2]) + " " + StringConstants.labels[0] + " " + token[3];
					}

					output += command + "\n";

				} catch (Exception e) {
				}
			}
		} catch (Exception excption) {
		}
	}

	public ScriptParser() {
		prefix = "";
		suffix = "";
		title = "";

		output = "";
		source = "";
		new SynchronizedVector();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
