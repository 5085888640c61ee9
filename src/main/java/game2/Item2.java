/*
 * Holds one item's attributes: the constructor turns a variant number into a kind code from a
 * static table and copies the other arguments into public fields. The static initializer fills the
 * table, so every instance finds it already set.
 */
package game2;

public final class Item2 {
    public String label;

    public boolean solid;
    public int slots;
    public int level;
    public int power;
    public int kind;
    public int cost;

    static {
        Static.regClass(51);
        cinitclone();
    }

    private static int[] codes;

    public static void clears() {
    }

    private static void fillConstants() {
        codes = new int[7];
        codes[0] = 647;
        codes[1] = 1182;
        codes[2] = 1181;
        codes[3] = 643;
        codes[4] = 645;
        codes[5] = 676;
        codes[6] = 1119;
    }

    public static void cinitclone() {
        fillConstants();
    }

    public Item2(int variant, int fx, int cost, String tip, int store, boolean lock) {
        // Variants 0 to 6 pick codes[variant]; any other value matches no case and kind keeps its
        // default of 0. The level field is not set here.
        switch (variant) {
            case 0 -> {
                kind = codes[0];
            }
            case 1 -> {
                kind = codes[1];
            }
            case 2 -> {
                kind = codes[2];
            }
            case 3 -> {
                kind = codes[3];
            }
            case 4 -> {
                kind = codes[4];
            }
            case 5 -> {
                kind = codes[5];
            }
            case 6 -> {
                kind = codes[6];
            }
        }
        power = fx;
        this.cost = cost;
        label = tip;
        slots = store;
        solid = lock;
    }
}
