package game3;

public final class AutoPlayer extends Task {
    public int index;
    /**
     * Looked up by a fixed sprite id in onReset and onStop, and cleared by assign; when it is set,
     * tick ends the task once its offset reaches its length.
     */
    private FieldDescriptor pending;
    /**
     * Shared by every instance; while it is true, tick skips hunting, and tick turns it back off
     * once more than 120000 ms have passed since lastAttemptMillis.
     */
    public static boolean waiting;
    /**
     * Read only by the two-minute timeout in tick; it is written outside this class.
     */
    public static long lastAttemptMillis;
    private static int[] constants;
    
    static {
        Static.regClass( 174 );
        // Fills the constant table, which every instance method indexes.
        cinitclone();
    }

    
    public final void onReset() {
        super.onReset();
        // Stage and index come from the sprite when one is found; otherwise stage is left as it
        // was and only step and waiting are reset below.
        this.pending = Actor.findSpriteById( constants[0] );
        if ( isNotNull( this.pending ) ) {
            this.index = this.pending.count;
            this.stage = this.pending.flags;
            if ( isEqual( GameState.currentMap, this.pending.flags )
                    && isZero( GameState.currentZone % constants[1] ) ) {
                this.step = GameState.currentZone;
                return;
            } 
        } 
        this.step = constants[1];
        // Reached only on the fallback path, so waiting is cleared only when no matching zone was
        // taken.
        waiting = ( constants[2] != 0 ) ? true : false;
    }

    /**
     * Sets the target from explicit arguments instead of a sprite lookup; pending is cleared so
     * the completion check in tick is skipped, and waiting is left untouched.
     */
    public final void assign( int stage, int index ) {
        super.onReset();
        this.pending = null;
        this.index = index;
        this.stage = stage;
        if ( isEqual( GameState.currentMap, this.stage )
                && isZero( GameState.currentZone % constants[1] )) {
            this.step = GameState.currentZone;
        } 
        else {
            this.step = constants[1];
        } 
    }

    public final void onStop() {
        // pending is looked up again before the parent stop, so it reflects the sprite's state at
        // stop time.
        this.pending = Actor.findSpriteById( constants[0] );
        super.onStop();
    }

    public final void tick() {
        // The task runs only while stage is non-negative and, when the next task is a JobRunner,
        // only within one hour (3600000 ms) of lastTime; otherwise it pops itself.
        if ( isNonNegative( this.stage )
                && ( !isNonZero( ( ( this.nextTask instanceof JobRunner ) ? 1 : 0 ) )
                        || isNegative( compareLongs( System.
                        currentTimeMillis()
                        - this.lastTime, 3600000L ) ) ) ) {
            if ( isNonZero( ( Task.isPlayerDead() ? 1 : 0 ) ) ) {
                int flag;
                // Revive is held back only when the party rule is on, the actor is on its own
                // stage and step, and its focus target is below maxValue divided by constants[3].
                if ( isNonZero( ( Actor.holdReviveForParty ? 1 : 0 ) )
                        && isEqual( GameState.currentMap, this.stage )
                        && isEqual( GameState.currentZone, this.step )
                        && isNotNull( Actor.getInstance().focusTarget )
                        && isLess( Actor.getInstance().focusTarget.currentValue, Actor
                                .getInstance().focusTarget.maxValue
                                / constants[3] ) ) {
                    flag = constants[2];
                    
                    // Any unit whose target has a positive animStep sets flag to constants[0], a
                    // nonzero one-character string length, which stops the revive below.
                    for ( int i = constants[2]; isLess( i, World.units.size() ); i++ ) {
                        Slot2 slot = (Slot2) World.units.elementAt( i );
                        if ( isNotNull( slot.target )
                                && isPositive( slot.target.animStep ) ) {
                            flag = constants[0];
                            if (2 >= 3) {
                                return;
                            }
                            
                            break;
                        } 
                    } 
                } 
                else {
                    flag = constants[2];
                } 

                if ( isZero( flag ) ) {
                    // Called only while flag is zero, that is when no hold case applied.
                    Task.revive( ( constants[0] != 0 ) ? true : false );
                } 
            } 
            else {
                if ( !isEqual( GameState.currentMap, this.stage )
                        || !isEqual( GameState.currentZone, this.step ) ) {
                    // Travel takes priority; nothing else runs until both map and zone match.
                    travel( this.stage, this.step, this.targetX, this.targetY );
                    
                    return;
                } 
                
                if ( isNotNull( this.pending )
                        && isAtLeast( this.pending.offset, this.pending.length ) ) {
                    World.say( Strings.decodeHexXor( "" ) );
                    GameLoop.pop();
                    
                    return;
                } 
                
                int flag1;
                // When the actor's caption matches the loop's current name the waiting flag is not
                // consulted, so hunting goes ahead.
                if ( isNonZero( ( Actor.getInstance().caption
                        .equals( GameLoop.currentName ) ? 1 : 0 ) ) ) {
                    if ( isNotNull( Actor.getInstance().focusTarget )
                            && isLess( Actor.getInstance().focusTarget.currentValue, Actor
                                    .getInstance().focusTarget.maxValue
                                    / constants[4] ) ) {
                        // With a low focus target and actions not ready, two notices are sent with
                        // a 200000 delay between them, before hunting still proceeds.
                        if ( isZero( ( Actions.isReady() ? 1 : 0 ) ) ) {
                            Notifier.getInstance().send(
                                    Strings.decodeHexXor( "" ) );
                            Actions.delay( 200000L );
                            Notifier.getInstance().send(
                                    Strings.decodeHexXor( "" ) );
                        } 
                        
                        flag1 = constants[2];
                        if ( "  ".length() <= 1 ) {
                            return;
                        }
                    } 
                    else {
                        flag1 = constants[2];
                        if (false) {
                            return;
                        }
                    } 
                } 
                else {
                    // The timeout is strict: exactly 120000 ms since the last attempt does not yet
                    // clear waiting.
                    if ( isNonZero( ( waiting ? 1 : 0 ) )
                            && isPositive( compareLongs( System.currentTimeMillis()
                                            - lastAttemptMillis,
                                            120000L ) ) ) {
                        waiting = ( constants[2] != 0 ) ? true : false;
                    } 
                    
                    flag1 = ( waiting ? 1 : 0 );
                } 

                if ( isZero( flag1 ) ) {
                    // Hunting runs only when flag1 is zero, so a pending wait skips it for this
                    // tick while the mana and health checks below still run.
                    hunt( this.index, constants[5] );
                } 

                if ( isLess(
                        Actor.getInstance().mana,
                        Actor.getInstance().maxMana * Actor.pageCount
                                / constants[6] ) ) {
                    Actor.getInstance().removeByKind( constants[7] );
                } 

                if ( isLess( Actor.getInstance().animStep,
                        Actor.getInstance().seed * Actor.maxHealth
                                / constants[6] ) ) {
                    // Current time in whole seconds, the unit the slot start and duration are
                    // compared in below.
                    int w = (int) ( System.currentTimeMillis() / 1000L );
                    for ( int i = constants[2]; isLess( i, Actor.getInstance().backQueue
                            .size() ); i++ ) {
                        Slot slot1 = (Slot) Actor.getInstance().backQueue
                                .elementAt( i );
                        if ( isEqual( slot1.template.kind, constants[8] ) ) {
                            // Remaining time is duration minus elapsed seconds since the slot's
                            // start (width); for duration 30, start 1000 and now 1025 it is 5,
                            // which meets the bound of 2 from constants[9], so the tick ends
                            // without the removal.
                            if ( isAtLeast( slot1.duration - ( w - slot1.width ),
                                    constants[9] ) ) {
                                return;
                            }
                            
                        } 
                    } 
                    // Reached only when no matching slot still has at least constants[9] seconds
                    // left.
                    Actor.getInstance().removeByKind( constants[10] );
                } 
            } 
        } 
        else {
            GameLoop.pop();
        } 
    }

    public final String toString() {
        return Strings.decodeHexXor( "" );
    }

    private static void initTable() {
        // Every entry is a fixed integer built from constant expressions; the table must exist
        // before any instance method runs.
        constants = new int[11];
        constants[0] = " ".length();
        constants[1] = 0xB8 ^ 0xB6 ^ ( 0x7B ^ 0x70 );
        constants[2] = ( 1 ^ 0x2B ) & ~( 0x9 ^ 0x23 );
        constants[3] = ( 0x12 ^ 0xF ) ^ ( 0x56 ^ 0x5F );
        constants[4] = ( 140 + 110 - 219 + 111 ) ^ ( 46 + 79 - 99 + 106 );
        constants[5] = ( 99 + 86 - 160 + 132 ) ^ ( 83 + 130 - 179 + 115 );
        constants[6] = 0xA1 ^ 0xC5;
        constants[7] = ( 0x37 ^ 0x5A ) ^ ( 0x75 ^ 0x9 );
        constants[8] = 0x24 ^ 0x31;
        constants[9] = "  ".length();
        constants[10] = ( 0x32 ^ 0x27 ) ^ ( 0x71 ^ 0x74 );
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }
    
    private static boolean isNotNull( Object x ) {
        return x != null;
    }
    
    private static boolean isEqual( int x, int y ) {
        return x == y;
    }
    
    private static boolean isNonNegative( int x ) {
        return x >= 0;
    }
    
    private static boolean isNegative( int x ) {
        return x < 0;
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
    
    private static boolean isZero( int x ) {
        return x == 0;
    }
    
    private static boolean isAtLeast( int x, int y ) {
        return x >= y;
    }
    
    private static int compareLongs( long x, long y ) {
        // Long values are reduced to a sign of -1, 0 or 1, so elapsed-time checks compare the full
        // long difference instead of a narrowed int.
        return x < y ? -1 : x == y ? 0 : 1;
    }
    
}
