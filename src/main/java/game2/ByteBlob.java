package game2;

public final class ByteBlob
{
    public byte[] data;
    
    public ByteBlob() {
        new SynchronizedVector();
        new SynchronizedVector();
    }
    
    static {
        Static.regClass(39);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone()
    {
    }
}
