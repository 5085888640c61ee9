/*
 * Holds two SyncVector references. The constructor replaces both the field-initialized vector and
 * its own fresh one with the two nodes passed in.
 */
package game;

public final class NodePair {
    public SyncVector first = new SyncVector(),
            second;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {}

    public NodePair(SyncVector node1, SyncVector node2) {
        second = new SyncVector();
        first = node1;
        second = node2;
    }

    public static void clears() {}
}
