/*
 * Keeps the actor parked on a fixed spot. onReset picks a default spot when any coordinate is -1
 * and records the map and zone to travel to. Each tick then revives a dead actor, travels to that
 * map and zone, walks to the spot, or, once there, runs the autosave and logs a status line at
 * most every 30 seconds.
 */
package game3;

public final class RetryTimer extends Task {
    private static int[] VALUES;
    private long lastActionTime;

    static {
        Static.regClass(150);

        cinitclone();
    }

    private static void initValues ( ) {
        VALUES = new int[5];

        VALUES[0] = -" ".length();
        VALUES[1] = 70;
        VALUES[2] = 1500;
        VALUES[3] = 528;
        VALUES[4] = " ".length();
    }

    public final void onReset ( ) {
        super.onReset ( );
        // A -1 in any spot field counts as unset, and all three fields are then replaced together
        // with map 70 at 1500, 528.
        if ( GameLoop.spotMap == VALUES [ 0 ] ||
                GameLoop.spotX ==
                    VALUES [ 0 ] || GameLoop.spotY == VALUES [ 0 ] ) {
            GameLoop.spotMap = ( short ) VALUES [ 1 ];
            GameLoop.spotX = VALUES[2];
            GameLoop.spotY = VALUES[3];
        }
        stage = GameLoop.spotMap;
        step = GameLoop.spotFirstZone;
        mapInfo = GameState.lookup(GameLoop.spotMap);
    }

    protected final void tick ( ) {
        if (isPlayerDead()) {
            revive(VALUES[4] != 0);
            delay(1500L);
        } else if (stage != GameState.currentMap || step != GameState.currentZone)
            travel(stage, step, targetX, targetY);
        else if (Actor.getInstance().posX
                != GameLoop.spotX || Actor.getInstance().posY != GameLoop.spotY) {
            if (GameLoop.spotX != VALUES[0] && GameLoop.spotY != VALUES[0]) {
                Actor.moveTo ( GameLoop.spotX, GameLoop.spotY );
                if (-( 17 ^ 51 ^ 9 ^ 43 ) > 0)
                    return;
            } else {
                // If only the map was set, the current position becomes the spot, so the next tick
                // counts as arrived.
                GameLoop.spotX = Actor.getInstance().posX;
                GameLoop.spotY = Actor.getInstance().posY;
            }
            delay(500L);
        } else {
            GameLoop.instance.tickAutoSave();
            // lastActionTime starts at 0, so the first tick on the spot logs at once.
            if (System.currentTimeMillis() - lastActionTime >= 30000L) {
                GameLoop.logStatus(Strings.decodeHexXor(""));
                lastActionTime = System.currentTimeMillis();
            }
        }
    }

    public final String toString ( ) {
        return Strings.decodeHexXor ( "" );
    }

    public static void cinitclone() {
        initValues ( );
    }

    public static void clears() {
    }
}
