/*
 * Holds a unit type's id, name and the three World.cellGrids indices that Unit.render draws with.
 */
package game3;

public final class UnitType {

    public int id;
    public int level;
    public int variant;
    public int cost;
    public String name;

    public String[][] frames;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(67);
        cinitclone();
    }

}
