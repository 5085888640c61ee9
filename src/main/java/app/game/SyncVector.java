/*
 * Vector subclass whose add, insert, get and remove overrides are declared synchronized and
 * delegate directly to Vector, so these calls lock on the instance. Other inherited methods such
 * as size are not overridden here.
 */
package app.game;

import java.util.Vector;

public final class SyncVector extends Vector {
    static {
        Static.regClass(185);
        cinitclone();
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public static void cinitclone() {
    }

    public final synchronized void insertElementAt(Object element, int index) {
        super.insertElementAt(element, index);
    }

    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public final synchronized void addElement(Object element) {
        super.addElement(element);
    }

    public final synchronized boolean removeElement(Object element) {
        return super.removeElement(element);
    }

    public static void clears() {
    }


    
}
