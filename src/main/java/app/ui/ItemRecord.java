/*
 * Holds one item's label, kind, size, id, description, attribute list, value and count as public
 * fields, and stamps the creation time when built.
 */
package app.ui;

public final class ItemRecord
{

    public ItemRecord(String label, byte kind, short width, short height, int id, String description, 
            SyncVector attributes, int value, int count)
    {
        // These defaults are all replaced by the parameters just below, so the record holds
        // exactly what was passed in. constants[0] is -1, which is also the field initialiser's
        // id.
        this.description = "";
        this.attributes = new SyncVector();
        this.value = constants[0];
        this.count = constants[0];
        this.label = label;
        this.width = width;
        this.height = height;
        this.id = id;
        this.description = description;
        this.attributes = attributes;
        this.value = value;
        this.count = count;
        // Wall-clock milliseconds at construction, taken after the other fields are set.
        createdAtMillis = System.currentTimeMillis();
        this.kind = kind;
    }

    public String label = "";
    public short width;
    public short height;
    public int id = constants[0];
    public String description;
    public SyncVector attributes;
    public byte kind;
    public int value;
    public int count;
    public long createdAtMillis;
    private static int[] constants;

    static 
    {
        Static.regClass(4);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
    }
    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = -1;
    }
    public static void clears()
    {
    }
}
