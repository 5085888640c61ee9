/*
 * Tries ticks 15 to 29 in order. For each tick other than the current one where token 13 exists,
 * it first moves the player to the token if they are more than 22 units apart on either axis. It
 * then sends an update for that tick, resets GameState2 and pauses 100 ms. It stops early once any
 * monster is selected with a positive amount and a nonzero phase.
 */
package app.ui;

public final class MonitorThread implements Runnable {
    static {
        Static.regClass(147);
    }

    MonitorThread() {
    }

    public final void run() {
        for (int wc = 15; wc < 30; wc++) {
            // check world tick
            if (GameState2.tick != wc) {
                PieceSprite bui = World.findToken(13);
                // Without token 13 no update is sent for this tick, but the monster check still
                // runs.
                if (bui != null) {
                    if (Math.abs(bui.posX - Player.getInstance().posX) > 22 || Math.abs(bui.posY - Player.getInstance().posY) > 22) {
                        Player.moveTo(bui.posX, bui.posY);
                    }
                    Client.getInstance().sendUpdate(wc, -1);
                    GameState2.reset();
                    try {
                        // An interrupt only shortens the pause; the loop carries on.
                        Thread.sleep(100);
                    } catch (InterruptedException r) {
                        // continue with the monster scan
                    }
                }
            }

            for (int jk = 0; jk < World.monsters.size(); jk++) {
                Catalog monster = (Catalog) World.monsters.elementAt(jk);
                if (monster.selected && monster.amount > 0 && monster.phase != 0) {
                    return;
                }
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
