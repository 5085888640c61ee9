/*
 * Mutable integer coordinate triple. The two-argument constructor leaves posZ at its default of 0.
 */
package game;

public final class Point {

    public int posX;
    public int posY;
    public int posZ;

    public Point(int posX1, int posY1, int posZ1) {
        this.posX = posX1;
        this.posY = posY1;
        this.posZ = posZ1;
    }

    public Point(int posX1, int posY1) {
        this.posX = posX1;
        this.posY = posY1;
    }

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
