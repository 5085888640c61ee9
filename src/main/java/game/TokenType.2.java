/*
 * Holds one token kind's label, numeric code, three sprite-table indices and variant strings, read
 * by Token.
 */
package game;

public final class TokenType {
    public String label;
    public int code;
    public int frontSprite;
    public int sideSprite;
    public int backSprite;
    public String[][] variants;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
