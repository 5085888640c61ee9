/**
 * Record entry.
 */
public final class Record
{
    /**
     * Entry key.
     */
    public String key = "";

    public short weight;
    public short rank;
    /**
     * -1 is the default for code, slot and revision when the field initializers apply. The
     * constructor always overwrites them.
     */
    public int code = -0x1;
    public String label = "";
    public SyncVector owner = new SyncVector();
    public int slot = -0x1;
    public int revision = -0x1;

    /**
     * Creation time of the entry.
     */
    public long timestamp;

    /**
     * Entry type number.
     */
    public byte kind;

    /**
     * Record entry constructor. Initializes a new entry with the given values.
     */
    public Record(String key, byte kind, short weight, short rank, int code, String label, SyncVector owner, int slot, int revision)
    {
        // The timestamp is taken at construction, so it marks when this object was built.
        super();
        this.key = key;
        this.weight = weight;
        this.rank = rank;
        this.code = code;
        this.label = label;
        this.owner = owner;
        this.slot = slot;
        this.revision = revision;
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }

}
