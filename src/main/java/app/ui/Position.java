/*
 * Holds a start, a capacity and a current position that begins equal to the capacity. It also
 * holds a limit, set to 3, and an active flag that starts false. The constructor reads the
 * constants table, which the static initializer fills before any instance can be built.
 */
package app.ui;

public final class Position {

    public int start;
    public int capacity;
    public int position;
    public boolean active;
    public int limit;

    public Position(int start, int capacity) {
        limit = constants[0];
        this.start = start;
        this.capacity = capacity;
        position = capacity;
        active = constants[1] != 0;
    }

    private static int constants[];

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 3;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static  {
        Static.regClass(169);
        cinitclone();
    }
}
