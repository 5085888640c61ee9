package game3;

/** A short frame animation drawn from one of six effect strips. */
public final class Sprite
{
    public int frame;
    public int originX;
    private int originY;
    private int kind;
    private int tick;
    private static int[] constants;

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    public void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(this.kind)) {
            scaledGraphics.drawRegion(World.effectImageA, Sprite.constants[0], this.frame * Sprite.constants[3], Sprite.constants[3], Sprite.constants[3], Sprite.constants[0], this.originX, this.originY, Sprite.constants[0]);
        }
        else if (isEqual(this.kind, Sprite.constants[1])) {
            scaledGraphics.drawRegion(World.effectImageB, Sprite.constants[0], this.frame * Sprite.constants[6], Sprite.constants[6], Sprite.constants[6], Sprite.constants[0], this.originX, this.originY, Sprite.constants[7]);
        }
        else if (isEqual(this.kind, Sprite.constants[2])) {
            scaledGraphics.drawRegion(World.effectImageC, Sprite.constants[0], this.frame * Sprite.constants[8], Sprite.constants[9], Sprite.constants[8], Sprite.constants[0], this.originX + Sprite.constants[6], this.originY + Sprite.constants[4], Sprite.constants[6]);
        }
        else if (isEqual(this.kind, Sprite.constants[3])) {
            scaledGraphics.drawRegion(World.effectImageD, Sprite.constants[0], this.frame << Sprite.constants[3], Sprite.constants[10], Sprite.constants[10], Sprite.constants[0], this.originX + Sprite.constants[6], this.originY + Sprite.constants[4], Sprite.constants[6]);
        }
        else if (isEqual(this.kind, Sprite.constants[4])) {
            scaledGraphics.drawRegion(World.effectImageE, Sprite.constants[0], this.frame << Sprite.constants[3], Sprite.constants[10], Sprite.constants[10], Sprite.constants[0], this.originX + Sprite.constants[6], this.originY + Sprite.constants[4], Sprite.constants[6]);
        }
        else if (isEqual(this.kind, Sprite.constants[5])) {
            scaledGraphics.drawRegion(World.effectImageF, Sprite.constants[0], this.frame * Sprite.constants[9], Sprite.constants[9], Sprite.constants[9], Sprite.constants[0], this.originX + Sprite.constants[6], this.originY + Sprite.constants[4], Sprite.constants[6]);
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public Sprite(final int originX, final int originY, final int kind) {
        this.frame = 0;
        this.tick = 0;
        this.originX = originX;
        this.originY = originY;
        this.kind = kind;
    }

    private static void initConstants() {
        (Sprite.constants = new int[11])[0] = 0;
        Sprite.constants[1] = 1;
        Sprite.constants[2] = 2;
        Sprite.constants[3] = 3;
        Sprite.constants[4] = 4;
        Sprite.constants[5] = 5;
        Sprite.constants[6] = 20;
        Sprite.constants[7] = 33;
        Sprite.constants[8] = 15;
        Sprite.constants[9] = 14;
        Sprite.constants[10] = 8;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public void advance() {
        if (isEqual(this.kind, Sprite.constants[1])) {
            this.tick += Sprite.constants[1];
            if (isZero(this.tick % Sprite.constants[2])) {
                this.frame += Sprite.constants[1];
            }
        }
        else if (isZero(this.kind)) {
            this.frame += Sprite.constants[1];
        }
        else if (!notEquals(this.kind, Sprite.constants[2]) || !notEquals(this.kind, Sprite.constants[3]) || !notEquals(this.kind, Sprite.constants[4]) || isEqual(this.kind, Sprite.constants[5])) {
            this.tick += Sprite.constants[1];
            if (isZero(this.tick % Sprite.constants[2])) {
                this.frame += Sprite.constants[1];
            }
        }
    }

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
