package game3;

/**
 * Input handler held by GameScreen2; the program uses nothing of it beyond its registration.
 */
public final class InputHandler {
    static {
        Static.regClass(180);
        cinitclone();
    }

    public InputHandler() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
