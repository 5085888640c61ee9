/*
 * Holds animation, position and pose fields for a game object and turns them into sprite draws.
 * render picks one of five pose branches from visible2, enabled2, blocked and activeTimer. It
 * builds screen coordinates from the caller's origin plus getRenderOffset, computeAnimIndex and
 * computeStance, chooses a frame index and a mirror argument, and passes them to
 * SpriteAnimation.paintLayerMirrored. readTileByte and drawPart fetch a SpriteAnimation through
 * loadPage and read from its index tables or layers. countMatching scans items2 on the object from
 * getCurrent, and updateState and resetState rewrite fields from the shared constants68 table.
 */
package game;

public class GameState extends EffectGroup {
    public static ScriptCompiler sharedState;
    private int frameIndex2;
    public int posX;
    public Post[] frames2;
    private int frameA;
    public short anchorX3;
    public int posY;
    public short cropHeight;
    public short paletteIndex;
    public int velY;
    public int animStep;
    /**
     * Index table that readTileByte last chose from a loaded page; it is replaced only when a
     * parsed page is found, so it can refer to a page loaded by an earlier call.
     */
    private byte[] pixelData;
    public int facing;
    public short animSpeed2;
    public boolean enabled2;
    public short alphaLevel;
    public Entity[] animFrames;
    public short kindId;
    public short animType;
    public int baseTime;
    public int velX;
    public boolean blocked;
    public Post[] items2;
    public int duration;
    public int animState;
    public short activeTimer;
    public boolean visible2;
    public int timer;
    /**
     * Shared table of integer constants that nearly every method here reads for its thresholds,
     * offsets and flag values, so changing one entry changes behaviour in several methods at once.
     */
    private static int[] constants68;
    private int animIndexH;
    /**
     * Wrapping counter advanced by drawPart; its range depends on the layer count of the page
     * currently loaded.
     */
    private byte cycleIndex;
    private int animFrame;
    public short altLayerShape;
    private int destX;
    public int state;
    private int spriteIndex;
    private short[] frameTable2;
    private int animIndexJ;
    private int byteIndex;
    private int frameY;

    // Paints the current sprite frame, shifted by the offsets of whichever pose is active.
    private void render(final GraphicsContext graphics, final int n, final int n2, final SpriteAnimation spriteAnimation) {
        // n3 is the vertical bias. It starts at constants68[0]; when the state test passes and
        // animState passes isLessOrEqual against constants68[4], it becomes animState shifted left
        // by constants68[4].
        int n3 = constants68[0];
        if (!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) {
            if (isLessOrEqual(this.animState, constants68[4])) {
                n3 = this.animState << constants68[4];
            }
        }
        // Nothing is drawn without a sprite animation. Otherwise exactly one branch runs, tested
        // in the order visible2, enabled2, blocked, activeTimer, then the fallback, so a visible2
        // object never takes the blocked layout even when blocked is set.
        if (isNotNull51(spriteAnimation)) {
            if (isNonZero55(this.visible2 ? 1 : 0)) {
                // n4 is a horizontal nudge that only the visible2 branch uses; facing switches it
                // between constants68[74] and constants68[9].
                int n4 = constants68[74];
                if (isEqual11(this.facing, constants68[4])) {
                    n4 = constants68[9];
                }
                // Within the visible2 branch the bias is recomputed as the unshifted animState,
                // which overrides the shifted value set at the top of the method.
                if (!equals(this.state, constants68[4]) || isEqual11(this.state, constants68[23])) {
                    if (isLessOrEqual(this.animState, constants68[4])) {
                        n3 = this.animState;
                    }
                }
                int n5 = n + this.getRenderOffset() + n4;
                // Only the visible2 branch adds frameIndex2 to the vertical position.
                int n6 = n2 + n3 - this.computeAnimIndex() + this.frameIndex2 - this.computeStance();
                int getSpriteFrame;
                // When both state tests pass, the frame is constants68[13] plus frameA times
                // constants68[43], so frameA 2 gives constants68[13] + 2 * constants68[43];
                // otherwise getSpriteFrame2 supplies it.
                if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
                    getSpriteFrame = constants68[13] + this.frameA * constants68[43];
                    "".length();
                    if ((0x36 ^ 0x32) < ((0x35 ^ 0x56) & ~(0x30 ^ 0x53))) {
                        return;
                    }
                }
                else {
                    getSpriteFrame = this.getSpriteFrame2();
                }
                int n7;
                // The last argument to paintLayerMirrored is constants68[0] or constants68[9]
                // depending on facing, and every branch repeats this choice.
                if (isEqual11(this.facing, constants68[4])) {
                    n7 = constants68[0];
                    "".length();
                    if ((0x17 ^ 0x13) <= 0) {
                        return;
                    }
                }
                else {
                    n7 = constants68[9];
                }
                spriteAnimation.paintLayerMirrored(graphics, n5, n6, getSpriteFrame, n7);
            }
            else if (isNonZero55(this.enabled2 ? 1 : 0)) {
                final int n8 = n + this.getRenderOffset();
                // The enabled2 and blocked branches place the sprite the same way: they use no
                // horizontal nudge and no frameIndex2 term, but they keep the bias n3.
                final int n9 = n2 + n3 - this.computeAnimIndex() - this.computeStance();
                int getSpriteFrame2;
                if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
                    getSpriteFrame2 = constants68[13] + this.frameA * constants68[43];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                else {
                    getSpriteFrame2 = this.getSpriteFrame2();
                }
                int n10;
                if (isEqual11(this.facing, constants68[4])) {
                    n10 = constants68[0];
                    "".length();
                    if (-" ".length() == " ".length()) {
                        return;
                    }
                }
                else {
                    n10 = constants68[9];
                }
                spriteAnimation.paintLayerMirrored(graphics, n8, n9, getSpriteFrame2, n10);
            }
            else if (isNonZero55(this.blocked ? 1 : 0)) {
                final int n11 = n + this.getRenderOffset();
                final int n12 = n2 + n3 - this.computeAnimIndex() - this.computeStance();
                int getSpriteFrame3;
                if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
                    getSpriteFrame3 = constants68[13] + this.frameA * constants68[43];
                    "".length();
                    if (" ".length() == -" ".length()) {
                        return;
                    }
                }
                else {
                    getSpriteFrame3 = this.getSpriteFrame2();
                }
                int n13;
                if (isEqual11(this.facing, constants68[4])) {
                    n13 = constants68[0];
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
                else {
                    n13 = constants68[9];
                }
                spriteAnimation.paintLayerMirrored(graphics, n11, n12, getSpriteFrame3, n13);
            }
            else if (isNonNegative(this.activeTimer)) {
                final int n14 = n + this.getRenderOffset() + this.animIndexH;
                final int n15 = n2 - this.computeStance() - this.computeAnimIndex();
                final int getSpriteFrame4 = this.getSpriteFrame2();
                int n16;
                if (isEqual11(this.facing, constants68[4])) {
                    n16 = constants68[0];
                    "".length();
                    if (-(0x3a ^ 0x3E) >= 0) {
                        return;
                    }
                }
                else {
                    n16 = constants68[9];
                }
                spriteAnimation.paintLayerMirrored(graphics, n14, n15, getSpriteFrame4, n16);
            }
            else {
                final int n17 = n + this.getRenderOffset();
                // The fallback subtracts only computeStance vertically, with no bias and no
                // animation index term.
                final int n18 = n2 - this.computeStance();
                final int getSpriteFrame5 = this.getSpriteFrame2();
                int n19;
                if (isEqual11(this.facing, constants68[4])) {
                    n19 = constants68[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    n19 = constants68[9];
                }
                spriteAnimation.paintLayerMirrored(graphics, n17, n18, getSpriteFrame5, n19);
            }
        }
    }

    private byte readTileByte() {
        // When loadPage returns no page or the page is not parsed, the method returns
        // constants68[0] cast to a byte and leaves pixelData unchanged.
        final SpriteAnimation loadPage = loadPage(this.activeTimer, constants68[4] != 0);
        if (isNotNull51(loadPage) && isNonZero55(loadPage.parsed ? 1 : 0)) {
            // The nested state tests decide which of the page's tables (indexBytes0, indexBytes4,
            // indexBytes5 or indexBytes6) becomes pixelData.
            if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
                if (equals(this.state, constants68[9]) && equals(this.state, constants68[10])) {
                    if (isEqual11(this.state, constants68[2])) {
                        this.pixelData = loadPage.indexBytes6;
                        "".length();
                        if ((59 + 68 - -6 + 18 ^ 64 + 49 - -23 + 10) == 0x0) {
                            return (byte)((0x14 ^ 0x38 ^ (0x56 ^ 0x52)) & (0xA3 ^ 0x90 ^ (0x3D ^ 0x26) ^ -" ".length()));
                        }
                    }
                    else if (isEqual11(this.state, constants68[11])) {
                        this.pixelData = loadPage.indexBytes5;
                        "".length();
                        if (-" ".length() >= " ".length()) {
                            return (byte)((148 + 36 - 152 + 145 ^ 11 + 40 - -82 + 4) & (95 + 150 - 203 + 144 ^ 11 + 34 - -56 + 29 ^ -" ".length()));
                        }
                    }
                    else {
                        this.pixelData = loadPage.indexBytes4;
                        "".length();
                        if ((0x10 ^ 0x14) <= ((0x45 ^ 0x1E) & ~(0xD8 ^ 0x83))) {
                            return (byte)((0xED ^ 0xC4) & ~(0x6B ^ 0x42));
                        }
                    }
                }
                else {
                    this.pixelData = loadPage.indexBytes0;
                    "".length();
                    if (" ".length() > " ".length()) {
                        return (byte)((167 + 40 - 195 + 159 ^ 75 + 40 - -13 + 39) & (0x63 ^ 0x73 ^ (0x39 ^ 0x25) ^ -" ".length()));
                    }
                }
            }
            else {
                this.pixelData = loadPage.indexBytes4;
            }
            // Past the end of the table the last entry is reused.
            if (isGreaterOrEqual(this.byteIndex, this.pixelData.length)) {
                return (byte)(this.pixelData[this.pixelData.length - constants68[4]] + this.frameY * loadPage.firstIndex);
            }
            // The entry is offset by frameY multiples of firstIndex, and the sum is truncated to a
            // byte; for example, 10 + 3 * 100 = 310 becomes 54.
            return (byte)(this.pixelData[this.byteIndex] + this.frameY * loadPage.firstIndex);
        }
        return (byte)constants68[0];
    }

    /**
     * Walks items2 of the current object and skips null slots. Each entry whose owner's kind
     * matches n by isEqual11 adds its height when the owner is visible, or 1 otherwise. For
     * example, two visible owners with heights 3 and 5 plus one hidden owner give 9.
     */
    public static int countMatching(final int n) {
        final Post[] items2 = getCurrent().items2;
        int n2 = constants68[0];
        int n3 = constants68[0];
        while (isBelow(n3, items2.length)) {
            if (isNotNull51(items2[n3]) && isEqual11(items2[n3].owner.kind, n)) {
                if (isNonZero55(items2[n3].owner.visible ? 1 : 0)) {
                    n2 += items2[n3].height;
                    "".length();
                    if (" ".length() > (0x8A ^ 0x8E)) {
                        return (0x63 ^ 0x70) & ~(0x5C ^ 0x4F);
                    }
                }
                else {
                    ++n2;
                }
            }
            ++n3;
            "".length();
            if ((5 ^ 0x71 ^ (0xD7 ^ 0xA6)) == 0x0) {
                return (8 + 155 - 33 + 46 ^ 41 + 29 - -35 + 27) & (0x77 ^ 0x20 ^ (0x7E ^ 0x1D) ^ -" ".length());
            }
        }
        return n2;
    }

    /**
     * Returns a base plus animFrame times constants68[43]. The base is frameTable2 at animIndexJ
     * only when not all three flags pass isEnabled and both state tests pass; in every other case
     * it is animState, so animIndexJ must be in range of frameTable2 only on that path.
     */
    private int computeOffset() {
        if (isEnabled(this.blocked ? 1 : 0) && isEnabled(this.enabled2 ? 1 : 0) && isEnabled(this.visible2 ? 1 : 0)) {
            return this.animState + this.animFrame * constants68[43];
        }
        if (equals(this.state, constants68[4]) && equals(this.state, constants68[23])) {
            return this.frameTable2[this.animIndexJ] + this.animFrame * constants68[43];
        }
        return this.animState + this.animFrame * constants68[43];
    }

    public final void drawPart(final GraphicsContext graphics, final int n, final int n2, final int n3) {
        // Loads the page for cropHeight and passes constants68[0] as the flag, whereas
        // readTileByte passes constants68[4].
        final SpriteAnimation loadPage = loadPage(this.cropHeight, constants68[0] != 0);
        if (isNotNull51(loadPage)) {
            // cycleIndex advances only on ticks where GameScreen.tick modulo constants68[23]
            // passes isEnabled, and it wraps at the number of layers divided by constants68[43];
            // with integer division, 7 layers and a divisor of 2 give a wrap of 3.
            if (isEnabled(GameScreen.tick % constants68[23])) {
                int n4;
                // If the computed wrap passes isEnabled, constants68[4] replaces it before it is
                // used as the modulus.
                if (isEnabled(n4 = loadPage.layers.size() / constants68[43])) {
                    n4 = constants68[4];
                }
                this.cycleIndex = (byte)((this.cycleIndex + constants68[4]) % n4);
            }
            // The frame comes from scaleGait(n3), and the mirror argument is fixed at
            // constants68[0], unlike render, where facing chooses it.
            loadPage.paintLayerMirrored(graphics, n, n2, this.scaleGait(n3), constants68[0]);
        }
    }

    /**
     * kindId follows timer: it becomes constants68[26] when timer passes isEnabled and
     * constants68[0] otherwise, narrowed to a short.
     */
    public final void updateState() {
        if (isEnabled(this.timer)) {
            this.kindId = (short)constants68[26];
        }
        else {
            this.kindId = (short)constants68[0];
        }
    }

    /**
     * Three-way comparison that returns -1, 0 or 1 in the same order as Long.compare.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Sets state to constants68[23] and sets velX, velY, animStep and destX to constants68[0];
     * posX, posY and the animation fields keep their values.
     */
    private void resetState() {
        this.state = constants68[23];
        this.velX = constants68[0];
        this.velY = constants68[0];
        final int n = constants68[0];
        this.animStep = n;
        this.destX = n;
    }

}
