import javax.microedition.lcdui.Image;

/**
 * Holds the fields of one loaded resource, from header bytes and name to frame data, images and
 * tile parts. Building one zeroes flags and creates a 4-byte buffer and four empty rows in extra.
 */
public final class ResourcePack {

    public ResourcePack() {
        flags = 0;
        extra = new byte[c[1]][];
        buffer = new byte[c[1]];
    }

    public byte[] buffer;
    public byte type;
    public byte flags;
    public byte kind;
    public byte version;
    public String name;
    public byte data[];
    public byte frameData[][];
    public Rect entries[];
    public byte payload[];
    public Image images[];
    public int count;
    public short size;
    public byte extra[][];
    public TileData parts[];
    private static int[] c;

    private static void initConstants() {
        c = new int[2];
        c[0] = 0;
        c[1] = 4;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(95);
        cinitclone();
    }

    public static void clears() {
    }
}
