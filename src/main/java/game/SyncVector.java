/*
 * Vector whose six element-access and mutation methods shown here are synchronized. They lock on
 * the vector itself, so callers can hold the same lock to make a sequence of these calls atomic.
 * Inherited methods not overridden here, such as size, are not covered by these overrides.
 */
package game;

import java.util.Vector;

public final class SyncVector extends Vector {
    @Override
    public final synchronized void addElement(Object object) {
        super.addElement(object);
    }

    @Override
    public final synchronized boolean removeElement(Object object) {
        return super.removeElement(object);
    }

    @Override
    public final synchronized void insertElementAt(Object object, int n) {
        super.insertElementAt(object, n);
    }

    @Override
    public final synchronized Object elementAt(int n) {
        return super.elementAt(n);
    }

    @Override
    public final synchronized void removeElementAt(int n) {
        super.removeElementAt(n);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    static {
        Static.regClass(185);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
