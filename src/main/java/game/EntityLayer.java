package game;

import javax.microedition.lcdui.Image;

public final class EntityLayer extends Effect {
    private int entryCount;
    private static Image pickupImage;
    private SyncVector entries;
    private static SpriteStrip pickupSprite;
    private byte mode;
    private static int[] constants;
    private static Image bulletImage;
    private static SpriteStrip bulletSprite;

    static {
        Static.regClass(80);
        cinitclone();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    // Moves an entry back to a random position around the visible area
    private void placeEntry(final Bounds2 bounds2) {
        bounds2.width = (World.originX - EntityLayer.constants[4] + FixedTrig.randomBelow((GameScreen.screenWidth + EntityLayer.constants[5]) / EntityLayer.constants[3]) * EntityLayer.constants[3]) * EntityLayer.constants[1];
        bounds2.height = (World.originY - GameScreen.halfHeight + FixedTrig.randomBelow(GameScreen.screenHeight / EntityLayer.constants[3]) * EntityLayer.constants[3]) * EntityLayer.constants[1];
        if (isEqual(this.mode, EntityLayer.constants[6])) {
            bounds2.depth = FixedTrig.randomBelow(EntityLayer.constants[6]);
            "".length();
            "".length();
        }
        else {
            bounds2.depth = FixedTrig.randomBelow(EntityLayer.constants[7]);
        }
    }

    public final void render(final ScaledGraphics scaledGraphics) {
        scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
        scaledGraphics.setClip(EntityLayer.constants[0], EntityLayer.constants[11], GameScreen.screenWidth, EntityLayer.constants[12] + GameScreen.screenHeight);
        switch (this.mode) {
            case 1: {
                int constant = EntityLayer.constants[0];
                while (isLess(constant, this.entryCount)) {
                    final Bounds2 bounds2 = (Bounds2)this.entries.elementAt(constant);
                    EntityLayer.bulletSprite.drawFrame(bounds2.capacity / (bounds2.frame / EntityLayer.constants[7]), bounds2.width / EntityLayer.constants[1] - World.originX, bounds2.height / EntityLayer.constants[1] - World.originY, EntityLayer.constants[0], EntityLayer.constants[6], scaledGraphics);
                    ++constant;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                return;
            }
            case 3: {
                int constant2 = EntityLayer.constants[0];
                while (isLess(constant2, this.entryCount)) {
                    final Bounds2 bounds3 = (Bounds2)this.entries.elementAt(constant2);
                    if (isPositive(bounds3.depth)) {
                        World.getScene();
                        "".length();
                        if (isNull(Tracker.instance)) {
                            Tracker.instance = new Tracker();
                        }
                        // Parallax offset grows for entries with a lower depth
                        final int n = Tracker.instance.posY * (EntityLayer.constants[8] - bounds3.depth) * EntityLayer.constants[4] / EntityLayer.constants[13] - World.originX;
                        final SpriteStrip pickupSprite = EntityLayer.pickupSprite;
                        final int firstFrame = bounds3.depth;
                        final int n2 = bounds3.width / EntityLayer.constants[1] + n;
                        final int n3 = bounds3.height / EntityLayer.constants[1] - World.originY;
                        final int n4 = EntityLayer.constants[8];
                        final int n5 = EntityLayer.constants[0];
                        final ScaledGraphics scaledGraphics2 = scaledGraphics;
                        pickupSprite.drawFrame(firstFrame, n2, n3, n4, n5, scaledGraphics2);
                    }
                    ++constant2;
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    public EntityLayer(final byte mode, final int n) {
        this.entryCount = EntityLayer.constants[0];
        this.entries = new SyncVector();
        this.mode = (byte)EntityLayer.constants[0];
        this.mode = mode;
        this.entryCount = n;
        int n2 = n;
        switch (mode) {
            case 1: {
                this.entryCount = n2 = EntityLayer.constants[1];
                if (isNull(EntityLayer.bulletSprite)) {
                    EntityLayer.bulletSprite = new SpriteStrip(EntityLayer.bulletImage, EntityLayer.constants[2], EntityLayer.constants[1]);
                }
                "".length();
                if ("  ".length() <= 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                if (isNull(EntityLayer.pickupSprite)) {
                    EntityLayer.pickupSprite = new SpriteStrip(EntityLayer.pickupImage, EntityLayer.constants[3], EntityLayer.constants[3]);
                    break;
                }
                break;
            }
        }
        int constant = EntityLayer.constants[0];
        while (isLess(constant, n2)) {
            final Bounds2 bounds2 = new Bounds2((World.originX - EntityLayer.constants[4] + FixedTrig.randomBelow((GameScreen.screenWidth + EntityLayer.constants[5]) / EntityLayer.constants[3]) * EntityLayer.constants[3]) * EntityLayer.constants[1], (World.originY - EntityLayer.constants[4] + FixedTrig.randomBelow(GameScreen.screenHeight / EntityLayer.constants[3]) * EntityLayer.constants[3]) * EntityLayer.constants[1]);
            if (isEqual(mode, EntityLayer.constants[6])) {
                bounds2.depth = FixedTrig.randomBelow(EntityLayer.constants[6]);
                "".length();
                if ("  ".length() != "  ".length()) {
                    throw null;
                }
            }
            else {
                bounds2.depth = FixedTrig.randomBelow(EntityLayer.constants[7]);
            }
            bounds2.frame = EntityLayer.constants[2] + (FixedTrig.randomBelow(EntityLayer.constants[6]) << EntityLayer.constants[8]);
            bounds2.cursor = FixedTrig.randomInRange(EntityLayer.constants[9], EntityLayer.constants[10]);
            bounds2.capacity = FixedTrig.randomBelow(bounds2.frame);
            this.entries.addElement(bounds2);
            ++constant;
            "".length();
            if (-(0xAB ^ 0xA8) >= 0) {
                throw null;
            }
        }
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void cinitclone() {
        initConstants();
        new Tracker();
        EntityLayer.pickupImage = GameScreen.loadImage(HexStringDecoder.decode(""));
        EntityLayer.bulletImage = GameScreen.loadImage(HexStringDecoder.decode(""));
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    @Override
    public final void update() {
        switch (this.mode) {
            case 1: {
                int i = EntityLayer.constants[0];
                while (isLess(i, this.entryCount)) {
                    final Bounds2 bounds2 = (Bounds2)this.entries.elementAt(i);
                    final Bounds2 bounds3 = bounds2;
                    final Bounds2 bounds4 = bounds2;
                    bounds4.height += EntityLayer.constants[1];
                    bounds3.width += bounds3.cursor * EntityLayer.constants[1];
                    bounds4.capacity += EntityLayer.constants[10];
                    if (isGreaterOrEqual(bounds3.capacity, bounds3.frame)) {
                        bounds3.capacity = EntityLayer.constants[0];
                    }
                    if (!isLessOrEqual(bounds2.height / EntityLayer.constants[1], World.originY + GameScreen.screenHeight - (EntityLayer.constants[6] - bounds2.depth) * EntityLayer.constants[5]) || !isGreaterOrEqual(bounds2.width / EntityLayer.constants[1], World.originX - GameScreen.halfWidth) || isGreater(bounds2.width / EntityLayer.constants[1], World.originX + GameScreen.screenWidth + GameScreen.halfWidth)) {
                        if (isGreater(bounds2.height / EntityLayer.constants[1], EntityLayer.constants[14])) {
                            new Bounds2(bounds2.width / EntityLayer.constants[1] + World.originX, bounds2.height / EntityLayer.constants[1] + World.originY).frame = EntityLayer.constants[12];
                            FixedTrig.randomBelow(EntityLayer.constants[7]);
                            "".length();
                            new Marker();
                        }
                        this.placeEntry(bounds2);
                    }
                    ++i;
                    "".length();
                    if (((171 + 60 - 82 + 65 ^ 67 + 56 - 11 + 43) & (198 + 10 - -2 + 35 ^ 57 + 126 - 43 + 44 ^ -" ".length())) >= "   ".length()) {
                        return;
                    }
                }
                return;
            }
            case 3: {
                int j = EntityLayer.constants[0];
                while (isLess(j, this.entryCount)) {
                    final Bounds2 bounds5 = (Bounds2)this.entries.elementAt(j);
                    bounds5.height += (bounds5.depth + EntityLayer.constants[10]) * EntityLayer.constants[3];
                    bounds5.width += bounds5.depth + EntityLayer.constants[10] << EntityLayer.constants[10];
                    if (isGreater(bounds5.height / EntityLayer.constants[1], World.originY + GameScreen.screenHeight - (EntityLayer.constants[6] - bounds5.depth) * EntityLayer.constants[15])) {
                        this.placeEntry(bounds5);
                    }
                    final int n = World.originX * (EntityLayer.constants[8] - bounds5.depth) * EntityLayer.constants[4] / EntityLayer.constants[13];
                    // Wrap entries horizontally around the visible area
                    if (isLess(bounds5.width / EntityLayer.constants[1] + n, World.originX - EntityLayer.constants[1])) {
                        bounds5.width += (GameScreen.screenWidth + EntityLayer.constants[4]) * EntityLayer.constants[1];
                    }
                    if (isGreater(bounds5.width / EntityLayer.constants[1] + n, World.originX + GameScreen.screenWidth + EntityLayer.constants[1])) {
                        bounds5.width -= (GameScreen.screenWidth + EntityLayer.constants[4]) * EntityLayer.constants[1];
                    }
                    ++j;
                    "".length();
                    if ("   ".length() < ((0xF8 ^ 0xC0) & ~(0x26 ^ 0x1E))) {
                        return;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private static void initConstants() {
        (EntityLayer.constants = new int[16])[0] = ((0x3E ^ 9 ^ "  ".length()) & (27 + 165 - 28 + 24 ^ 12 + 85 - -6 + 34 ^ -" ".length()));
        EntityLayer.constants[1] = (0x74 ^ 0x2E ^ (0xE2 ^ 0xB2));
        EntityLayer.constants[2] = (140 + 60 - -4 + 7 ^ 4 + 50 - 14 + 155);
        EntityLayer.constants[3] = (0x13 ^ 0x1C ^ (0x31 ^ 0x3B));
        EntityLayer.constants[4] = (70 + 9 - 72 + 122 ^ 90 + 127 - 176 + 108);
        EntityLayer.constants[5] = (0x69 ^ 0x41);
        EntityLayer.constants[6] = "   ".length();
        EntityLayer.constants[7] = (0x92 ^ 0x96);
        EntityLayer.constants[8] = "  ".length();
        EntityLayer.constants[9] = -" ".length();
        EntityLayer.constants[10] = " ".length();
        EntityLayer.constants[11] = -((0xD3 ^ 0xAD) + (60 + 62 - 99 + 133) - (0xA6 ^ 0xC4) + (0x58 ^ 0x48));
        EntityLayer.constants[12] = (22 + 55 - -18 + 37 + (0x4C ^ 0x1D) - (100 + 97 - 195 + 162) + (99 + 78 - 108 + 82));
        EntityLayer.constants[13] = (0xED ^ 0x95);
        EntityLayer.constants[14] = (31 + 42 - -57 + 39 ^ 30 + 155 - 62 + 54);
        EntityLayer.constants[15] = (0xD3 ^ 0xBC ^ (6 ^ 0x77));
    }

    public static void clears() {
    }
}
