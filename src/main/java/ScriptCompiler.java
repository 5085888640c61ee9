/**
 * Turns a newline-separated script of comma-separated lines into a text listing held in output.
 * compileScript walks the lines in order, reads a numeric code from each line's second field and
 * uses it to choose a prefix and a label from StringConstants.scriptLabels, combining them with
 * the first, third and fourth fields. Lines that are blank or that fail to parse are left out of
 * the result.
 */
public final class ScriptCompiler
{
    public String title = "";
    public String script = "";
    public String output = "";
    public String url = "";
    public String description = "";

    public Post[] items;
    public int index;
    public int count;
    public int offset;

    public int width;
    public int height;
    public int depth;
    public int speed;
    public int flags;
    public int priority;
    public int level;

    public ScriptCompiler()
    {
        new SyncVector();
    }

    public final void compileScript(String script)
    {
        String[] lines = Util.split(script, "\n");
        // Cleared first so that a second call replaces, rather than extends, the previous result.
        output = "";
        try
        {
            int i = 0x0;
            while (i < lines.length)
            {
                if (!lines[i].trim().equals(""))
                {
                    try
                    {
                        // A line with fewer than two fields, or fewer than four for codes 0 to 5,
                        // throws an index error, and a non-numeric code throws on parsing; the
                        // catch below drops just that line.
                        String parts[] = Util.split(lines[i].trim(), ",");
                        String segment = parts[0x0];
                        int c = Integer.parseInt(parts[0x1]);
                        // Each code c from 0 to 5 uses label index c + 1; for "a,1,xy,z" the entry
                        // is "c1a", scriptLabels[2], Util.reverse of "xy", scriptLabels[0] and
                        // "z", joined by spaces.
                        if (c == 0x0)
                        {
                            segment = new StringBuffer("c0").append(segment).toString();
                            // Unlike codes 1, 2, 3 and 5, codes 0 and 4 put no space between the
                            // prefixed first field and the label.
                            segment = new StringBuffer().append(segment).append(StringConstants.scriptLabels[0x1]).append(" ").append(Util.reverse(parts[0x2])).append(" ").append(StringConstants.scriptLabels[0x0]).append(" ").append(parts[0x3]).toString();
                        }
                        else if (c == 0x1)
                        {
                            segment = new StringBuffer("c1").append(segment).toString();
                            segment = new StringBuffer().append(segment).append(" ").append(StringConstants.scriptLabels[0x2]).append(" ").append(Util.reverse(parts[0x2])).append(" ").append(StringConstants.scriptLabels[0x0]).append(" ").append(parts[0x3]).toString();
                        }
                        else if (c == 0x2)
                        {
                            segment = new StringBuffer("c2").append(segment).toString();
                            segment = new StringBuffer().append(segment).append(" ").append(StringConstants.scriptLabels[0x3]).append(" ").append(Util.reverse(parts[0x2])).append(" ").append(StringConstants.scriptLabels[0x0]).append(" ").append(parts[0x3]).toString();
                        }
                        else if (c == 0x3)
                        {
                            // Codes 3 and 4 share the c1 prefix with code 1.
                            segment = new StringBuffer("c1").append(segment).toString();
                            segment = new StringBuffer().append(segment).append(" ").append(StringConstants.scriptLabels[0x4]).append(" ").append(Util.reverse(parts[0x2])).append(" ").append(StringConstants.scriptLabels[0x0]).append(" ").append(parts[0x3]).toString();
                        }
                        else if (c == 0x4)
                        {
                            segment = new StringBuffer("c1").append(segment).toString();
                            segment = new StringBuffer().append(segment).append(StringConstants.scriptLabels[0x5]).append(" ").append(Util.reverse(parts[0x2])).append(" ").append(StringConstants.scriptLabels[0x0]).append(" ").append(parts[0x3]).toString();
                        }
                        else if (c == 0x5)
                        {
                            segment = new StringBuffer("c2").append(segment).toString();
                            segment = new StringBuffer().append(segment).append(" ").append(StringConstants.scriptLabels[0x6]).append(" ").append(Util.reverse(parts[0x2])).append(" ").append(StringConstants.scriptLabels[0x0]).append(" ").append(parts[0x3]).toString();
                        }
                        // Codes outside 0 to 5 are still kept, with the first field unchanged.
                        output = new StringBuffer().append(output).append(segment).append("\n").toString();
                    }
                    catch (Exception x)
                    {
                        // skip malformed lines
                    }
                }
                i += 0x1;
            }
        }
        catch (Exception ex)
        {
            // stop on unexpected input
        }
    }
}
