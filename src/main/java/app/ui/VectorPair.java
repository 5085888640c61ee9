package app.ui;

public final class VectorPair {
    public SyncVector first = new SyncVector();
    public SyncVector second = new SyncVector();

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {}

    public VectorPair(SyncVector syncVector, SyncVector syncVector2) {
        this.first = syncVector;
        this.second = syncVector2;
    }

    public static void clears() {}
}
