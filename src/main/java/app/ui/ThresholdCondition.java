/*
 * A condition that records the player's lastFrame2 when it is built and advances once a given
 * player's value rises above that baseline; runScript does nothing.
 */
package app.ui;

public final class ThresholdCondition extends ScriptedAction {
    private int baseLevel;

    static {
        Static.regClass(133);
    }

    public ThresholdCondition() {
        this.baseLevel = Player.getInstance().lastFrame2;
    }

    @Override
    public final boolean shouldAdvance(Player we) {
        // Strictly greater, so equal values do not advance, e.g. baseline 3 needs 4.
        if (we.lastFrame2 > this.baseLevel) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void runScript(Player player, byte b, byte b2) {
    }

    @Override
    public final String toString() {
        return StringCodec.decode("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
