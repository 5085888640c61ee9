/*
 * Holds a short weight and two byte fields, all zero until assigned; loading the class registers
 * it.
 */
package app.game;

public final class Slot2 {
    public short weight;
    public byte tag;
    public byte level;
    
    public Slot2() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(13);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
}
