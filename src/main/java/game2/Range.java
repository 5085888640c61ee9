/*
 * Pairs two SynchronizedVector references as start and end. The constructor keeps the given
 * vectors and discards the empty ones made by the field initializers.
 */
package game2;

public final class Range {
    public SynchronizedVector start = new SynchronizedVector();
    public SynchronizedVector end;
    static{Static.regClass(141);cinitclone();}
    public static void clears() {
    }

    public static void cinitclone() {
    }

    public Range(SynchronizedVector start, SynchronizedVector end) {
        this.end = new SynchronizedVector();
        this.start = start;
        this.end = end;
    }
}
