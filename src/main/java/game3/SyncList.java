/*
 * Vector whose add, insert, remove, remove-all and element lookup methods are redeclared
 * synchronized, so each of those calls holds the list's lock. Methods that are not redeclared,
 * such as size, are inherited unchanged.
 */
package game3;

import java.util.Vector;

public final class SyncList extends Vector {

    static {
        Static.regClass(185);
        cinitclone();
    }

    public final synchronized void removeAllElements() { super.removeAllElements(); }

    public final synchronized void addElement(Object o) { super.addElement(o); }

    public final synchronized boolean removeElement(Object o) { return super.removeElement(o); }

    public final synchronized void removeElementAt(int index) { super.removeElementAt(index); }

    public final synchronized void insertElementAt(Object o, int index) { super.insertElementAt(o, index); }

    public final synchronized Object elementAt(int index) { return super.elementAt(index); }

    public static void clears() {}

    public static void cinitclone() {}
}
