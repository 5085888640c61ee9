/*
 * Turns a newline-separated script of comma-separated records into one multi-line string kept in
 * labels. parse skips blank lines and reads the second field of each line as a selector from 0 to
 * 5. It then builds a line from the first field, a phrase picked from
 * EncryptedStrings.eventPhrases by that selector, the third field after StringUtil.reverseString,
 * phrase 0 and the fourth field. The static initializer fills constants with 0 through 6 before
 * any parse call, and parse uses them as indices and selector values.
 */
package game;

public final class CommandParser {
	public int y;
	public int x;
	public String name;
	public int id;
	public String labels;
	public int type;
	public FeedItem[] commands;
	public int width;
	public String description;
	public int height;
	public int count;
	public int index;
	public String title = "";
	public int value;
	public int status;
	public String hint;
	/**
	 * Holds 0, 1, 2, 3, 4, 5, 6 after initConstants, so constants[k] equals k everywhere it is
	 * read.
	 */
	private static int[] constants;
	static {Static.regClass(43); 
		cinitclone();
	
	}/*43*/

	public CommandParser() {
		this.name = "";
		this.hint = "";
		this.labels = "";
		this.description = "";
		new SyncVector();
	}
	    public final void parse(final String script) {
	        final String[] commandList = StringUtil.split(script, "\n");
	        // Resetting here makes each parse call replace the previous result instead of
	        // appending to it; an empty script leaves labels as "".
	        this.labels = "";
	        try {
	            for (int i = constants[0]; i < commandList.length; ++i) {
	                final String trim;
	                if (!(trim = commandList[i].trim()).equals("")) {
	                    try {
	                        // A line needs at least four fields for selectors 0 to 5; a shorter
	                        // line throws ArrayIndexOutOfBoundsException, which the inner catch
	                        // swallows, so only that line is dropped.
	                        final String[] split = StringUtil.split(trim, ",");
	                        String identity = split[constants[0]];
	                        final int value;
	                        // A non-numeric selector throws NumberFormatException and the line is
	                        // skipped; selector v picks eventPhrases[v + 1], e.g. "A,2,x,9" yields
	                        // "A " + eventPhrases[3] + " " + reversed "x" + " " + eventPhrases[0]
	                        // + " 9".
	                        if ((value = Integer.parseInt(split[constants[1]])) == 0) {
	                            identity = new StringBuffer().append(identity).append(EncryptedStrings.eventPhrases[constants[1]]).append(" ").append(StringUtil.reverseString(split[constants[2]])).append(" ").append(EncryptedStrings.eventPhrases[constants[0]]).append(" ").append(split[constants[3]]).toString();
	                        }
	                        else if (value == constants[1]) {
	                            identity = new StringBuffer().append(identity).append(" ").append(EncryptedStrings.eventPhrases[constants[2]]).append(" ").append(StringUtil.reverseString(split[constants[2]])).append(" ").append(EncryptedStrings.eventPhrases[constants[0]]).append(" ").append(split[constants[3]]).toString();
	                        }
	                        else if (value == constants[2]) {
	                            identity = new StringBuffer().append(identity).append(" ").append(EncryptedStrings.eventPhrases[constants[3]]).append(" ").append(StringUtil.reverseString(split[constants[2]])).append(" ").append(EncryptedStrings.eventPhrases[constants[0]]).append(" ").append(split[constants[3]]).toString();
	                        }
	                        else if (value == constants[3]) {
	                            identity = new StringBuffer().append(identity).append(" ").append(EncryptedStrings.eventPhrases[constants[4]]).append(" ").append(StringUtil.reverseString(split[constants[2]])).append(" ").append(EncryptedStrings.eventPhrases[constants[0]]).append(" ").append(split[constants[3]]).toString();
	                        }
	                        else if (value == constants[4]) {
	                            identity = new StringBuffer().append(identity).append(EncryptedStrings.eventPhrases[constants[5]]).append(" ").append(StringUtil.reverseString(split[constants[2]])).append(" ").append(EncryptedStrings.eventPhrases[constants[0]]).append(" ").append(split[constants[3]]).toString();
	                        }
	                        else if (value == constants[5]) {
	                            identity = new StringBuffer().append(identity).append(" ").append(EncryptedStrings.eventPhrases[constants[6]]).append(" ").append(StringUtil.reverseString(split[constants[2]])).append(" ").append(EncryptedStrings.eventPhrases[constants[0]]).append(" ").append(split[constants[3]]).toString();
	                        }
	                        // A selector outside 0 to 5 matches no branch, so the bare first field
	                        // is still added; every added line ends in "\n".
	                        this.labels = new StringBuffer().append(this.labels).append(identity).append("\n").toString();
	                    }
	                    catch (Exception ex) {}
	                }
	            }
	        }
	        catch (Exception ex2) {}
	    }
	
	private static void initConstants() {
		// Computes to the sequence 0 to 6, which the selector branches and field indices depend
		// on.
		constants = new int[7];
		constants[0] = (0xA5 ^ 0x87 ^ (0x88 ^ 0x95)) & (0x33 ^ 0x15 ^ (0x2A ^ 0x33) ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0x96 ^ 0x92;
		constants[5] = 8 ^ 0x55 ^ (7 ^ 0x5F);
		constants[6] = 6 ^ 0x4D ^ (0x24 ^ 0x69);
	}



	/**
	 * Public entry that reruns initConstants; clears does nothing.
	 */
	public static void cinitclone(){initConstants();}
	public static void clears(){}
}
