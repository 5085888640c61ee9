package game2;

public final class FrameSprite
{
    public int frame;
    private int originX;
    private int originY;
    private int kind;
    private int tick;
    private static int[] constants;

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    public void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(this.kind)) {
            scaledGraphics.drawRegion(Game.effectImageA, FrameSprite.constants[0], this.frame * FrameSprite.constants[3], FrameSprite.constants[3], FrameSprite.constants[3], FrameSprite.constants[0], this.originX, this.originY, FrameSprite.constants[0]);
        }
        else if (isEqual(this.kind, FrameSprite.constants[1])) {
            scaledGraphics.drawRegion(Game.effectImageB, FrameSprite.constants[0], this.frame * FrameSprite.constants[6], FrameSprite.constants[6], FrameSprite.constants[6], FrameSprite.constants[0], this.originX, this.originY, FrameSprite.constants[7]);
        }
        else if (isEqual(this.kind, FrameSprite.constants[2])) {
            scaledGraphics.drawRegion(Game.effectImageC, FrameSprite.constants[0], this.frame * FrameSprite.constants[8], FrameSprite.constants[9], FrameSprite.constants[8], FrameSprite.constants[0], this.originX + FrameSprite.constants[6], this.originY + FrameSprite.constants[4], FrameSprite.constants[6]);
        }
        else if (isEqual(this.kind, FrameSprite.constants[3])) {
            scaledGraphics.drawRegion(Game.effectImageD, FrameSprite.constants[0], this.frame << FrameSprite.constants[3], FrameSprite.constants[10], FrameSprite.constants[10], FrameSprite.constants[0], this.originX + FrameSprite.constants[6], this.originY + FrameSprite.constants[4], FrameSprite.constants[6]);
        }
        else if (isEqual(this.kind, FrameSprite.constants[4])) {
            scaledGraphics.drawRegion(Game.effectImageE, FrameSprite.constants[0], this.frame << FrameSprite.constants[3], FrameSprite.constants[10], FrameSprite.constants[10], FrameSprite.constants[0], this.originX + FrameSprite.constants[6], this.originY + FrameSprite.constants[4], FrameSprite.constants[6]);
        }
        else if (isEqual(this.kind, FrameSprite.constants[5])) {
            scaledGraphics.drawRegion(Game.effectImageF, FrameSprite.constants[0], this.frame * FrameSprite.constants[9], FrameSprite.constants[9], FrameSprite.constants[9], FrameSprite.constants[0], this.originX + FrameSprite.constants[6], this.originY + FrameSprite.constants[4], FrameSprite.constants[6]);
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public FrameSprite(final int originX, final int originY, final int kind) {
        this.frame = 0;
        this.tick = 0;
        this.originX = originX;
        this.originY = originY;
        this.kind = kind;
    }
    
    private static void initConstants() {
        (FrameSprite.constants = new int[11])[0] = (0x71 ^ 0x4B ^ " ".length()) & (0x90 ^ 0x8C ^ (0x7A ^ 0x5D) ^ -" ".length());
        FrameSprite.constants[1] = " ".length();
        FrameSprite.constants[2] = "  ".length();
        FrameSprite.constants[3] = "   ".length();
        FrameSprite.constants[4] = (0xB5 ^ 0xC6 ^ (0x3D ^ 0x4A));
        FrameSprite.constants[5] = (0x7E ^ 0x26 ^ (0xEB ^ 0xB6));
        FrameSprite.constants[6] = (0x92 ^ 0xBB ^ (0x94 ^ 0xA9));
        FrameSprite.constants[7] = (0xA9 ^ 0x82 ^ (0x87 ^ 0x8D));
        FrameSprite.constants[8] = (0x2C ^ 0x23);
        FrameSprite.constants[9] = (0x56 ^ 0x2C ^ (0x15 ^ 0x61));
        FrameSprite.constants[10] = (0x55 ^ 0x5D);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public void advance() {
        if (isEqual(this.kind, FrameSprite.constants[1])) {
            this.tick += FrameSprite.constants[1];
            if (isZero(this.tick % FrameSprite.constants[2])) {
                this.frame += FrameSprite.constants[1];
            }
        }
        else if (isZero(this.kind)) {
            this.frame += FrameSprite.constants[1];
        }
        else if (!notEquals(this.kind, FrameSprite.constants[2]) || !notEquals(this.kind, FrameSprite.constants[3]) || !notEquals(this.kind, FrameSprite.constants[4]) || isEqual(this.kind, FrameSprite.constants[5])) {
            this.tick += FrameSprite.constants[1];
            if (isZero(this.tick % FrameSprite.constants[2])) {
                this.frame += FrameSprite.constants[1];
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
