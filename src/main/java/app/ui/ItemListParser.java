/*
 * Turns a newline-separated list of comma-separated records into readable text in output, one line
 * per record. A record keeps its first field and appends a phrase from Strings.itemLogWords chosen
 * by the numeric second field. Then come the third field passed through StringUtils.reverse, the
 * word itemLogWords[0] and the fourth field. The remaining public fields describe an item and are
 * set from outside; parseItems does not touch them.
 */
package app.ui;

public final class ItemListParser
{

    public ItemListParser()
    {
        name = "";
        caption = "";
        description = "";
        output = "";
        text = "";
        new SyncVector();
    }

    public final void parseItems(String list)
    {
        // output is reset on each call, so the result reflects only this list, not earlier ones.
        String lines[] = StringUtils.split(list, "\n");
        output = "";
        try
        {
            // constants[0] is 0, so the loop starts at the first line, and lines that are blank
            // after trimming are skipped.
            for(int i = constants[0]; i < lines.length; i++)
            {
                String line;
                if((line = lines[i].trim()).equals(""))
                {
                    continue;
                }
                // A failing record is dropped and the loop goes on to the next line. Failures
                // include too few fields, which throws an index error, or a second field that is
                // not an integer, which throws NumberFormatException.
                try
                {
                    // comma-separated fields; the second one selects the wording
                    String parts[] = StringUtils.split(line, ",");
                    String entry = parts[constants[0]];
                    // Codes 0 to 5 pick itemLogWords[1] to [6]; any other code leaves the entry as
                    // the bare first field. Codes 0 and 4 join their word with no leading space.
                    // For example, "A,1,xyz,5" gives "A " + itemLogWords[2] + " zyx " +
                    // itemLogWords[0] + " 5".
                    switch(Integer.parseInt(parts[constants[1]]))
                    {
                    default:
                        break;

                    case 0:
                        entry = entry + Strings.itemLogWords[constants[1]] + " " + StringUtils.reverse(parts[constants[2]]) + " " + Strings.itemLogWords[constants[0]] + " " + parts[constants[3]];
                        break;

                    case 1:
                        entry = entry + " " + Strings.itemLogWords[constants[2]] + " " + StringUtils.reverse(parts[constants[2]]) + " " + Strings.itemLogWords[constants[0]] + " " + parts[constants[3]];
                        break;

                    case 2:
                        entry = entry + " " + Strings.itemLogWords[constants[3]] + " " + StringUtils.reverse(parts[constants[2]]) + " " + Strings.itemLogWords[constants[0]] + " " + parts[constants[3]];
                        break;

                    case 3:
                        entry = entry + " " + Strings.itemLogWords[constants[4]] + " " + StringUtils.reverse(parts[constants[2]]) + " " + Strings.itemLogWords[constants[0]] + " " + parts[constants[3]];
                        break;

                    case 4:
                        entry = entry + Strings.itemLogWords[constants[5]] + " " + StringUtils.reverse(parts[constants[2]]) + " " + Strings.itemLogWords[constants[0]] + " " + parts[constants[3]];
                        break;

                    case 5:
                        entry = entry + " " + Strings.itemLogWords[constants[6]] + " " + StringUtils.reverse(parts[constants[2]]) + " " + Strings.itemLogWords[constants[0]] + " " + parts[constants[3]];
                        break;
                    }
                    // Each kept entry, including one with an unmatched code, ends with a newline.
                    output = output + entry + "\n";
                }
                catch(Exception ex) { }
            }

            return;
        }
        catch(Exception ex)
        {
            // An exception outside a single record ends parsing, leaving output with whatever was
            // appended so far.
            return;
        }
    }

    public String description;
    public String name;
    public int id;
    public int type;
    public String output;
    public int level;
    public int price;
    public int amount;
    public int icon;
    public String caption;
    public int quality;
    private static int[] constants;
    public String text;
    public int durability;
    public int maxDurability;
    public int flags;
    public ItemAttribute[] attributes;

    static
    {
        Static.regClass(43);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static void initConstants()
    {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
    }
    public static void clears()
    {
    }

}
