/**
 * Holds two SyncVector references; the field initializers build fresh vectors that the constructor
 * then replaces with the ones passed in.
 */
public final class VectorPair {

    public SyncVector second = new SyncVector();
    public SyncVector first = new SyncVector();

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

    public VectorPair(SyncVector first, SyncVector second) {

        this.first = first;
        this.second = second;
    }
}
