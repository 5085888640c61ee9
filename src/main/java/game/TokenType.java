/*
 * Holds one token type's caption text, its numeric code and the three World.tokenSlots indices
 * that Token draws it from.
 */
package game;

public final class TokenType {
    public String   label;
    public int      code;
    public int      frontSprite;
    public int      sideSprite;
    public int      backSprite;
    public String[][] variants;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
