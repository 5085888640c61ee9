/*
 * Holds one unit type's data: the level Unit2 compares with selections, the label name, and three
 * slot-table indices for layered drawing.
 */
package app.game;

public final class UnitType {
    public int spriteIndexB;
    
    static {
        Static.regClass(67);
        cinitclone();
    }
    
    public int spriteIndexC;
    public int level;
    public String name;
    public int spriteIndexD;
    public String[][] dataGrid;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
}
