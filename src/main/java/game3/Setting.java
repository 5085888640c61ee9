package game3;

/**
 * A plain holder of a name, a description and a count; the static block only registers the class
 * under id 151.
 */
public final class Setting {
    
    public String name;
    public String description;
    public int count;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(151);
        cinitclone();
    }
}
