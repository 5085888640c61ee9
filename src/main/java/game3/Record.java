/*
 * Holds one named entry with width and height, a type byte, a limit, a description, an attached
 * SyncList, a score and a count, stamped with its creation time in milliseconds.
 */
package game3;

public final class Record
{
    private static int[] c;

    static
    {
        Static.regClass(4);
        cinitclone();
    }

    public String name;
    public int limit;
    public String description;
    public SyncList data;
    public int score;
    public int count;
    public short width;
    public short height;
    public byte type;
    public long timestamp;

    public Record(String name, byte type, short width, short height, int limit, String description, SyncList data, 
            int score, int count)
    {
        // Fields first get defaults of -1, empty strings and a new list, then each is replaced by
        // its argument, so only the arguments decide the final state.
        this.limit = c[0];
        this.description = "";
        this.data = new SyncList();
        this.score = c[0];
        this.count = c[0];
        this.name = "";
        this.name = name;
        this.width = width;
        this.height = height;
        this.limit = limit;
        this.description = description;
        // Only the reference is stored, so later changes to the caller's list show through here.
        this.data = data;
        this.score = score;
        this.count = count;
        // Wall-clock milliseconds at construction.
        timestamp = System.currentTimeMillis();
        this.type = type;
    }

    private static void clinit()
    {
        c = new int[1];
        c[0] = -" ".length();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        clinit();
    }
}
