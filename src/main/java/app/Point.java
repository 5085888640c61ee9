/*
 * Mutable coordinate of two or three ints; the two-argument constructor leaves z at Java's default
 * of 0.
 */
package app;

public final class Point
{
    public int x;

    public int y;

    public int z;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    static
    {
        Static.regClass(46);
        cinitclone();
    }

    public Point(int x, int y)
    {
        super();
        this.x = x;
        this.y = y;
    }

    public Point(int x, int y, int z)
    {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
