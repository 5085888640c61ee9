package game2;

public final class ConcreteHandler extends Bootstrap
{
    ConcreteHandler() {
        super();
    }
    
    static {
        Static.regClass(117);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
