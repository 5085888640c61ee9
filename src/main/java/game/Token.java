/*
 * Draws and animates board tokens: prepare picks a highlight animation by comparing the token's
 * type code with the current player's focus or with the code World.advanceTurn returns. draw
 * renders the piece, that animation and a "(code) label" caption. The type comes from the shared
 * tokenTypes table, indexed at construction. Most types are built from three sprite layers looked
 * up through World.tokenSlots and Player.frameTable, mirrored when facing is not 1, while codes
 * 13, 31 and 27 draw one fixed frame. resetAnimations clears every token's animation so the next
 * prepare chooses again.
 */
package game;

public final class Token extends Player {
    /**
     * Shared table of types, indexed by the constructor's typeIndex; it must be filled before any
     * Token is built.
     */
    public static TokenType[] tokenTypes;
    /**
     * draw skips all rendering while this is null, but prepare needs it non-null whenever it has
     * to choose an animation.
     */
    public TokenType type;

    static {
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Only position, state and type are set here; typeIndex must be a valid index into tokenTypes.
     */
    public Token(int state, int posX, int posY, int typeIndex) {

        super();
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        this.type = Token.tokenTypes[typeIndex];
    }

    /**
     * Chooses an animation only while none is set, so once one is chosen this block is skipped
     * until resetAnimations clears it; in every case it then defers to Player.prepare.
     */
    public final void prepare() {

        if (Token.isNull(this.animation)) {
            // Token code expected for each focus index
            byte[] lut = new byte[] {-1, 9, 9, 10, 10, 11, 11};
            // Focus path: the phase is 9 or 10 and the focus index maps to this token's code, e.g.
            // focus index 3 maps to 10, so a token of code 10 matches. The positive check comes
            // first, so an index of 0 or below is never looked up.
            if ((Token.isGreaterOrEqual(Player.current().phase, 9))
                    && (Token.isLessOrEqual(Player.current().phase, 10))
                    && ((Token.isPositive(Player.current().focus.index)) && (Token.intsEqual(lut[Player.current().focus.index], this.type.code)))) {
                // With a pending move, animation 62 is set only on its last step (cursor + 1
                // equals the path length, e.g. cursor 4 of a 5-entry path); on earlier steps
                // nothing is set, so the check repeats on the next prepare.
                if (Token.isNotNull(Player.current().pending)) {
                    if ((Token.isNotNull(Player.current().pending)) && (Token.intsEqual(Player.current().pending.cursor + 1, Player.current().pending.path.length))) {
                        this.animation = World.defaultAnims[62];
                        this.animIndex = 0;
                    }
                } else {
                    this.animation = World.defaultAnims[57];
                    this.animIndex = 0;
                }
            } else {
                // Otherwise the code to compare comes from World.advanceTurn, called after
                // World.refresh on each prepare that reaches this branch.
                World.refresh();
                short curCode = World.advanceTurn();
                // A matching code with no pending move falls to the else and gets 57. A pending
                // move with a matching code gets 62 on its last step and 57 before it. A
                // mismatched code sets nothing.
                if (!Token.isNull(Player.current().pending) || Token.intsDiffer(curCode, this.type.code)) {
                    if ((Token.isNotNull(Player.current().pending)) && (Token.intsEqual(curCode, this.type.code))) {
                        if (Token.intsEqual(Player.current().pending.cursor + 1, Player.current().pending.path.length)) {
                            this.animation = World.defaultAnims[62];
                        } else {
                            this.animation = World.defaultAnims[57];
                        }

                        this.animIndex = 0;
                    }
                } else {
                    this.animation = World.defaultAnims[57];
                    this.animIndex = 0;
                }
            }
        }

        super.prepare();
    }

    /**
     * Renders only visible tokens whose state is not 15; a nonzero skipDraw hands the work to
     * Player.draw, which is the only path here that calls it.
     */
    public final void draw(ScaledGraphics graphics) {

        if (Token.isNonZero(this.isVisible() ? 1 : 0)) {
            if (Token.intsDiffer(this.state, 15)) {
                if (Token.isNonZero(this.skipDraw)) {
                    super.draw(graphics);
                    return;
                }


                if (Token.isNotNull(this.type)) {
                    // Code 13 draws a fixed frame plus the GameState.coins count above it, spaced
                    // by fontG's line height, and returns before the layered sprite, the animation
                    // and the caption.
                    if (Token.intsEqual(this.type.code, 13)) {
                        // When this token is the current player's selected one, frame 988 is drawn
                        // just above lineGap as a marker; the same marker check appears in the
                        // branches below.
                        if (Token.isNotNull(Player.current().selectedToken) && Token.isNonZero(Player.current().selectedToken.equals(this)
                                                                                                    ? 1 : 0)) {
                            SpriteSheet.drawFrameFlipped(graphics, 988, this.posX, this.posY - this.lineGap - 1, 0, 33);
                        }

                        SpriteSheet.drawFrameFlipped(graphics, 1060, this.posX, this.posY, 0, 33);
                        BitmapFont.fontI.drawText(
                                graphics,
                                String.valueOf(GameState.coins),
                                this.posX,
                                this.posY - 10 - 2 - BitmapFont.fontG.getLineHeight(),
                                2);
                        return;
                    }

                    // Codes 31 and 27 draw only their fixed frame and the optional marker.
                    if (Token.intsEqual(this.type.code, 31)) {
                        if (Token.isNotNull(Player.current().selectedToken) && Token.isNonZero(Player.current().selectedToken.equals(this)
                                                                                                    ? 1 : 0)) {
                            SpriteSheet.drawFrameFlipped(graphics, 988, this.posX, this.posY - this.lineGap - 1, 0, 33);
                        }
                        SpriteSheet.drawFrameFlipped(graphics, 1291, this.posX, this.posY, 0, 33);
                        return;
                    }

                    if (Token.intsEqual(this.type.code, 27)) {
                        if (Token.isNotNull(Player.current().selectedToken) && Token.isNonZero(Player.current().selectedToken.equals(this)
                                                                                                    ? 1 : 0)) {
                            SpriteSheet.drawFrameFlipped(graphics, 988, this.posX, this.posY - this.lineGap - 1, 0, 33);
                        }
                        SpriteSheet.drawFrameFlipped(graphics, 1224, this.posX, this.posY, 0, 33);
                        return;
                    }

                    // Each sprite index picks a SlotTable; frameTable[spriteSlot][layer] holds the
                    // slot index, an x offset and a y offset for layers 0 (front), 1 (side) and 2
                    // (back).
                    SlotTable frontTable = World.tokenSlots[this.type.frontSprite];
                    SlotTable sideTable = World.tokenSlots[this.type.sideSprite];
                    SlotTable backTable = World.tokenSlots[this.type.backSprite];

                    // Facing 1 adds the x offsets and passes 0, 0; any other facing subtracts
                    // them, mirroring the layer about posX, and passes 2, 24. For example, an x
                    // offset of 5 and a slot offset of 3 land at posX + 8 or posX - 8; y is the
                    // same either way.
                    if (Token.intsEqual(this.facing, 1)) {
                        
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                frontTable.slots[Player.frameTable[this.spriteSlot][0][0]].frame,
                                this.posX + Player.frameTable[this.spriteSlot][0][1] + frontTable.slots[Player.frameTable[this.spriteSlot][0][0]].offsetX,
                                this.posY - Player.frameTable[this.spriteSlot][0][2] + frontTable.slots[Player.frameTable[this.spriteSlot][0][0]].offsetY,
                                0,
                                0);
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                sideTable.slots[Player.frameTable[this.spriteSlot][1][0]].frame,
                                this.posX + Player.frameTable[this.spriteSlot][1][1] + sideTable.slots[Player.frameTable[this.spriteSlot][1][0]].offsetX,
                                this.posY - Player.frameTable[this.spriteSlot][1][2] + sideTable.slots[Player.frameTable[this.spriteSlot][1][0]].offsetY,
                                0,
                                0);
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                backTable.slots[Player.frameTable[this.spriteSlot][2][0]].frame,
                                this.posX + Player.frameTable[this.spriteSlot][2][1] + backTable.slots[Player.frameTable[this.spriteSlot][2][0]].offsetX,
                                this.posY - Player.frameTable[this.spriteSlot][2][2] + backTable.slots[Player.frameTable[this.spriteSlot][2][0]].offsetY,
                                0,
                                0);
                    } else {
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                frontTable.slots[Player.frameTable[this.spriteSlot][0][0]].frame,
                                this.posX - Player.frameTable[this.spriteSlot][0][1] - frontTable.slots[Player.frameTable[this.spriteSlot][0][0]].offsetX,
                                this.posY - Player.frameTable[this.spriteSlot][0][2] + frontTable.slots[Player.frameTable[this.spriteSlot][0][0]].offsetY,
                                2,
                                24);
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                sideTable.slots[Player.frameTable[this.spriteSlot][1][0]].frame,
                                this.posX - Player.frameTable[this.spriteSlot][1][1] - sideTable.slots[Player.frameTable[this.spriteSlot][1][0]].offsetX,
                                this.posY - Player.frameTable[this.spriteSlot][1][2] + sideTable.slots[Player.frameTable[this.spriteSlot][1][0]].offsetY,
                                2,
                                24);
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                backTable.slots[Player.frameTable[this.spriteSlot][2][0]].frame,
                                this.posX - Player.frameTable[this.spriteSlot][2][1] - backTable.slots[Player.frameTable[this.spriteSlot][2][0]].offsetX,
                                this.posY - Player.frameTable[this.spriteSlot][2][2] + backTable.slots[Player.frameTable[this.spriteSlot][2][0]].offsetY,
                                2,
                                24);
                    }


                    // The overlay uses the slot's sheetId as the frame and its frame field as the
                    // x offset. skipDraw is always zero here, since a nonzero value returned
                    // earlier.
                    if ((Token.isNonNegative(this.animIndex)) && (Token.isNotNull(this.animation)) && (Token.isZero(this.skipDraw))) {
                        SpriteSheet.drawFrameFlipped(
                                graphics,
                                this.animation.slots[this.animIndex].sheetId,
                                this.posX + this.animation.slots[this.animIndex].frame,
                                this.posY + this.animation.slots[this.animIndex].offsetY,
                                0,
                                3);

                        // Advances one slot on even animTick values and wraps: with 4 slots, index
                        // 3 goes to 4 and then back to 0.
                        if (Token.isZero(GameScreen.animTick % 2)) {
                            this.animIndex += 1;
                            if (Token.isGreaterOrEqual(this.animIndex, this.animation.slots.length)) {
                                this.animIndex = 0;
                            }
                        }

                    }

                    // When selected, the caption sits 7 pixels above the line-height offset
                    // instead of 3, and the marker is drawn after it at lineGap + 2.
                    if (Token.isNotNull(Player.current().selectedToken) && Token.isNonZero(Player.current().selectedToken.equals(this) ? 1 : 0)) {
                        BitmapFont.fontJ.drawTextShadow(
                                graphics,
                                "("
                                        + this.type.code
                                        + ") "
                                        + this.type.label,
                                this.posX,
                                this.posY - this.lineGap - BitmapFont.fontG.getLineHeight()
                                        - 7,
                                2,
                                BitmapFont.fontK);
                        SpriteSheet.drawFrameFlipped(graphics, 988, this.posX, this.posY - this.lineGap - 2, 0, 33);
                    } else {
                        BitmapFont.fontJ.drawTextShadow(
                                graphics,
                                "("
                                        + this.type.code
                                        + ") "
                                        + this.type.label,
                                this.posX,
                                this.posY - this.lineGap - 3 - BitmapFont.fontG.getLineHeight(),
                                2,
                                BitmapFont.fontK);
                    }

                }

            }
        }

    }

    /**
     * Each element of World.tokens must be a Token for the cast. animIndex -1 keeps draw from
     * showing the overlay, and a null animation makes the next prepare choose again.
     */
    public static void resetAnimations() {

        int i = 0;
        while (Token.isLess(i, World.tokens.size())) {
            Token tk = (Token) World.tokens.elementAt(i);
            tk.animation = null;
            tk.animIndex = -1;
            i += 1;
        }

    }

    /**
     * Plain comparison wrappers used by the conditions above; each returns the result of a single
     * operator.
     */
    private static boolean isNull(Object arg1) {

        return arg1 == null;
    }

    private static boolean intsEqual(int arg1, int arg2) {

        return arg1 == arg2;
    }

    private static boolean isNotNull(Object arg1) {

        return arg1 != null;
    }

    private static boolean isGreaterOrEqual(int arg1, int arg2) {

        return arg1 >= arg2;
    }

    private static boolean isLessOrEqual(int arg1, int arg2) {

        return arg1 <= arg2;
    }

    private static boolean isPositive(int arg1) {

        return arg1 > 0;
    }

    private static boolean isZero(int arg1) {

        return arg1 == 0;
    }

    private static boolean isNonZero(int arg1) {

        return arg1 != 0;
    }

    private static boolean isLess(int arg1, int arg2) {

        return arg1 < arg2;
    }

    private static boolean intsDiffer(int arg1, int arg2) {

        return arg1 != arg2;
    }

    private static boolean isNonNegative(int arg1) {

        return arg1 >= 0;
    }

    /**
     * Empty; invoked by the static initializer.
     */
    public static void cinitclone() {}

    public static void clears() {}
}
