/*
 * Keeps an animated screen overlay of many small sprites, each a Point in a vector, with positions
 * stored multiplied by constants[1] and divided back on use. The constructor picks a mode and
 * scatters the sprites at random grid-aligned spots around the camera origin. update moves them
 * each frame and re-places any that leave the view, and draw renders each one from a shared
 * TileStrip. Mode 1 sprites fall steadily and animate through an effect strip. Mode 3 sprites move
 * at a speed tied to their extra value and wrap sideways around a parallax offset. Other modes
 * create entries but neither move nor draw them.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class EffectLayer extends Effect {
    /**
     * Selects the behaviour of update and draw; only the values 1 and 3 have cases there.
     */
    private byte mode;
    private SynchronizedVector entries;
    /**
     * Number of entries that update and draw walk through; for mode 1 the constructor replaces the
     * requested count.
     */
    private int count;

    /**
     * Strips are static and shared by all layers, built on first use from the images that
     * cinitclone loads, so those images must be loaded before any layer is constructed.
     */
    private static TileStrip effectSet;
    private static Image effectImage;
    private static TileStrip tileSet;
    private static Image tileImage;

    private static int[] constants;

    static {
        Static.regClass(80);
        cinitclone();
    }

    /**
     * Re-places an existing sprite. x and y each pick a random cell of size constants[3] across
     * the screen around the camera origin and are then scaled by constants[1], and extra is drawn
     * again with a mode-dependent range. Unlike the constructor, y is offset by halfHeight, and
     * offsetY, offsetX and pivot keep their values.
     */
    private void placeSprite(Point p) {
        p.x = (Game.originX - constants[4] + Trig.randomInt((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3])
                * constants[1];
        p.y = (Game.originY - GameCanvas.halfHeight + Trig.randomInt(GameCanvas.screenHeight / constants[3]) * constants[3])
                * constants[1];
        if (isEqual(mode, constants[6])) {
            p.extra = Trig.randomInt(constants[6]);
        } else {
            p.extra = Trig.randomInt(constants[7]);
        }
    }

    public EffectLayer(byte layerMode, int spriteCount) {
        mode = (byte) constants[0];
        count = constants[0];
        entries = new SynchronizedVector();
        mode = layerMode;
        count = spriteCount;
        switch (mode) {
            case 1:
                // mode 1 always creates a fixed number of sprites
                count = spriteCount = constants[1];
                // spriteCount was overwritten above, so the creation loop makes exactly as many
                // entries as count.
                if (isNull(effectSet)) {
                    effectSet = new TileStrip(effectImage, constants[2], constants[1]);
                }
                break;
            case 3:
                if (isNull(tileSet)) {
                    tileSet = new TileStrip(tileImage, constants[3], constants[3]);
                }
                break;
        }

        // Each entry gets a random scaled position, a mode-dependent extra value, an animation
        // period offsetY, a horizontal drift offsetX from Trig.randomRange between constants[9]
        // and constants[10], and a starting pivot drawn from that period.
        for (int i = constants[0]; isLess(i, spriteCount); i++) {
            Point pt = new Point(
                (Game.originX - constants[4] + Trig.randomInt((GameCanvas.screenWidth + constants[5]) / constants[3]) * constants[3])
                    * constants[1],
                (Game.originY - constants[4] + Trig.randomInt(GameCanvas.screenHeight / constants[3]) * constants[3])
                    * constants[1]);
            if (isEqual(layerMode, constants[6])) {
                pt.extra = Trig.randomInt(constants[6]);
            } else {
                pt.extra = Trig.randomInt(constants[7]);
            }
            pt.offsetY = constants[2] + (Trig.randomInt(constants[6]) << constants[8]);
            pt.offsetX = Trig.randomRange(constants[9], constants[10]);
            pt.pivot = Trig.randomInt(pt.offsetY);
            entries.addElement(pt);
        }
    }

    /**
     * Runs from the static initializer. It fills constants before anything reads them and loads
     * both images that the lazily built strips are made from.
     */
    public static void cinitclone() {
        initConstants();
        new Scroller();
        tileImage = GameCanvas.loadImage(StringDecoder.decode(""));
        effectImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }

    public final void update() {
        int idx;
        switch (mode) {
            case 1:
                for (idx = constants[0]; isLess(idx, count); idx++) {
                    Point pt = (Point) entries.elementAt(idx);
                    // In mode 1 each sprite falls by one pixel per frame in scaled units and
                    // drifts sideways by offsetX pixels. Its animation counter pivot advances by
                    // constants[10] and is reset once it reaches offsetY.
                    pt.y += constants[1];
                    pt.x += pt.offsetX * constants[1];
                    pt.pivot += constants[10];
                    if (isGreaterOrEqual(pt.pivot, pt.offsetY)) {
                        pt.pivot = constants[0];
                    }
                    // A sprite is off screen when it drops below a bottom limit that moves further
                    // down as extra grows. It is also off screen when it leaves the band running
                    // from half a screen left of the origin to a screen and a half right of it.
                    boolean offScreen = !isLessOrEqual(pt.y / constants[1],
                            Game.originY + GameCanvas.screenHeight - (constants[6] - pt.extra) * constants[5])
                            || !isGreaterOrEqual(pt.x / constants[1], Game.originX - GameCanvas.halfWidth)
                            || isGreater(pt.x / constants[1], Game.originX + GameCanvas.screenWidth + GameCanvas.halfWidth);
                    // sprites leaving the visible area are placed again
                    if (offScreen) {
                        // Sprites whose unscaled y is greater than constants[14] also create a
                        // Splash before they are re-placed.
                        if (isGreater(pt.y / constants[1], constants[14])) {
                            int wx = pt.x / constants[1] + Game.originX;
                            int wy = pt.y / constants[1] + Game.originY;
                            Point fresh = new Point(wx, wy);
                            fresh.offsetY = constants[12];
                            Trig.randomInt(constants[7]);
                            new Splash();
                        }
                        placeSprite(pt);
                    }
                }
                break;
            case 3:
                for (idx = constants[0]; isLess(idx, count); idx++) {
                    Point pt = (Point) entries.elementAt(idx);
                    // In mode 3 the step grows with extra, so sprites with a larger extra move
                    // faster. The vertical step is scaled by constants[3] and the horizontal step
                    // by a left shift of constants[10].
                    pt.y += (pt.extra + constants[10]) * constants[3];
                    pt.x += (pt.extra + constants[10]) << constants[10];
                    if (isGreater(pt.y / constants[1],
                            Game.originY + GameCanvas.screenHeight - (constants[6] - pt.extra) * constants[15])) {
                        placeSprite(pt);
                    }
                    // The parallax offset is proportional to the camera x and shrinks as extra
                    // approaches constants[8]. Whenever the shifted position leaves the view by
                    // more than constants[1] pixels on either side, x is wrapped by a screen width
                    // plus constants[4].
                    int parallax = Game.originX * (constants[8] - pt.extra) * constants[4] / constants[13];
                    if (isLess(parallax + pt.x / constants[1], Game.originX - constants[1])) {
                        pt.x += (GameCanvas.screenWidth + constants[4]) * constants[1];
                    }
                    if (isGreater(parallax + pt.x / constants[1],
                            Game.originX + GameCanvas.screenWidth + constants[1])) {
                        pt.x -= (GameCanvas.screenWidth + constants[4]) * constants[1];
                    }
                }
                break;
        }
    }

    public final void draw(ScaledGraphics g) {
        int idx;
        // Cancels any translation on g so drawing uses screen coordinates, then clips to the
        // screen width, starting at y constants[11] and constants[12] taller than the screen.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(constants[0], constants[11], GameCanvas.screenWidth, constants[12] + GameCanvas.screenHeight);
        switch (mode) {
            case 1:
                for (idx = constants[0]; isLess(idx, count); idx++) {
                    Point pt = (Point) entries.elementAt(idx);
                    // The frame index is pivot divided by one constants[7]-th of the period, so it
                    // steps up by one each time pivot advances by offsetY / constants[7].
                    // Positions are converted back to pixels relative to the camera.
                    effectSet.drawFrame(pt.pivot / (pt.offsetY / constants[7]),
                            pt.x / constants[1] - Game.originX,
                            pt.y / constants[1] - Game.originY,
                            constants[0], constants[6], g);
                }
                break;
            case 3:
                for (idx = constants[0]; isLess(idx, count); idx++) {
                    Point pt = (Point) entries.elementAt(idx);
                    // Sprites whose extra is zero or below are skipped, and extra also selects
                    // which tile frame is drawn.
                    if (isPositive(pt.extra)) {
                        Game.getCurrentScene();
                        // Scroller.instance is created on demand so its posY can be read. draw
                        // bases the parallax on posY, while update bases it on Game.originX.
                        if (isNull(Scroller.instance)) {
                            Scroller.instance = new Scroller();
                        }
                        int parallax = Scroller.instance.posY * (constants[8] - pt.extra) * constants[4] / constants[13]
                                - Game.originX;
                        tileSet.drawFrame(pt.extra,
                                parallax + pt.x / constants[1],
                                pt.y / constants[1] - Game.originY,
                                constants[8], constants[0], g);
                    }
                }
                break;
        }
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = (0x3e ^ 9 ^ "  ".length()) & (27 + 165 - 28 + 24 ^ 12 + 85 - -6 + 34 ^ -" ".length());
        constants[1] = 0x74 ^ 0x2e ^ (0xe2 ^ 0xb2);
        constants[2] = 140 + 60 - -4 + 7 ^ 4 + 50 - 14 + 155;
        constants[3] = 0x13 ^ 0x1c ^ (0x31 ^ 0x3b);
        constants[4] = 70 + 9 - 72 + 122 ^ 90 + 127 - 176 + 108;
        constants[5] = 0x69 ^ 0x41;
        constants[6] = "   ".length();
        constants[7] = 0x92 ^ 0x96;
        constants[8] = "  ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        constants[11] = -((0xd3 ^ 0xad) + (60 + 62 - 99 + 133) - (0xa6 ^ 0xc4)
                + (0x58 ^ 0x48));
        constants[12] = 22 + 55 - -18 + 37 + (0x4c ^ 0x1d)
                - (100 + 97 - 195 + 162) + (99 + 78 - 108 + 82);
        constants[13] = 0xed ^ 0x95;
        constants[14] = 31 + 42 - -57 + 39 ^ 30 + 155 - 62 + 54;
        constants[15] = 0xd3 ^ 0xbc ^ (6 ^ 0x77);
    }

    /**
     * Comparison helpers, each returning the plain result of its operator on the two arguments.
     */
    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNull(Object a) {
        return null == a;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void clears() {
    }
}
