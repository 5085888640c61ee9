/*
 * A check that snapshots the singleton actor's energy2 when it is created and later compares a
 * given actor against that snapshot in canAct, while performAction does nothing.
 */
package game3;

/**
 * Handler that reports true once the actor's energy2 rises above the
 * value it had when this check was created.
 */
public final class LevelCheck extends ActionHandler {
    /**
     * Read from the singleton once, at construction, not from the actor later passed to canAct, so
     * both must be the same actor for the comparison to mean a rise.
     */
    private int startValue = Actor.getInstance().energy2;
    private static int[] constants54;
    
    static {
        Static.regClass( 133 );
        cinitclone();
    }
    
    
    public final void performAction( Actor object, byte first, byte second ) {
    }

    public final boolean canAct( Actor object ) {
        // Equal values count as not risen; the true result comes from constants54[0], which is
        // nonzero as the length of a one-character string.
        return isGreater( object.energy2, this.startValue ) ? ( constants54[0] != 0 )
                ? true : false : ( constants54[1] != 0 ) ? true : false;
    }

    public final String toString() {
        return Strings.decodeHexXor( "" );
    }

    private static void initTable() {
        constants54 = new int[2];
        constants54[0] = " ".length();
        constants54[1] = ( ( 19 + 74 - 89 + 123 ) ^ ( 0x11 ^ 0x42 ) )
                & ( 0x4A ^ 0x7B ^ ( 0xB6 ^ 0xAB ) ^ -" ".length() );
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }
    
    private static boolean isGreater( int x, int y ) {
        return x > y;
    }
    
}
