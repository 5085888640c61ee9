/*
 * Represents a placed game token that chooses and plays an overlay animation and draws itself from
 * three sprite parts plus a label. prepare() works only while slotTable is empty: it checks
 * whether the current player's last move or World's next index matches this token's code and, if
 * so, picks a preset slot table and restarts animIndex. draw() then renders the parts and steps
 * that overlay. resetAnimations() clears every token's slotTable and animIndex so the next
 * prepare() recomputes them. Every numeric literal comes from the constants array, which the
 * static initializer fills before any instance code runs.
 */
package game;

public final class Token extends Player {
    /**
     * Indexed by the constructor's type argument, so it must be filled before any Token is built.
     */
    public static TokenType[] tokenTypes;
    /**
     * Lookup table for the numbers this class uses, read by index: for example, constants[0] is 0
     * and constants[3] is 1.
     */
    private static int[] constants;
    public TokenType type;

    static {
        // Registers the class under id 38 and then fills constants; that must happen first because
        // every method reads constants.
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Stores the team in the inherited state field and resolves type as an index into tokenTypes,
     * so an out-of-range index throws ArrayIndexOutOfBoundsException and an unfilled tokenTypes
     * throws NullPointerException.
     */
    public Token(int team, int x, int y, int type) {
        this.x=x;
        this.y=y;
        this.state=team;
        this.type=tokenTypes[type];
    }

    /**
     * Matching runs only while slotTable is null; once a preset is chosen it stays until
     * resetAnimations clears it. In every case the method ends by delegating to Player.prepare.
     */
    public final void prepare() {
        if(isNull(slotTable)){
            // token code expected for each last-move slot
            byte[] table=new byte[constants[2]];
            // Seven entries: index 0 holds -1, indices 1 and 2 hold 9, indices 3 and 4 hold 10,
            // and indices 5 and 6 hold 11.
            table[constants[0]]=(byte)constants[1];
            table[constants[3]]=(byte)constants[4];
            table[constants[5]]=(byte)constants[4];
            table[constants[6]]=(byte)constants[7];
            table[constants[8]]=(byte)constants[7];
            table[constants[9]]=(byte)constants[10];
            table[constants[11]]=(byte)constants[10];
            // Requires phase 9 or 10 and a lastMove.index of 1 or more; for example, index 3 reads
            // table[3] = 10, so a token of code 10 matches. An index above 6 would throw
            // ArrayIndexOutOfBoundsException.
            if(isGreaterOrEqual(Player.current().phase,constants[4])&&isLessOrEqual(Player.current().phase,constants[7])&&isPositive(Player.current().lastMove.index)&&intsEqual(table[Player.current().lastMove.index],type.code)){
                if(isNotNull(Player.current().queue)){
                    // Preset 62 is chosen only when the queue cursor sits on its last item (cursor
                    // + 1 == length); otherwise slotTable stays null and the check repeats on the
                    // next call.
                    if(isNotNull(Player.current().queue)&&intsEqual(Player.current().queue.cursor+constants[3],Player.current().queue.items.length)){
                        slotTable=World.slotPresets[constants[12]];
                        "".length();
                        if("  ".length()<-1)
                        return;
                        animIndex=constants[0];
                    }
                }else{
                    // With no queue, preset 57 is used and the overlay restarts at slot 0.
                    slotTable=World.slotPresets[constants[13]];
                    animIndex=constants[0];
                }
            }else{
                // World.advance runs before the next index is read. Because slotTable stays null
                // when nothing matches, this pair runs on every call that reaches this branch.
                World.advance();
                "".length();
                short nextMove=World.findNextIndex();
                // Uses the same preset rule, keyed on World.findNextIndex: no queue gives preset
                // 57, a queue on its last item gives 62, and any other queue position gives 57.
                if(isNull(Player.current().queue)&&intsEqual(nextMove,type.code)){
                    slotTable=World.slotPresets[constants[13]];
                    animIndex=constants[0];
                }
                if(isNotNull(Player.current().queue)&&intsEqual(nextMove,type.code)){
                    if(intsEqual(Player.current().queue.cursor+constants[3],Player.current().queue.items.length)){
                        slotTable=World.slotPresets[constants[12]];
                        "".length();
                        if(((138 + 110 - 145 + 46 ^ 17 + 77 - 55 + 118) & (168 + 183 - 254 + 74 ^ 169 + 159 - 310 + 193 ^ -" ".length())) != 0)
                        return;
                    }else{
                        slotTable=World.slotPresets[constants[13]];
                    }
                    animIndex=constants[0];
                }
            }
        }
        super.prepare();
    }

    public final void draw(ScaledGraphics g) {
        // Nothing is drawn when the token is not visible or when state equals 15.
        if(isNonZero(visible() ? 1 : 0)&&intsDiffer(state,constants[14])){
            // A frozen token falls back to Player's own drawing.
            if(isNonZero(frozen)){
                super.draw(g);
            }else{
                if(isNotNull(type)){
                    // Codes 13, 31 and 27 draw a single fixed frame (1060, 1291 and 1224) instead
                    // of sprite parts. When the token is selected, marker frame 988 is drawn at
                    // labelHeight + 1 above it, and code 13 also prints GameState.coins. Each of
                    // these cases returns early, so no overlay or label follows.
                    if(intsEqual(type.code,constants[15])){
                        if(isNotNull(Player.current().selected)&&isNonZero(Player.current().selected.equals(this) ? 1 : 0)){
                            SpriteSheet.drawFrameFlipped(g,constants[16],x,y-labelHeight-constants[3],constants[0],constants[17]);
                        }
                        SpriteSheet.drawFrameFlipped(g,constants[18],x,y,constants[0],constants[17]);
                        BitmapFont.fontI.drawText(g,String.valueOf(GameState.coins),x,y-constants[7]-constants[5]-BitmapFont.fontG.getLineHeight(),constants[5]);
                        return;
                    }else if(intsEqual(type.code,constants[19])){
                        if(isNotNull(Player.current().selected)&&isNonZero(Player.current().selected.equals(this) ? 1 : 0)){
                            SpriteSheet.drawFrameFlipped(g,constants[16],x,y-labelHeight-constants[3],constants[0],constants[17]);
                        }
                        SpriteSheet.drawFrameFlipped(g,constants[20],x,y,constants[0],constants[17]);
                        return;
                    }else if(intsEqual(type.code,constants[21])){
                        if(isNotNull(Player.current().selected)&&isNonZero(Player.current().selected.equals(this) ? 1 : 0)){
                            SpriteSheet.drawFrameFlipped(g,constants[16],x,y-labelHeight-constants[3],constants[0],constants[17]);
                        }
                        SpriteSheet.drawFrameFlipped(g,constants[22],x,y,constants[0],constants[17]);
                        return;
                    }
                    // The type holds three indices into World.slotTables, one each for the front,
                    // side and back parts.
                    TokenTypeSlot frontSprite=World.slotTables[type.frontSprite];
                    TokenTypeSlot sideSprite=World.slotTables[type.sideSprite];
                    TokenTypeSlot backSprite=World.slotTables[type.backSprite];
                    // When facing is 1, each part p uses frameTable[animState][p]: entry 0 picks
                    // the slot, entry 1 is added to x, and entry 2 is subtracted from y, on top of
                    // the slot's own offsets.
                    if(intsEqual(facing,constants[3])){
                        SpriteSheet.drawFrameFlipped(g,frontSprite.slots[Player.frameTable[animState][constants[0]][constants[0]]].frame,x+Player.frameTable[animState][constants[0]][constants[3]]+frontSprite.slots[Player.frameTable[animState][constants[0]][constants[0]]].offsetX,y-Player.frameTable[animState][constants[0]][constants[5]]+frontSprite.slots[Player.frameTable[animState][constants[0]][constants[0]]].offsetY,constants[0],constants[0]);
                        SpriteSheet.drawFrameFlipped(g,sideSprite.slots[Player.frameTable[animState][constants[3]][constants[0]]].frame,x+Player.frameTable[animState][constants[3]][constants[3]]+sideSprite.slots[Player.frameTable[animState][constants[3]][constants[0]]].offsetX,y-Player.frameTable[animState][constants[3]][constants[5]]+sideSprite.slots[Player.frameTable[animState][constants[3]][constants[0]]].offsetY,constants[0],constants[0]);
                        SpriteSheet.drawFrameFlipped(g,backSprite.slots[Player.frameTable[animState][constants[5]][constants[0]]].frame,x+Player.frameTable[animState][constants[5]][constants[3]]+backSprite.slots[Player.frameTable[animState][constants[5]][constants[0]]].offsetX,y-Player.frameTable[animState][constants[5]][constants[5]]+backSprite.slots[Player.frameTable[animState][constants[5]][constants[0]]].offsetY,constants[0],constants[0]);
                        "".length();
                        if(" ".length()<=-"  ".length())
                        return;
                    }else{
                        // Other facings mirror the layout: the x offsets are subtracted instead of
                        // added, and the last two draw arguments become 2 and 24.
                        SpriteSheet.drawFrameFlipped(g,frontSprite.slots[Player.frameTable[animState][constants[0]][constants[0]]].frame,x-Player.frameTable[animState][constants[0]][constants[3]]-frontSprite.slots[Player.frameTable[animState][constants[0]][constants[0]]].offsetX,y-Player.frameTable[animState][constants[0]][constants[5]]+frontSprite.slots[Player.frameTable[animState][constants[0]][constants[0]]].offsetY,constants[5],constants[23]);
                        SpriteSheet.drawFrameFlipped(g,sideSprite.slots[Player.frameTable[animState][constants[3]][constants[0]]].frame,x-Player.frameTable[animState][constants[3]][constants[3]]-sideSprite.slots[Player.frameTable[animState][constants[3]][constants[0]]].offsetX,y-Player.frameTable[animState][constants[3]][constants[5]]+sideSprite.slots[Player.frameTable[animState][constants[3]][constants[0]]].offsetY,constants[5],constants[23]);
                        SpriteSheet.drawFrameFlipped(g,backSprite.slots[Player.frameTable[animState][constants[5]][constants[0]]].frame,x-Player.frameTable[animState][constants[5]][constants[3]]-backSprite.slots[Player.frameTable[animState][constants[5]][constants[0]]].offsetX,y-Player.frameTable[animState][constants[5]][constants[5]]+backSprite.slots[Player.frameTable[animState][constants[5]][constants[0]]].offsetY,constants[5],constants[23]);
                    }
                    // The overlay plays only after prepare has chosen a slotTable and set
                    // animIndex to 0; the -1 set by resetAnimations disables it.
                    if(isNonNegative(animIndex)&&isNotNull(slotTable)&&isZero(frozen)){
                        SpriteSheet.drawFrameFlipped(g,slotTable.slots[animIndex].frame,x+slotTable.slots[animIndex].offsetX,y+slotTable.slots[animIndex].offsetY,constants[0],constants[6]);
                        // Advances one slot on each draw where animTick is even and wraps to 0, so
                        // a four-slot preset cycles through 0, 1, 2, 3, 0.
                        if(isZero(GameScreen.animTick%constants[5])){
                            animIndex+=constants[3];
                            if(isGreaterOrEqual(animIndex,slotTable.slots.length)){
                                animIndex=constants[0];
                            }
                        }
                    }
                    // A selected token lifts the "(code) label" text by 7 instead of 3 to leave
                    // room for marker frame 988, drawn at labelHeight + 2.
                    if(isNotNull(Player.current().selected)&&isNonZero(Player.current().selected.equals(this) ? 1 : 0)){
                        BitmapFont.fontJ.drawTextShadow(g,"("+type.code+") "+type.label,x,y-labelHeight-BitmapFont.fontG.getLineHeight()-constants[2],constants[5],BitmapFont.fontK);
                        SpriteSheet.drawFrameFlipped(g,constants[16],x,y-labelHeight-constants[5],constants[0],constants[17]);
                    }else{
                        BitmapFont.fontJ.drawTextShadow(g,"("+type.code+") "+type.label,x,y-labelHeight-constants[6]-BitmapFont.fontG.getLineHeight(),constants[5],BitmapFont.fontK);
                    }
                }
            }
        }
    }

    private static void initConstants() {
        // Each index is shared by every use, so changing one entry changes all of them; for
        // example, entry 3 serves as the offset 1, the step size and a table index.
        constants = new int[]{0, -1, 7, 1, 9, 2, 3, 10, 4, 5, 11, 6, 62, 57, 15, 13, 988, 33, 1060, 31, 1291, 27, 1224, 24};
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void resetAnimations() {
        // Each element of World.tokens is cast, so a non-Token entry would throw
        // ClassCastException.
        for(int i=constants[0];isLess(i,World.tokens.size());i++){
            Token t=(Token)World.tokens.elementAt(i);
            t.slotTable=null;
            // Setting -1 makes draw skip the overlay until prepare picks a new table and sets
            // animIndex to 0.
            t.animIndex=constants[1];
            "".length();
            if(((0xd05b5160^0x654ee0dc^(0xe798f442|0xbd72f85a))&(0xf4d5badf^0x8c4845a2^(0xb6c3a754^0x7aa5a52f)^-" ".length()))<-1)
            return;
        }
    }

    public static void clears() {
    }

    /**
     * Each comparison helper returns exactly the expression it wraps, with no side effects.
     */
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
