/*
 * Walks over a fixed range of zone steps as a Runnable and, after each one, stops early if any
 * enemy is active. For every step other than the current zone it looks up one unit by a fixed id
 * and, when that unit exists, moves the actor to it if it is out of range, then sets a status for
 * the step and saves. Each saved step is followed by a sleep of about 100 milliseconds.
 */
package game3;

/**
 * Walks through a range of steps; for each step other than the current one,
 * moves the actor next to the tracked unit, updates the status and saves.
 * Stops as soon as an active enemy is present.
 */
public final class Watchdog implements Runnable {
    private static int[] constants;
    
    static {
        Static.regClass( 147 );
        cinitclone();
    }
    
    
    public final void run() {
        // The upper bound constants[1] is exclusive.
        for ( int i = constants[0]; isLess( i, constants[1] ); i++ ) {
            if ( isNotEqual( GameState.currentZone, i ) ) {
                // The unit is looked up afresh for each step; if none is found, that step gets no
                // status and no save.
                Unit target = World.findUnit( constants[2] );
                if ( isNotNull( target ) ) {
                    // The actor moves when either axis distance is over constants[3]; it stays put
                    // only if both are within it.
                    if ( !isAtMost( Math.abs( target.posX - Actor.getInstance().posX ),
                            constants[3] )
                            || isGreater( Math.abs( target.posY
                                    - Actor.getInstance().posY ),
                                    constants[3] ) ) {
                        Actor.moveTo( target.posX, target.posY );
                    } 

                    // constants[4] is the negated length of a one-character string.
                    Notifier.getInstance().setStatus( i, constants[4] );
                    GameState.save();
                    try {
                        Thread.sleep( 100L );
                    } 
                    catch ( InterruptedException e ) {
                    } 
                } 
            } 

            // Runs after every step, including one skipped because it is the current zone; one
            // enemy that is animating, has a positive currentValue and a nonzero state ends run at
            // once.
            for ( int n = constants[5]; isLess( n, World.enemies.size() ); n++ ) {
                Enemy m = (Enemy) World.enemies.elementAt( n );
                if ( isNonZero( ( m.animating ? 1 : 0 ) )
                        && isPositive( m.currentValue )
                        && isNonZero( m.state ) ) {
                    return;
                } 
            } 
        } 
    }

    private static void initTable() {
        constants = new int[6];
        constants[0] = ( 0x19 ^ 0x16 );
        constants[1] = ( "   ".length() ^ 0xA ^ 0x17 );
        constants[2] = ( 0x66 ^ 0x6B );
        constants[3] = ( " ".length() ^ 0x9E ^ ( 0x89 ) );
        constants[4] = -" ".length();
        constants[5] = ( 0xFD ^ 0x86 ^ ( 0x31 ^ 0x69 ) )
                & ( 1 ^ 0x1B ^ ( 0x77 ^ 0x4E ) ^ -" ".length() );
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * Package-private, so only code in game3 can create one.
     */
    Watchdog() {
    }

    public static void clears() {
    }
    
    private static boolean isNotNull( Object x ) {
        return x != null;
    }
    
    private static boolean isNonZero( int x ) {
        return x != 0;
    }
    
    private static boolean isLess( int x, int y ) {
        return x < y;
    }
    
    private static boolean isPositive( int x ) {
        return x > 0;
    }
    
    private static boolean isAtMost( int x, int y ) {
        return x <= y;
    }
    
    private static boolean isGreater( int x, int y ) {
        return x > y;
    }
    
    private static boolean isNotEqual( int x, int y ) {
        return x != y;
    }
    
}
