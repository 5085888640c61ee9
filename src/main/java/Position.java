// Keeps start, current, and limit markers for a range.
public final class Position {
    public int start;
    public int position;
    public int limit;
    public int size;
    public boolean active;

    static {
        Static.regClass(169);
        cinitclone();
    }

    /**
     * position starts at the limit rather than at start, active starts false, and size is set to 3
     * whatever bounds are given.
     */
    public Position(int startPosition, int limitPosition) {
        this.size = 3;
        this.start = startPosition;
        this.limit = limitPosition;
        this.position = limitPosition;
        this.active = false;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
