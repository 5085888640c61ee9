/*
 * Vector whose six overridden add, insert, remove and elementAt methods are declared synchronized
 * and simply delegate to Vector. Methods not overridden, such as size, keep their inherited
 * behavior, so a size check followed by elementAt is not atomic as a pair.
 */
package app;

import java.util.Vector;

public final class SyncVector extends Vector
{

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(185);
        cinitclone();
    }

    public final synchronized void insertElementAt(Object obj, int index)
    {
        super.insertElementAt(obj, index);
    }

    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    public final synchronized boolean removeElement(Object obj)
    {
        return super.removeElement(obj);
    }

    public final synchronized void removeElementAt(int index)
    {
        super.removeElementAt(index);
    }

    public final synchronized Object elementAt(int index)
    {
        return super.elementAt(index);
    }

    public final synchronized void addElement(Object obj)
    {
        super.addElement(obj);
    }
}
