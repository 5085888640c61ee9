/*
 * Holds a positioned, labelled entry with a cost, an enabled flag and a kind code. The constructor
 * turns a type from 0 to 6 into a fixed kind code taken from the constants table, then copies the
 * remaining arguments. The static block fills that table before any constructor runs.
 */
package app.game;

public final class Tile2
{
    public int posX;
    public int posY;
    public int kind;
    public String label;
    public int cost;
    public boolean enabled;
    public int level;
    
    private static int[] constants;

    static {
        Static.regClass(51);
        cinitclone();
    }
    
    public Tile2(final int type, final int x, final int y, final String label, final int cost, final boolean enabled) {
        // Type 0 gives kind 647 and type 1 gives 1182, and so on up to type 6, which gives 1119.
        // Any other type matches no case and leaves kind at 0, and level is never set here, so it
        // stays 0.
        switch (type) {
            case 0: {
                this.kind = constants[0];
                break;
            }
            case 1: {
                this.kind = constants[1];
                break;
            }
            case 2: {
                this.kind = constants[2];
                break;
            }
            case 3: {
                this.kind = constants[3];
                break;
            }
            case 4: {
                this.kind = constants[4];
                break;
            }
            case 5: {
                this.kind = constants[5];
                break;
            }
            case 6: {
                this.kind = constants[6];
                break;
            }
        }
        this.posX = x;
        this.posY = y;
        this.label = label;
        this.cost = cost;
        this.enabled = enabled;
    }
    
    
    public static void cinitclone() { initConstants(); }
    public static void clears() {   }
    
    private static void initConstants() {
        constants = new int[7];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
    }
}
