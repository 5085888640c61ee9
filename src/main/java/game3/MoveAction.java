/*
 * A task that takes the actor to a given map, and optionally a given zone, and then hunts by an
 * index. init must run first, since it sets the stage, step, zone rule and index that tick reads.
 * Each tick revives the dead player if debug is set, finishes the step when the actor is dirty but
 * the task is not, travels while the actor is off the target map or zone, and on arrival either
 * pauses or hunts.
 */
package game3;

public final class MoveAction extends Task {
    public int index;
    private static int[] constants;
    
    static {
        Static.regClass( 11 );
        cinitclone();
    }

    
    public final void init( int index, int stage, int step ) {
        super.onReset();
        this.stage = stage;
        this.step = step;
        // When the stage is active, anyZone lets tick accept any zone of that map instead of
        // requiring the exact step.
        this.anyZone = GameState.isActive( stage );
        this.index = index;
    }

    public final void tick() {
        // Timers are refreshed before every branch, including the revive path.
        refreshTimers();
        if ( isNonZero( ( Task.isPlayerDead() ? 1 : 0 ) )
                && isNonZero( ( Actor.debug ? 1 : 0 ) ) ) {
            // Reviving on death happens only with Actor.debug set; otherwise a dead player falls
            // through to the normal input and travel logic.
            Task.revive( ( constants[0] != 0 ) ? true : false );
        } 
        else {
            this.checkInput();
            if ( isZero( ( Task.dirty ? 1 : 0 ) )
                    && isNonZero( ( Actor.getInstance().dirty ? 1 : 0 ) ) ) {
                // Only when the actor is dirty and the task-wide flag is clear; if both are set,
                // tick goes on to the move or hunt logic.
                finishStep();
            } 
            else {
                if ( isEqual( this.stage, GameState.currentMap )
                        && ( !isZero( ( this.anyZone ? 1 : 0 ) ) || isEqual(
                                this.step, GameState.currentZone ) ) ) {
                    if ( isNonZero( ( Actor.autoSave ? 1 : 0 ) )
                            && isNonZero( ( GameLoop.isAutoActive() ? 1 : 0 ) )
                            && isLess( Actor.countActiveItems(),
                                    constants[1] )
                            && isZero( ( GameState
                                    .isStageDone( GameState.currentMap ) ? 1
                                    : 0 ) ) ) {
                        // Pausing needs all four conditions at once; failing any one leads to
                        // hunting instead.
                        Task.pause();
                    } 
                    else {
                        hunt(
                                this.index,
                                packFlags( Actor.reverse,
                                        Actor.colorKeyed, Actor.ended ) );
                        // constants[2] is the negated length of a one-character string.
                        setTarget( constants[2] );
                    } 
                } 
                else {
                    travel( this.stage, this.step, this.targetX, this.targetY );
                } 
            } 
        } 
    }

    public final String toString() {
        // The index is checked against both ends of Enemy.animations before it is used, so a
        // negative or too-large index yields the fallback string instead of an exception.
        return isNonNegativeValue( this.index )
                && isLess( this.index, Enemy.animations.length ) ? ( new StringBuffer()
                .append( Strings.decodeHexXor( "" ) )
                .append( Enemy.animations[this.index].label ).toString() )
                : Strings.decodeHexXor( "" );
    }

    private static void initTable() {
        constants = new int[3];
        constants[0] = " ".length();
        constants[1] = 0xC5 ^ 0xAE ^ ( 0xF ^ 0x61 );
        constants[2] = -" ".length();
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }
    
    private static boolean isNonZero( int x ) {
        return x != 0;
    }
    
    private static boolean isZero( int x ) {
        return x == 0;
    }
    
    private static boolean isEqual( int x, int y ) {
        return x == y;
    }
    
    private static boolean isNonNegativeValue( int x ) {
        return x >= 0;
    }
    
    private static boolean isLess( int x, int y ) {
        return x < y;
    }
    
}
