/*
 * Turns newline-separated lines of comma-separated fields into readable sentences collected in
 * output. Each line is trimmed, skipped when empty, split into fields and rebuilt around a
 * template word chosen by the numeric second field. Lines that fail to parse are dropped without
 * stopping the rest. The other public fields only receive defaults here.
 */
package game3;

public final class MessageFormatter
{

    /**
     * Holds the indices 0 through 6 used by parse.
     */
    private static int[] c;

    static
    {
        Static.regClass(43);
        cinitclone();
    }

    public String title;
    public String prefix;
    public int rowHeight;
    public int lastRow;
    public String output;
    public int flags;
    public int fontSize;
    public int colour;
    public int maxWidth;
    public String label;
    public int tabStop;
    public String source;
    public int index;
    public int columns;
    public int visible;
    public Post[] items;

    public MessageFormatter()
    {
        prefix = "";
        label = "";
        title = "";
        output = "";
        source = "";
        new SyncList();
    }

    // Each non-empty line is comma separated; its second field selects the message template.
    public final void parse(String s)
    {
        String lines[] = Util.splitString(s, "\n");
        // Reset on each call, so output from an earlier parse is discarded.
        output = "";
        try
        {
            for(int i = c[0]; i < lines.length; i++)
            {
                String line = lines[i].trim();
                if((new Boolean(line.equals(""))).booleanValue())
                {
                    continue;
                }
                try
                {
                    String parts[] = Util.splitString(line, ",");
                    String text = parts[c[0]];
                    // For types 0 to 5, field 1 selects textArray093[type+1]; the sentence then
                    // adds the reversed third field, textArray093[0] and the fourth field. Any
                    // other type keeps only the first field. For "Ann,2,abc,7" the result is Ann,
                    // a space, textArray093[3], " cba ", textArray093[0], a space and 7.
                    switch(Integer.parseInt(parts[c[1]]))
                    {
                    case 0:
                        // Unlike types 1, 2, 3 and 5, no space is placed between the first field
                        // and the template word; type 4 does the same.
                        text = (new StringBuffer()).append(text).append(EncodedStrings.textArray093[c[1]]).append(" ").append(Util.reverseString(parts[c[2]])).append(" ").append(EncodedStrings.textArray093[c[0]]).append(" ").append(parts[c[3]]).toString();
                        break;

                    case 1:
                        text = (new StringBuffer()).append(text).append(" ").append(EncodedStrings.textArray093[c[2]]).append(" ").append(Util.reverseString(parts[c[2]])).append(" ").append(EncodedStrings.textArray093[c[0]]).append(" ").append(parts[c[3]]).toString();
                        break;

                    case 2:
                        text = (new StringBuffer()).append(text).append(" ").append(EncodedStrings.textArray093[c[3]]).append(" ").append(Util.reverseString(parts[c[2]])).append(" ").append(EncodedStrings.textArray093[c[0]]).append(" ").append(parts[c[3]]).toString();
                        break;

                    case 3:
                        text = (new StringBuffer()).append(text).append(" ").append(EncodedStrings.textArray093[c[4]]).append(" ").append(Util.reverseString(parts[c[2]])).append(" ").append(EncodedStrings.textArray093[c[0]]).append(" ").append(parts[c[3]]).toString();
                        break;

                    case 4:
                        text = (new StringBuffer()).append(text).append(EncodedStrings.textArray093[c[5]]).append(" ").append(Util.reverseString(parts[c[2]])).append(" ").append(EncodedStrings.textArray093[c[0]]).append(" ").append(parts[c[3]]).toString();
                        break;

                    case 5:
                        text = (new StringBuffer()).append(text).append(" ").append(EncodedStrings.textArray093[c[6]]).append(" ").append(Util.reverseString(parts[c[2]])).append(" ").append(EncodedStrings.textArray093[c[0]]).append(" ").append(parts[c[3]]).toString();
                        break;
                    }
                    // Each accepted line gets a trailing newline, so a non-empty output always
                    // ends with one.
                    output = (new StringBuffer()).append(output).append(text).append("\n").toString();
                }
                catch(Exception ignored)
                {
                    // A non-numeric type, or fewer than four fields for types 0 to 5, throws here
                    // and only that line is skipped.
                    continue;
                }
            }

        }
        catch(Exception ignored) { }
    }

    private static void clinit()
    {
        c = new int[7];
        c[0] = (0xa5 ^ 0x87 ^ (0x88 ^ 0x95)) & (0x33 ^ 0x15 ^ (0x2a ^ 0x33) ^ -" ".length());
        c[1] = " ".length();
        c[2] = "  ".length();
        c[3] = "   ".length();
        c[4] = 0x96 ^ 0x92;
        c[5] = 8 ^ 0x55 ^ (7 ^ 0x5f);
        c[6] = 6 ^ 0x4d ^ (0x24 ^ 0x69);
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        clinit();
    }

}
