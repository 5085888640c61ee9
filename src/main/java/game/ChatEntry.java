package game;

public final class ChatEntry
{
    private final String text;
    final long timestamp;
    private final boolean flagged;
    private final byte kind;
    private static int[] constants;
    public byte state;
    
    static {
        Static.regClass(29);
        cinitclone();
    }
    
    private static void initConstants() {
        (ChatEntry.constants = new int[1])[0] = -" ".length();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public final boolean isFlagged() {
        return this.flagged;
    }
    
    public ChatEntry(final long timestamp, final byte kind, final String text, final boolean flagged) {
        this.text = text;
        this.timestamp = timestamp;
        this.kind = kind;
        this.flagged = flagged;
        this.state = (byte)ChatEntry.constants[0];
    }
    
    public final String getText() {
        return this.text;
    }
    
    public final byte getKind() {
        return this.kind;
    }
    
    public static void clears() {
    }
}
