/*
 * Stores one item's attributes in public fields and classifies it by its rarity byte: isEquippable
 * is true for rarity 0 through 15, isTradable for rarity 23 through 25. Both methods read the
 * shared constants table, which the static initializer fills through cinitclone when the class
 * loads, after passing 162 to Static.regClass.
 */
package app.ui;

public final class Item2 {

    public short itemId;
    public byte rarity;
    public byte level;
    public String description;
    public String name;
    public byte category;
    public short price;
    public short weight;
    public boolean stackable;

    public Item2(short itemId, byte rarity, byte level, String description, String name, byte category, short price, short weight, boolean stackable) {
        this.itemId = itemId;
        this.rarity = rarity;
        this.level = level;
        this.description = description;
        this.name = name;
        this.category = category;
        this.price = price;
        this.weight = weight;
        this.stackable = stackable;
    }

    public final boolean isEquippable() {
        // The byte is sign-extended, so negative rarities fail the lower bound; e.g. rarity 15
        // gives true, while 16 and -1 give false.
        if(isNonNegative(rarity) && isAtMost(rarity, constants[0]))
            return constants[1] != 0;
        else
            return constants[2] != 0;
    }

    public final boolean isTradable() {
        // Both bounds are inclusive, so 23 to 25 give true and 22 or 26 give false; this range
        // doesn't overlap the equippable one, so no rarity is both.
        if(isAtLeast(rarity, constants[3]) && isAtMost(rarity, constants[4]))
            return constants[1] != 0;
        else
            return constants[2] != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Index 0 is the equippable upper bound, 1 and 2 the true and false results, and 3 and 4 the
     * tradable bounds.
     */
    private static int constants[];

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 15;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 23;
        constants[4] = 25;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static  {
        Static.regClass(162);
        cinitclone();
    }
}
