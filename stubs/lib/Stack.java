// Stand-in for the outside package lib: the base of the program's class registry (Static). It
// holds the registry's list of class indices; the subclass supplies what each index does.
package lib;

import java.util.Vector;

public abstract class Stack {
    protected final Vector indices;

    protected Stack(Vector indices) {
        this.indices = indices;
    }

    public abstract void cinitclones(int index);

    public abstract void clears(int index);
}
