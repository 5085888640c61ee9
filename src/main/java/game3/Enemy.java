package game3;

import javax.microedition.lcdui.Image;

/**
 * An enemy on the level: its state machine, animation frames and attacks. Declared final, so no
 * subclass can extend Enemy or override what it inherits from SpriteList. Enemy keeps its shared
 * lookup data in static fields, so every instance reads the same objects; cinitclone replaces
 * them rather than editing them in place.
 */
public final class Enemy extends SpriteList
{
    /** Row of the type table used by this enemy. */
    public int typeId;
    /**
     * This is shared by every Enemy and indexed by typeId. Assigning a new array here changes it
     * for all instances.
     */
    public static MapData[] animations;
    /**
     * Set only by the kind 4 attackInfo branch of tick. While true it turns the enemy toward
     * constants74[3] just before it moves. It stays set across ticks and is cleared whenever the
     * attackInfo actor is in a state other than constants74[0] and constants74[44], or when that
     * branch sets dirty instead.
     */
    private boolean facingRight;
    /** Per-instance offset that staggers the state timers; findByType looks enemies up by it. */
    public short cycleLength;
    /** 0 = attack the target actor, 1 = attack the anchor region. */
    private int animIndex2;
    /**
     * Start of the attack cooldown. Leaving the idle state needs at least lastUpdateTime ms to have
     * passed since this time.
     */
    private long lastTimeMillis;
    /**
     * Status flag that freezes the enemy in place. The approach, the return to alpha/goalY,
     * updateMovement and updateMovement3 move the enemy only while it is false, and tick shows
     * frame constants74[1] and returns while it is set. render draws one of two overlay frames for
     * it, switching each frame, and state 1 clears it.
     */
    public boolean blended;
    /**
     * Taken from the constructor's lightSourceFlag byte. Values constants74[0], constants74[2] and
     * constants74[13] pick a label from EncodedStrings.textArray009 and a font in render and make
     * the health bar taller and wider. Any positive value makes removal from World.enemies also
     * call Task.schedule. Animating enemies pass it to HomingMissile.spawnChasing for ranged
     * shots.
     */
    public short badgeType;
    /**
     * Status flag checked by every move toward a target or toward home. While it is set, tick
     * returns at once, so the enemy neither walks nor changes frame in state 5. render draws frame
     * constants74[131] over the enemy while it is set, and state 1 clears it.
     */
    public boolean highlighted;
    /**
     * World x of the enemy. alpha keeps the spawn x. canMove compares posX with World.originX and
     * World.width to decide whether the enemy is drawn, and most movement code adds a fixed
     * fraction of the gap to some target to it.
     */
    public int posX;
    /** Index of the image drawn this frame. */
    private int animIndex;
    /**
     * World y. goalY keeps the spawn y. render draws at posY plus an offset from Actor.buffer when
     * animFrame is not negative.
     */
    public int posY;
    /**
     * Set from the constructor's breatheFlag and cleared by state 1. While it is set, render walks
     * frames constants74[135] to constants74[138] around the sprite over sixteen values of
     * GameScreen2.frameCounter.
     */
    public boolean animated;
    /**
     * Actor attacked in state 3, set by setOwner. State 3 reads its position without a null test
     * while animIndex2 is 0, so setOwner must have run before an enemy enters state 3 with that
     * selector. When a hit is still pending (enabled2), updateAnimation calls owner.takeDamage and
     * then sets this to null.
     */
    private Actor owner;
    /**
     * reset sets it to true and the constructor starts it false. While it is true, every call to
     * tick puts the enemy into state constants74[0] with a horizontal speed taken from
     * anchor2.facing. updateAi takes the same path when anchor2 is also set.
     */
    public boolean active;
    /** When set, state 3 calls updateMovement3() instead of attacking. */
    private Enemy parent;
    /**
     * This initializer runs on every construction and reads the static table, so class
     * initialization must have filled the table first or this throws NullPointerException. Entry 0
     * is " ".length(), which is 1, so direction2 starts at 1. Facing direction, constants74[0] or
     * constants74[3].
     */
    public int direction2 = Enemy.constants74[0];
    /** Ticks left before the enemy may turn around again. */
    private int turnTimer;
    /** Time of the last state change, checked against a 1200 ms delay in state 1. */
    private long frameTime;
    /**
     * Companion of facingRight in the kind 4 attackInfo branch of tick. It is applied after
     * facingRight, so it would win if both were true. Every statement that sets one of them sets
     * the other false, so at most one is true at a time.
     */
    private boolean dirty;
    /**
     * Spawn y, copied from the constructor's y. It is the home row for the return phase, the
     * landing row in state 6, the centre of the vertical bob in tick, and the base row for some
     * ground effects in state 3.
     */
    public int goalY;
    /**
     * Actor whose facing sets the direction for the fall and for updateAi's outcome. reset, tick
     * and updateAi read anchor2.facing. updateAi sets it to null when its wait ends, so it only
     * affects one transition.
     */
    public Actor anchor2;
    /** Tick counter of the current state; also the vertical speed while falling. */
    private int state2;
    /**
     * Read only by the kind 4 branch of tick, for types at or above constants74[113]. The actor's
     * state and its distance from this enemy decide patrol speed and turning. When it is null that
     * branch moves nothing at all.
     */
    public Actor attackInfo;
    /**
     * This is static, so one cooldown length is shared by every enemy, unlike the per-instance
     * lastTimeMillis and frameTime.
     */
    private static long lastUpdateTime;
    /**
     * At or below zero, forces state constants74[0] each tick. It is refilled from the frame's
     * count when the enemy leaves the level.
     */
    public int currentValue;
    /**
     * Drawn width, used for the health bar width and as a horizontal offset for attack effects.
     * render fills it from the first image's width when it is 0 and the enemy is not animating.
     * For animating enemies render overwrites it with constants74[63] on every draw.
     */
    public int minSize;
    /**
     * Index into Actor.buffer for the vertical offset render adds to the draw y. A negative value,
     * such as the constants74[3] the constructor stores, turns the offset off. tick's flying
     * branch resets it to that value. render advances and wraps it only for types constants74[114]
     * to constants74[117].
     */
    private byte animFrame;
    /** Position within the current frame sequence. */
    private int animStep;
    /** Player reference checked before Actor.getInstance(). */
    public static Actor activeGroup;
    /**
     * Damage passed, together with hitStrength, to owner.takeDamage and to
     * HomingMissile.spawnChasing.
     */
    public int damage;
    /**
     * Makes render draw frame constants74[126] above the enemy, at one of several heights
     * depending on whether a health bar or badge is shown. State 1 clears it.
     */
    public boolean boss;
    /**
     * Drawn height, the vertical counterpart of minSize. render fills it from the first image's
     * height when it is 0 for non-animating enemies, and sets it to constants74[63] for animating
     * ones. Health bar, badge and overlay positions are measured up from the draw y by this
     * amount, and some state 3 effects are raised by half of it.
     */
    public int index;
    /** When set, state 3 calls updateMovement3() instead of attacking. */
    private Actor lastTarget;
    /**
     * Position in getFrame().data used by draw and by render's path for animating types at or
     * above constants74[113]. It steps on even frame counts, except in state constants74[13], and
     * wraps to constants74[1] after the last entry.
     */
    private int frameCounter;
    /**
     * Set from the constructor's depth argument. find matches it against its parameter.
     * Non-animating enemies pass it to HomingMissile.spawnChasing where animating ones pass
     * badgeType.
     */
    private short frameIndex;
    /**
     * Row of animations[typeId].tileRows that updateMovement and updateMovement3 play. It is set
     * through setAnimation and copied into animIndex2 when those methods run their attack phase.
     */
    private byte actionCode;
    /** Position the enemy returns to after an attack. */
    public int alpha;
    /**
     * The outer length is constants74[80]. Any slot that no statement in cinitclone assigns
     * stays null, so a reader has to tell a null row apart from a row of zero bytes.
     */
    private static byte[][] glyphTable;
    /**
     * Effect mode from setAnimation's direction argument. It is a separate field from
     * animations[typeId].flags. Zero spawns a SpriteEffect when the attack row reaches its trigger
     * step. constants74[0] spawns a CachedEffect instead, but only when attackType is not
     * negative. Any other value spawns nothing.
     */
    private byte flags;
    /**
     * Third status flag, with the same effect on movement as blended and highlighted. tick shows
     * frame constants74[1] and returns while it is set. render cycles three overlay frames for it
     * over six frame counts, and state 1 clears it.
     */
    public boolean enabled;
    /** When null, a tick does nothing unless the type's table flags are zero. */
    private SyncList atlas;
    /** Current state of the state machine. */
    public int state;
    /**
     * This is static and shared by all instances. Replacing it affects every Enemy at once.
     * cinitclone reassigns this to a new SyncList on every call. Anything that kept a reference
     * to the earlier list keeps the earlier list, and entries in it are not carried over.
     */
    public static SyncList allEnemies;
    /**
     * Direction of the vertical bob in tick's flying branches, either constants74[0] or
     * constants74[3]. tick flips it when posY goes past goalY + constants74[47] in one direction
     * or past a frame-dependent limit on the other side, so the enemy swings around goalY. The
     * constructor starts it at constants74[0].
     */
    private int initialY;
    /**
     * Health value that counts as a full bar, from the constructor's angle argument. render raises
     * its local copy to currentValue whenever currentValue is larger, so the fill never goes past
     * full for non-negative health.
     */
    public int maxValue;
    /** Set while a hit on the target is still to be applied. */
    public boolean enabled2;
    /**
     * This is built last in cinitclone. It mixes two row lengths for its unfilled rows,
     * constants74[1] and constants74[0], where the other two tables use only constants74[0].
     */
    private static byte[][] lookupTable;
    /**
     * Holds the ItemSlot built for a type constants74[8] enemy at its spawn x and constants74[10]
     * above goalY. The same object is added to allEnemies.
     */
    private static ItemSlot activeShader;
    /**
     * All state numbers, thresholds and effect ids in this class are read from this table by
     * index. This has no initializer here, so it holds null until initLookupTable assigns it.
     */
    private static int[] constants74;
    /**
     * Selects the frame-sequence animations and the close-range melee hit. Enemies without it
     * attack from a distance.
     */
    public boolean animating;
    /**
     * Second strength value passed next to damage to owner.takeDamage and
     * HomingMissile.spawnChasing.
     */
    public int hitStrength;
    /**
     * Set from the constructor's monsterCount. getKind maps it to the colour render uses to fill
     * the health bar.
     */
    public int centerX;
    /** Horizontal speed; counts attack ticks in state 3. */
    public int cooldown;
    /**
     * This is built first in cinitclone and published before glyphTable is built. A failure
     * later in that method leaves this new table in place next to an old glyphTable and
     * lookupTable.
     */
    private static byte[][] altLookupTable;
    /**
     * A negative value makes state 3 run the built-in approach and attack. Otherwise
     * updateMovement() handles state 3.
     */
    public short attackType;
    /** Health at or below zero removes the enemy from World.enemies only while this is set. */
    private boolean active2;
    public int delay;
    /**
     * Attack target when animIndex2 selects the region. lowerBound serves as its x and upperBound
     * as its y.
     */
    private Region anchor;

    static {
        Static.regClass(17);
        // Class initialization runs this once, before any constructor can run. That matters
        // because the direction2 initializer, the constructor's checks and allEnemies.addElement
        // all read what it builds. A later call replaces every table and allEnemies with new
        // objects.
        cinitclone();
    }

    // Fills the integer constant table used throughout the class.
    private static void initLookupTable() {
        // The pool has 215 slots, and the statements below write indices 0 to 214 in order, each
        // exactly once. Every value is a constant int expression. In Java, + and - bind tighter
        // than ^ and &, so a ^ b + c means a ^ (b + c).
        constants74 = new int[215];
        Enemy.constants74[0] = " ".length();
        // x & ~x is zero for any x, so constants74[1] is 0. The class uses it wherever a zero is
        // needed: loop starts, cleared counters, the dormant state and first rows.
        Enemy.constants74[1] = (0x88 ^ 0xB9) & ~(0x5E ^ 0x6F);
        // constants74[2] is 2. The next entry, the negated length of a one-character string, is
        // -1. Together with constants74[0] = 1 these act as the steps, divisors and direction
        // values used throughout the class.
        Enemy.constants74[2] = "  ".length();
        Enemy.constants74[3] = -" ".length();
        // Evaluates to 82 + 164 - 226 + 148 = 168. It is the type number subtracted from typeId
        // before the byte tables are indexed. Types below it use fixed frames in many places
        // instead of table lookups.
        Enemy.constants74[4] = (0x23 ^ 0x71) + (21 + 141 - 52 + 54) - (45 + 99 - 12 + 94) + (126 + 131 - 123 + 14);
        Enemy.constants74[5] = 39 + 91 - 116 + 165;
        Enemy.constants74[6] = 158 + 3 - 66 + 80;
        Enemy.constants74[7] = 27 + 174 - 151 + 127;
        Enemy.constants74[8] = 193 + 134 - 141 + 14 + (7 ^ 0x17) - (139 + 21 - 10 + 5) + (104 + 12 - 38 + 63);
        Enemy.constants74[9] = 0xAC ^ 0xA4;
        // Here ^ applies to the two sums, so this is 199 ^ 163, which is 100. render divides by
        // this entry to turn a percentage into a fill width.
        Enemy.constants74[10] = 119 + 49 - 133 + 164 ^ 18 + 50 - -66 + 29;
        // The negation is masked, so this evaluates to 2000, and the next entry to 3500. The
        // constructor passes the pair to FastTrig.randomRange to set lastUpdateTime, the shared
        // attack cooldown in milliseconds.
        Enemy.constants74[11] = -(~0x1888 & 0x58AF) & (~0x800 & 0x4FF6);
        Enemy.constants74[12] = ~0x4240 & 0x4FEC;
        // constants74[13] is 3. Indices 45, 18, 44, 46, 9, 17 and 43 hold 4, 5, 6, 7, 8, 9 and 10.
        // So the state values written as constants74[0], [2], [13], [45], [18], [44], [46], [9]
        // and [17] are switch cases 1 to 9 in updateAnimation.
        Enemy.constants74[13] = "   ".length();
        Enemy.constants74[14] = 0xDE ^ 0xBC;
        Enemy.constants74[15] = 0xF ^ 0x6C;
        Enemy.constants74[16] = 0x10 ^ 0x58;
        Enemy.constants74[17] = 4 ^ 0xD;
        Enemy.constants74[18] = 0x19 ^ 0x1C;
        Enemy.constants74[19] = (0x2E ^ 0x50) + (0xC2 ^ 0xAC) - (0xEC ^ 0xA8) + (0xEF ^ 0xC6);
        Enemy.constants74[20] = 95 + 48 - -54 + 13;
        Enemy.constants74[21] = 160 + 105 - 140 + 51;
        Enemy.constants74[22] = 78 + 145 - 192 + 149;
        Enemy.constants74[23] = 17 + 60 - -61 + 53;
        Enemy.constants74[24] = 35 + 50 - -81 + 12;
        Enemy.constants74[25] = 99 + 66 - 137 + 153;
        Enemy.constants74[26] = (0x3E ^ 0x77) + (0x1A ^ 0x74) - (0x24 ^ 0x18) + (0x98 ^ 0xA4);
        Enemy.constants74[27] = 162 + 52 - 151 + 118 + (44 + 16 - 43 + 111) - (13 + 114 - 15 + 110) + (0x7B ^ 0x19);
        Enemy.constants74[28] = 134 + 83 - 136 + 107;
        Enemy.constants74[29] = (0x45 ^ 0x6C) + (0x6E ^ 0x1C) - (0xC1 ^ 0xA6) + (114 + 137 - 125 + 14);
        Enemy.constants74[30] = 68 + 28 - -95 + 3;
        Enemy.constants74[31] = (0x5F ^ 0xF) + (0xC ^ 0x48) - (0x40 ^ 0x2B) + (20 + 129 - 41 + 24);
        Enemy.constants74[32] = 160 + 11 - 72 + 65 + (140 + 62 - 174 + 139) - (67 + 29 - -85 + 67) + (0x49 ^ 0x2C);
        Enemy.constants74[33] = 116 + 107 - 184 + 100 + (0xE5 ^ 0xB3) - (54 + 128 - 83 + 59) + (0xE5 ^ 0x82);
        Enemy.constants74[34] = 89 + 29 - 85 + 162;
        Enemy.constants74[35] = 73 + 155 - 210 + 178;
        Enemy.constants74[36] = (0x53 ^ 0x4) + (0x62 ^ 0x1E) - (67 + 81 - 32 + 67) + (16 + 56 - -48 + 49);
        Enemy.constants74[37] = 77 + 167 - 227 + 169;
        Enemy.constants74[38] = (0x8 ^ 0xD) + (22 + 108 - 56 + 72) - (0x3E ^ 0x44) + (102 + 62 - 57 + 53);
        Enemy.constants74[39] = (0xB ^ 0x3B) + (154 + 18 - -8 + 2) - (41 + 98 - 32 + 50) + (0x2F ^ 0x5A);
        Enemy.constants74[40] = 29 + 159 - 88 + 87;
        Enemy.constants74[41] = 191 + 162 - 193 + 33;
        Enemy.constants74[42] = 132 + 111 - 163 + 94;
        Enemy.constants74[43] = 0x2E ^ 0x24;
        Enemy.constants74[44] = 12 ^ 0x68 ^ (0x6C ^ 0xE);
        Enemy.constants74[45] = 0x92 ^ 0x96;
        Enemy.constants74[46] = 0x77 ^ 0x70;
        Enemy.constants74[47] = 0x84 ^ 0xB7 ^ (0x51 ^ 0x7A);
        // Evaluates to -4. updateAnimation stores it in state2 as the new vertical speed when a
        // fall faster than constants74[45] bounces.
        Enemy.constants74[48] = -(0x60 ^ 0x64);
        Enemy.constants74[49] = 0x3F ^ 0x2F;
        Enemy.constants74[50] = 0x46 ^ 0x2E ^ (0x3B ^ 0x36);
        Enemy.constants74[51] = 0xE6 ^ 0xB5 ^ (0xA6 ^ 0xC5);
        Enemy.constants74[52] = 0x6E ^ 0x7A;
        Enemy.constants74[53] = 0xE3 ^ 0xB1 ^ (8 ^ 0x55);
        Enemy.constants74[54] = 0xB1 ^ 0xBD;
        Enemy.constants74[55] = 129 + 113 - 231 + 155;
        Enemy.constants74[56] = 5 + 2 - -127 + 33;
        Enemy.constants74[57] = 11 + 82 - -44 + 5;
        Enemy.constants74[58] = 0x50 ^ 0x3C;
        Enemy.constants74[59] = 0xE ^ 0x7C;
        Enemy.constants74[60] = " ".length() ^ (0x32 ^ 0x7C);
        Enemy.constants74[61] = 0xCC ^ 0xBF;
        Enemy.constants74[62] = 0xD0 ^ 0xC7 ^ (0xE2 ^ 0xA4);
        Enemy.constants74[63] = 20 + 150 - 132 + 124 ^ 123 + 72 - 59 + 2;
        Enemy.constants74[64] = 20 + 66 - -140 + 16 ^ 41 + 133 - 104 + 64;
        Enemy.constants74[65] = 0xA8 ^ 0xC6 ^ (0x4A ^ 0x72);
        Enemy.constants74[66] = 0x8C ^ 0xC7 ^ (0x7A ^ 0x69);
        Enemy.constants74[67] = 105 + 154 - 118 + 96 ^ 161 + 83 - 183 + 125;
        Enemy.constants74[68] = (0x82 ^ 0xC7) + (0x26 ^ 0xC) - (0x81 ^ 0xBD) + (0x74 ^ 0x23);
        Enemy.constants74[69] = 0xF ^ 0x56;
        Enemy.constants74[70] = 31 + 32 - -84 + 101 ^ 77 + 131 - 108 + 62;
        Enemy.constants74[71] = 61 + 4 - -40 + 34;
        Enemy.constants74[72] = 0x24 ^ 0x75 ^ (0x90 ^ 0x9A);
        Enemy.constants74[73] = 34 + 86 - -2 + 18;
        Enemy.constants74[74] = (0x10 ^ 0x73) + (0xAF ^ 0xA3) - (0x26 ^ 0x4B) + (80 + 76 - 85 + 88);
        Enemy.constants74[75] = (0x8 ^ 0x1) + (0x40 ^ 0x19) - "   ".length() + (0x72 ^ 0x5C);
        Enemy.constants74[76] = (0x2A ^ 0x15) + "   ".length() - (0xA1 ^ 0xBE) + (17 + 109 - 7 + 8);
        Enemy.constants74[77] = 136 + 13 - 76 + 71;
        Enemy.constants74[78] = 143 + 128 - 136 + 28;
        Enemy.constants74[79] = 76 + 32 - -52 + 0;
        // 0x5B ^ 0x20 is 123, so each of the three byte tables built in cinitclone has 123 rows.
        // With the offset constants74[4], that covers typeId 168 to 290. The same entry is also an
        // effect id in state 3.
        Enemy.constants74[80] = 0x59 ^ 0x2 ^ (0x2C ^ 0xC);
        Enemy.constants74[81] = (0x2F ^ 0x27) + (0x5 ^ 0x10) - " ".length() + (41 + 77 - 38 + 56);
        Enemy.constants74[82] = 72 + 47 - 99 + 145;
        Enemy.constants74[83] = 0x3E ^ 0x0 ^ (0x20 ^ 0x63);
        Enemy.constants74[84] = 37 + 45 - -40 + 76;
        Enemy.constants74[85] = (0xD7 ^ 0xC5) + (0x5A ^ 0x11) - -(0x75 ^ 0x5E) + (0xBF ^ 0xB8);
        Enemy.constants74[86] = (0x44 ^ 0x5) + (0x10 ^ 0x2) - -(0x9E ^ 0x91) + (0x39 ^ 0x5C);
        Enemy.constants74[87] = 52 + 10 - -120 + 18;
        Enemy.constants74[88] = 67 + 24 - 54 + 111 + (0x2 ^ 0x45) - (0xF0 ^ 0x95) + (0x1 ^ 0x52);
        Enemy.constants74[89] = (0x7C ^ 0x69) + (0x12 ^ 0x1C) - -(90 + 98 - 179 + 129) + (0x6F ^ 0x71);
        Enemy.constants74[90] = 106 + 138 - 88 + 3;
        Enemy.constants74[91] = 105 + 29 - 11 + 33;
        Enemy.constants74[92] = 163 + 32 - 31 + 40;
        Enemy.constants74[93] = 0x23 ^ 0xC ^ (0x6E ^ 0x31);
        Enemy.constants74[94] = 148 + 199 - 209 + 72 ^ 32 + 49 - 15 + 125;
        Enemy.constants74[95] = 0x47 ^ 0x51 ^ (0x1B ^ 0x77);
        Enemy.constants74[96] = 0x4E ^ 0x19 ^ "   ".length();
        Enemy.constants74[97] = 0xCF ^ 0xA2 ^ (0x9E ^ 0xA0);
        Enemy.constants74[98] = 12 + 23 - -92 + 9 ^ 74 + 99 - 169 + 146;
        Enemy.constants74[99] = 0x41 ^ 0x3D;
        Enemy.constants74[100] = 0xE9 ^ 0xB9 ^ (0x4A ^ 0x46);
        Enemy.constants74[101] = 135 + 52 - 169 + 131;
        Enemy.constants74[102] = 119 + 27 - 28 + 35;
        Enemy.constants74[103] = 0xD5 ^ 0xAB;
        Enemy.constants74[104] = 0x3A ^ 0x48 ^ (0x62 ^ 0x69);
        Enemy.constants74[105] = 0xF ^ 0x27 ^ (0xF4 ^ 0xB2);
        Enemy.constants74[106] = 0x49 ^ 0x21;
        Enemy.constants74[107] = 26 + 17 - -3 + 123;
        Enemy.constants74[108] = 51 + 97 - 53 + 76;
        Enemy.constants74[109] = "   ".length() + (63 + 34 - 40 + 96) - (0xE2 ^ 0xAB) + (0xF4 ^ 0xAD);
        Enemy.constants74[110] = (0x79 ^ 0x4E) + ((0xA6 ^ 0x85) & ~(0x43 ^ 0x60)) - -(0x73 ^ 0x23) + (0x98 ^ 0xB7);
        Enemy.constants74[111] = 0x28 ^ 0x9 ^ (0x7C ^ 0x50);
        // Evaluates to -(3 ^ 6) = -5. reset, updateAi and tick store it in state2. State 1 then
        // starts with a negative vertical speed that its per-tick increment brings back to zero
        // after five ticks.
        Enemy.constants74[112] = -("   ".length() ^ (0x55 ^ 0x53));
        Enemy.constants74[113] = 167 + 68 - 69 + 18 + (68 + 30 - -2 + 29) - (42 + 60 - -4 + 26) + (0x19 ^ 0x2E);
        Enemy.constants74[114] = 159 + 149 - 124 + 21;
        Enemy.constants74[115] = (0 ^ 0x64) + (0x3A ^ 0x2A) - (0x67 ^ 0x78) + (0xBE ^ 0xC7);
        Enemy.constants74[116] = (0x17 ^ 0x13) + (196 + 151 - 249 + 104) - (0x28 ^ 0x7B) + (0xE2 ^ 0xB6);
        Enemy.constants74[117] = (0x90 ^ 0xA4) + (137 + 165 - 160 + 24) - (94 + 76 - 28 + 56) + (59 + 25 - 59 + 163);
        Enemy.constants74[118] = 116 + 61 - 61 + 50 + (77 + 163 - 49 + 20) - (~0x2A4 & 0x3AC) + (0xC0 ^ 0xAA);
        Enemy.constants74[119] = -(~0x1C0 & 0x77F7) & (~0x800 & 0x7FFF);
        Enemy.constants74[120] = -(~0xCD & 0x2EFF) & (~0x1004 & 0x3FFF);
        Enemy.constants74[121] = ~0x230 & 0x3FB;
        // -1 masked to its low 24 bits gives 0xFFFFFF. render passes it to setColor for the health
        // bar background.
        Enemy.constants74[122] = -" ".length() & (~(0xCC ^ 0xCC) & 0xFFFFFF);
        Enemy.constants74[123] = -(~0x19C & 0x519E) & (~0x422 & 0x57FF);
        Enemy.constants74[124] = 0xE4 ^ 0xC5;
        Enemy.constants74[125] = 0xBC ^ 0xA6;
        Enemy.constants74[126] = -(~0x581 & 0x6593) & (~0x800 & 0x69FF);
        Enemy.constants74[127] = 28 + 14 - 16 + 133 ^ 52 + 60 - 108 + 127;
        Enemy.constants74[128] = 0x37 ^ 0x22 ^ "   ".length();
        Enemy.constants74[129] = ~0x7841 & 0x7C7B;
        Enemy.constants74[130] = ~0x1B02 & 0x1F3E;
        Enemy.constants74[131] = ~0x7A44 & 0x7B66;
        Enemy.constants74[132] = -(~0x65EE & 0x75FF) & (~0x2401 & 0x37F9);
        Enemy.constants74[133] = ~0x4008 & 0x43EF;
        Enemy.constants74[134] = -(~0x5164 & 0x796E) & (~0x5010 & 0x7BFF);
        Enemy.constants74[135] = -(~0x4340 & 0x5F43) & (~8 & 0x1FFF);
        Enemy.constants74[136] = -(~0x3D5 & 0x1FD7) & (~0x4008 & 0x5FFF);
        Enemy.constants74[137] = -(~0x30BC & 0x7CBD) & (~0x3008 & 0x7FFF);
        Enemy.constants74[138] = ~0x3004 & 0x33FC;
        Enemy.constants74[139] = 0x38 ^ 0x74 ^ (0xD5 ^ 0x92);
        Enemy.constants74[140] = 0x61 ^ 0x6F;
        Enemy.constants74[141] = -(~0x3022 & 0x3DF3) & (~0x1027 & 0xFF1DF7);
        Enemy.constants74[142] = -" ".length() & (~0x3400 & 0xB4FF);
        Enemy.constants74[143] = -(~0xD20 & 0x4FB9) & (~4 & 0x71D7FF);
        Enemy.constants74[144] = 0x42 ^ 0x79;
        Enemy.constants74[145] = 0xD3 ^ 0xB4;
        Enemy.constants74[146] = 0x55 ^ 0x3C;
        Enemy.constants74[147] = 0xA2 ^ 0xB3;
        Enemy.constants74[148] = 0x2C ^ 0x3E;
        Enemy.constants74[149] = 0x9C ^ 0xC2 ^ (0xEE ^ 0xA3);
        Enemy.constants74[150] = 0xAF ^ 0xBA;
        Enemy.constants74[151] = 0xF4 ^ 0xAD ^ (0x66 ^ 0x28);
        Enemy.constants74[152] = 0x36 ^ 0x47 ^ (8 ^ 0x60);
        Enemy.constants74[153] = 3 + 87 - 85 + 127 ^ 28 + 132 - 73 + 72;
        Enemy.constants74[154] = 7 + 114 - -15 + 85 ^ 36 + 18 - -30 + 108;
        Enemy.constants74[155] = 0x40 ^ 0x5F ^ (0xFC ^ 0xA6) & ~(0x76 ^ 0x2C);
        Enemy.constants74[156] = 0x34 ^ 0x23 ^ (0x54 ^ 0x63);
        Enemy.constants74[157] = 0x17 ^ 0x35;
        Enemy.constants74[158] = 0x4D ^ 0x53 ^ (0x33 ^ 0xE);
        Enemy.constants74[159] = 0x69 ^ 0x4D;
        Enemy.constants74[160] = 0x97 ^ 0xB2;
        Enemy.constants74[161] = 0x42 ^ 0x64;
        Enemy.constants74[162] = 0x3B ^ 0x5C ^ (0x34 ^ 0x74);
        Enemy.constants74[163] = 0xE9 ^ 0xC0;
        Enemy.constants74[164] = 0x9B ^ 0xB1;
        Enemy.constants74[165] = 0xA4 ^ 0x8F;
        Enemy.constants74[166] = 0x7D ^ 0x18 ^ (0x5D ^ 0x14);
        Enemy.constants74[167] = 0xB8 ^ 0x95;
        Enemy.constants74[168] = 0x82 ^ 0x9F ^ (0x9 ^ 0x3A);
        Enemy.constants74[169] = 0x77 ^ 0x43 ^ (0x71 ^ 0x6A);
        Enemy.constants74[170] = 0xA1 ^ 0x9A ^ (0x5A ^ 0x50);
        Enemy.constants74[171] = 0x1A ^ 0x28;
        Enemy.constants74[172] = 6 ^ 0x35;
        Enemy.constants74[173] = 0x6C ^ 0x58;
        Enemy.constants74[174] = 0x59 ^ 0x6C;
        Enemy.constants74[175] = 0xF2 ^ 0xC4;
        Enemy.constants74[176] = 1 ^ 0x36;
        Enemy.constants74[177] = 0x1B ^ 0x35 ^ (0xA0 ^ 0xB6);
        Enemy.constants74[178] = 0x44 ^ 0x7D;
        Enemy.constants74[179] = 0x3B ^ 0x1;
        Enemy.constants74[180] = 0xFB ^ 0x87 ^ (0xC ^ 0x4C);
        Enemy.constants74[181] = 0xA ^ 0x5 ^ (0x8B ^ 0xB9);
        Enemy.constants74[182] = 0xA4 ^ 0x9A;
        Enemy.constants74[183] = 0x40 ^ 0x7F;
        Enemy.constants74[184] = 0x35 ^ 0x75;
        Enemy.constants74[185] = 0x21 ^ 0x6C ^ (0xAE ^ 0xA2);
        Enemy.constants74[186] = 0xE0 ^ 0xA2;
        Enemy.constants74[187] = 41 + 84 - 0 + 4 ^ 45 + 39 - 74 + 184;
        Enemy.constants74[188] = 0x99 ^ 0xAA ^ (0xB5 ^ 0xC2);
        Enemy.constants74[189] = 0x8 ^ 0x4D;
        Enemy.constants74[190] = 90 + 20 - 104 + 230 ^ 71 + 84 - 100 + 115;
        Enemy.constants74[191] = 194 + 69 - 224 + 200 ^ 133 + 159 - 164 + 40;
        Enemy.constants74[192] = 99 + 22 - 62 + 171 ^ 108 + 58 - 158 + 167;
        Enemy.constants74[193] = 0xB3 ^ 0xB4 ^ (0x19 ^ 0x54);
        Enemy.constants74[194] = 0xE5 ^ 0xAE;
        Enemy.constants74[195] = 141 + 154 - 205 + 138 ^ 21 + 84 - 29 + 92;
        Enemy.constants74[196] = 0x2D ^ 0x77 ^ (0x20 ^ 0x37);
        Enemy.constants74[197] = 118 + 114 - 40 + 13 ^ 27 + 23 - 15 + 96;
        Enemy.constants74[198] = 13 + 144 - -17 + 48 ^ 120 + 128 - 241 + 135;
        Enemy.constants74[199] = 0x17 ^ 0x45;
        Enemy.constants74[200] = 0xE6 ^ 0xB1 ^ "  ".length();
        Enemy.constants74[201] = 0x19 ^ 0x44;
        Enemy.constants74[202] = 0x41 ^ 0x18 ^ (0xBA ^ 0xBD);
        Enemy.constants74[203] = 0x78 ^ 0x1 ^ (0xA4 ^ 0x82);
        Enemy.constants74[204] = 0xD5 ^ 0xB5;
        Enemy.constants74[205] = 0x4C ^ 0x31 ^ (0x9B ^ 0x87);
        Enemy.constants74[206] = 0xE8 ^ 0x8E;
        Enemy.constants74[207] = 0xE ^ 0x64;
        Enemy.constants74[208] = 0x23 ^ 0x14 ^ (0x61 ^ 0x3D);
        Enemy.constants74[209] = 142 + 210 - 162 + 47 ^ 22 + 54 - 12 + 66;
        Enemy.constants74[210] = 0x61 ^ 0x2B ^ (0x3D ^ 0x6);
        Enemy.constants74[211] = 222 + 196 - 345 + 173 ^ 109 + 124 - 182 + 80;
        Enemy.constants74[212] = 0x58 ^ 0x2E;
        Enemy.constants74[213] = 0x55 ^ 0x22;
        Enemy.constants74[214] = 0x89 ^ 0xB0 ^ (0x58 ^ 0x19);
    }

    /**
     * Makes updateMovement2 glide this enemy toward paramEntity each tick, or put an animating
     * enemy into state 3, where updateMovement3 aims at it. The link is dropped when that enemy is
     * in state constants74[0] or 0, when both gaps fall under constants74[52], or when an attack
     * row finishes.
     */
    public final void setParent(Enemy paramEntity) {
        this.parent = paramEntity;
    }

    /**
     * Draws the cells of sprite animIndex whose tileBytes entry is zero, each cut from images[0]
     * of the type entry. render draws the non-zero cells in its own loop and then calls this, so
     * together the two cover every cell.
     */
    private void drawCells(ScaledGraphics g) {
        try {
            // sprites is indexed by animIndex with no bounds test. An out-of-range index, or a
            // missing sprite, object or image, lands in the catch below, and nothing more of this
            // frame is drawn.
            TileData spriteData = this.getFrame().sprites[this.animIndex];
            for(int i1 = constants74[1]; lessThan(i1, spriteData.indexShorts.length); i1++) {
                // Cells with a non-zero tileBytes entry are left to the loop in render.
                if (!isZero(spriteData.tileBytes[i1])) continue;
                // The source rectangle comes from objects at indexBytes[i1]. indexShorts and
                // tileShorts give the cell's x and y offsets from posX and posY.
                int x1 = this.getFrame().objects[spriteData.indexBytes[i1]].x;
                int y1 = this.getFrame().objects[spriteData.indexBytes[i1]].y;
                int w1 = this.getFrame().objects[spriteData.indexBytes[i1]].width;
                int h1 = this.getFrame().objects[spriteData.indexBytes[i1]].height;
                int i2 = spriteData.indexShorts[i1];
                int j2 = spriteData.tileShorts[i1];
                // The four tests keep the source rectangle on the sheet. An origin past the edge
                // restarts at 0, and a width or height running past the edge is cut. On a sheet 64
                // pixels wide, x1 = 60 with w1 = 10 leaves w1 = 4.
                if (greaterThan(x1, this.getFrame().images[constants74[1]].getWidth())) {
                    x1 = constants74[1];
                }
                if (greaterThan(y1, this.getFrame().images[constants74[1]].getHeight())) {
                    y1 = constants74[1];
                }
                if (greaterThan(x1 + w1, this.getFrame().images[constants74[1]].getWidth())) {
                    w1 = this.getFrame().images[constants74[1]].getWidth() - x1;
                }
                if (greaterThan(y1 + h1, this.getFrame().images[constants74[1]].getHeight())) {
                    h1 = this.getFrame().images[constants74[1]].getHeight() - y1;
                }
                int i3;
                // A paletteBytes entry equal to constants74[0] selects transform constants74[2].
                // Any other value selects transform constants74[1].
                if (spriteData.paletteBytes[i1] == constants74[0]) {
                    i3 = constants74[2];
                }
                else {
                    i3 = constants74[1];
                }
                int j3 = i3;
                // 按朝向切换变换并镜像水平偏移
                if (this.direction2 == constants74[0]) {
                    // Facing constants74[0] swaps the two transforms and moves the offset so the
                    // cell lands mirrored about posX. With i2 = 5 and w1 = 10, a cell that had
                    // transform constants74[2] gets i2 = 15, and one that had constants74[1] gets
                    // i2 = -15.
                    if (j3 == constants74[2]) {
                        j3 = constants74[1];
                        i2 += w1;
                    }
                    else {
                        j3 = constants74[2];
                        i2 = -(i2 + w1);
                    }
                }
                g.drawRegion(this.getFrame().images[constants74[1]], x1, y1, w1, h1, j3, this.posX + i2, this.posY + j2, constants74[1]);
            }
        }
        catch (Exception e) {
            // Any exception prints its stack trace and writes typeId to System.err, then skips the
            // rest of the frame. The enemy's own fields are not changed.
            e.printStackTrace();
            System.err.println(Strings.decodeHexXor("") + this.typeId);
        }
    }

    /**
     * No bounds or null check. A typeId outside animations throws, and a type with no entry
     * returns null. updateAnimation's opening test checks the entry before the state code calls
     * this.
     */
    public final MapData getFrame() {
        return animations[this.typeId];
    }

    /**
     * Draws the current sprite at an explicit (x, y) instead of posX/posY. It always uses
     * transform constants74[2] and places every cell mirrored about x, whatever direction2 holds.
     * Like drawCells it draws only cells whose tileBytes entry is zero, and it clamps source
     * rectangles the same way.
     */
    public final void drawFrame(ScaledGraphics g, int x, int y) {
        try {
            TileData spriteData = this.getFrame().sprites[this.animIndex];
            for(int i1 = constants74[1]; lessThan(i1, spriteData.indexShorts.length); i1++) {
                if (!isZero(spriteData.tileBytes[i1])) continue;
                int x1 = this.getFrame().objects[spriteData.indexBytes[i1]].x;
                int y1 = this.getFrame().objects[spriteData.indexBytes[i1]].y;
                int w1 = this.getFrame().objects[spriteData.indexBytes[i1]].width;
                int h1 = this.getFrame().objects[spriteData.indexBytes[i1]].height;
                int i2 = spriteData.indexShorts[i1];
                int j2 = spriteData.tileShorts[i1];
                if (greaterThan(x1, this.getFrame().images[constants74[1]].getWidth())) {
                    x1 = constants74[1];
                }
                if (greaterThan(y1, this.getFrame().images[constants74[1]].getHeight())) {
                    y1 = constants74[1];
                }
                if (greaterThan(x1 + w1, this.getFrame().images[constants74[1]].getWidth())) {
                    w1 = this.getFrame().images[constants74[1]].getWidth() - x1;
                }
                if (greaterThan(y1 + h1, this.getFrame().images[constants74[1]].getHeight())) {
                    h1 = this.getFrame().images[constants74[1]].getHeight() - y1;
                }
                // x - (i2 + w1) puts the cell's right edge where its left edge would be
                // unmirrored. With x = 100, i2 = 5 and w1 = 10 the cell starts at 85.
                g.drawRegion(this.getFrame().images[constants74[1]], x1, y1, w1, h1, constants74[2], -(i2 + w1) + x, y + j2, constants74[1]);
            }
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(Strings.decodeHexXor("") + this.typeId);
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    // Fills the constant pool first; every index and value below is read from it.
    public static void cinitclone() {
        // This has to run before constants74 is first read below. If it is still null there, the
        // first index read throws NullPointerException.
        initLookupTable();
        // A fresh list on every call. The ItemSlot added by a type constants74[8] constructor goes
        // into whichever list is current at that moment.
        allEnemies = new SyncList();
        // getSecondaryValue reads this table at row typeId - constants74[4] and column frame % row
        // length. Each row is therefore a looping frame sequence for the non-animating patrol and
        // pause frames of types from constants74[4] up. getSecondaryValue has no catch, so rows it
        // reads must exist and be non-empty.
        byte[][] altRows = new byte[constants74[80]][];
        // Each filled row is built in a local array and then stored in its slot. The row's length
        // sets the period of its sequence.
        byte[] altRow1 = new byte[constants74[45]];
        altRow1[constants74[1]] = (byte) constants74[13];
        altRow1[constants74[0]] = (byte) constants74[45];
        altRow1[constants74[2]] = (byte) constants74[18];
        altRow1[constants74[13]] = (byte) constants74[44];
        altRows[constants74[1]] = altRow1;
        // A row of length constants74[0] holds a single zero byte. frame % 1 is always 0, so that
        // type gets frame constants74[1] on every frame count.
        altRows[constants74[0]] = new byte[constants74[0]];
        // Row lengths differ, for example constants74[9] entries here against constants74[45] in
        // the first row, so types loop through sequences of different periods under the same frame
        // counter.
        byte[] altRow2 = new byte[constants74[9]];
        altRow2[constants74[1]] = (byte) constants74[2];
        altRow2[constants74[0]] = (byte) constants74[2];
        altRow2[constants74[2]] = (byte) constants74[2];
        altRow2[constants74[13]] = (byte) constants74[2];
        altRow2[constants74[45]] = (byte) constants74[13];
        altRow2[constants74[18]] = (byte) constants74[13];
        altRow2[constants74[44]] = (byte) constants74[13];
        altRow2[constants74[46]] = (byte) constants74[13];
        altRows[constants74[2]] = altRow2;
        byte[] altRow3 = new byte[constants74[2]];
        altRow3[constants74[1]] = (byte) constants74[1];
        altRow3[constants74[0]] = (byte) constants74[0];
        altRows[constants74[13]] = altRow3;
        byte[] altRow4 = new byte[constants74[2]];
        altRow4[constants74[1]] = (byte) constants74[1];
        altRow4[constants74[0]] = (byte) constants74[0];
        altRows[constants74[45]] = altRow4;
        byte[] altRow5 = new byte[constants74[13]];
        altRow5[constants74[1]] = (byte) constants74[13];
        altRow5[constants74[0]] = (byte) constants74[45];
        altRow5[constants74[2]] = (byte) constants74[18];
        altRows[constants74[18]] = altRow5;
        altRows[constants74[44]] = new byte[constants74[0]];
        byte[] altRow6 = new byte[constants74[44]];
        altRow6[constants74[1]] = (byte) constants74[13];
        altRow6[constants74[0]] = (byte) constants74[13];
        altRow6[constants74[2]] = (byte) constants74[45];
        altRow6[constants74[13]] = (byte) constants74[45];
        altRow6[constants74[45]] = (byte) constants74[18];
        altRow6[constants74[18]] = (byte) constants74[18];
        altRows[constants74[46]] = altRow6;
        altRows[constants74[9]] = new byte[constants74[0]];
        byte[] altRow7 = new byte[constants74[13]];
        altRow7[constants74[1]] = (byte) constants74[13];
        altRow7[constants74[0]] = (byte) constants74[45];
        altRow7[constants74[2]] = (byte) constants74[18];
        altRows[constants74[17]] = altRow7;
        byte[] altRow8 = new byte[constants74[18]];
        altRow8[constants74[1]] = (byte) constants74[1];
        altRow8[constants74[0]] = (byte) constants74[0];
        altRow8[constants74[2]] = (byte) constants74[2];
        altRow8[constants74[13]] = (byte) constants74[13];
        altRow8[constants74[45]] = (byte) constants74[45];
        // Slot numbers are themselves read from the pool, so a type's row is constants74[k] rather
        // than a literal. Changing a pool entry moves rows between types in all three tables.
        altRows[constants74[43]] = altRow8;
        byte[] altRow9 = new byte[constants74[13]];
        altRow9[constants74[1]] = (byte) constants74[13];
        altRow9[constants74[0]] = (byte) constants74[45];
        altRow9[constants74[2]] = (byte) constants74[18];
        altRows[constants74[139]] = altRow9;
        byte[] altRow10 = new byte[constants74[13]];
        altRow10[constants74[1]] = (byte) constants74[45];
        altRow10[constants74[0]] = (byte) constants74[18];
        altRow10[constants74[2]] = (byte) constants74[44];
        altRows[constants74[54]] = altRow10;
        altRows[constants74[111]] = new byte[constants74[0]];
        byte[] altRow11 = new byte[constants74[2]];
        altRow11[constants74[1]] = (byte) constants74[1];
        altRow11[constants74[0]] = (byte) constants74[0];
        altRows[constants74[140]] = altRow11;
        byte[] altRow12 = new byte[constants74[2]];
        altRow12[constants74[1]] = (byte) constants74[1];
        altRow12[constants74[0]] = (byte) constants74[0];
        altRows[constants74[53]] = altRow12;
        byte[] altRow13 = new byte[constants74[44]];
        altRow13[constants74[1]] = (byte) constants74[13];
        altRow13[constants74[0]] = (byte) constants74[13];
        altRow13[constants74[2]] = (byte) constants74[45];
        altRow13[constants74[13]] = (byte) constants74[45];
        altRow13[constants74[45]] = (byte) constants74[18];
        altRow13[constants74[18]] = (byte) constants74[18];
        altRows[constants74[49]] = altRow13;
        byte[] altRow14 = new byte[constants74[13]];
        altRow14[constants74[1]] = (byte) constants74[1];
        altRow14[constants74[0]] = (byte) constants74[0];
        altRow14[constants74[2]] = (byte) constants74[2];
        altRows[constants74[147]] = altRow14;
        byte[] altRow15 = new byte[constants74[13]];
        altRow15[constants74[1]] = (byte) constants74[1];
        altRow15[constants74[0]] = (byte) constants74[0];
        altRow15[constants74[2]] = (byte) constants74[2];
        altRows[constants74[148]] = altRow15;
        byte[] altRow16 = new byte[constants74[45]];
        altRow16[constants74[1]] = (byte) constants74[18];
        altRow16[constants74[0]] = (byte) constants74[44];
        altRow16[constants74[2]] = (byte) constants74[46];
        altRow16[constants74[13]] = (byte) constants74[9];
        altRows[constants74[149]] = altRow16;
        byte[] altRow17 = new byte[constants74[13]];
        altRow17[constants74[1]] = (byte) constants74[1];
        altRow17[constants74[0]] = (byte) constants74[0];
        altRow17[constants74[2]] = (byte) constants74[2];
        altRows[constants74[52]] = altRow17;
        byte[] altRow18 = new byte[constants74[13]];
        altRow18[constants74[1]] = (byte) constants74[1];
        altRow18[constants74[0]] = (byte) constants74[0];
        altRow18[constants74[2]] = (byte) constants74[2];
        altRows[constants74[150]] = altRow18;
        byte[] altRow19 = new byte[constants74[13]];
        altRow19[constants74[1]] = (byte) constants74[1];
        altRow19[constants74[0]] = (byte) constants74[0];
        altRow19[constants74[2]] = (byte) constants74[2];
        altRows[constants74[128]] = altRow19;
        byte[] altRow20 = new byte[constants74[45]];
        altRow20[constants74[1]] = (byte) constants74[13];
        altRow20[constants74[0]] = (byte) constants74[45];
        altRow20[constants74[2]] = (byte) constants74[18];
        altRow20[constants74[13]] = (byte) constants74[44];
        altRows[constants74[151]] = altRow20;
        byte[] altRow21 = new byte[constants74[13]];
        altRow21[constants74[1]] = (byte) constants74[1];
        altRow21[constants74[0]] = (byte) constants74[0];
        altRow21[constants74[2]] = (byte) constants74[2];
        altRows[constants74[47]] = altRow21;
        byte[] altRow22 = new byte[constants74[45]];
        altRow22[constants74[1]] = (byte) constants74[1];
        altRow22[constants74[0]] = (byte) constants74[0];
        altRow22[constants74[2]] = (byte) constants74[2];
        altRow22[constants74[13]] = (byte) constants74[13];
        altRows[constants74[152]] = altRow22;
        byte[] altRow23 = new byte[constants74[13]];
        altRow23[constants74[1]] = (byte) constants74[1];
        altRow23[constants74[0]] = (byte) constants74[0];
        altRow23[constants74[2]] = (byte) constants74[2];
        altRows[constants74[125]] = altRow23;
        byte[] altRow24 = new byte[constants74[13]];
        altRow24[constants74[1]] = (byte) constants74[1];
        altRow24[constants74[0]] = (byte) constants74[0];
        altRow24[constants74[2]] = (byte) constants74[2];
        altRows[constants74[153]] = altRow24;
        byte[] altRow25 = new byte[constants74[13]];
        altRow25[constants74[1]] = (byte) constants74[1];
        altRow25[constants74[0]] = (byte) constants74[0];
        altRow25[constants74[2]] = (byte) constants74[2];
        altRows[constants74[127]] = altRow25;
        byte[] altRow26 = new byte[constants74[13]];
        altRow26[constants74[1]] = (byte) constants74[1];
        altRow26[constants74[0]] = (byte) constants74[0];
        altRow26[constants74[2]] = (byte) constants74[2];
        altRows[constants74[154]] = altRow26;
        altRows[constants74[98]] = new byte[constants74[0]];
        altRows[constants74[155]] = new byte[constants74[0]];
        altRows[constants74[156]] = new byte[constants74[0]];
        altRows[constants74[124]] = new byte[constants74[0]];
        byte[] altRow27 = new byte[constants74[13]];
        altRow27[constants74[1]] = (byte) constants74[1];
        altRow27[constants74[0]] = (byte) constants74[0];
        altRow27[constants74[2]] = (byte) constants74[2];
        altRows[constants74[157]] = altRow27;
        altRows[constants74[158]] = new byte[constants74[0]];
        altRows[constants74[159]] = new byte[constants74[0]];
        byte[] altRow28 = new byte[constants74[44]];
        altRow28[constants74[1]] = (byte) constants74[1];
        altRow28[constants74[0]] = (byte) constants74[1];
        altRow28[constants74[2]] = (byte) constants74[0];
        altRow28[constants74[13]] = (byte) constants74[0];
        altRow28[constants74[45]] = (byte) constants74[2];
        altRow28[constants74[18]] = (byte) constants74[2];
        // From here several rows write each pool value into two adjacent columns: constants74[1]
        // twice, then constants74[0] twice, and so on. Each frame of such a row therefore lasts
        // two consecutive frame counts.
        altRows[constants74[160]] = altRow28;
        byte[] altRow29 = new byte[constants74[43]];
        altRow29[constants74[1]] = (byte) constants74[1];
        altRow29[constants74[0]] = (byte) constants74[1];
        altRow29[constants74[2]] = (byte) constants74[0];
        altRow29[constants74[13]] = (byte) constants74[0];
        altRow29[constants74[45]] = (byte) constants74[2];
        altRow29[constants74[18]] = (byte) constants74[2];
        altRow29[constants74[44]] = (byte) constants74[13];
        altRow29[constants74[46]] = (byte) constants74[13];
        altRow29[constants74[9]] = (byte) constants74[45];
        altRow29[constants74[17]] = (byte) constants74[45];
        altRows[constants74[161]] = altRow29;
        byte[] altRow30 = new byte[constants74[9]];
        altRow30[constants74[1]] = (byte) constants74[1];
        altRow30[constants74[0]] = (byte) constants74[1];
        altRow30[constants74[2]] = (byte) constants74[0];
        altRow30[constants74[13]] = (byte) constants74[0];
        altRow30[constants74[45]] = (byte) constants74[2];
        altRow30[constants74[18]] = (byte) constants74[2];
        altRow30[constants74[44]] = (byte) constants74[13];
        altRow30[constants74[46]] = (byte) constants74[13];
        altRows[constants74[162]] = altRow30;
        byte[] altRow31 = new byte[constants74[9]];
        altRow31[constants74[1]] = (byte) constants74[1];
        altRow31[constants74[0]] = (byte) constants74[1];
        altRow31[constants74[2]] = (byte) constants74[0];
        altRow31[constants74[13]] = (byte) constants74[0];
        altRow31[constants74[45]] = (byte) constants74[2];
        altRow31[constants74[18]] = (byte) constants74[2];
        altRow31[constants74[44]] = (byte) constants74[13];
        altRow31[constants74[46]] = (byte) constants74[13];
        altRows[constants74[63]] = altRow31;
        byte[] altRow32 = new byte[constants74[9]];
        altRow32[constants74[1]] = (byte) constants74[1];
        altRow32[constants74[0]] = (byte) constants74[1];
        altRow32[constants74[2]] = (byte) constants74[0];
        altRow32[constants74[13]] = (byte) constants74[0];
        altRow32[constants74[45]] = (byte) constants74[2];
        altRow32[constants74[18]] = (byte) constants74[2];
        altRow32[constants74[44]] = (byte) constants74[13];
        altRow32[constants74[46]] = (byte) constants74[13];
        altRows[constants74[163]] = altRow32;
        byte[] altRow33 = new byte[constants74[9]];
        altRow33[constants74[1]] = (byte) constants74[1];
        altRow33[constants74[0]] = (byte) constants74[1];
        altRow33[constants74[2]] = (byte) constants74[0];
        altRow33[constants74[13]] = (byte) constants74[0];
        altRow33[constants74[45]] = (byte) constants74[2];
        altRow33[constants74[18]] = (byte) constants74[2];
        altRow33[constants74[44]] = (byte) constants74[13];
        altRow33[constants74[46]] = (byte) constants74[13];
        altRows[constants74[164]] = altRow33;
        byte[] altRow34 = new byte[constants74[9]];
        altRow34[constants74[1]] = (byte) constants74[1];
        altRow34[constants74[0]] = (byte) constants74[1];
        altRow34[constants74[2]] = (byte) constants74[0];
        altRow34[constants74[13]] = (byte) constants74[0];
        altRow34[constants74[45]] = (byte) constants74[2];
        altRow34[constants74[18]] = (byte) constants74[2];
        altRow34[constants74[44]] = (byte) constants74[13];
        altRow34[constants74[46]] = (byte) constants74[13];
        altRows[constants74[165]] = altRow34;
        byte[] altRow35 = new byte[constants74[9]];
        altRow35[constants74[1]] = (byte) constants74[1];
        altRow35[constants74[0]] = (byte) constants74[1];
        altRow35[constants74[2]] = (byte) constants74[0];
        altRow35[constants74[13]] = (byte) constants74[0];
        altRow35[constants74[45]] = (byte) constants74[2];
        altRow35[constants74[18]] = (byte) constants74[2];
        altRow35[constants74[44]] = (byte) constants74[13];
        altRow35[constants74[46]] = (byte) constants74[13];
        altRows[constants74[166]] = altRow35;
        byte[] altRow36 = new byte[constants74[9]];
        altRow36[constants74[1]] = (byte) constants74[1];
        altRow36[constants74[0]] = (byte) constants74[1];
        altRow36[constants74[2]] = (byte) constants74[0];
        altRow36[constants74[13]] = (byte) constants74[0];
        altRow36[constants74[45]] = (byte) constants74[2];
        altRow36[constants74[18]] = (byte) constants74[2];
        altRow36[constants74[44]] = (byte) constants74[13];
        altRow36[constants74[46]] = (byte) constants74[13];
        altRows[constants74[167]] = altRow36;
        byte[] altRow37 = new byte[constants74[9]];
        altRow37[constants74[1]] = (byte) constants74[1];
        altRow37[constants74[0]] = (byte) constants74[1];
        altRow37[constants74[2]] = (byte) constants74[0];
        altRow37[constants74[13]] = (byte) constants74[0];
        altRow37[constants74[45]] = (byte) constants74[2];
        altRow37[constants74[18]] = (byte) constants74[2];
        altRow37[constants74[44]] = (byte) constants74[13];
        altRow37[constants74[46]] = (byte) constants74[13];
        altRows[constants74[168]] = altRow37;
        byte[] altRow38 = new byte[constants74[9]];
        altRow38[constants74[1]] = (byte) constants74[1];
        altRow38[constants74[0]] = (byte) constants74[1];
        altRow38[constants74[2]] = (byte) constants74[0];
        altRow38[constants74[13]] = (byte) constants74[0];
        altRow38[constants74[45]] = (byte) constants74[2];
        altRow38[constants74[18]] = (byte) constants74[2];
        altRow38[constants74[44]] = (byte) constants74[13];
        altRow38[constants74[46]] = (byte) constants74[13];
        altRows[constants74[169]] = altRow38;
        byte[] altRow39 = new byte[constants74[9]];
        altRow39[constants74[1]] = (byte) constants74[1];
        altRow39[constants74[0]] = (byte) constants74[1];
        altRow39[constants74[2]] = (byte) constants74[0];
        altRow39[constants74[13]] = (byte) constants74[0];
        altRow39[constants74[45]] = (byte) constants74[2];
        altRow39[constants74[18]] = (byte) constants74[2];
        altRow39[constants74[44]] = (byte) constants74[13];
        altRow39[constants74[46]] = (byte) constants74[13];
        altRows[constants74[51]] = altRow39;
        byte[] altRow40 = new byte[constants74[9]];
        altRow40[constants74[1]] = (byte) constants74[1];
        altRow40[constants74[0]] = (byte) constants74[1];
        altRow40[constants74[2]] = (byte) constants74[0];
        altRow40[constants74[13]] = (byte) constants74[0];
        altRow40[constants74[45]] = (byte) constants74[2];
        altRow40[constants74[18]] = (byte) constants74[2];
        altRow40[constants74[44]] = (byte) constants74[13];
        altRow40[constants74[46]] = (byte) constants74[13];
        altRows[constants74[170]] = altRow40;
        byte[] altRow41 = new byte[constants74[9]];
        altRow41[constants74[1]] = (byte) constants74[1];
        altRow41[constants74[0]] = (byte) constants74[1];
        altRow41[constants74[2]] = (byte) constants74[0];
        altRow41[constants74[13]] = (byte) constants74[0];
        altRow41[constants74[45]] = (byte) constants74[2];
        altRow41[constants74[18]] = (byte) constants74[2];
        altRow41[constants74[44]] = (byte) constants74[13];
        altRow41[constants74[46]] = (byte) constants74[13];
        altRows[constants74[171]] = altRow41;
        byte[] altRow42 = new byte[constants74[2]];
        altRow42[constants74[1]] = (byte) constants74[1];
        altRow42[constants74[0]] = (byte) constants74[0];
        altRows[constants74[172]] = altRow42;
        byte[] altRow43 = new byte[constants74[2]];
        altRow43[constants74[1]] = (byte) constants74[1];
        altRow43[constants74[0]] = (byte) constants74[0];
        altRows[constants74[173]] = altRow43;
        altRows[constants74[174]] = new byte[constants74[0]];
        altRows[constants74[175]] = new byte[constants74[0]];
        altRows[constants74[176]] = new byte[constants74[0]];
        altRows[constants74[177]] = new byte[constants74[0]];
        altRows[constants74[178]] = new byte[constants74[0]];
        altRows[constants74[179]] = new byte[constants74[0]];
        altRows[constants74[144]] = new byte[constants74[0]];
        altRows[constants74[180]] = new byte[constants74[0]];
        altRows[constants74[181]] = new byte[constants74[0]];
        altRows[constants74[182]] = new byte[constants74[0]];
        altRows[constants74[183]] = new byte[constants74[0]];
        altRows[constants74[184]] = new byte[constants74[0]];
        altRows[constants74[185]] = new byte[constants74[0]];
        altRows[constants74[186]] = new byte[constants74[0]];
        altRows[constants74[187]] = new byte[constants74[0]];
        altRows[constants74[188]] = new byte[constants74[0]];
        altRows[constants74[189]] = new byte[constants74[0]];
        altRows[constants74[190]] = new byte[constants74[0]];
        altRows[constants74[191]] = new byte[constants74[0]];
        altRows[constants74[16]] = new byte[constants74[0]];
        altRows[constants74[192]] = new byte[constants74[0]];
        altRows[constants74[193]] = new byte[constants74[0]];
        altRows[constants74[194]] = new byte[constants74[0]];
        altRows[constants74[195]] = new byte[constants74[0]];
        altRows[constants74[196]] = new byte[constants74[0]];
        altRows[constants74[197]] = new byte[constants74[0]];
        altRows[constants74[60]] = new byte[constants74[0]];
        altRows[constants74[198]] = new byte[constants74[0]];
        altRows[constants74[62]] = new byte[constants74[0]];
        altRows[constants74[199]] = new byte[constants74[0]];
        altRows[constants74[97]] = new byte[constants74[0]];
        altRows[constants74[96]] = new byte[constants74[0]];
        altRows[constants74[200]] = new byte[constants74[0]];
        altRows[constants74[65]] = new byte[constants74[0]];
        altRows[constants74[67]] = new byte[constants74[0]];
        altRows[constants74[66]] = new byte[constants74[0]];
        altRows[constants74[69]] = new byte[constants74[0]];
        altRows[constants74[70]] = new byte[constants74[0]];
        altRows[constants74[72]] = new byte[constants74[0]];
        altRows[constants74[100]] = new byte[constants74[0]];
        altRows[constants74[201]] = new byte[constants74[0]];
        altRows[constants74[202]] = new byte[constants74[0]];
        altRows[constants74[203]] = new byte[constants74[0]];
        altRows[constants74[204]] = new byte[constants74[0]];
        altRows[constants74[205]] = new byte[constants74[0]];
        altRows[constants74[14]] = new byte[constants74[0]];
        altRows[constants74[15]] = new byte[constants74[0]];
        altRows[constants74[10]] = new byte[constants74[0]];
        altRows[constants74[50]] = new byte[constants74[0]];
        altRows[constants74[206]] = new byte[constants74[0]];
        altRows[constants74[145]] = new byte[constants74[0]];
        altRows[constants74[106]] = new byte[constants74[0]];
        altRows[constants74[146]] = new byte[constants74[0]];
        altRows[constants74[207]] = new byte[constants74[0]];
        altRows[constants74[208]] = new byte[constants74[0]];
        altRows[constants74[58]] = new byte[constants74[0]];
        altRows[constants74[94]] = new byte[constants74[0]];
        altRows[constants74[105]] = new byte[constants74[0]];
        altRows[constants74[209]] = new byte[constants74[0]];
        altRows[constants74[93]] = new byte[constants74[0]];
        altRows[constants74[210]] = new byte[constants74[0]];
        altRows[constants74[59]] = new byte[constants74[0]];
        altRows[constants74[61]] = new byte[constants74[0]];
        altRows[constants74[64]] = new byte[constants74[0]];
        altRows[constants74[211]] = new byte[constants74[0]];
        altRows[constants74[212]] = new byte[constants74[0]];
        altRows[constants74[213]] = new byte[constants74[0]];
        altRows[constants74[214]] = new byte[constants74[0]];
        altRows[constants74[104]] = new byte[constants74[0]];
        altRows[constants74[95]] = new byte[constants74[0]];
        // The whole array is assigned in one step, so a reader on the same thread sees either the
        // previous table or the finished new one, never a half-filled one.
        altLookupTable = altRows;
        // getTableValue reads this table with the same row offset, constants74[4], and the same
        // modulo rule. State 1 uses it to pick a restart frame when an enemy leaves the level.
        byte[][] glyphRows = new byte[constants74[80]][];
        // Every filled row of this table is built with the same eight assignments, but each one is
        // a separate array, so a later write to one row does not change the others.
        byte[] glyphRow1 = new byte[constants74[9]];
        glyphRow1[constants74[1]] = (byte) constants74[1];
        glyphRow1[constants74[0]] = (byte) constants74[1];
        glyphRow1[constants74[2]] = (byte) constants74[0];
        glyphRow1[constants74[13]] = (byte) constants74[0];
        glyphRow1[constants74[45]] = (byte) constants74[2];
        glyphRow1[constants74[18]] = (byte) constants74[2];
        glyphRow1[constants74[44]] = (byte) constants74[13];
        glyphRow1[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[1]] = glyphRow1;
        byte[] glyphRow2 = new byte[constants74[9]];
        glyphRow2[constants74[1]] = (byte) constants74[1];
        glyphRow2[constants74[0]] = (byte) constants74[1];
        glyphRow2[constants74[2]] = (byte) constants74[0];
        glyphRow2[constants74[13]] = (byte) constants74[0];
        glyphRow2[constants74[45]] = (byte) constants74[2];
        glyphRow2[constants74[18]] = (byte) constants74[2];
        glyphRow2[constants74[44]] = (byte) constants74[13];
        glyphRow2[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[0]] = glyphRow2;
        byte[] glyphRow3 = new byte[constants74[9]];
        glyphRow3[constants74[1]] = (byte) constants74[1];
        glyphRow3[constants74[0]] = (byte) constants74[1];
        glyphRow3[constants74[2]] = (byte) constants74[0];
        glyphRow3[constants74[13]] = (byte) constants74[0];
        glyphRow3[constants74[45]] = (byte) constants74[2];
        glyphRow3[constants74[18]] = (byte) constants74[2];
        glyphRow3[constants74[44]] = (byte) constants74[13];
        glyphRow3[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[2]] = glyphRow3;
        byte[] glyphRow4 = new byte[constants74[9]];
        glyphRow4[constants74[1]] = (byte) constants74[1];
        glyphRow4[constants74[0]] = (byte) constants74[1];
        glyphRow4[constants74[2]] = (byte) constants74[0];
        glyphRow4[constants74[13]] = (byte) constants74[0];
        glyphRow4[constants74[45]] = (byte) constants74[2];
        glyphRow4[constants74[18]] = (byte) constants74[2];
        glyphRow4[constants74[44]] = (byte) constants74[13];
        glyphRow4[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[13]] = glyphRow4;
        byte[] glyphRow5 = new byte[constants74[9]];
        glyphRow5[constants74[1]] = (byte) constants74[1];
        glyphRow5[constants74[0]] = (byte) constants74[1];
        glyphRow5[constants74[2]] = (byte) constants74[0];
        glyphRow5[constants74[13]] = (byte) constants74[0];
        glyphRow5[constants74[45]] = (byte) constants74[2];
        glyphRow5[constants74[18]] = (byte) constants74[2];
        glyphRow5[constants74[44]] = (byte) constants74[13];
        glyphRow5[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[45]] = glyphRow5;
        byte[] glyphRow6 = new byte[constants74[9]];
        glyphRow6[constants74[1]] = (byte) constants74[1];
        glyphRow6[constants74[0]] = (byte) constants74[1];
        glyphRow6[constants74[2]] = (byte) constants74[0];
        glyphRow6[constants74[13]] = (byte) constants74[0];
        glyphRow6[constants74[45]] = (byte) constants74[2];
        glyphRow6[constants74[18]] = (byte) constants74[2];
        glyphRow6[constants74[44]] = (byte) constants74[13];
        glyphRow6[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[18]] = glyphRow6;
        byte[] glyphRow7 = new byte[constants74[9]];
        glyphRow7[constants74[1]] = (byte) constants74[1];
        glyphRow7[constants74[0]] = (byte) constants74[1];
        glyphRow7[constants74[2]] = (byte) constants74[0];
        glyphRow7[constants74[13]] = (byte) constants74[0];
        glyphRow7[constants74[45]] = (byte) constants74[2];
        glyphRow7[constants74[18]] = (byte) constants74[2];
        glyphRow7[constants74[44]] = (byte) constants74[13];
        glyphRow7[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[44]] = glyphRow7;
        byte[] glyphRow8 = new byte[constants74[9]];
        glyphRow8[constants74[1]] = (byte) constants74[1];
        glyphRow8[constants74[0]] = (byte) constants74[1];
        glyphRow8[constants74[2]] = (byte) constants74[0];
        glyphRow8[constants74[13]] = (byte) constants74[0];
        glyphRow8[constants74[45]] = (byte) constants74[2];
        glyphRow8[constants74[18]] = (byte) constants74[2];
        glyphRow8[constants74[44]] = (byte) constants74[13];
        glyphRow8[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[46]] = glyphRow8;
        byte[] glyphRow9 = new byte[constants74[9]];
        glyphRow9[constants74[1]] = (byte) constants74[1];
        glyphRow9[constants74[0]] = (byte) constants74[1];
        glyphRow9[constants74[2]] = (byte) constants74[0];
        glyphRow9[constants74[13]] = (byte) constants74[0];
        glyphRow9[constants74[45]] = (byte) constants74[2];
        glyphRow9[constants74[18]] = (byte) constants74[2];
        glyphRow9[constants74[44]] = (byte) constants74[13];
        glyphRow9[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[9]] = glyphRow9;
        byte[] glyphRow10 = new byte[constants74[9]];
        glyphRow10[constants74[1]] = (byte) constants74[1];
        glyphRow10[constants74[0]] = (byte) constants74[1];
        glyphRow10[constants74[2]] = (byte) constants74[0];
        glyphRow10[constants74[13]] = (byte) constants74[0];
        glyphRow10[constants74[45]] = (byte) constants74[2];
        glyphRow10[constants74[18]] = (byte) constants74[2];
        glyphRow10[constants74[44]] = (byte) constants74[13];
        glyphRow10[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[17]] = glyphRow10;
        byte[] glyphRow11 = new byte[constants74[9]];
        glyphRow11[constants74[1]] = (byte) constants74[1];
        glyphRow11[constants74[0]] = (byte) constants74[1];
        glyphRow11[constants74[2]] = (byte) constants74[0];
        glyphRow11[constants74[13]] = (byte) constants74[0];
        glyphRow11[constants74[45]] = (byte) constants74[2];
        glyphRow11[constants74[18]] = (byte) constants74[2];
        glyphRow11[constants74[44]] = (byte) constants74[13];
        glyphRow11[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[43]] = glyphRow11;
        byte[] glyphRow12 = new byte[constants74[9]];
        glyphRow12[constants74[1]] = (byte) constants74[1];
        glyphRow12[constants74[0]] = (byte) constants74[1];
        glyphRow12[constants74[2]] = (byte) constants74[0];
        glyphRow12[constants74[13]] = (byte) constants74[0];
        glyphRow12[constants74[45]] = (byte) constants74[2];
        glyphRow12[constants74[18]] = (byte) constants74[2];
        glyphRow12[constants74[44]] = (byte) constants74[13];
        glyphRow12[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[139]] = glyphRow12;
        byte[] glyphRow13 = new byte[constants74[9]];
        glyphRow13[constants74[1]] = (byte) constants74[1];
        glyphRow13[constants74[0]] = (byte) constants74[1];
        glyphRow13[constants74[2]] = (byte) constants74[0];
        glyphRow13[constants74[13]] = (byte) constants74[0];
        glyphRow13[constants74[45]] = (byte) constants74[2];
        glyphRow13[constants74[18]] = (byte) constants74[2];
        glyphRow13[constants74[44]] = (byte) constants74[13];
        glyphRow13[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[54]] = glyphRow13;
        byte[] glyphRow14 = new byte[constants74[9]];
        glyphRow14[constants74[1]] = (byte) constants74[1];
        glyphRow14[constants74[0]] = (byte) constants74[1];
        glyphRow14[constants74[2]] = (byte) constants74[0];
        glyphRow14[constants74[13]] = (byte) constants74[0];
        glyphRow14[constants74[45]] = (byte) constants74[2];
        glyphRow14[constants74[18]] = (byte) constants74[2];
        glyphRow14[constants74[44]] = (byte) constants74[13];
        glyphRow14[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[111]] = glyphRow14;
        byte[] glyphRow15 = new byte[constants74[9]];
        glyphRow15[constants74[1]] = (byte) constants74[1];
        glyphRow15[constants74[0]] = (byte) constants74[1];
        glyphRow15[constants74[2]] = (byte) constants74[0];
        glyphRow15[constants74[13]] = (byte) constants74[0];
        glyphRow15[constants74[45]] = (byte) constants74[2];
        glyphRow15[constants74[18]] = (byte) constants74[2];
        glyphRow15[constants74[44]] = (byte) constants74[13];
        glyphRow15[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[140]] = glyphRow15;
        byte[] glyphRow16 = new byte[constants74[9]];
        glyphRow16[constants74[1]] = (byte) constants74[1];
        glyphRow16[constants74[0]] = (byte) constants74[1];
        glyphRow16[constants74[2]] = (byte) constants74[0];
        glyphRow16[constants74[13]] = (byte) constants74[0];
        glyphRow16[constants74[45]] = (byte) constants74[2];
        glyphRow16[constants74[18]] = (byte) constants74[2];
        glyphRow16[constants74[44]] = (byte) constants74[13];
        glyphRow16[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[53]] = glyphRow16;
        byte[] glyphRow17 = new byte[constants74[9]];
        glyphRow17[constants74[1]] = (byte) constants74[1];
        glyphRow17[constants74[0]] = (byte) constants74[1];
        glyphRow17[constants74[2]] = (byte) constants74[0];
        glyphRow17[constants74[13]] = (byte) constants74[0];
        glyphRow17[constants74[45]] = (byte) constants74[2];
        glyphRow17[constants74[18]] = (byte) constants74[2];
        glyphRow17[constants74[44]] = (byte) constants74[13];
        glyphRow17[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[49]] = glyphRow17;
        byte[] glyphRow18 = new byte[constants74[9]];
        glyphRow18[constants74[1]] = (byte) constants74[1];
        glyphRow18[constants74[0]] = (byte) constants74[1];
        glyphRow18[constants74[2]] = (byte) constants74[0];
        glyphRow18[constants74[13]] = (byte) constants74[0];
        glyphRow18[constants74[45]] = (byte) constants74[2];
        glyphRow18[constants74[18]] = (byte) constants74[2];
        glyphRow18[constants74[44]] = (byte) constants74[13];
        glyphRow18[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[147]] = glyphRow18;
        byte[] glyphRow19 = new byte[constants74[9]];
        glyphRow19[constants74[1]] = (byte) constants74[1];
        glyphRow19[constants74[0]] = (byte) constants74[1];
        glyphRow19[constants74[2]] = (byte) constants74[0];
        glyphRow19[constants74[13]] = (byte) constants74[0];
        glyphRow19[constants74[45]] = (byte) constants74[2];
        glyphRow19[constants74[18]] = (byte) constants74[2];
        glyphRow19[constants74[44]] = (byte) constants74[13];
        glyphRow19[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[148]] = glyphRow19;
        byte[] glyphRow20 = new byte[constants74[9]];
        glyphRow20[constants74[1]] = (byte) constants74[1];
        glyphRow20[constants74[0]] = (byte) constants74[1];
        glyphRow20[constants74[2]] = (byte) constants74[0];
        glyphRow20[constants74[13]] = (byte) constants74[0];
        glyphRow20[constants74[45]] = (byte) constants74[2];
        glyphRow20[constants74[18]] = (byte) constants74[2];
        glyphRow20[constants74[44]] = (byte) constants74[13];
        glyphRow20[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[149]] = glyphRow20;
        byte[] glyphRow21 = new byte[constants74[9]];
        glyphRow21[constants74[1]] = (byte) constants74[1];
        glyphRow21[constants74[0]] = (byte) constants74[1];
        glyphRow21[constants74[2]] = (byte) constants74[0];
        glyphRow21[constants74[13]] = (byte) constants74[0];
        glyphRow21[constants74[45]] = (byte) constants74[2];
        glyphRow21[constants74[18]] = (byte) constants74[2];
        glyphRow21[constants74[44]] = (byte) constants74[13];
        glyphRow21[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[52]] = glyphRow21;
        byte[] glyphRow22 = new byte[constants74[9]];
        glyphRow22[constants74[1]] = (byte) constants74[1];
        glyphRow22[constants74[0]] = (byte) constants74[1];
        glyphRow22[constants74[2]] = (byte) constants74[0];
        glyphRow22[constants74[13]] = (byte) constants74[0];
        glyphRow22[constants74[45]] = (byte) constants74[2];
        glyphRow22[constants74[18]] = (byte) constants74[2];
        glyphRow22[constants74[44]] = (byte) constants74[13];
        glyphRow22[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[150]] = glyphRow22;
        byte[] glyphRow23 = new byte[constants74[9]];
        glyphRow23[constants74[1]] = (byte) constants74[1];
        glyphRow23[constants74[0]] = (byte) constants74[1];
        glyphRow23[constants74[2]] = (byte) constants74[0];
        glyphRow23[constants74[13]] = (byte) constants74[0];
        glyphRow23[constants74[45]] = (byte) constants74[2];
        glyphRow23[constants74[18]] = (byte) constants74[2];
        glyphRow23[constants74[44]] = (byte) constants74[13];
        glyphRow23[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[128]] = glyphRow23;
        byte[] glyphRow24 = new byte[constants74[9]];
        glyphRow24[constants74[1]] = (byte) constants74[1];
        glyphRow24[constants74[0]] = (byte) constants74[1];
        glyphRow24[constants74[2]] = (byte) constants74[0];
        glyphRow24[constants74[13]] = (byte) constants74[0];
        glyphRow24[constants74[45]] = (byte) constants74[2];
        glyphRow24[constants74[18]] = (byte) constants74[2];
        glyphRow24[constants74[44]] = (byte) constants74[13];
        glyphRow24[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[151]] = glyphRow24;
        byte[] glyphRow25 = new byte[constants74[9]];
        glyphRow25[constants74[1]] = (byte) constants74[1];
        glyphRow25[constants74[0]] = (byte) constants74[1];
        glyphRow25[constants74[2]] = (byte) constants74[0];
        glyphRow25[constants74[13]] = (byte) constants74[0];
        glyphRow25[constants74[45]] = (byte) constants74[2];
        glyphRow25[constants74[18]] = (byte) constants74[2];
        glyphRow25[constants74[44]] = (byte) constants74[13];
        glyphRow25[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[47]] = glyphRow25;
        byte[] glyphRow26 = new byte[constants74[9]];
        glyphRow26[constants74[1]] = (byte) constants74[1];
        glyphRow26[constants74[0]] = (byte) constants74[1];
        glyphRow26[constants74[2]] = (byte) constants74[0];
        glyphRow26[constants74[13]] = (byte) constants74[0];
        glyphRow26[constants74[45]] = (byte) constants74[2];
        glyphRow26[constants74[18]] = (byte) constants74[2];
        glyphRow26[constants74[44]] = (byte) constants74[13];
        glyphRow26[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[152]] = glyphRow26;
        byte[] glyphRow27 = new byte[constants74[9]];
        glyphRow27[constants74[1]] = (byte) constants74[1];
        glyphRow27[constants74[0]] = (byte) constants74[1];
        glyphRow27[constants74[2]] = (byte) constants74[0];
        glyphRow27[constants74[13]] = (byte) constants74[0];
        glyphRow27[constants74[45]] = (byte) constants74[2];
        glyphRow27[constants74[18]] = (byte) constants74[2];
        glyphRow27[constants74[44]] = (byte) constants74[13];
        glyphRow27[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[125]] = glyphRow27;
        byte[] glyphRow28 = new byte[constants74[9]];
        glyphRow28[constants74[1]] = (byte) constants74[1];
        glyphRow28[constants74[0]] = (byte) constants74[1];
        glyphRow28[constants74[2]] = (byte) constants74[0];
        glyphRow28[constants74[13]] = (byte) constants74[0];
        glyphRow28[constants74[45]] = (byte) constants74[2];
        glyphRow28[constants74[18]] = (byte) constants74[2];
        glyphRow28[constants74[44]] = (byte) constants74[13];
        glyphRow28[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[153]] = glyphRow28;
        byte[] glyphRow29 = new byte[constants74[9]];
        glyphRow29[constants74[1]] = (byte) constants74[1];
        glyphRow29[constants74[0]] = (byte) constants74[1];
        glyphRow29[constants74[2]] = (byte) constants74[0];
        glyphRow29[constants74[13]] = (byte) constants74[0];
        glyphRow29[constants74[45]] = (byte) constants74[2];
        glyphRow29[constants74[18]] = (byte) constants74[2];
        glyphRow29[constants74[44]] = (byte) constants74[13];
        glyphRow29[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[127]] = glyphRow29;
        byte[] glyphRow30 = new byte[constants74[9]];
        glyphRow30[constants74[1]] = (byte) constants74[1];
        glyphRow30[constants74[0]] = (byte) constants74[1];
        glyphRow30[constants74[2]] = (byte) constants74[0];
        glyphRow30[constants74[13]] = (byte) constants74[0];
        glyphRow30[constants74[45]] = (byte) constants74[2];
        glyphRow30[constants74[18]] = (byte) constants74[2];
        glyphRow30[constants74[44]] = (byte) constants74[13];
        glyphRow30[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[154]] = glyphRow30;
        byte[] glyphRow31 = new byte[constants74[9]];
        glyphRow31[constants74[1]] = (byte) constants74[1];
        glyphRow31[constants74[0]] = (byte) constants74[1];
        glyphRow31[constants74[2]] = (byte) constants74[0];
        glyphRow31[constants74[13]] = (byte) constants74[0];
        glyphRow31[constants74[45]] = (byte) constants74[2];
        glyphRow31[constants74[18]] = (byte) constants74[2];
        glyphRow31[constants74[44]] = (byte) constants74[13];
        glyphRow31[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[98]] = glyphRow31;
        byte[] glyphRow32 = new byte[constants74[9]];
        glyphRow32[constants74[1]] = (byte) constants74[1];
        glyphRow32[constants74[0]] = (byte) constants74[1];
        glyphRow32[constants74[2]] = (byte) constants74[0];
        glyphRow32[constants74[13]] = (byte) constants74[0];
        glyphRow32[constants74[45]] = (byte) constants74[2];
        glyphRow32[constants74[18]] = (byte) constants74[2];
        glyphRow32[constants74[44]] = (byte) constants74[13];
        glyphRow32[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[155]] = glyphRow32;
        byte[] glyphRow33 = new byte[constants74[9]];
        glyphRow33[constants74[1]] = (byte) constants74[1];
        glyphRow33[constants74[0]] = (byte) constants74[1];
        glyphRow33[constants74[2]] = (byte) constants74[0];
        glyphRow33[constants74[13]] = (byte) constants74[0];
        glyphRow33[constants74[45]] = (byte) constants74[2];
        glyphRow33[constants74[18]] = (byte) constants74[2];
        glyphRow33[constants74[44]] = (byte) constants74[13];
        glyphRow33[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[156]] = glyphRow33;
        byte[] glyphRow34 = new byte[constants74[9]];
        glyphRow34[constants74[1]] = (byte) constants74[1];
        glyphRow34[constants74[0]] = (byte) constants74[1];
        glyphRow34[constants74[2]] = (byte) constants74[0];
        glyphRow34[constants74[13]] = (byte) constants74[0];
        glyphRow34[constants74[45]] = (byte) constants74[2];
        glyphRow34[constants74[18]] = (byte) constants74[2];
        glyphRow34[constants74[44]] = (byte) constants74[13];
        glyphRow34[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[124]] = glyphRow34;
        byte[] glyphRow35 = new byte[constants74[9]];
        glyphRow35[constants74[1]] = (byte) constants74[1];
        glyphRow35[constants74[0]] = (byte) constants74[1];
        glyphRow35[constants74[2]] = (byte) constants74[0];
        glyphRow35[constants74[13]] = (byte) constants74[0];
        glyphRow35[constants74[45]] = (byte) constants74[2];
        glyphRow35[constants74[18]] = (byte) constants74[2];
        glyphRow35[constants74[44]] = (byte) constants74[13];
        glyphRow35[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[157]] = glyphRow35;
        byte[] glyphRow36 = new byte[constants74[9]];
        glyphRow36[constants74[1]] = (byte) constants74[1];
        glyphRow36[constants74[0]] = (byte) constants74[1];
        glyphRow36[constants74[2]] = (byte) constants74[0];
        glyphRow36[constants74[13]] = (byte) constants74[0];
        glyphRow36[constants74[45]] = (byte) constants74[2];
        glyphRow36[constants74[18]] = (byte) constants74[2];
        glyphRow36[constants74[44]] = (byte) constants74[13];
        glyphRow36[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[158]] = glyphRow36;
        byte[] glyphRow37 = new byte[constants74[9]];
        glyphRow37[constants74[1]] = (byte) constants74[1];
        glyphRow37[constants74[0]] = (byte) constants74[1];
        glyphRow37[constants74[2]] = (byte) constants74[0];
        glyphRow37[constants74[13]] = (byte) constants74[0];
        glyphRow37[constants74[45]] = (byte) constants74[2];
        glyphRow37[constants74[18]] = (byte) constants74[2];
        glyphRow37[constants74[44]] = (byte) constants74[13];
        glyphRow37[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[159]] = glyphRow37;
        byte[] glyphRow38 = new byte[constants74[9]];
        glyphRow38[constants74[1]] = (byte) constants74[1];
        glyphRow38[constants74[0]] = (byte) constants74[1];
        glyphRow38[constants74[2]] = (byte) constants74[0];
        glyphRow38[constants74[13]] = (byte) constants74[0];
        glyphRow38[constants74[45]] = (byte) constants74[2];
        glyphRow38[constants74[18]] = (byte) constants74[2];
        glyphRow38[constants74[44]] = (byte) constants74[13];
        glyphRow38[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[160]] = glyphRow38;
        byte[] glyphRow39 = new byte[constants74[9]];
        glyphRow39[constants74[1]] = (byte) constants74[1];
        glyphRow39[constants74[0]] = (byte) constants74[1];
        glyphRow39[constants74[2]] = (byte) constants74[0];
        glyphRow39[constants74[13]] = (byte) constants74[0];
        glyphRow39[constants74[45]] = (byte) constants74[2];
        glyphRow39[constants74[18]] = (byte) constants74[2];
        glyphRow39[constants74[44]] = (byte) constants74[13];
        glyphRow39[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[161]] = glyphRow39;
        byte[] glyphRow40 = new byte[constants74[9]];
        glyphRow40[constants74[1]] = (byte) constants74[1];
        glyphRow40[constants74[0]] = (byte) constants74[1];
        glyphRow40[constants74[2]] = (byte) constants74[0];
        glyphRow40[constants74[13]] = (byte) constants74[0];
        glyphRow40[constants74[45]] = (byte) constants74[2];
        glyphRow40[constants74[18]] = (byte) constants74[2];
        glyphRow40[constants74[44]] = (byte) constants74[13];
        glyphRow40[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[162]] = glyphRow40;
        byte[] glyphRow41 = new byte[constants74[9]];
        glyphRow41[constants74[1]] = (byte) constants74[1];
        glyphRow41[constants74[0]] = (byte) constants74[1];
        glyphRow41[constants74[2]] = (byte) constants74[0];
        glyphRow41[constants74[13]] = (byte) constants74[0];
        glyphRow41[constants74[45]] = (byte) constants74[2];
        glyphRow41[constants74[18]] = (byte) constants74[2];
        glyphRow41[constants74[44]] = (byte) constants74[13];
        glyphRow41[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[63]] = glyphRow41;
        byte[] glyphRow42 = new byte[constants74[9]];
        glyphRow42[constants74[1]] = (byte) constants74[1];
        glyphRow42[constants74[0]] = (byte) constants74[1];
        glyphRow42[constants74[2]] = (byte) constants74[0];
        glyphRow42[constants74[13]] = (byte) constants74[0];
        glyphRow42[constants74[45]] = (byte) constants74[2];
        glyphRow42[constants74[18]] = (byte) constants74[2];
        glyphRow42[constants74[44]] = (byte) constants74[13];
        glyphRow42[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[163]] = glyphRow42;
        byte[] glyphRow43 = new byte[constants74[9]];
        glyphRow43[constants74[1]] = (byte) constants74[1];
        glyphRow43[constants74[0]] = (byte) constants74[1];
        glyphRow43[constants74[2]] = (byte) constants74[0];
        glyphRow43[constants74[13]] = (byte) constants74[0];
        glyphRow43[constants74[45]] = (byte) constants74[2];
        glyphRow43[constants74[18]] = (byte) constants74[2];
        glyphRow43[constants74[44]] = (byte) constants74[13];
        glyphRow43[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[164]] = glyphRow43;
        byte[] glyphRow44 = new byte[constants74[9]];
        glyphRow44[constants74[1]] = (byte) constants74[1];
        glyphRow44[constants74[0]] = (byte) constants74[1];
        glyphRow44[constants74[2]] = (byte) constants74[0];
        glyphRow44[constants74[13]] = (byte) constants74[0];
        glyphRow44[constants74[45]] = (byte) constants74[2];
        glyphRow44[constants74[18]] = (byte) constants74[2];
        glyphRow44[constants74[44]] = (byte) constants74[13];
        glyphRow44[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[165]] = glyphRow44;
        byte[] glyphRow45 = new byte[constants74[9]];
        glyphRow45[constants74[1]] = (byte) constants74[1];
        glyphRow45[constants74[0]] = (byte) constants74[1];
        glyphRow45[constants74[2]] = (byte) constants74[0];
        glyphRow45[constants74[13]] = (byte) constants74[0];
        glyphRow45[constants74[45]] = (byte) constants74[2];
        glyphRow45[constants74[18]] = (byte) constants74[2];
        glyphRow45[constants74[44]] = (byte) constants74[13];
        glyphRow45[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[166]] = glyphRow45;
        byte[] glyphRow46 = new byte[constants74[9]];
        glyphRow46[constants74[1]] = (byte) constants74[1];
        glyphRow46[constants74[0]] = (byte) constants74[1];
        glyphRow46[constants74[2]] = (byte) constants74[0];
        glyphRow46[constants74[13]] = (byte) constants74[0];
        glyphRow46[constants74[45]] = (byte) constants74[2];
        glyphRow46[constants74[18]] = (byte) constants74[2];
        glyphRow46[constants74[44]] = (byte) constants74[13];
        glyphRow46[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[167]] = glyphRow46;
        byte[] glyphRow47 = new byte[constants74[9]];
        glyphRow47[constants74[1]] = (byte) constants74[1];
        glyphRow47[constants74[0]] = (byte) constants74[1];
        glyphRow47[constants74[2]] = (byte) constants74[0];
        glyphRow47[constants74[13]] = (byte) constants74[0];
        glyphRow47[constants74[45]] = (byte) constants74[2];
        glyphRow47[constants74[18]] = (byte) constants74[2];
        glyphRow47[constants74[44]] = (byte) constants74[13];
        glyphRow47[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[168]] = glyphRow47;
        byte[] glyphRow48 = new byte[constants74[9]];
        glyphRow48[constants74[1]] = (byte) constants74[1];
        glyphRow48[constants74[0]] = (byte) constants74[1];
        glyphRow48[constants74[2]] = (byte) constants74[0];
        glyphRow48[constants74[13]] = (byte) constants74[0];
        glyphRow48[constants74[45]] = (byte) constants74[2];
        glyphRow48[constants74[18]] = (byte) constants74[2];
        glyphRow48[constants74[44]] = (byte) constants74[13];
        glyphRow48[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[169]] = glyphRow48;
        byte[] glyphRow49 = new byte[constants74[9]];
        glyphRow49[constants74[1]] = (byte) constants74[1];
        glyphRow49[constants74[0]] = (byte) constants74[1];
        glyphRow49[constants74[2]] = (byte) constants74[0];
        glyphRow49[constants74[13]] = (byte) constants74[0];
        glyphRow49[constants74[45]] = (byte) constants74[2];
        glyphRow49[constants74[18]] = (byte) constants74[2];
        glyphRow49[constants74[44]] = (byte) constants74[13];
        glyphRow49[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[51]] = glyphRow49;
        byte[] glyphRow50 = new byte[constants74[9]];
        glyphRow50[constants74[1]] = (byte) constants74[1];
        glyphRow50[constants74[0]] = (byte) constants74[1];
        glyphRow50[constants74[2]] = (byte) constants74[0];
        glyphRow50[constants74[13]] = (byte) constants74[0];
        glyphRow50[constants74[45]] = (byte) constants74[2];
        glyphRow50[constants74[18]] = (byte) constants74[2];
        glyphRow50[constants74[44]] = (byte) constants74[13];
        glyphRow50[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[170]] = glyphRow50;
        byte[] glyphRow51 = new byte[constants74[9]];
        glyphRow51[constants74[1]] = (byte) constants74[1];
        glyphRow51[constants74[0]] = (byte) constants74[1];
        glyphRow51[constants74[2]] = (byte) constants74[0];
        glyphRow51[constants74[13]] = (byte) constants74[0];
        glyphRow51[constants74[45]] = (byte) constants74[2];
        glyphRow51[constants74[18]] = (byte) constants74[2];
        glyphRow51[constants74[44]] = (byte) constants74[13];
        glyphRow51[constants74[46]] = (byte) constants74[13];
        glyphRows[constants74[171]] = glyphRow51;
        // The remaining assigned slots get one-element rows, so getTableValue returns their single
        // zero byte for every frame count.
        glyphRows[constants74[172]] = new byte[constants74[0]];
        glyphRows[constants74[173]] = new byte[constants74[0]];
        glyphRows[constants74[174]] = new byte[constants74[0]];
        glyphRows[constants74[175]] = new byte[constants74[0]];
        glyphRows[constants74[176]] = new byte[constants74[0]];
        glyphRows[constants74[177]] = new byte[constants74[0]];
        glyphRows[constants74[178]] = new byte[constants74[0]];
        glyphRows[constants74[179]] = new byte[constants74[0]];
        glyphRows[constants74[144]] = new byte[constants74[0]];
        glyphRows[constants74[180]] = new byte[constants74[0]];
        glyphRows[constants74[181]] = new byte[constants74[0]];
        glyphRows[constants74[182]] = new byte[constants74[0]];
        glyphRows[constants74[183]] = new byte[constants74[0]];
        glyphRows[constants74[184]] = new byte[constants74[0]];
        glyphRows[constants74[185]] = new byte[constants74[0]];
        glyphRows[constants74[186]] = new byte[constants74[0]];
        glyphRows[constants74[187]] = new byte[constants74[0]];
        glyphRows[constants74[188]] = new byte[constants74[0]];
        glyphRows[constants74[189]] = new byte[constants74[0]];
        glyphRows[constants74[190]] = new byte[constants74[0]];
        glyphRows[constants74[191]] = new byte[constants74[0]];
        glyphRows[constants74[16]] = new byte[constants74[0]];
        glyphRows[constants74[192]] = new byte[constants74[0]];
        glyphRows[constants74[193]] = new byte[constants74[0]];
        glyphRows[constants74[194]] = new byte[constants74[0]];
        glyphRows[constants74[195]] = new byte[constants74[0]];
        glyphRows[constants74[196]] = new byte[constants74[0]];
        glyphRows[constants74[197]] = new byte[constants74[0]];
        glyphRows[constants74[60]] = new byte[constants74[0]];
        glyphRows[constants74[198]] = new byte[constants74[0]];
        glyphRows[constants74[62]] = new byte[constants74[0]];
        glyphRows[constants74[199]] = new byte[constants74[0]];
        glyphRows[constants74[97]] = new byte[constants74[0]];
        glyphRows[constants74[96]] = new byte[constants74[0]];
        glyphRows[constants74[200]] = new byte[constants74[0]];
        glyphRows[constants74[65]] = new byte[constants74[0]];
        glyphRows[constants74[67]] = new byte[constants74[0]];
        glyphRows[constants74[66]] = new byte[constants74[0]];
        glyphRows[constants74[69]] = new byte[constants74[0]];
        glyphRows[constants74[70]] = new byte[constants74[0]];
        glyphRows[constants74[72]] = new byte[constants74[0]];
        glyphRows[constants74[100]] = new byte[constants74[0]];
        glyphRows[constants74[201]] = new byte[constants74[0]];
        glyphRows[constants74[202]] = new byte[constants74[0]];
        glyphRows[constants74[203]] = new byte[constants74[0]];
        glyphRows[constants74[204]] = new byte[constants74[0]];
        glyphRows[constants74[205]] = new byte[constants74[0]];
        glyphRows[constants74[14]] = new byte[constants74[0]];
        glyphRows[constants74[15]] = new byte[constants74[0]];
        glyphRows[constants74[10]] = new byte[constants74[0]];
        glyphRows[constants74[50]] = new byte[constants74[0]];
        glyphRows[constants74[206]] = new byte[constants74[0]];
        glyphRows[constants74[145]] = new byte[constants74[0]];
        glyphRows[constants74[106]] = new byte[constants74[0]];
        glyphRows[constants74[146]] = new byte[constants74[0]];
        glyphRows[constants74[207]] = new byte[constants74[0]];
        glyphRows[constants74[208]] = new byte[constants74[0]];
        glyphRows[constants74[58]] = new byte[constants74[0]];
        glyphRows[constants74[94]] = new byte[constants74[0]];
        glyphRows[constants74[105]] = new byte[constants74[0]];
        glyphRows[constants74[209]] = new byte[constants74[0]];
        glyphRows[constants74[93]] = new byte[constants74[0]];
        glyphRows[constants74[210]] = new byte[constants74[0]];
        glyphRows[constants74[59]] = new byte[constants74[0]];
        glyphRows[constants74[61]] = new byte[constants74[0]];
        glyphRows[constants74[64]] = new byte[constants74[0]];
        glyphRows[constants74[211]] = new byte[constants74[0]];
        glyphRows[constants74[212]] = new byte[constants74[0]];
        glyphRows[constants74[213]] = new byte[constants74[0]];
        glyphRows[constants74[214]] = new byte[constants74[0]];
        glyphRows[constants74[104]] = new byte[constants74[0]];
        glyphRows[constants74[95]] = new byte[constants74[0]];
        glyphTable = glyphRows;
        // getTableValue2 reads this table every tick of state 9. State 9 moves on to state
        // constants74[9] the first time the value read equals constants74[0].
        byte[][] lookupRows = new byte[constants74[80]][];
        // The last column of this row, index constants74[45], holds constants74[0], the value
        // state 9 waits for. An enemy using such a row therefore leaves state 9 on the first tick
        // where GameScreen2.frameCounter % constants74[18] equals constants74[45].
        byte[] lookupRow1 = new byte[constants74[18]];
        lookupRow1[constants74[1]] = (byte) constants74[18];
        lookupRow1[constants74[0]] = (byte) constants74[45];
        lookupRow1[constants74[2]] = (byte) constants74[13];
        lookupRow1[constants74[13]] = (byte) constants74[2];
        lookupRow1[constants74[45]] = (byte) constants74[0];
        lookupRows[constants74[1]] = lookupRow1;
        // A row of length constants74[1] is an empty array. getTableValue2 then computes frame %
        // 0, which throws ArithmeticException inside its try, so it returns constants74[1]. A
        // state 9 enemy of that type shows frame constants74[1] and never leaves state 9 through
        // this test.
        lookupRows[constants74[0]] = new byte[constants74[1]];
        lookupRows[constants74[2]] = new byte[constants74[1]];
        lookupRows[constants74[13]] = new byte[constants74[1]];
        lookupRows[constants74[45]] = new byte[constants74[1]];
        lookupRows[constants74[18]] = new byte[constants74[1]];
        lookupRows[constants74[44]] = new byte[constants74[1]];
        byte[] lookupRow2 = new byte[constants74[18]];
        lookupRow2[constants74[1]] = (byte) constants74[18];
        lookupRow2[constants74[0]] = (byte) constants74[45];
        lookupRow2[constants74[2]] = (byte) constants74[13];
        lookupRow2[constants74[13]] = (byte) constants74[2];
        lookupRow2[constants74[45]] = (byte) constants74[0];
        lookupRows[constants74[46]] = lookupRow2;
        byte[] lookupRow3 = new byte[constants74[18]];
        lookupRow3[constants74[1]] = (byte) constants74[18];
        lookupRow3[constants74[0]] = (byte) constants74[45];
        lookupRow3[constants74[2]] = (byte) constants74[13];
        lookupRow3[constants74[13]] = (byte) constants74[2];
        lookupRow3[constants74[45]] = (byte) constants74[0];
        lookupRows[constants74[9]] = lookupRow3;
        byte[] lookupRow4 = new byte[constants74[18]];
        lookupRow4[constants74[1]] = (byte) constants74[18];
        lookupRow4[constants74[0]] = (byte) constants74[45];
        lookupRow4[constants74[2]] = (byte) constants74[13];
        lookupRow4[constants74[13]] = (byte) constants74[2];
        lookupRow4[constants74[45]] = (byte) constants74[0];
        lookupRows[constants74[17]] = lookupRow4;
        lookupRows[constants74[43]] = new byte[constants74[1]];
        byte[] lookupRow5 = new byte[constants74[18]];
        lookupRow5[constants74[1]] = (byte) constants74[18];
        lookupRow5[constants74[0]] = (byte) constants74[45];
        lookupRow5[constants74[2]] = (byte) constants74[13];
        lookupRow5[constants74[13]] = (byte) constants74[2];
        lookupRow5[constants74[45]] = (byte) constants74[0];
        lookupRows[constants74[139]] = lookupRow5;
        lookupRows[constants74[54]] = new byte[constants74[1]];
        lookupRows[constants74[111]] = new byte[constants74[1]];
        lookupRows[constants74[140]] = new byte[constants74[1]];
        lookupRows[constants74[53]] = new byte[constants74[1]];
        lookupRows[constants74[49]] = new byte[constants74[1]];
        lookupRows[constants74[147]] = new byte[constants74[1]];
        lookupRows[constants74[148]] = new byte[constants74[1]];
        lookupRows[constants74[149]] = new byte[constants74[1]];
        lookupRows[constants74[52]] = new byte[constants74[1]];
        lookupRows[constants74[150]] = new byte[constants74[1]];
        lookupRows[constants74[128]] = new byte[constants74[1]];
        lookupRows[constants74[151]] = new byte[constants74[1]];
        lookupRows[constants74[47]] = new byte[constants74[1]];
        lookupRows[constants74[152]] = new byte[constants74[1]];
        lookupRows[constants74[125]] = new byte[constants74[1]];
        lookupRows[constants74[153]] = new byte[constants74[1]];
        lookupRows[constants74[127]] = new byte[constants74[1]];
        lookupRows[constants74[154]] = new byte[constants74[1]];
        lookupRows[constants74[98]] = new byte[constants74[1]];
        lookupRows[constants74[155]] = new byte[constants74[1]];
        lookupRows[constants74[156]] = new byte[constants74[1]];
        lookupRows[constants74[124]] = new byte[constants74[1]];
        lookupRows[constants74[157]] = new byte[constants74[1]];
        lookupRows[constants74[158]] = new byte[constants74[1]];
        lookupRows[constants74[159]] = new byte[constants74[1]];
        lookupRows[constants74[160]] = new byte[constants74[1]];
        lookupRows[constants74[161]] = new byte[constants74[1]];
        lookupRows[constants74[162]] = new byte[constants74[1]];
        lookupRows[constants74[63]] = new byte[constants74[1]];
        // These rows use glyphTable's eight-column pattern. constants74[0] sits in columns
        // constants74[2] and constants74[13], so state 9 for these types ends on the first tick
        // where GameScreen2.frameCounter % constants74[9] is 2 or 3.
        byte[] lookupRow6 = new byte[constants74[9]];
        lookupRow6[constants74[1]] = (byte) constants74[1];
        lookupRow6[constants74[0]] = (byte) constants74[1];
        lookupRow6[constants74[2]] = (byte) constants74[0];
        lookupRow6[constants74[13]] = (byte) constants74[0];
        lookupRow6[constants74[45]] = (byte) constants74[2];
        lookupRow6[constants74[18]] = (byte) constants74[2];
        lookupRow6[constants74[44]] = (byte) constants74[13];
        lookupRow6[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[163]] = lookupRow6;
        byte[] lookupRow7 = new byte[constants74[9]];
        lookupRow7[constants74[1]] = (byte) constants74[1];
        lookupRow7[constants74[0]] = (byte) constants74[1];
        lookupRow7[constants74[2]] = (byte) constants74[0];
        lookupRow7[constants74[13]] = (byte) constants74[0];
        lookupRow7[constants74[45]] = (byte) constants74[2];
        lookupRow7[constants74[18]] = (byte) constants74[2];
        lookupRow7[constants74[44]] = (byte) constants74[13];
        lookupRow7[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[164]] = lookupRow7;
        byte[] lookupRow8 = new byte[constants74[9]];
        lookupRow8[constants74[1]] = (byte) constants74[1];
        lookupRow8[constants74[0]] = (byte) constants74[1];
        lookupRow8[constants74[2]] = (byte) constants74[0];
        lookupRow8[constants74[13]] = (byte) constants74[0];
        lookupRow8[constants74[45]] = (byte) constants74[2];
        lookupRow8[constants74[18]] = (byte) constants74[2];
        lookupRow8[constants74[44]] = (byte) constants74[13];
        lookupRow8[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[165]] = lookupRow8;
        byte[] lookupRow9 = new byte[constants74[9]];
        lookupRow9[constants74[1]] = (byte) constants74[1];
        lookupRow9[constants74[0]] = (byte) constants74[1];
        lookupRow9[constants74[2]] = (byte) constants74[0];
        lookupRow9[constants74[13]] = (byte) constants74[0];
        lookupRow9[constants74[45]] = (byte) constants74[2];
        lookupRow9[constants74[18]] = (byte) constants74[2];
        lookupRow9[constants74[44]] = (byte) constants74[13];
        lookupRow9[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[166]] = lookupRow9;
        byte[] lookupRow10 = new byte[constants74[9]];
        lookupRow10[constants74[1]] = (byte) constants74[1];
        lookupRow10[constants74[0]] = (byte) constants74[1];
        lookupRow10[constants74[2]] = (byte) constants74[0];
        lookupRow10[constants74[13]] = (byte) constants74[0];
        lookupRow10[constants74[45]] = (byte) constants74[2];
        lookupRow10[constants74[18]] = (byte) constants74[2];
        lookupRow10[constants74[44]] = (byte) constants74[13];
        lookupRow10[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[167]] = lookupRow10;
        byte[] lookupRow11 = new byte[constants74[9]];
        lookupRow11[constants74[1]] = (byte) constants74[1];
        lookupRow11[constants74[0]] = (byte) constants74[1];
        lookupRow11[constants74[2]] = (byte) constants74[0];
        lookupRow11[constants74[13]] = (byte) constants74[0];
        lookupRow11[constants74[45]] = (byte) constants74[2];
        lookupRow11[constants74[18]] = (byte) constants74[2];
        lookupRow11[constants74[44]] = (byte) constants74[13];
        lookupRow11[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[168]] = lookupRow11;
        byte[] lookupRow12 = new byte[constants74[9]];
        lookupRow12[constants74[1]] = (byte) constants74[1];
        lookupRow12[constants74[0]] = (byte) constants74[1];
        lookupRow12[constants74[2]] = (byte) constants74[0];
        lookupRow12[constants74[13]] = (byte) constants74[0];
        lookupRow12[constants74[45]] = (byte) constants74[2];
        lookupRow12[constants74[18]] = (byte) constants74[2];
        lookupRow12[constants74[44]] = (byte) constants74[13];
        lookupRow12[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[169]] = lookupRow12;
        byte[] lookupRow13 = new byte[constants74[9]];
        lookupRow13[constants74[1]] = (byte) constants74[1];
        lookupRow13[constants74[0]] = (byte) constants74[1];
        lookupRow13[constants74[2]] = (byte) constants74[0];
        lookupRow13[constants74[13]] = (byte) constants74[0];
        lookupRow13[constants74[45]] = (byte) constants74[2];
        lookupRow13[constants74[18]] = (byte) constants74[2];
        lookupRow13[constants74[44]] = (byte) constants74[13];
        lookupRow13[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[51]] = lookupRow13;
        byte[] lookupRow14 = new byte[constants74[9]];
        lookupRow14[constants74[1]] = (byte) constants74[1];
        lookupRow14[constants74[0]] = (byte) constants74[1];
        lookupRow14[constants74[2]] = (byte) constants74[0];
        lookupRow14[constants74[13]] = (byte) constants74[0];
        lookupRow14[constants74[45]] = (byte) constants74[2];
        lookupRow14[constants74[18]] = (byte) constants74[2];
        lookupRow14[constants74[44]] = (byte) constants74[13];
        lookupRow14[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[170]] = lookupRow14;
        byte[] lookupRow15 = new byte[constants74[9]];
        lookupRow15[constants74[1]] = (byte) constants74[1];
        lookupRow15[constants74[0]] = (byte) constants74[1];
        lookupRow15[constants74[2]] = (byte) constants74[0];
        lookupRow15[constants74[13]] = (byte) constants74[0];
        lookupRow15[constants74[45]] = (byte) constants74[2];
        lookupRow15[constants74[18]] = (byte) constants74[2];
        lookupRow15[constants74[44]] = (byte) constants74[13];
        lookupRow15[constants74[46]] = (byte) constants74[13];
        lookupRows[constants74[171]] = lookupRow15;
        // The rest of the assigned slots get one-element rows whose only byte is zero.
        // getTableValue2 keeps returning constants74[1] for them, so state 9 never ends through
        // its own test for those types.
        lookupRows[constants74[172]] = new byte[constants74[0]];
        lookupRows[constants74[173]] = new byte[constants74[0]];
        lookupRows[constants74[174]] = new byte[constants74[0]];
        lookupRows[constants74[175]] = new byte[constants74[0]];
        lookupRows[constants74[176]] = new byte[constants74[0]];
        lookupRows[constants74[177]] = new byte[constants74[0]];
        lookupRows[constants74[178]] = new byte[constants74[0]];
        lookupRows[constants74[179]] = new byte[constants74[0]];
        lookupRows[constants74[144]] = new byte[constants74[0]];
        lookupRows[constants74[180]] = new byte[constants74[0]];
        lookupRows[constants74[181]] = new byte[constants74[0]];
        lookupRows[constants74[182]] = new byte[constants74[0]];
        lookupRows[constants74[183]] = new byte[constants74[0]];
        lookupRows[constants74[184]] = new byte[constants74[0]];
        lookupRows[constants74[185]] = new byte[constants74[0]];
        lookupRows[constants74[186]] = new byte[constants74[0]];
        lookupRows[constants74[187]] = new byte[constants74[0]];
        lookupRows[constants74[188]] = new byte[constants74[0]];
        lookupRows[constants74[189]] = new byte[constants74[0]];
        lookupRows[constants74[190]] = new byte[constants74[0]];
        lookupRows[constants74[191]] = new byte[constants74[0]];
        lookupRows[constants74[16]] = new byte[constants74[0]];
        lookupRows[constants74[192]] = new byte[constants74[0]];
        lookupRows[constants74[193]] = new byte[constants74[0]];
        lookupRows[constants74[194]] = new byte[constants74[0]];
        lookupRows[constants74[195]] = new byte[constants74[0]];
        lookupRows[constants74[196]] = new byte[constants74[0]];
        lookupRows[constants74[197]] = new byte[constants74[0]];
        lookupRows[constants74[60]] = new byte[constants74[0]];
        lookupRows[constants74[198]] = new byte[constants74[0]];
        lookupRows[constants74[62]] = new byte[constants74[0]];
        lookupRows[constants74[199]] = new byte[constants74[0]];
        lookupRows[constants74[97]] = new byte[constants74[0]];
        lookupRows[constants74[96]] = new byte[constants74[0]];
        lookupRows[constants74[200]] = new byte[constants74[0]];
        lookupRows[constants74[65]] = new byte[constants74[0]];
        lookupRows[constants74[67]] = new byte[constants74[0]];
        lookupRows[constants74[66]] = new byte[constants74[0]];
        lookupRows[constants74[69]] = new byte[constants74[0]];
        lookupRows[constants74[70]] = new byte[constants74[0]];
        lookupRows[constants74[72]] = new byte[constants74[0]];
        lookupRows[constants74[100]] = new byte[constants74[0]];
        lookupRows[constants74[201]] = new byte[constants74[0]];
        lookupRows[constants74[202]] = new byte[constants74[0]];
        lookupRows[constants74[203]] = new byte[constants74[0]];
        lookupRows[constants74[204]] = new byte[constants74[0]];
        lookupRows[constants74[205]] = new byte[constants74[0]];
        lookupRows[constants74[14]] = new byte[constants74[0]];
        lookupRows[constants74[15]] = new byte[constants74[0]];
        lookupRows[constants74[10]] = new byte[constants74[0]];
        lookupRows[constants74[50]] = new byte[constants74[0]];
        lookupRows[constants74[206]] = new byte[constants74[0]];
        lookupRows[constants74[145]] = new byte[constants74[0]];
        lookupRows[constants74[106]] = new byte[constants74[0]];
        lookupRows[constants74[146]] = new byte[constants74[0]];
        lookupRows[constants74[207]] = new byte[constants74[0]];
        lookupRows[constants74[208]] = new byte[constants74[0]];
        lookupRows[constants74[58]] = new byte[constants74[0]];
        lookupRows[constants74[94]] = new byte[constants74[0]];
        lookupRows[constants74[105]] = new byte[constants74[0]];
        lookupRows[constants74[209]] = new byte[constants74[0]];
        lookupRows[constants74[93]] = new byte[constants74[0]];
        lookupRows[constants74[210]] = new byte[constants74[0]];
        lookupRows[constants74[59]] = new byte[constants74[0]];
        lookupRows[constants74[61]] = new byte[constants74[0]];
        lookupRows[constants74[64]] = new byte[constants74[0]];
        lookupRows[constants74[211]] = new byte[constants74[0]];
        lookupRows[constants74[212]] = new byte[constants74[0]];
        lookupRows[constants74[213]] = new byte[constants74[0]];
        lookupRows[constants74[214]] = new byte[constants74[0]];
        lookupRows[constants74[104]] = new byte[constants74[0]];
        lookupRows[constants74[95]] = new byte[constants74[0]];
        // lookupTable is assigned last. Once this line has run, all three tables and allEnemies
        // come from the same call.
        lookupTable = lookupRows;
    }

	// Searches the world objects from the newest one for an idle enemy of the given depth
	public static Enemy find(int depth) {
		// Scans from the newest entry down to index zero, so among several matching idle enemies
		// the most recently added one wins. Every entry is cast to Enemy, so this expects
		// World.enemies to hold only enemies. Returns null when nothing matches or the list is
		// empty.
		int index = World.enemies.size() - constants74[0];
		while (isNonNegative(index)) {
			Enemy enemy;
			// frameIndex is a short, widened to int for the comparison. The constructor truncates
			// depth to a short, so an enemy created with a depth outside the short range is never
			// found by that same depth. Only enemies with animating false qualify.
			if (isNotNull(enemy = (Enemy) World.enemies.elementAt(index)) && equal(enemy.frameIndex, depth)
					&& isZero(enemy.animating ? 1 : 0)) {
				return enemy;
			}
			index--;
		}
		return null;
	}

	/**
	 * Takes the enemy to zero health and stamps frameTime. With anchor2 set it only raises active
	 * and returns, leaving state, state2 and cooldown as they were. The health check at the top of
	 * updateAnimation still sends the enemy to state constants74[0] on its next tick, unless
	 * cycleLength is constants74[3].
	 */
	public final void reset() {
		currentValue = constants74[1];
		// frameTime is the start point for state 1's 1200 ms timer and for render's shrinking
		// frames, so stamping it here restarts both.
		frameTime = System.currentTimeMillis();
		if (isNotNull(anchor2)) {
			active = constants74[0] != 0;
			return;
		}
		active = constants74[0] != 0;
		currentValue = constants74[1];
		state = constants74[0];
		// state2 = -5 starts the fall with a negative vertical speed. State 1 adds constants74[0]
		// before moving, so posY changes by -4, -3, -2, -1, 0 and then +1, +2 and so on.
		state2 = constants74[112];
		// A left shift by constants74[2] multiplies by 4, and the sign is flipped against the
		// facing. direction2 = 1 gives cooldown -4, direction2 = -1 gives 4, and direction2 = 0
		// gives no sideways motion.
		cooldown = -direction2 << constants74[2];
		delay = constants74[1];
	}

	/**
	 * Handles state 7, which startWait sets. The whole method is skipped while GameLoop.enabled2
	 * is set, so the countdown pauses with it.
	 */
	private void updateAi() {
		if (isZero(GameLoop.enabled2 ? 1 : 0)) {
			// Select the animation according to the frame
			int index;
			// Animating enemies take a base frame from the type entry's width field, and others
			// use constants74[2]. The chain below can then replace it for particular widths.
			if (isNonZero(animating ? 1 : 0)) {
				if (equal(getFrame().width, constants74[92])) {
					index = constants74[17];
				} else if (equal(getFrame().width, constants74[89])) {
					index = constants74[17];
				} else if (equal(getFrame().width, constants74[71])) {
					index = constants74[45];
				} else if (equal(getFrame().width, constants74[79])) {
					index = constants74[54];
				} else {
					index = constants74[43];
				}
			} else {
				index = constants74[2];
			}
			animIndex = index;
			// Widths constants74[19] and constants74[20] keep the base frame. The other listed
			// widths map to fixed frames, and a width that matches none of the tests also keeps
			// the base frame.
			if (notEqual(getFrame().width, constants74[19]) && notEqual(getFrame().width, constants74[20])) {
				if (equal(getFrame().width, constants74[75])) {
					animIndex = constants74[111];
				} else if (notEqual(getFrame().width, constants74[107]) && notEqual(getFrame().width, constants74[33])
						&& notEqual(getFrame().width, constants74[108]) && notEqual(getFrame().width, constants74[109])
						&& notEqual(getFrame().width, constants74[110])) {
					if (notEqual(getFrame().width, constants74[4]) && notEqual(getFrame().width, constants74[21])
							&& notEqual(getFrame().width, constants74[7]) && notEqual(getFrame().width, constants74[5])
							&& notEqual(getFrame().width, constants74[22])) {
						if (notEqual(getFrame().width, constants74[31]) && notEqual(getFrame().width, constants74[32])) {
							if (notEqual(getFrame().width, constants74[25]) && notEqual(getFrame().width, constants74[24])
									&& notEqual(getFrame().width, constants74[27]) && notEqual(getFrame().width, constants74[8])) {
								if (equal(getFrame().width, constants74[42])) {
									animIndex = constants74[43];
								} else if (equal(getFrame().width, constants74[26])) {
									animIndex = constants74[18];
								} else if (equal(getFrame().width, constants74[6])) {
									animIndex = constants74[9];
								}
							} else {
								animIndex = constants74[45];
							}
						} else {
							animIndex = constants74[44];
						}
					} else {
						animIndex = constants74[46];
					}
				} else {
					animIndex = constants74[13];
				}
			} else {
				animIndex = constants74[13];
			}
			// turnTimer drops by one per call. startWait sets it to constants74[45], so the first
			// three calls leave 3, 2 and 1 and keep waiting, and the fourth reaches 0, fails the
			// positive test and makes the transition.
			turnTimer -= constants74[0];
			if (isPositive(turnTimer)) {
				if (isNonZero(animations[typeId].kind) && greaterThan(posX, alpha - animations[typeId].flags)) {
					animations[typeId].getClass();
					return;
				}
			} else {
				// && binds tighter than ||. The enemy falls into state constants74[0] when anchor2
				// is set and active is true, or when currentValue is exactly 0. A negative
				// currentValue does not take this path here, but updateAnimation's health check
				// moves such an enemy before this state runs.
				if (isNotNull(anchor2) && !isZero(active ? 1 : 0) || !isNonZero(currentValue)) {
					state = constants74[0];
					if (isNotNull(anchor2)) {
						// Shifting by constants74[13] multiplies facing by 8, so a facing of -1
						// gives a sideways speed of -8 for the fall.
						cooldown = anchor2.facing << constants74[13];
					}
					state2 = constants74[112];
					delay = constants74[1];
				} else {
					// Otherwise the wait ends in patrol, state constants74[18] (5), facing
					// opposite to anchor2.facing. An enemy less than constants74[47] away from
					// anchor2 horizontally goes to the pause, state constants74[2], instead.
					state = constants74[18];
					if (isNotNull(anchor2)) {
						direction2 = -anchor2.facing;
						if (lessThan(FastTrig.abs(posX - anchor2.posX), constants74[47])) {
							state = constants74[2];
						}
					}
					delay = constants74[1];
					cooldown = constants74[1];
					state2 = constants74[1];
					turnTimer = constants74[1];
				}
				// anchor2 is cleared on both paths, so it only shapes this one transition. Later
				// ticks see a null anchor2.
				anchor2 = null;
			}
		}
	}

	/**
	 * Stores the attack effect settings for updateMovement and updateMovement3. type becomes
	 * attackType, where a negative value makes state 3 run the built-in approach; animId becomes
	 * the tileRows row; and direction becomes the effect mode kept in flags.
	 */
	public final void setAnimation(short type, byte animId, byte direction) {
		attackType = type;
		actionCode = animId;
		this.flags = direction;
	}

	// Distance between two points: integer square root by Newton's iteration
	public static int distance(int x1, int y1, int x2, int y2) {
		int deltaX = x1 - x2;
		int deltaY = y1 - y2;
		int squared;
		// deltaX * deltaX + deltaY * deltaY is int arithmetic and can overflow once one delta
		// passes about 46340. Any result at or below zero, including two identical points, returns
		// constants74[1], which is 0.
		if (isNotPositive(squared = deltaX * deltaX + deltaY * deltaY)) {
			return constants74[1];
		}
		// Newton's method starting from (squared + 1) / 2. For (0, 0) to (3, 4), squared is 25 and
		// root goes 13, 7, 5, 5; the loop stops when two successive values differ by at most
		// constants74[0], and the method returns 5.
		int root = (squared + constants74[0]) / constants74[2];
		int previous;
		do {
			previous = root;
			// root stays at least 1 for any positive squared, so squared / root never divides by
			// zero.
			root = (root + squared / root) / constants74[2];
		} while (!lessOrEqual(Math.abs(previous - root), constants74[0]));
		// Because the stop rule allows a difference of 1, non-square inputs can come out one above
		// the floor: squared = 8 goes 4, 3 and returns 3.
		return root;
	}

	private static boolean greaterThan(int i, int i1) {
		return i > i1;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private int getTableValue(int index) {
		try {
			// The row comes from typeId offset by constants74[4], and the index wraps around the row
			// length. A negative index, an empty or missing row, or a type with no row all land in
			// the catch and give constants74[1].
			int column = index % glyphTable[typeId - constants74[4]].length;
			return glyphTable[typeId - constants74[4]][column];
		} catch (Exception e) {
			return constants74[1];
		}
	}

	// Moves the enemy during an attack and fires at the owner's position
	private void updateMovement() {
		// state2 0 is the attack phase and constants74[0] the return phase. Any other value makes
		// this method do nothing.
		if (isZero(state2)) {
			int targetX = owner.posX;
			int targetY = owner.posY;
			animIndex2 = actionCode;
			// Only types whose mode is positive turn toward the target. direction2 becomes
			// constants74[1] (0) when posX is at or beyond the target's x and constants74[0]
			// otherwise, unlike the constants74[0]/constants74[3] pair patrol uses.
			if (isPositive(animations[typeId].mode)) {
				int facing;
				if (isGreaterOrEqual(posX, targetX)) {
					facing = constants74[1];
				} else {
					facing = constants74[0];
				}
				direction2 = facing;
			}
			// Animating enemies step animStep on every call and play the actionCode row. Finishing
			// the row ends the attack: the enemy pauses in state constants74[2] and drops parent
			// and lastTarget.
			if (isNonZero(animating ? 1 : 0)) {
				animStep += constants74[0];
				if (isGreaterOrEqual(animStep, animations[typeId].tileRows[animIndex2].length)) {
					animStep = constants74[1];
					state = constants74[2];
					parent = null;
					lastTarget = null;
					state2 = constants74[1];
					cooldown = constants74[1];
				}
				// The effect fires on the last step of the row. A row of 6 entries fires at
				// animStep 5, once per pass.
				if (equal(animStep, animations[typeId].tileRows[animIndex2].length - constants74[0])) {
					if (isZero(this.flags)) {
						short type = this.attackType;
						int amount = constants74[0];
						int flip;
						// flip is constants74[3] when direction2 is 0 and constants74[0]
						// otherwise, so the effect is mirrored whenever the enemy stands at or
						// beyond the target's x.
						if (isZero(direction2)) {
							flip = constants74[3];
						} else {
							flip = constants74[0];
						}
						SpriteEffect.spawn(type, targetX, targetY, amount, (byte) flip);
					} else if (equal(this.flags, constants74[0]) && isNonNegative(this.attackType)) {
						short type = this.attackType;
						int amount = constants74[0];
						int duration = constants74[3];
						int flip;
						if (isZero(direction2)) {
							flip = constants74[3];
						} else {
							flip = constants74[0];
						}
						CachedEffect.spawn(type, targetX, targetY, (byte) amount, (short) duration, flip);
					}
				}
				// Assigns the image to show as the enemy moves
				animIndex = animations[typeId].tileRows[actionCode][animStep];
			} else {
				// Non-animating enemies have no row to play, so they spawn a SpriteEffect at the
				// target on every call while state2 stays 0.
				short type = this.attackType;
				int amount = constants74[0];
				int flip;
				if (isZero(direction2)) {
					flip = constants74[3];
				} else {
					flip = constants74[0];
				}
				SpriteEffect.spawn(type, targetX, targetY, amount, (byte) flip);
			}
			// The enemy closes in only with a non-zero kind and none of blended, highlighted or
			// enabled set. posX gains a third of the gap per call, so from 90 toward 0 it goes 60,
			// 40, 27 and on without overshooting.
			if (isNonZero(animations[typeId].kind) && isZero(blended ? 1 : 0) && isZero(highlighted ? 1 : 0)
					&& isZero(enabled ? 1 : 0)) {
				posX += (targetX - posX) / constants74[13];
			}
			// Leaving the range alpha ± flags around the spawn point switches to the return
			// phase.
			if (greaterThan(posX, alpha + animations[typeId].flags)) {
				state2 = constants74[0];
			}
			if (lessThan(posX, alpha - animations[typeId].flags)) {
				state2 = constants74[0];
			}
			return;
		}
		// The return phase ends only through the distance test below; nothing else here times it
		// out.
		if (equal(state2, constants74[0])) {
			// Return to the home position
			if (isNonZero(animations[typeId].kind) && isZero(blended ? 1 : 0) && isZero(highlighted ? 1 : 0)
					&& isZero(enabled ? 1 : 0)) {
				// Each call covers a quarter of the remaining gap on both axes. Integer division
				// stops the movement once a gap is under constants74[45], which is why the arrival
				// test below accepts anything under constants74[18].
				posX += (alpha - posX) / constants74[45];
				posY += (goalY - posY) / constants74[45];
			}
			// Return ends only when both axes are within constants74[18] of the spawn point.
			if (lessThan(FastTrig.abs(alpha - posX), constants74[18]) && lessThan(FastTrig.abs(goalY - posY), constants74[18])) {
				// Arrival goes to the pause, state constants74[2], with animStep, state2 and
				// cooldown cleared for it.
				state = constants74[2];
				animStep = constants74[1];
				state2 = constants74[1];
				cooldown = constants74[1];
			}
		}
	}

	private static boolean lessOrEqual(int i, int i1) {
		return i <= i1;
	}

	/**
	 * Starts an attack on a Region instead of an actor. animIndex2 constants74[0] makes state 3
	 * aim at anchor.lowerBound and anchor.upperBound; the hit then sets anchor.enabled or sends a
	 * homing missile at the region. Unlike setOwner it leaves enabled2 and animStep as they are.
	 */
	public final void setController(Region region) {
		anchor = region;
		state2 = constants74[1];
		cooldown = constants74[1];
		state = constants74[13];
		animIndex2 = constants74[0];
	}

	/**
	 * Does nothing for an enemy with no health left. Otherwise it enters state constants74[46]
	 * (7), where updateAi counts turnTimer down from constants74[45].
	 */
	public final void startWait() {
		if (isPositive(currentValue)) {
			turnTimer = constants74[45];
			state = constants74[46];
		}
	}

	/**
	 * Builds an enemy at (x, y), which also becomes its home point alpha/goalY. count is the
	 * starting health, angle the full-bar value, and depth the frameIndex that find matches. The
	 * constructor must run after class initialization, which the language guarantees.
	 */
	public Enemy(short offset, boolean bossFlag, boolean dontHighlight,
			boolean breatheFlag, boolean highlightFlag, boolean enabled, int type, int monsterCount,
			int count, int depth, int angle, short x, short y, byte initialState,
			byte lightSourceFlag, boolean animatingFlag, boolean hide) {
		// initialY starts at constants74[0], so a flying patrol first moves toward larger y.
		initialY = constants74[0];
		// Every constructed enemy gets its own atlas and no shown code clears it, so the
		// atlas-or-zero-flags test in updateAnimation passes for them.
		atlas = new SyncList();
		// With frameTime at 0, state 1's 1200 ms timer and render's shrinking frames treat the
		// enemy as long expired until reset stamps the current time.
		frameTime = 0L;
		animStep = constants74[1];
		// enabled2 starts true, but owner is still null, so when the starting state is not
		// constants74[13] the first valid tick only clears it.
		enabled2 = constants74[0] != 0;
		byte[] defaults = new byte[constants74[2]];
		defaults[constants74[1]] = (byte) constants74[3];
		defaults[constants74[0]] = (byte) constants74[0];
		// active starts false, so tick and updateAi ignore anchor2 until reset raises it.
		active = constants74[1] != 0;
		// animFrame constants74[3], which is -1, turns off the Actor.buffer offset in render.
		animFrame = (byte) constants74[3];
		frameCounter = constants74[1];
		this.boss = bossFlag;
		this.blended = dontHighlight;
		this.animated = breatheFlag;
		this.highlighted = highlightFlag;
		this.enabled = enabled;
		this.centerX = monsterCount;
		// The remainders of cycleLength by 2, 3, 5 and 10 set wait lengths and speeds elsewhere.
		// Java's % keeps the sign of the left operand, so a negative offset gives negative
		// remainders.
		this.cycleLength = offset;
		this.typeId = type;
		// count becomes the starting health, which updateAnimation checks every tick.
		this.currentValue = count;
		this.frameIndex = (short) depth;
		this.posX = x;
		alpha = x;
		this.posY = y;
		goalY = y;
		// These types ignore initialState and always start in state constants74[9].
		if (notEqual(type, constants74[4]) && notEqual(type, constants74[5]) && notEqual(type, constants74[6])
				&& notEqual(type, constants74[7]) && notEqual(type, constants74[8])) {
			// initialState is a byte. A value of 0 leaves the enemy dormant, because
			// updateAnimation and canMove both need a non-zero state.
			this.state = initialState;
		} else {
			this.state = constants74[9];
		}
		this.maxValue = angle;
		badgeType = (short) lightSourceFlag;
		// animatingFlag selects between the sprite-sheet path, which uses tileRows, data and
		// sprites, and the whole-image path that draws images[animIndex]. Almost every branch in
		// this class tests it.
		this.animating = animatingFlag;
		// The static activeShader and ItemSlot.current are overwritten by each enemy of this type
		// that is created, so the latest one wins.
		if (equal(type, constants74[8])) {
			// The slot is placed at alpha and constants74[10] above goalY, and ItemSlot.current is
			// pointed back at this enemy.
			activeShader = new ItemSlot(alpha, goalY - constants74[10]);
			allEnemies.addElement(activeShader);
			ItemSlot.current = this;
		}
		// The empty array marks the images as requested, so later enemies of the same type skip
		// loadImages. While the array stays empty, any animIndex is past its end, so non-animating
		// enemies of this type fail both updateAnimation's opening test and canMove.
		if (isNull(animations[type].images)) {
			animations[type].images = new Image[constants74[1]];
			Notifier.getInstance().loadImages(type);
		}
		// Drawn again for every new enemy, so the shared cooldown changes whenever an enemy is
		// created, always between the bounds constants74[11] and constants74[12] passed to
		// randomRange.
		lastUpdateTime = FastTrig.randomRange(constants74[11], constants74[12]);
		// hide decides whether reaching zero health removes the enemy from World.enemies.
		this.active2 = hide;
	}

	/**
	 * Starts an attack on owner. enabled2 marks a hit as pending, state becomes constants74[13]
	 * (3), animIndex2 0 selects the actor as target, and animStep is preset per type so the attack
	 * animation starts partway along its row.
	 */
	public final void setOwner(Actor owner) {
		// If the enemy leaves state 3 before the attack code clears enabled2, updateAnimation
		// still calls takeDamage on its next tick and then drops owner.
		enabled2 = constants74[0] != 0;
		this.owner = owner;
		state2 = constants74[1];
		cooldown = constants74[1];
		state = constants74[13];
		// Types constants74[19] and constants74[20] start at step 0. For the rest the first
		// matching group wins, so types constants74[4], [5], [6] and [21], which also appear in
		// the last group, take the earlier value.
		if (notEqual(typeId, constants74[19]) && notEqual(typeId, constants74[20])) {
			if (!notEqual(typeId, constants74[4]) || !notEqual(typeId, constants74[21]) || !notEqual(typeId, constants74[7])
					|| !notEqual(typeId, constants74[5])) {
				animStep = constants74[44];
			} else if (!notEqual(typeId, constants74[107]) || !notEqual(typeId, constants74[108])
					|| !notEqual(typeId, constants74[109]) || !notEqual(typeId, constants74[110])) {
				animStep = constants74[2];
			} else if (equal(typeId, constants74[6])) {
				animStep = constants74[46];
			} else if (!notEqual(typeId, constants74[25]) || !notEqual(typeId, constants74[27])
					|| !notEqual(typeId, constants74[28]) || !notEqual(typeId, constants74[30])
					|| !notEqual(typeId, constants74[29])) {
				animStep = constants74[13];
			} else if (!notEqual(typeId, constants74[26]) || !notEqual(typeId, constants74[33])
					|| !notEqual(typeId, constants74[41])) {
				animStep = constants74[45];
			} else if (!notEqual(typeId, constants74[40]) || !notEqual(typeId, constants74[4])
					|| !notEqual(typeId, constants74[6]) || !notEqual(typeId, constants74[21])
					|| !notEqual(typeId, constants74[5]) || equal(typeId, constants74[42])) {
				// getPattern returns a step from a five-step cycle for types it lists.
				// constants74[40] is not among them, so it starts at constants74[1].
				animStep = getPattern(GameScreen2.frameCounter);
			} else {
				animStep = constants74[1];
			}
		} else {
			animStep = constants74[1];
		}
		animIndex2 = constants74[1];
	}

	private static boolean same(Object first, Object second) {
		return first == second;
	}

	/**
	 * Colour for the health bar fill, chosen by centerX. 2 gives constants74[142], 3 gives
	 * constants74[143], and 1 or less, or anything above 3, gives constants74[141].
	 */
	public final int getKind() {
		if (lessOrEqual(centerX, constants74[0])) {
			return constants74[141];
		}
		if (equal(centerX, constants74[2])) {
			return constants74[142];
		}
		if (equal(centerX, constants74[13])) {
			return constants74[143];
		}
		return constants74[141];
	}

	private static boolean lessThan(int i, int i1) {
		return i < i1;
	}

    /**
     * Advances this enemy by one tick according to its current state.
     */
    public final void updateAnimation() {
        int valid;
        // The tick runs only if the type entry and its images exist and state is non-zero. An
        // unfocused enemy also needs animIndex to index a non-null image; a focused one skips that
        // check because its frame comes from the type's sequences.
        if (notNull(animations[this.typeId]) && notNull(animations[this.typeId].images)
                && (!isZero(animating ? 1 : 0) || isLT(animIndex, animations[this.typeId].images.length)
                && notNull(animations[this.typeId].images[animIndex]))
                && notZero(state)) {
            valid = constants74[0];
        } else {
            valid = constants74[1];
        }
        if (notZero(valid)) {
            // Types constants74[4], constants74[5] and constants74[6] with no owner are held in
            // state constants74[9] (8), a fixed frame, until setOwner gives them a target. The
            // constructor also starts these types in that state.
            if (isNull(owner) && (!notEQ(this.typeId, constants74[4]) || !notEQ(this.typeId, constants74[5])
                    || isEQ(this.typeId, constants74[6]))) {
                state = constants74[9];
            }
            // Work is done only with an atlas, or for types whose table flags are zero.
            if (!isNull(atlas) || isZero(animations[this.typeId].flags)) {
                // A hit marked by setOwner is applied here once the enemy is out of state
                // constants74[13] and the attack code has not cleared enabled2. owner is dropped
                // afterwards, so this path cannot apply the hit twice.
                if (notEQ(state, constants74[13]) && notZero(enabled2 ? 1 : 0)) {
                    if (notNull(owner)) {
                        owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                        owner = null;
                    }
                    enabled2 = constants74[1] != 0;
                }
                // Health at or below zero sends the enemy to state constants74[0] on every tick.
                // The one exception is a cycleLength equal to constants74[3].
                if (isNotPositive(currentValue) && notEQ(cycleLength, constants74[3])) {
                    state = constants74[0];
                }
                // state2, animStep and cooldown are shared by all states. Each transition below
                // resets the ones the next state depends on, so keep those resets when adding a
                // transition.
                switch (state) {
                    case 1:
                        // Entering this state clears every status effect. The return movement in
                        // state 3 checks blended, highlighted and enabled, so leaving one set would
                        // block it.
                        boss = constants74[1] != 0;
                        blended = constants74[1] != 0;
                        animated = constants74[1] != 0;
                        highlighted = constants74[1] != 0;
                        this.enabled = constants74[1] != 0;
                        // Types constants74[14] and constants74[15] skip the fall and only wait
                        // out the 1200 ms timer below, while render shrinks their image. Every
                        // other type falls and never reaches that timer, because its branch always
                        // ends in break or return.
                        if (notEQ(this.typeId, constants74[14]) && notEQ(this.typeId, constants74[15])) {
                            // state2 is the vertical speed here and grows by constants74[0] every
                            // tick, so the fall speeds up until the bounce test below reverses or
                            // replaces it.
                            state2 += constants74[0];
                            posY += state2;
                            // activeGroup, when set, takes priority over Actor.getInstance(). If
                            // activeGroup is set but has no cell, cooldown is left unchanged and the
                            // instance is not consulted.
                            if (notNull(activeGroup)) {
                                if (notNull(activeGroup.cell)) {
                                    // Above the timestamp threshold constants74[16], |cooldown| is
                                    // pushed outward by constants74[18] once every constants74[17]
                                    // ticks. Below it, cooldown is stepped back by constants74[0]
                                    // once every constants74[2] ticks. Values between
                                    // constants74[3] and constants74[0] are never changed.
                                    if (isGT(activeGroup.cell.timestamp.value, constants74[16])) {
                                        if (isZero(GameScreen2.frameCounter % constants74[17])) {
                                            if (isGT(cooldown, constants74[0])) {
                                                cooldown += constants74[18];
                                            } else if (isLT(cooldown, constants74[3])) {
                                                cooldown -= constants74[18];
                                            }
                                        }
                                    } else if (isZero(GameScreen2.frameCounter % constants74[2])) {
                                        if (isGT(cooldown, constants74[0])) {
                                            cooldown -= constants74[0];
                                        } else if (isLT(cooldown, constants74[3])) {
                                            cooldown += constants74[0];
                                        }
                                    }
                                }
                            } else if (notNull(Actor.getInstance()) && notNull(Actor.getInstance().cell)) {
                                if (isGT(Actor.getInstance().cell.timestamp.value, constants74[16])) {
                                    if (isZero(GameScreen2.frameCounter % constants74[17])) {
                                        if (isGT(cooldown, constants74[0])) {
                                            cooldown += constants74[18];
                                        } else if (isLT(cooldown, constants74[3])) {
                                            cooldown -= constants74[18];
                                        }
                                    }
                                } else if (isZero(GameScreen2.frameCounter % constants74[2])) {
                                    if (isGT(cooldown, constants74[0])) {
                                        cooldown -= constants74[0];
                                    } else if (isLT(cooldown, constants74[3])) {
                                        cooldown += constants74[0];
                                    }
                                }
                            }
                            // cooldown, as adjusted above, is the sideways speed of the fall and
                            // is added to posX once per tick.
                            posX += cooldown;
                            // The frame while falling is fixed per group of types. Only the last
                            // fallback depends on animating.
                            if (notEQ(this.typeId, constants74[19]) && notEQ(this.typeId, constants74[20])) {
                                if (notEQ(this.typeId, constants74[4]) && notEQ(this.typeId, constants74[21])
                                        && notEQ(this.typeId, constants74[7]) && notEQ(this.typeId, constants74[5])
                                        && notEQ(this.typeId, constants74[22]) && notEQ(this.typeId, constants74[23])) {
                                    if (notEQ(this.typeId, constants74[24]) && notEQ(this.typeId, constants74[25])
                                            && notEQ(this.typeId, constants74[26])
                                            && notEQ(this.typeId, constants74[27])
                                            && notEQ(this.typeId, constants74[28])
                                            && notEQ(this.typeId, constants74[29])
                                            && notEQ(this.typeId, constants74[30])) {
                                        if (notEQ(this.typeId, constants74[31]) && notEQ(this.typeId, constants74[32])) {
                                            if (isEQ(this.typeId, constants74[6])) {
                                                animIndex = constants74[9];
                                            } else if (notEQ(this.typeId, constants74[33])
                                                    && notEQ(this.typeId, constants74[34])
                                                    && notEQ(this.typeId, constants74[35])
                                                    && notEQ(this.typeId, constants74[36])
                                                    && notEQ(this.typeId, constants74[37])
                                                    && notEQ(this.typeId, constants74[38])
                                                    && notEQ(this.typeId, constants74[39])) {
                                                if (isEQ(this.typeId, constants74[40])) {
                                                    animIndex = constants74[17];
                                                } else if (isEQ(this.typeId, constants74[41])) {
                                                    animIndex = constants74[18];
                                                } else if (isEQ(this.typeId, constants74[42])) {
                                                    animIndex = constants74[43];
                                                } else if (notZero(animating ? 1 : 0)) {
                                                    animIndex = constants74[43];
                                                } else {
                                                    animIndex = constants74[2];
                                                }
                                            } else {
                                                animIndex = constants74[13];
                                            }
                                        } else {
                                            animIndex = constants74[44];
                                        }
                                    } else {
                                        animIndex = constants74[45];
                                    }
                                } else {
                                    animIndex = constants74[46];
                                }
                            } else {
                                animIndex = constants74[44];
                            }
                            // The enemy counts as inside the level while posY is at most World.maxY
                            // * constants74[47] and posX lies from World.minX * constants74[47] up
                            // to World.maxX * constants74[47]. Outside that range it is reset
                            // below.
                            if (lessOrEqual(posY, World.maxY * constants74[47]) && isGE(posX, World.minX * constants74[47])
                                    && !isGT(posX, World.maxX * constants74[47])) {
                                // A bounce happens only when turnTimer is zero and the cell from
                                // GameState.tileAt has every bit of constants74[2] set.
                                // Falling faster than constants74[45] replaces the speed with
                                // constants74[48]; a slower fall is reversed instead.
                                if (isZero(turnTimer)
                                        && isEQ(GameState.tileAt(posX, posY) & constants74[2], constants74[2])) {
                                    // For example, a speed of 6 is above constants74[45] and
                                    // becomes -4, while a speed of 3 is reversed to -3.
                                    if (isGT(state2, constants74[45])) {
                                        state2 = constants74[48];
                                    } else {
                                        state2 = -state2;
                                    }
                                    // After a bounce, turnTimer constants74[49] (16) blocks
                                    // further bounces. The bounce test needs turnTimer at zero,
                                    // and the count below only falls by one per tick.
                                    turnTimer = constants74[49];
                                }
                                if (isPositive(turnTimer)) {
                                    turnTimer -= constants74[0];
                                }
                                break;
                            }
                            // left the level: reset to the spawn state
                            state2 = constants74[1];
                            cooldown = constants74[1];
                            // The enemy is parked at (0, 0) with both speeds cleared, and health
                            // is refilled from the type entry's count.
                            posX = posY = constants74[1];
                            currentValue = getFrame().count;
                            // constants74[1] is 0, which fails the non-zero state tests at the top
                            // of updateAnimation and in canMove. The enemy neither updates nor
                            // draws until other code gives it a state again.
                            state = constants74[1];
                            // Types below constants74[4] restart at a fixed frame; the others take
                            // a frame from getTableValue(GameScreen2.frameCounter).
                            if (isLT(this.typeId, constants74[4])) {
                                animIndex = constants74[1];
                            } else {
                                // getTableValue(GameScreen2.frameCounter) picks this type's
                                // glyphTable entry for the current frame count, or constants74[1]
                                // if the type has no usable row.
                                animIndex = getTableValue(GameScreen2.frameCounter);
                            }
                            delay = constants74[1];
                            // return, not break, so this tick skips updateMovement2, the removal
                            // check and updateAll.
                            return;
                        }
                        // compareLong gives 1 only when more than 1200 ms have passed, so exactly
                        // 1200 keeps waiting. The enemy then goes to state constants74[1], which
                        // is 0, and becomes dormant.
                        if (isPositive(compareLong(System.currentTimeMillis() - frameTime, 1200L))) {
                            state = constants74[1];
                        }
                        break;
                    case 2:
                        {
                            // Inside this branch, animStep steps through the type's data sequence
                            // once every constants74[2] ticks and wraps to constants74[1]. The
                            // wrap test comes before the read, so the index is always within data.
                            delay = constants74[1];
                            // Animating types above constants74[20] idle through the data
                            // sequence. If their data is null, nothing changes and they stay in
                            // state 2.
                            if (notZero(animating ? 1 : 0) && isGT(this.typeId, constants74[20])) {
                                if (notNull(animations[this.typeId].data)) {
                                    // state2 counts the pause ticks. Every transition into state 2
                                    // shown here clears it first.
                                    state2 += constants74[0];
                                    if (isZero(GameScreen2.frameCounter % constants74[2])) {
                                        animStep += constants74[0];
                                    }
                                    if (isGE(animStep, animations[this.typeId].data.length)) {
                                        animStep = constants74[1];
                                    }
                                    animIndex = animations[this.typeId].data[animStep];
                                    // The wait is constants74[43] plus cycleLength %
                                    // constants74[43]. Java's % keeps the sign of the left
                                    // operand, so a negative offset shortens the wait: -7 % 4 is
                                    // -3 and 7 % 4 is 3. The attack also waits until lastUpdateTime
                                    // ms have passed since lastTimeMillis.
                                    if (isGT(state2, constants74[43] + cycleLength % constants74[43])
                                            && isNonNegative(compareLong(System.currentTimeMillis()
                                            - (lastTimeMillis + lastUpdateTime), 0L))) {
                                        // With cycleLength 13 the wait is 10 + 3 = 13, and state2
                                        // must go above it, so the 14th tick leaves for patrol,
                                        // state constants74[18] (5), if the cooldown has also run
                                        // out.
                                        state = constants74[18];
                                        state2 = constants74[1];
                                    }
                                }
                                break;
                            }
                            // Other enemies pause according to the type entry's kind. Kinds
                            // outside 0 to 5 leave the enemy in state 2 with nothing changing.
                            switch (animations[this.typeId].kind) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (notEQ(this.typeId, constants74[19]) && notEQ(this.typeId, constants74[20])) {
                                        if (notEQ(this.typeId, constants74[31]) && notEQ(this.typeId, constants74[6])
                                                && notEQ(this.typeId, constants74[21])
                                                && notEQ(this.typeId, constants74[7])
                                                && notEQ(this.typeId, constants74[5])
                                                && notEQ(this.typeId, constants74[22])
                                                && notEQ(this.typeId, constants74[25])
                                                && notEQ(this.typeId, constants74[26])
                                                && notEQ(this.typeId, constants74[32])
                                                && notEQ(this.typeId, constants74[27])) {
                                            if (notEQ(this.typeId, constants74[4]) && notEQ(this.typeId, constants74[5])) {
                                                if (isEQ(this.typeId, constants74[42])) {
                                                    animIndex = constants74[45];
                                                } else {
                                                    animIndex = constants74[1];
                                                }
                                            } else {
                                                animIndex = constants74[44];
                                            }
                                        } else {
                                            animIndex = constants74[0];
                                        }
                                    } else {
                                        animIndex = constants74[0];
                                    }
                                    state2 += constants74[0];
                                    // Same wait and cooldown as the focused branch. Here, though,
                                    // state2 keeps its value when the state changes.
                                    if (isGT(state2, constants74[43] + cycleLength % constants74[43])
                                            && isNonNegative(compareLong(System.currentTimeMillis()
                                            - (lastTimeMillis + lastUpdateTime), 0L))) {
                                        state = constants74[18];
                                    }
                                    // A focused enemy alternates between two frames, driven by
                                    // GameScreen2.frameCounter % constants74[50], instead of the frame chosen
                                    // above.
                                    if (notZero(animating ? 1 : 0)) {
                                        // constants74[50] evaluates to 101. Remainders 0 and 1
                                        // show frame constants74[0] and every larger remainder
                                        // shows constants74[1], so the second frame shows for two
                                        // frame counts in every 101.
                                        if (isGT(GameScreen2.frameCounter % constants74[50], constants74[0])) {
                                            animIndex = constants74[1];
                                        } else {
                                            animIndex = constants74[0];
                                        }
                                    }
                                    break;
                                case 4:
                                case 5:
                                    // Unfocused types below constants74[4] alternate between two
                                    // frames. Higher types take a frame from
                                    // getSecondaryValue(GameScreen2.frameCounter). Focused ones reuse the data
                                    // sequence at the current animStep.
                                    if (isZero(animating ? 1 : 0)) {
                                        if (isLT(this.typeId, constants74[4])) {
                                            // Remainders 0 and 1 of constants74[45] give frame
                                            // constants74[0], and 2 and 3 give constants74[1], so
                                            // the two frames alternate in pairs of frame counts.
                                            if (isGT(GameScreen2.frameCounter % constants74[45], constants74[0])) {
                                                animIndex = constants74[1];
                                            } else {
                                                animIndex = constants74[0];
                                            }
                                        } else {
                                            // getSecondaryValue needs a non-empty altLookupTable
                                            // row for this type, because it has no catch of its
                                            // own.
                                            animIndex = getSecondaryValue(GameScreen2.frameCounter);
                                        }
                                    } else {
                                        animIndex = animations[this.typeId].data[animStep];
                                    }
                                    state2 += constants74[0];
                                    // Kinds 4 and 5 wait only cycleLength % constants74[13] ticks
                                    // and skip the cooldown check. With a negative offset the
                                    // first tick already passes the test.
                                    if (isGT(state2, cycleLength % constants74[13])) {
                                        state = constants74[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 3:
                        {
                            // The built-in attack runs only when the enemy has no parent, no
                            // lastTarget and a negative attackType. With parent or lastTarget set,
                            // updateMovement3() runs instead; otherwise updateMovement() does.
                            if (isNull(parent) && isNull(lastTarget)) {
                                if (isNegative(attackType)) {
                                    // state2 marks the phase here. Zero means approaching and
                                    // attacking; constants74[0] means returning to alpha/goalY.
                                    if (notZero(animating ? 1 : 0) && isGT(this.typeId, constants74[20])) {
                                        // If tileRows is null this branch changes nothing, and the
                                        // enemy stays in state 3 until something else moves it.
                                        if (notNull(animations[this.typeId].tileRows)) {
                                            if (isZero(state2)) {
                                                int targetX = constants74[1];
                                                int targetY = constants74[1];
                                                // animIndex2 0 reads the target actor's position and
                                                // animIndex2 constants74[0] reads the anchor, with
                                                // lowerBound as x and upperBound as y. Any other
                                                // value leaves both coordinates at constants74[1].
                                                if (isZero(animIndex2)) {
                                                    targetX = owner.posX;
                                                    targetY = owner.posY;
                                                } else if (isEQ(animIndex2, constants74[0])) {
                                                    targetX = anchor.lowerBound;
                                                    targetY = anchor.upperBound;
                                                }
                                                // animStep moves only on even frame counts, so each
                                                // entry of the row shows for two frames.
                                                if (isZero(GameScreen2.frameCounter % constants74[2])) {
                                                    animStep += constants74[0];
                                                }
                                                // Being far on both axes selects row constants74[0];
                                                // otherwise row constants74[1] is used. Finishing
                                                // either row sets state2 to constants74[0], so this
                                                // branch never attacks, it only plays a row and then
                                                // returns.
                                                if (isGE(FastTrig.abs(targetX - posX), constants74[51])
                                                        && isGE(FastTrig.abs(targetY - posY), constants74[43])) {
                                                    if (isGE(animStep, animations[this.typeId].tileRows[constants74[0]].length)) {
                                                        state2 = constants74[0];
                                                        animStep = constants74[1];
                                                    }
                                                    animIndex = animations[this.typeId].tileRows[constants74[0]][animStep];
                                                    break;
                                                }
                                                if (isGE(animStep, animations[this.typeId].tileRows[constants74[1]].length)) {
                                                    state2 = constants74[0];
                                                    animStep = constants74[1];
                                                }
                                                animIndex = animations[this.typeId].tileRows[constants74[1]][animStep];
                                                break;
                                            }
                                            // Same homing return as in updateMovement: a quarter
                                            // of each gap per tick, ending once both gaps are
                                            // under constants74[18].
                                            if (isEQ(state2, constants74[0])) {
                                                if (notZero(animations[this.typeId].kind) && isZero(blended ? 1 : 0)
                                                        && isZero(highlighted ? 1 : 0) && isZero(this.enabled ? 1 : 0)) {
                                                    posX += (alpha - posX) / constants74[45];
                                                    posY += (goalY - posY) / constants74[45];
                                                }
                                                if (isLT(FastTrig.abs(alpha - posX), constants74[18])
                                                        && isLT(FastTrig.abs(goalY - posY), constants74[18])) {
                                                    state = constants74[2];
                                                    animStep = constants74[1];
                                                    state2 = constants74[1];
                                                    cooldown = constants74[1];
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Approach frame by type group. Some groups use getPattern's
                                    // rotating steps, and the rest switch frames every two frame
                                    // counts.
                                    if (notEQ(this.typeId, constants74[19]) && notEQ(this.typeId, constants74[20])) {
                                        if (notEQ(this.typeId, constants74[21]) && notEQ(this.typeId, constants74[7])
                                                && notEQ(this.typeId, constants74[5])) {
                                            if (isEQ(this.typeId, constants74[6])) {
                                                animIndex = constants74[46];
                                            } else if (notEQ(this.typeId, constants74[22])
                                                    && notEQ(this.typeId, constants74[25])
                                                    && notEQ(this.typeId, constants74[26])
                                                    && notEQ(this.typeId, constants74[32])
                                                    && notEQ(this.typeId, constants74[31])
                                                    && notEQ(this.typeId, constants74[28])
                                                    && notEQ(this.typeId, constants74[29])
                                                    && notEQ(this.typeId, constants74[30])
                                                    && notEQ(this.typeId, constants74[8])) {
                                                if (isEQ(this.typeId, constants74[41])) {
                                                    animIndex = constants74[45];
                                                } else if (notEQ(this.typeId, constants74[40])
                                                        && notEQ(this.typeId, constants74[4])
                                                        && notEQ(this.typeId, constants74[6])
                                                        && notEQ(this.typeId, constants74[21])
                                                        && notEQ(this.typeId, constants74[5])
                                                        && notEQ(this.typeId, constants74[42])) {
                                                    // When the frame count modulo constants74[45] is 2
                                                    // or 3 the frame is constants74[1], or
                                                    // constants74[13] for kind constants74[18] types. On
                                                    // 0 and 1 it is constants74[0].
                                                    if (isGT(GameScreen2.frameCounter % constants74[45], constants74[0])) {
                                                        if (isEQ(animations[this.typeId].kind, constants74[18])) {
                                                            animIndex = constants74[13];
                                                        } else {
                                                            animIndex = constants74[1];
                                                        }
                                                    } else {
                                                        animIndex = constants74[0];
                                                    }
                                                } else {
                                                    animIndex = getPattern(GameScreen2.frameCounter);
                                                }
                                            } else {
                                                animIndex = constants74[13];
                                            }
                                        } else {
                                            animIndex = constants74[44];
                                        }
                                    } else {
                                        animIndex = constants74[44];
                                    }
                                    // The approach and attack for all other enemies. The whole
                                    // block runs once per tick while state2 is zero and ends at
                                    // the break before the return branch, so the return starts on
                                    // a later tick.
                                    if (isZero(state2)) {
                                        int targetX = constants74[1];
                                        int targetY = constants74[1];
                                        if (isZero(animIndex2)) {
                                            targetX = owner.posX;
                                            targetY = owner.posY;
                                        } else if (isEQ(animIndex2, constants74[0])) {
                                            targetX = anchor.lowerBound;
                                            targetY = anchor.upperBound;
                                        }
                                        // The three conditions reduce to: the target is less than
                                        // constants74[47] away horizontally, or the kind is 0. In
                                        // that case the frame below replaces the one chosen above.
                                        if (!isGE(FastTrig.abs(targetX - posX), constants74[47])
                                                || !isGE(FastTrig.abs(targetX - posX), constants74[18])
                                                || isZero(animations[this.typeId].kind)) {
                                            if (notEQ(this.typeId, constants74[4])
                                                    && notEQ(this.typeId, constants74[21])
                                                    && notEQ(this.typeId, constants74[7])
                                                    && notEQ(this.typeId, constants74[5])) {
                                                if (isEQ(this.typeId, constants74[6])) {
                                                    animIndex = constants74[46];
                                                } else if (notEQ(this.typeId, constants74[22])
                                                        && notEQ(this.typeId, constants74[25])
                                                        && notEQ(this.typeId, constants74[26])
                                                        && notEQ(this.typeId, constants74[32])
                                                        && notEQ(this.typeId, constants74[31])
                                                        && notEQ(this.typeId, constants74[8])) {
                                                    if (!notEQ(this.typeId, constants74[40])
                                                            || !notEQ(this.typeId, constants74[4])
                                                            || !notEQ(this.typeId, constants74[5])
                                                            || isEQ(this.typeId, constants74[42])) {
                                                        // getPattern keeps these types on their five-step
                                                        // frame cycles even while they approach.
                                                        animIndex = getPattern(GameScreen2.frameCounter);
                                                    } else if (isEQ(animations[this.typeId].images.length, constants74[13])) {
                                                        animIndex = constants74[1];
                                                    } else {
                                                        animIndex = constants74[13];
                                                    }
                                                } else {
                                                    animIndex = constants74[13];
                                                }
                                            } else {
                                                animIndex = constants74[44];
                                            }
                                        }
                                        // Animating enemies then get a fixed frame when the target
                                        // is less than constants74[51] away horizontally or the
                                        // kind is 0. The row lookup below can replace it again.
                                        if (notZero(animating ? 1 : 0) && (!isGE(FastTrig.abs(targetX - posX), constants74[51])
                                                || !isGE(FastTrig.abs(targetX - posX), constants74[43])
                                                || isZero(animations[this.typeId].kind))) {
                                            // Types whose image array has exactly constants74[13]
                                            // entries use frame constants74[1], and others use
                                            // constants74[13].
                                            if (isEQ(animations[this.typeId].images.length, constants74[13])) {
                                                animIndex = constants74[1];
                                            } else {
                                                animIndex = constants74[13];
                                            }
                                        }
                                        // Unlike the focused branch above, animStep here advances
                                        // every tick, and the wrap only resets the index without
                                        // ending the approach.
                                        if (notZero(animating ? 1 : 0)) {
                                            animStep += constants74[0];
                                            // Far on both axes (dx at least constants74[51], dy at
                                            // least constants74[43]) plays row constants74[0];
                                            // otherwise row constants74[1] plays.
                                            if (isGE(FastTrig.abs(targetX - posX), constants74[51])
                                                    && isGE(FastTrig.abs(targetY - posY), constants74[43])) {
                                                if (isGE(animStep, animations[this.typeId].tileRows[constants74[0]].length)) {
                                                    animStep = constants74[1];
                                                }
                                                animIndex = animations[this.typeId].tileRows[constants74[0]][animStep];
                                            } else {
                                                if (isGE(animStep, animations[this.typeId].tileRows[constants74[1]].length)) {
                                                    animStep = constants74[1];
                                                }
                                                animIndex = animations[this.typeId].tileRows[constants74[1]][animStep];
                                            }
                                        }
                                        // Frames constants74[13], constants74[44] and
                                        // constants74[46] end the approach. Any step that sets
                                        // state2 to constants74[0] this tick, including the leash
                                        // tests below, also satisfies the attack test, so the
                                        // attack fires before the tick ends.
                                        if (!notEQ(animIndex, constants74[13]) || !notEQ(animIndex, constants74[44])
                                                || isEQ(animIndex, constants74[46])) {
                                            state2 = constants74[0];
                                        }
                                        // The enemy moves 1/constants74[13] of the horizontal
                                        // distance to the target. This needs a non-zero kind, no
                                        // freeze, and neither highlighted nor enabled set.
                                        if (notZero(animations[this.typeId].kind) && isZero(blended ? 1 : 0)
                                                && isZero(highlighted ? 1 : 0) && isZero(this.enabled ? 1 : 0)) {
                                            // With posX 30 and targetX 75 the step is 45 / 3 = 15,
                                            // which moves posX to 45.
                                            posX += (targetX - posX) / constants74[13];
                                        }
                                        // alpha plus or minus the type's flags is a leash. Going
                                        // past it on either side ends the approach.
                                        if (isGT(posX, alpha + animations[this.typeId].flags)) {
                                            state2 = constants74[0];
                                        }
                                        if (isLT(posX, alpha - animations[this.typeId].flags)) {
                                            state2 = constants74[0];
                                        }
                                        // Only kinds equal to constants74[45] or constants74[18]
                                        // also close in vertically, at 1/constants74[52] of the
                                        // gap per tick, and only when not blended.
                                        if ((!notEQ(animations[this.typeId].kind, constants74[45])
                                                || isEQ(animations[this.typeId].kind, constants74[18]))
                                                && isZero(blended ? 1 : 0)) {
                                            // For such a kind, a vertical gap of 40 closes by 40 /
                                            // constants74[52] = 2 pixels this tick.
                                            posY += (targetY - posY) / constants74[52];
                                        }
                                        // cooldown counts the attack ticks. Once it passes
                                        // constants74[54], the attack fires whatever the distance.
                                        cooldown += constants74[0];
                                        // && binds tighter than || here. The attack fires on any
                                        // of: animating and near (dx < constants74[51], dy <
                                        // constants74[53]); dx and dy both below constants74[54];
                                        // the tick limit; state2 already at constants74[0]; or
                                        // the second-to-last index of cycle row constants74[1]
                                        // with a frame width of constants74[55] or
                                        // constants74[56].
                                        if (notZero(animating ? 1 : 0) && isLT(FastTrig.abs(targetX - posX), constants74[51])
                                                && !isGE(FastTrig.abs(targetY - posY), constants74[53])
                                                || isLT(FastTrig.abs(targetX - posX), constants74[54])
                                                && !isGE(FastTrig.abs(targetY - posY), constants74[54])
                                                || !lessOrEqual(cooldown, constants74[54]) || !notEQ(state2, constants74[0])
                                                || notNull(animations) && notNull(animations[this.typeId].tileRows)
                                                && isEQ(animStep, animations[this.typeId].tileRows[constants74[1]].length - constants74[2])
                                                && (!notEQ(getFrame().width, constants74[55])
                                                || isEQ(getFrame().width, constants74[56]))) {
                                            // Setting state2 to the return-phase value means the
                                            // hit below fires once per approach.
                                            state2 = constants74[0];
                                            // animIndex2 0 strikes owner here, and constants74[0]
                                            // strikes the anchor region further down. Any other
                                            // selector still ends the approach but strikes
                                            // nothing.
                                            if (isZero(animIndex2)) {
                                                // Melee needs animating plus dx under
                                                // constants74[51] and dy under constants74[53]. The
                                                // hit lands at once, and the type entry's width
                                                // field picks the effects spawned with it.
                                                if (notZero(animating ? 1 : 0)
                                                        && isLT(FastTrig.abs(targetX - posX), constants74[51])
                                                        && isLT(FastTrig.abs(targetY - posY), constants74[53])) {
                                                    // close range: hit the target and show the effect of the attack type
                                                    owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                    // enabled2 is cleared right after takeDamage, so the
                                                    // pending-hit check at the top of updateAnimation
                                                    // does not apply the same hit again.
                                                    enabled2 = constants74[1] != 0;
                                                    // Each effect pair uses spawnAt when the target is
                                                    // to the right. Otherwise it calls spawn with (byte)
                                                    // constants74[3], the same value direction2 takes when
                                                    // the target is not to the right (see the end of
                                                    // this block).
                                                    if (isEQ(getFrame().width, constants74[20])) {
                                                        if (isGT(owner.posX, posX)) {
                                                            // These effects start at the enemy's own position,
                                                            // using spawnAt or the flipped spawn depending on
                                                            // which side the target is.
                                                            SpriteEffect.spawnAt(constants74[57], posX, posY, constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawn(constants74[57], posX, posY, constants74[0],
                                                                    (byte) constants74[3]);
                                                        }
                                                    } else if (isEQ(getFrame().width, constants74[19])) {
                                                        if (isGT(owner.posX, posX)) {
                                                            SpriteEffect.spawnAt(constants74[58], posX, posY, constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawn(constants74[58], posX, posY, constants74[0],
                                                                    (byte) constants74[3]);
                                                        }
                                                    } else if (isEQ(getFrame().width, constants74[59])) {
                                                        SpriteEffect.spawnOn(constants74[60], owner, constants74[13]);
                                                    } else if (isEQ(getFrame().width, constants74[61])) {
                                                        if (isSameRef(owner, Actor.getInstance())) {
                                                            // World.hitFlag is raised only when the target is
                                                            // the Actor.getInstance() actor, but hitFlag2 is
                                                            // cleared for any target here. The branches below
                                                            // clear it only for that actor.
                                                            World.hitFlag = constants74[0];
                                                        }
                                                        World.hitFlag2 = constants74[1];
                                                        // Three effects in a row, at the target's x and
                                                        // constants74[63] either side of it, on the row
                                                        // goalY + GameState.groundOffset.
                                                        SpriteEffect.spawnAt(constants74[62], owner.posX, goalY + GameState.groundOffset,
                                                                constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[62], owner.posX - constants74[63],
                                                                goalY + GameState.groundOffset, constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[62], owner.posX + constants74[63],
                                                                goalY + GameState.groundOffset, constants74[2]);
                                                    } else if (isEQ(getFrame().width, constants74[64])) {
                                                        if (isSameRef(owner, Actor.getInstance())) {
                                                            World.hitFlag = constants74[0];
                                                            World.hitFlag2 = constants74[1];
                                                        }
                                                        if (isGT(owner.posX, posX)) {
                                                            // index / constants74[2] is half the drawn height,
                                                            // so the effect starts half the height above posY
                                                            // and is then shifted by constants74[18] toward
                                                            // larger y.
                                                            SpriteEffect.spawnAt(constants74[65], posX,
                                                                    posY - index / constants74[2] + constants74[18], constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawnAt(constants74[66], posX,
                                                                    posY - index / constants74[2] + constants74[18], constants74[0]);
                                                        }
                                                        // owner.radius / constants74[2] puts this row of
                                                        // effects half the target's radius above its posY:
                                                        // one at its x and one constants74[63] to each side.
                                                        SpriteEffect.spawnAt(constants74[67], owner.posX,
                                                                owner.posY - owner.radius / constants74[2], constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[67], owner.posX - constants74[63],
                                                                owner.posY - owner.radius / constants74[2], constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[67], owner.posX + constants74[63],
                                                                owner.posY - owner.radius / constants74[2], constants74[2]);
                                                    } else if (isEQ(getFrame().width, constants74[68])) {
                                                        if (isGT(owner.posX, posX)) {
                                                            SpriteEffect.spawnAt(constants74[69], posX + minSize / constants74[2],
                                                                    posY - index / constants74[2] - constants74[18], constants74[0]);
                                                        } else {
                                                            SpriteEffect.spawn(constants74[69], posX - minSize / constants74[2],
                                                                    posY - index / constants74[2] - constants74[18], constants74[0],
                                                                    (byte) constants74[3]);
                                                        }
                                                        SpriteEffect.spawnOn(constants74[70], owner, constants74[2]);
                                                    } else if (isEQ(getFrame().width, constants74[71])) {
                                                        if (isSameRef(owner, Actor.getInstance())) {
                                                            World.hitFlag = constants74[0];
                                                            World.hitFlag2 = constants74[1];
                                                        }
                                                        SpriteEffect.spawnOn(constants74[72], owner, constants74[2]);
                                                    } else if (notEQ(getFrame().width, constants74[73])
                                                            && notEQ(getFrame().width, constants74[74])) {
                                                        if (notEQ(getFrame().width, constants74[75])
                                                                && notEQ(getFrame().width, constants74[76])) {
                                                            if (notEQ(getFrame().width, constants74[77])
                                                                    && notEQ(getFrame().width, constants74[78])) {
                                                                if (isEQ(getFrame().width, constants74[79])) {
                                                                    if (isGT(owner.posX, posX)) {
                                                                        // minSize / constants74[2] moves the effect to the
                                                                        // enemy's edge on the target's side: to the greater
                                                                        // x when the target is there, to the smaller x
                                                                        // otherwise.
                                                                        SpriteEffect.spawnAt(constants74[80], posX + minSize / constants74[2],
                                                                                posY - constants74[18], constants74[0]);
                                                                    } else {
                                                                        SpriteEffect.spawn(constants74[80], posX - minSize / constants74[2],
                                                                                posY - constants74[18], constants74[0],
                                                                                (byte) constants74[3]);
                                                                    }
                                                                    SpriteEffect.spawnOn(constants74[72], owner, constants74[0]);
                                                                } else if (notEQ(getFrame().width, constants74[81])
                                                                        && notEQ(getFrame().width, constants74[82])) {
                                                                    // Every width tested from here spawns an edge effect
                                                                    // toward the target in the same way. Widths
                                                                    // constants74[89] and constants74[92] add a second
                                                                    // effect at the target, whose last argument also
                                                                    // follows the side.
                                                                    if (isEQ(getFrame().width, constants74[56])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[83], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[83], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[55])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[58], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[58], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[84])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[85], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[85], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[86])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[77], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[77], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[87])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[57], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[57], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[88])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[77], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[77], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[89])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[90], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                            // The second effect lands on the target. Its last
                                                                            // argument is constants74[0] or constants74[3]
                                                                            // depending on the side, matching the first effect.
                                                                            SpriteEffect.spawnAt(constants74[91], owner.posX, owner.posY, constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[90], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                            SpriteEffect.spawnAt(constants74[91], owner.posX, owner.posY, constants74[3]);
                                                                        }
                                                                    } else if (isEQ(getFrame().width, constants74[92])) {
                                                                        if (isGT(owner.posX, posX)) {
                                                                            SpriteEffect.spawnAt(constants74[90], posX + minSize / constants74[2], posY,
                                                                                    constants74[0]);
                                                                            SpriteEffect.spawnAt(constants74[31], owner.posX, owner.posY, constants74[0]);
                                                                        } else {
                                                                            SpriteEffect.spawn(constants74[90], posX - minSize / constants74[2], posY,
                                                                                    constants74[0], (byte) constants74[3]);
                                                                            SpriteEffect.spawnAt(constants74[31], owner.posX, owner.posY, constants74[3]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGT(owner.posX, posX)) {
                                                                        SpriteEffect.spawnAt(constants74[83], posX + minSize / constants74[2], posY,
                                                                                constants74[0]);
                                                                    } else {
                                                                        SpriteEffect.spawn(constants74[83], posX - minSize / constants74[2], posY,
                                                                                constants74[0], (byte) constants74[3]);
                                                                    }
                                                                    SpriteEffect.spawnOn(constants74[70], owner, constants74[0]);
                                                                }
                                                            } else {
                                                                if (isSameRef(owner, Actor.getInstance())) {
                                                                    World.hitFlag = constants74[0];
                                                                    World.hitFlag2 = constants74[1];
                                                                }
                                                                // Widths constants74[77] and constants74[78] get the
                                                                // same pattern as widths constants74[73] and
                                                                // constants74[74] below: one effect on the target,
                                                                // two constants74[63] up and to each side, and two
                                                                // constants74[52] to each side at its height.
                                                                SpriteEffect.spawnOn(constants74[93], owner, constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[94], owner.posX - constants74[63],
                                                                        owner.posY - constants74[63], constants74[0]);
                                                                SpriteEffect.spawnAt(constants74[94], owner.posX + constants74[63],
                                                                        owner.posY - constants74[63], constants74[0]);
                                                                SpriteEffect.spawnAt(constants74[94], owner.posX - constants74[52], owner.posY,
                                                                        constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[94], owner.posX + constants74[52], owner.posY,
                                                                        constants74[2]);
                                                            }
                                                        } else {
                                                            if (isGT(owner.posX, posX)) {
                                                                SpriteEffect.spawnAt(constants74[58], posX + minSize / constants74[2], posY,
                                                                        constants74[0]);
                                                            } else {
                                                                SpriteEffect.spawn(constants74[58], posX - minSize / constants74[2], posY,
                                                                        constants74[0], (byte) constants74[3]);
                                                            }
                                                            // The extra effect here is flipped by the current
                                                            // direction2 rather than by the target's side.
                                                            SpriteEffect.spawn(constants74[95], posX, posY, constants74[0], (byte) direction2);
                                                            SpriteEffect.spawnOn(constants74[72], owner, constants74[0]);
                                                        }
                                                    } else {
                                                        if (isSameRef(owner, Actor.getInstance())) {
                                                            World.hitFlag = constants74[0];
                                                            World.hitFlag2 = constants74[1];
                                                        }
                                                        SpriteEffect.spawnOn(constants74[93], owner, constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[94], owner.posX - constants74[63],
                                                                owner.posY - constants74[63], constants74[0]);
                                                        SpriteEffect.spawnAt(constants74[94], owner.posX + constants74[63],
                                                                owner.posY - constants74[63], constants74[0]);
                                                        SpriteEffect.spawnAt(constants74[94], owner.posX - constants74[52], owner.posY,
                                                                constants74[2]);
                                                        SpriteEffect.spawnAt(constants74[94], owner.posX + constants74[52], owner.posY,
                                                                constants74[2]);
                                                    }
                                                } else if (!isLT(FastTrig.abs(targetX - posX), constants74[47])
                                                        || isGE(FastTrig.abs(targetY - posY), constants74[53])) {
                                                    // out of reach: ranged attack
                                                    if (notZero(animating ? 1 : 0)) {
                                                        // Widths constants74[20] and constants74[19] only
                                                        // spawn an effect at the target. No takeDamage call
                                                        // is made for them here, and enabled2 is cleared
                                                        // after this block.
                                                        if (isEQ(getFrame().width, constants74[20])) {
                                                            if (isGT(owner.posX, posX)) {
                                                                SpriteEffect.spawnAt(constants74[24], owner.posX, owner.posY, constants74[0]);
                                                            } else {
                                                                SpriteEffect.spawn(constants74[24], owner.posX, owner.posY, constants74[0],
                                                                        (byte) constants74[3]);
                                                            }
                                                        } else if (isEQ(getFrame().width, constants74[19])) {
                                                            if (isGT(owner.posX, posX)) {
                                                                SpriteEffect.spawnAt(constants74[5], owner.posX, owner.posY, constants74[0]);
                                                            } else {
                                                                SpriteEffect.spawn(constants74[5], owner.posX, owner.posY, constants74[0],
                                                                        (byte) constants74[3]);
                                                            }
                                                        } else if (notEQ(getFrame().width, constants74[59])
                                                                && notEQ(getFrame().width, constants74[61])) {
                                                            // These widths apply damage at once through
                                                            // takeDamage. Each of them also clears
                                                            // enabled2.
                                                            if (isEQ(getFrame().width, constants74[64])) {
                                                                SpriteEffect.spawnOn(constants74[96], owner, constants74[2]);
                                                                enabled2 = constants74[1] != 0;
                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                            } else if (isEQ(getFrame().width, constants74[68])) {
                                                                if (isSameRef(owner, Actor.getInstance())) {
                                                                    World.hitFlag = constants74[0];
                                                                    World.hitFlag2 = constants74[1];
                                                                }
                                                                SpriteEffect.spawnOn(constants74[97], owner, constants74[2]);
                                                                enabled2 = constants74[1] != 0;
                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                            } else if (isEQ(getFrame().width, constants74[71])) {
                                                                // The spawn's x offset is (direction2 - constants74[0])
                                                                // * constants74[98]. When direction2 equals
                                                                // constants74[0] (target to the right) the offset is
                                                                // zero; otherwise it is (constants74[3] -
                                                                // constants74[0]) * constants74[98]. No takeDamage
                                                                // is called here; damage and hitStrength are passed
                                                                // on to the spawned object.
                                                                HomingMissile.spawnChasing(posX + (direction2 - constants74[0]) * constants74[98],
                                                                        posY - constants74[98], animating, badgeType, getFrame().width, damage,
                                                                        hitStrength, owner);
                                                            } else if (notEQ(getFrame().width, constants74[73])
                                                                    && notEQ(getFrame().width, constants74[74])) {
                                                                if (notEQ(getFrame().width, constants74[75])
                                                                        && notEQ(getFrame().width, constants74[76])) {
                                                                    if (notEQ(getFrame().width, constants74[77])
                                                                            && notEQ(getFrame().width, constants74[78])) {
                                                                        if (isEQ(getFrame().width, constants74[79])) {
                                                                            SpriteEffect.spawnOn(constants74[99], owner, constants74[2]);
                                                                            enabled2 = constants74[1] != 0;
                                                                            owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                        } else if (notEQ(getFrame().width, constants74[81])
                                                                                && notEQ(getFrame().width, constants74[82])) {
                                                                            if (isEQ(getFrame().width, constants74[56])) {
                                                                                // Three identical effects go on the target and
                                                                                // constants74[18] to either side of it, followed by
                                                                                // the direct hit.
                                                                                SpriteEffect.spawnAt(constants74[93], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[93], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[93], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[55])) {
                                                                                SpriteEffect.spawnAt(constants74[100], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[100], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[100], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[84])) {
                                                                                SpriteEffect.spawnAt(constants74[57], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[57], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[57], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[86])) {
                                                                                SpriteEffect.spawnAt(constants74[85], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[85], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[85], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[87])) {
                                                                                SpriteEffect.spawnAt(constants74[77], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[77], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[77], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[88])) {
                                                                                SpriteEffect.spawnAt(constants74[58], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[58], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[58], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[89])) {
                                                                                SpriteEffect.spawnAt(constants74[101], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[101], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[101], owner, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[91], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            } else if (isEQ(getFrame().width, constants74[92])) {
                                                                                SpriteEffect.spawnAt(constants74[102], owner.posX + constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnAt(constants74[102], owner.posX - constants74[18],
                                                                                        owner.posY, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[102], owner, constants74[0]);
                                                                                SpriteEffect.spawnOn(constants74[31], owner, constants74[0]);
                                                                                enabled2 = constants74[1] != 0;
                                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                            }
                                                                        } else {
                                                                            SpriteEffect.spawnOn(constants74[103], owner, constants74[0]);
                                                                            enabled2 = constants74[1] != 0;
                                                                            owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                        }
                                                                    } else {
                                                                        // Same spawn rule as the constants74[71] case, with
                                                                        // constants74[53] as the step and the missile
                                                                        // starting constants74[52] higher. The missile
                                                                        // carries damage and hitStrength, so takeDamage is
                                                                        // not called here.
                                                                        HomingMissile.spawnChasing(posX + (direction2 - constants74[0]) * constants74[53],
                                                                                posY - constants74[52], animating, badgeType, getFrame().width,
                                                                                damage, hitStrength, owner);
                                                                    }
                                                                } else {
                                                                    if (isSameRef(owner, Actor.getInstance())) {
                                                                        World.hitFlag = constants74[0];
                                                                        World.hitFlag2 = constants74[1];
                                                                    }
                                                                    SpriteEffect.spawnOn(constants74[104], owner, constants74[0]);
                                                                    enabled2 = constants74[1] != 0;
                                                                    owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                                }
                                                            } else {
                                                                if (isSameRef(owner, Actor.getInstance())) {
                                                                    World.hitFlag = constants74[0];
                                                                    World.hitFlag2 = constants74[1];
                                                                }
                                                                SpriteEffect.spawnOn(constants74[105], owner, constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[106], owner.posX - constants74[52], owner.posY,
                                                                        constants74[2]);
                                                                SpriteEffect.spawnAt(constants74[106], owner.posX + constants74[52], owner.posY,
                                                                        constants74[2]);
                                                                enabled2 = constants74[1] != 0;
                                                                owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                            }
                                                        } else {
                                                            // Widths constants74[59] and constants74[61] also
                                                            // fire a chasing missile rather than damaging
                                                            // directly.
                                                            HomingMissile.spawnChasing(posX + (direction2 - constants74[0]) * constants74[53],
                                                                    posY - constants74[52], animating, badgeType, getFrame().width, damage,
                                                                    hitStrength, owner);
                                                        }
                                                    } else {
                                                        // Unfocused ranged attacks use frameIndex rather
                                                        // than badgeType. They start constants74[18] left of
                                                        // posX, shifted vertically by direction2.
                                                        HomingMissile.spawnChasing(posX - constants74[18], posY + direction2 * constants74[43],
                                                                animating, frameIndex, getFrame().width, damage, hitStrength, owner);
                                                    }
                                                    // Every ranged branch ends with enabled2 cleared, so
                                                    // the pending-hit path never adds a second hit to a
                                                    // ranged attack.
                                                    enabled2 = constants74[1] != 0;
                                                } else {
                                                    // Non-animating enemies close enough for no ranged
                                                    // shot hit directly, with no effect spawned.
                                                    owner.takeDamage(damage, hitStrength, animating, getFrame().width);
                                                    enabled2 = constants74[1] != 0;
                                                }
                                            } else if (isEQ(animIndex2, constants74[0])) {
                                                // For a region target, being within constants74[47]
                                                // horizontally and constants74[53] vertically sets
                                                // anchor.enabled. Farther away a homing missile is
                                                // sent at the region, starting constants74[52]
                                                // higher for animating enemies.
                                                if (isLT(FastTrig.abs(targetX - posX), constants74[47])
                                                        && isLT(FastTrig.abs(targetY - posY), constants74[53])) {
                                                    anchor.enabled = constants74[0] != 0;
                                                } else if (notZero(animating ? 1 : 0)) {
                                                    HomingMissile.spawnHoming(posX - constants74[18],
                                                            posY + direction2 * constants74[43] - constants74[52], anchor);
                                                } else {
                                                    HomingMissile.spawnHoming(posX - constants74[18],
                                                            posY + direction2 * constants74[43], anchor);
                                                }
                                                enabled2 = constants74[1] != 0;
                                            }
                                        }
                                        // Facing is set again after every approach tick:
                                        // constants74[0] when the target's x is greater and
                                        // constants74[3] otherwise, including equal x.
                                        if (isLT(posX, targetX)) {
                                            direction2 = constants74[0];
                                        } else {
                                            direction2 = constants74[3];
                                        }
                                        break;
                                    }
                                    // Unlike the other two return paths, this one does not clear
                                    // animStep when the enemy arrives.
                                    if (isEQ(state2, constants74[0])) {
                                        if (notZero(animations[this.typeId].kind) && isZero(blended ? 1 : 0)
                                                && isZero(highlighted ? 1 : 0) && isZero(this.enabled ? 1 : 0)) {
                                            posX += (alpha - posX) / constants74[45];
                                            posY += (goalY - posY) / constants74[45];
                                        }
                                        if (isLT(FastTrig.abs(alpha - posX), constants74[18])
                                                && isLT(FastTrig.abs(goalY - posY), constants74[18])) {
                                            state = constants74[2];
                                            state2 = constants74[1];
                                            cooldown = constants74[1];
                                        }
                                    }
                                    break;
                                }
                                // A non-negative attackType means an effect-driven attack.
                                // updateMovement plays the actionCode row and spawns the
                                // configured effect instead of running the approach above.
                                updateMovement();
                                break;
                            }
                            // With parent or lastTarget set, updateMovement3 aims at that object
                            // instead, and lastTarget wins when both are set.
                            updateMovement3();
                            break;
                        }
                    case 4:
                        delay = constants74[1];
                        animIndex = constants74[1];
                        state2 += constants74[0];
                        // The delay is constants74[63] plus cycleLength % constants74[18]. The
                        // enemy is lifted by constants74[2] before it moves on to state
                        // constants74[18].
                        if (isGT(state2, constants74[63] + cycleLength % constants74[18])) {
                            // For example cycleLength 7 gives 40 + 2 = 42, since constants74[63]
                            // evaluates to 40, so the lift happens on the 43rd tick and patrol
                            // follows.
                            posY -= constants74[2];
                            state = constants74[18];
                            state2 = constants74[1];
                        }
                        break;
                    case 5:
                        {
                            try {
                                // The data sequence advances every fourth frame count for
                                // animating enemies. The wrap test runs after the step, so
                                // animStep stays inside a non-empty data array.
                                if (isZero(GameScreen2.frameCounter % constants74[45]) && notZero(animating ? 1 : 0)) {
                                    animStep += constants74[0];
                                    if (isGT(animStep, animations[this.typeId].data.length - constants74[0])) {
                                        animStep = constants74[1];
                                    }
                                }
                            } catch (Exception e) {
                                // missing frame data leaves the index as it is
                            }
                            delay = constants74[1];
                            // delay is cleared before tick runs, whether or
                            // not the index moved.
                            tick();
                            break;
                        }
                    case 6:
                        delay = constants74[1];
                        state2 += constants74[0];
                        // state2 is the fall speed here and grows every tick. posY is clamped to
                        // goalY so a fast fall cannot overshoot the landing row.
                        posY += state2;
                        if (isGE(posY, goalY)) {
                            // From posY 100 toward goalY 110 with state2 at 0, the drop goes 101,
                            // 103, 106 and then 110, where it is clamped on the fourth tick.
                            posY = goalY;
                            state2 = constants74[1];
                            // Landing leads to patrol, state constants74[18].
                            state = constants74[18];
                        }
                        break;
                    case 7:
                        {
                            // updateAi runs the countdown that startWait began and picks the next
                            // state.
                            updateAi();
                            break;
                        }
                    case 8:
                        {
                            // State 8 only pins frame constants74[1]. The enemy leaves it only
                            // when other code sets a new state, such as setOwner.
                            animIndex = constants74[1];
                            break;
                        }
                    case 9:
                        // The frame follows getTableValue2(GameScreen2.frameCounter). The state changes only on
                        // a tick where that value equals constants74[0].
                        animIndex = getTableValue2(GameScreen2.frameCounter);
                        if (isEQ(animIndex, constants74[0])) {
                            state = constants74[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every state except the level exit in state 1, which returns earlier,
                // so a parent or move target is followed even during attacks and pauses.
                updateMovement2();
                // Removal needs both the active2 flag and currentValue at or below zero. A dead enemy
                // without the flag stays in World.enemies, forced into state constants74[0] each
                // tick.
                if (notZero(this.active2 ? 1 : 0) && isNotPositive(currentValue)) {
                    // Removal happens after this tick's movement, and the rest of the call still
                    // runs, including updateAll.
                    World.enemies.removeElement(this);
                    if (isPositive(badgeType)) {
                        // Enemies with a positive badgeType are also handed to Task.schedule when
                        // removed.
                        Task.schedule(this);
                    }
                }
                // updateAll is called with constants74[0] and the state as it stands after the
                // switch.
                updateAll((byte) constants74[0], state);
            }
        }
    }

  /**
   * Patrol for state 5. Depending on the type entry's kind, the enemy stands still, walks along a
   * leash around alpha, or flies with a vertical bob, choosing its frame as it goes. Any exception
   * inside is swallowed and ends the tick.
   */
  private void tick() {
    try {
      // Nothing moves while GameLoop.enabled2 is set.
      if (GameLoop.enabled2)
        return;

      // active turns patrol into the state constants74[0] fall, with a sideways speed of
      // anchor2.facing times 8. The code below still runs in this same call with the new state.
      if (this.active) {
        this.state = constants74[0];
        this.cooldown = anchor2.facing << constants74[13];
        this.state2 = constants74[112];
        this.delay = constants74[1];
      }

      if (this.highlighted)
        return;

      // blended or enabled freezes the enemy on frame constants74[1].
      if (!isZero(this.blended ? 1 : 0) || this.enabled) {
        this.animIndex = constants74[1];
        return;
      }

      switch (animations[this.typeId].kind) {
        // Kind 0 types stand still. Type constants74[21] also goes to state constants74[17] (9),
        // the table-driven sequence.
        case 0: {
          if (isEqual(this.typeId, constants74[21]))
            this.state = constants74[17];
          this.animIndex = constants74[1];
          return;
        }
        case 1:
        case 2:
        case 3: {
          byte n2;

          // mode is the walking speed in pixels per tick. Mode constants74[0] moves only on even
          // frame counts, because odd ones return before anything else happens. Modes above
          // constants74[2] add cycleLength % 2, and mode constants74[2] drops to 1 on odd frame
          // counts, averaging 1.5.
          if (isEqual(n2 = animations[this.typeId].mode, constants74[0])) {
            if (isEqual(GameScreen2.frameCounter % constants74[2], constants74[0]))
              return;
          } else if (isGreater(n2, constants74[2])) {
            // cycleLength % 2 is -1, 0 or 1, so a mode of 3 gives a speed of 2, 3 or 4 depending
            // on the sign and parity of cycleLength.
            n2 += this.cycleLength % constants74[2];
          } else if (isEqual(GameScreen2.frameCounter % constants74[2], constants74[0]) && animations[this.typeId].mode != 0) {
            n2 -= constants74[0];
          }

          // direction2 is normally constants74[0] or constants74[3] here, so posX moves by the
          // speed toward larger or smaller x.
          this.posX += n2 * this.direction2;

          // The enemy pauses when a random roll from 0 to the leash width equals a third of that
          // width. For flags 30 the roll must come out as 10.
          if (isEqual(FastTrig.randomRange(constants74[1], animations[this.typeId].flags), animations[this.typeId].flags / constants74[13])) {
            this.state = constants74[2];
            // lastTimeMillis marks the start of the pause. The state 2 wait compares the clock
            // against it plus lastUpdateTime.
            this.lastTimeMillis = System.currentTimeMillis();
          }

          // Going past alpha ± flags turns the enemy back. Types constants74[4] and constants74[7]
          // also switch to state constants74[17] at either end.
          if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
            this.direction2 = constants74[3];

            if (!isNotEqual(this.typeId, constants74[4]) || isEqual(this.typeId, constants74[7])) {
              this.state = constants74[17];
              this.state2 = constants74[1];
            }

          } else if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
            this.direction2 = constants74[0];
            if (!isNotEqual(this.typeId, constants74[4]) || isEqual(this.typeId, constants74[7])) {
              this.state = constants74[17];
              this.state2 = constants74[1];
            }
          }

          // Non-animating types below constants74[4] switch between frames constants74[1] and
          // constants74[0] in pairs of frame counts. Higher types read altLookupTable through
          // getSecondaryValue, and animating types read data at the current animStep.
          if (isZero(this.animating ? 1 : 0)) {
            if (isLess(this.typeId, constants74[4])) {
              int n3;

              if (isGreater(GameScreen2.frameCounter % constants74[45], constants74[0])) {
                n3 = constants74[1];
              } else {
                n3 = constants74[0];
              }

              this.animIndex = n3;
              return;
            }
            this.animIndex = getSecondaryValue(GameScreen2.frameCounter);
            return;
          }

          this.animIndex = animations[this.typeId].data[this.animStep];
          return;
        }
        case 4: {
          // Kind 4 types below constants74[113] fly freely. The speed is mode plus cycleLength %
          // 2, applied to x every tick and to y on most ticks.
          if (isLess(this.typeId, constants74[113])) {
            byte b = (byte) (animations[this.typeId].mode + this.cycleLength % constants74[2]);
            this.posX += b * this.direction2;

            // When the frame count modulo constants74[43] is above 2, which is 7 counts in 10, the
            // enemy also moves in y by the same speed in the initialY direction. Types
            // constants74[114] to constants74[117] are left out because render moves them through
            // Actor.buffer. For all other types animFrame -1 turns that offset off.
            if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[2]) && isNotEqual(this.typeId, constants74[114])
                    && isNotEqual(this.typeId, constants74[115]) && isNotEqual(this.typeId, constants74[116])
                    && isNotEqual(this.typeId, constants74[117])) {
              this.animFrame = (byte) constants74[3];
              this.posY += b * this.initialY;
            }

            if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
              this.direction2 = constants74[3];

              // Unlike kinds 1 to 3, the leash here sends types constants74[5] and constants74[6]
              // to state 9, and it clears state2 for every type.
              if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                this.state = constants74[17];
              }

              this.state2 = constants74[1];

            } else if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
              this.direction2 = constants74[0];

              if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                this.state = constants74[17];
              }

              this.state2 = constants74[1];
            }

            // Past goalY + constants74[47] the bob turns toward smaller y. Below goalY -
            // (constants74[52] + frame count % constants74[43]) it turns back, so that turning
            // point shifts by up to 9 pixels from one frame count to the next.
            if (isGreater(this.posY, this.goalY + constants74[47])) {
              this.initialY = constants74[3];
            } else if (isLess(this.posY, this.goalY - (constants74[52] + GameScreen2.frameCounter % constants74[43]))) {
              this.initialY = constants74[0];
            }

            if (this.animating) {
              this.animIndex = animations[this.typeId].data[this.animStep];
              return;
            }

            if (isLess(this.typeId, constants74[4])) {
              int n4;

              if (isGreater(GameScreen2.frameCounter % constants74[45], constants74[0])) {
                n4 = constants74[1];
              } else {
                n4 = constants74[0];
              }

              this.animIndex = n4;
              return;
            }

            this.animIndex = getSecondaryValue(GameScreen2.frameCounter);
            return;
          }

          // Kind 4 types at or above constants74[113] move only while attackInfo is set, and do
          // nothing while it is null.
          if (isNotNull(this.attackInfo)) {
            byte n5 = animations[this.typeId].mode;
            byte n6 = animations[this.typeId].mode;

            // When attackInfo is in a state other than constants74[0] and constants74[44] and
            // farther away than the leash width, the horizontal speed rises by constants74[2].
            if (isNotEqual(this.attackInfo.state, constants74[0]) && isNotEqual(this.attackInfo.state, constants74[44])
                    && isGreater(distance(this.posX, this.posY, this.attackInfo.posX, this.attackInfo.posY), animations[this.typeId].flags)) {
              n5 = (byte) (animations[this.typeId].mode + constants74[2]);
            }

            byte b = (byte) (n5 + this.cycleLength % constants74[2]);
            byte b1 = (byte) (n6 + this.cycleLength % constants74[2]);

            // In those states the enemy keeps to the normal leash and both forced turns are
            // dropped. In states constants74[0] and constants74[44] it turns only at the leash
            // ends, through facingRight and dirty, which keep their values until the first case
            // clears them.
            if (isNotEqual(this.attackInfo.state, constants74[0]) && isNotEqual(this.attackInfo.state, constants74[44])) {
              this.dirty = constants74[1] != 0;
              this.facingRight = constants74[1] != 0;

              if (lessOrEqual(this.posX, this.alpha + animations[this.typeId].flags)) {
                if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
                  this.direction2 = constants74[0];
                  if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                    this.state = constants74[17];
                  }
                  this.state2 = constants74[1];
                }
              } else {
                this.direction2 = constants74[3];
                if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                  this.state = constants74[17];
                }
                this.state2 = constants74[1];
              }
            } else if (isGreaterOrEqual(this.posX - this.alpha, animations[this.typeId].flags)) {
              this.facingRight = constants74[0] != 0;
              this.dirty = constants74[1] != 0;
            } else if (isGreaterOrEqual(this.alpha - this.posX, animations[this.typeId].flags)) {
              this.dirty = constants74[0] != 0;
              this.facingRight = constants74[1] != 0;
            }

            if (this.facingRight) {
              this.direction2 = constants74[3];
            }

            if (this.dirty) {
              this.direction2 = constants74[0];
            }

            // x uses b, which may include the raised speed, and y uses b1, which is always based
            // on the plain mode.
            this.posX += b * this.direction2;

            if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[2]) && isNotEqual(this.typeId, constants74[114])
                    && isNotEqual(this.typeId, constants74[115]) && isNotEqual(this.typeId, constants74[116])
                    && isNotEqual(this.typeId, constants74[117])) {
              this.animFrame = (byte) constants74[3];
              this.posY += b1 * this.initialY;
            }

            if (isGreater(this.posY, this.goalY + constants74[47])) {
              this.initialY = constants74[3];
            } else if (isLess(this.posY, this.goalY - (constants74[52] + GameScreen2.frameCounter % constants74[43]))) {
              this.initialY = constants74[0];
            }

            // Animating types in this branch keep their current frame, and only non-animating ones
            // pick a new one.
            if (isZero(this.animating ? 1 : 0)) {
              if (isLess(this.typeId, constants74[4])) {
                int n8;

                if (isGreater(GameScreen2.frameCounter % constants74[45], constants74[0])) {
                  n8 = constants74[1];
                } else {
                  n8 = constants74[0];
                }

                this.animIndex = n8;
                return;
              }
              this.animIndex = getSecondaryValue(GameScreen2.frameCounter);
              return;
            }
          }

          return;
        }
        case 5: {
          // Kind 5 types hop. The horizontal speed is mode plus cycleLength % 2, and the vertical
          // speed adds (frame count + cycleLength) % 2 on top, applied 7 counts in every 10.
          byte n2 = (byte) (animations[this.typeId].mode + this.cycleLength % constants74[2]);
          this.posX += n2 * this.direction2;
          byte b = (byte) (n2 + (GameScreen2.frameCounter + this.cycleLength) % constants74[2]);
          if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[2])) {
            this.posY += b * this.initialY;
          }

          if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
            this.direction2 = constants74[3];
            // The leash sends kind 5 types to the pause, state constants74[2], except types
            // constants74[5] and constants74[6], which go to state 9.
            if (isNotEqual(this.typeId, constants74[5]) && isNotEqual(this.typeId, constants74[6])) {
              this.state = constants74[2];
            } else {
              this.state = constants74[17];
            }

            this.state2 = constants74[1];

          } else if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
            this.direction2 = constants74[0];
            if (isNotEqual(this.typeId, constants74[5]) && isNotEqual(this.typeId, constants74[6])) {
              this.state = constants74[2];
            } else {
              this.state = constants74[17];
            }

            this.state2 = constants74[1];
          }

          if (isGreater(this.posY, this.goalY + constants74[47])) {
            this.initialY = constants74[3];
          } else if (isLess(this.posY, this.goalY - (constants74[52] + GameScreen2.frameCounter % constants74[43]))) {
            this.initialY = constants74[0];
          }

          // Touching a cell that GameState.isBlocked reports always turns the bob toward smaller
          // y. When the frame count modulo constants74[43] is above 5, it also snaps posY with
          // GameState.adjustCoordinate and starts the state 4 wait.
          if (GameState.isBlocked(this.posX, this.posY, constants74[2])) {
            if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[18])) {
              this.posY = GameState.adjustCoordinate(this.posY);
              this.state = constants74[45];
              this.state2 = constants74[1];
            }

            this.initialY = constants74[3];
          }

          // Non-animating low types here switch between frames constants74[13] and constants74[0],
          // not constants74[1] and constants74[0] as the other kinds do.
          if (isZero(this.animating ? 1 : 0)) {
            if (isLess(this.typeId, constants74[4])) {
              int n9;
              if (isGreater(GameScreen2.frameCounter % constants74[45], constants74[0])) {
                n9 = constants74[13];
              } else {
                n9 = constants74[0];
              }
              this.animIndex = n9;
              return;
            }
            this.animIndex = getSecondaryValue(GameScreen2.frameCounter);
            break;
          }

          this.animIndex = animations[this.typeId].data[this.animStep];
          return;
        }
        default:
          return;
      }
    } catch (Exception exception) {
    }
  }

  private static boolean isNonZero61(int n) {
    if (n != 0) {
      return true;
    }
    return false;
  }

  private static boolean isNonNegative(int n) {
    if (n >= 0) {
      return true;
    }
    return false;
  }

  /**
   * Searches newest first like find, but matches cycleLength and has no animating filter.
   * cycleLength is a short, so an n outside the short range never matches.
   */
  public static Enemy findByType(int n) {
    for (int i = World.enemies.size() - constants74[0]; isNonNegative(i); --i) {
      Enemy enemy;

      if (isNotNull(enemy = (Enemy) World.enemies.elementAt(i)) && isEqual(enemy.cycleLength, n)) {
        return enemy;
      }
    }

    return null;
  }

  /**
   * Draws at (n, n3), always mirrored, the cells whose tileBytes entry is non-zero, which are the
   * cells drawFrame leaves out. On even frame counts outside state constants74[13] it first
   * advances frameCounter through getFrame().data.
   */
  public final void draw(ScaledGraphics graphics, int n, int n3) {
    try {
      // Drawing also changes animIndex here, replacing whatever frame updateAnimation chose.
      if (isZero(GameScreen2.frameCounter % constants74[2]) && isNotEqual(this.state, constants74[13])) {
        this.frameCounter += constants74[0];

        // The wrap test runs after the step. With 4 entries, frameCounter goes 1, 2, 3 and then
        // back to 0.
        if (isGreater(this.frameCounter, getFrame().data.length - constants74[0])) {
          this.frameCounter = constants74[1];
        }

        this.animIndex = getFrame().data[this.frameCounter];
      }

      TileData tileData = getFrame().sprites[this.animIndex];

      for (int i = constants74[1]; isLess(i, tileData.indexShorts.length); ++i) {
        if (tileData.tileBytes[i] != 0) {
          MapData frame = getFrame();
          short b2 = tileData.indexBytes[i];
          Rect region;
          int x = (region = frame.objects[b2]).x;
          int y = region.y;
          int width = region.width;
          int height = region.height;
          short s4 = tileData.indexShorts[i];
          short s5 = tileData.tileShorts[i];

          if (isGreater(x, getFrame().images[constants74[1]].getWidth())) {
            x = constants74[1];
          }

          if (isGreater(y, getFrame().images[constants74[1]].getHeight())) {
            y = constants74[1];
          }

          if (isGreater(x + width, getFrame().images[constants74[1]].getWidth())) {
            width = getFrame().images[constants74[1]].getWidth() - x;
          }

          if (isGreater(y + height, getFrame().images[constants74[1]].getHeight())) {
            height = getFrame().images[constants74[1]].getHeight() - y;
          }

          // The cell's x becomes n - (offset + width), mirroring it about n, and the transform is
          // always constants74[2].
          graphics.drawRegion(getFrame().images[constants74[1]], x, y, width, height, constants74[2], n + -(s4 + width), n3 + s5, constants74[1]);
        }
      }

    } catch (Exception exception) {
      // A failure prints the stack trace and typeId and leaves the rest of the frame undrawn.
      exception.printStackTrace();
      System.err.println(Strings.decodeHexXor("") + this.typeId);
    }
  }

  /**
   * Counterpart of updateMovement that aims at parent or lastTarget instead of owner. It plays the
   * actionCode row, fires the configured effect one step before the row ends, homes in, then
   * returns to alpha/goalY. State 3 reaches it only while one of the two is set.
   */
  private void updateMovement3() {
    if (isZero(this.state2)) {
      int n = constants74[1];
      int n2 = constants74[1];

      if (isNotNull(this.parent)) {
        n = this.parent.posX;
        n2 = this.parent.posY;
      }

      // lastTarget is read second, so it overrides parent when both are set.
      if (isNotNull(this.lastTarget)) {
        n = this.lastTarget.posX;
        n2 = this.lastTarget.posY;
      }

      this.animIndex2 = this.actionCode;
      // Facing uses constants74[1] and constants74[0] here, as in updateMovement, so the effect
      // flip below is constants74[3] when the enemy stands at or beyond the target's x.
      this.direction2 = isGreaterOrEqual(this.posX, n) ? constants74[1] : constants74[0];

      if (this.animating) {
        this.animStep += constants74[0];

        if (isGreaterOrEqual(this.animStep, animations[this.typeId].tileRows[this.animIndex2].length)) {
          this.animStep = constants74[1];

          this.state = constants74[2];
          this.parent = null;
          this.lastTarget = null;
          this.state2 = constants74[1];
          this.cooldown = constants74[1];
        }

        // The effect fires at length - constants74[2], one step earlier than in updateMovement; a
        // row of 6 fires at step 4.
        if (isEqual(this.animStep, animations[this.typeId].tileRows[this.animIndex2].length - constants74[2])) {
          if (isZero(this.flags)) {
            int n3;

            // An attackType of constants74[3] is replaced by the effect constants74[144]. Other
            // values are passed on unchanged.
            if (isEqual(this.attackType, constants74[3])) {
              n3 = constants74[144];
            } else {
              n3 = this.attackType;
            }

            SpriteEffect.spawn(n3, n, n2, constants74[0], (byte) (isZero(this.direction2) ? constants74[3] : constants74[0]));
          } else if (isEqual(this.flags, constants74[0]) && isNonNegative(this.attackType)) {
            CachedEffect.spawn(this.attackType, n, n2, (byte) constants74[0], (short) constants74[3], isZero(this.direction2) ? constants74[3] : constants74[0]);
          }
        }

        this.animIndex = animations[this.typeId].tileRows[this.actionCode][this.animStep];
      }

      if (animations[this.typeId].kind != 0
              && isZero(this.blended ? 1 : 0) && isZero(this.highlighted ? 1 : 0)
              && isZero(this.enabled ? 1 : 0)) {
        this.posX += (n - this.posX) / constants74[13];
      }

      if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
        this.state2 = constants74[0];
      }

      if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
        this.state2 = constants74[0];
      }

    } else if (isEqual(this.state2, constants74[0])) {
      if (animations[this.typeId].kind != 0
              && isZero(this.blended ? 1 : 0) && isZero(this.highlighted ? 1 : 0)
              && isZero(this.enabled ? 1 : 0)) {
        this.posX += (this.alpha - this.posX) / constants74[45];
        this.posY += (this.goalY - this.posY) / constants74[45];
      }

      if (isLess(FastTrig.abs(this.alpha - this.posX), constants74[18]) && isLess(FastTrig.abs(this.goalY - this.posY), constants74[18])) {
        this.state = constants74[2];
        this.animStep = constants74[1];
        this.state2 = constants74[1];
        this.cooldown = constants74[1];
      }
    }
  }

   /**
    * Draws the enemy when canMove allows it: sprite cells or a whole image first, then health bar,
    * badge text, boss icon and status overlays. Everything is placed from posX and a y that
    * includes the Actor.buffer offset.
    */
   public final void render(ScaledGraphics gd) {
      try {
         // Kind constants74[46] types are drawn with direction2 forced to constants74[1]. A
         // missing type entry is ignored here, and canMove then hides the enemy.
         if(animations[this.typeId].kind == constants74[46]) {
            this.direction2 = constants74[1];
         }
      } catch (Exception ignored) {
         ;
      }

      if(this.canMove()) {
         int count = this.posY;
         // Only these four types advance animFrame, one step per render call, wrapping through
         // Actor.buffer. For other types it stays where tick or the constructor put it.
         if(this.typeId == constants74[114] || this.typeId == constants74[115] || this.typeId == constants74[116] || this.typeId == constants74[117]) {
            this.animFrame += constants74[0];
            if(this.animFrame > Actor.buffer.length - constants74[0]) {
               this.animFrame = (byte)constants74[1];
            }
         }

         // count is the draw y: posY plus Actor.buffer[animFrame] when animFrame is not negative.
         if(this.animFrame >= 0) {
            count += Actor.buffer[this.animFrame];
         }

         MapData amb = animations[this.typeId];
         // Non-animating enemies measure minSize and index from the first image the first time
         // each is 0, and keep those values afterwards.
         if(!this.animating) {
            if(this.minSize == 0) {
               this.minSize = ScaledGraphics.getImageWidth(amb.images[constants74[1]]);
            }

            if(this.index == 0) {
               this.index = ScaledGraphics.getImageHeight(amb.images[constants74[1]]);
            }
         } else {
            this.minSize = constants74[63];
            this.index = constants74[63];
         }

         // The inherited drawWithOffset runs before the enemy's own sprite, using the offset y.
         this.drawWithOffset(gd, this.posX, count, constants74[1]);

         try {
            int typeFinal;
            // typeFinal is the transform for whole-image drawing. It is constants74[1] when
            // direction2 is positive, constants74[2] for 0 or -1, and always constants74[1] for
            // type constants74[118].
            if(this.direction2 > 0) {
               typeFinal = constants74[1];
            } else {
               typeFinal = constants74[2];
            }

            if(this.typeId == constants74[118]) {
               typeFinal = constants74[1];
            }

            // Types constants74[14] and constants74[15] in state constants74[0] take the shrinking
            // branch at the end. Every other case draws normally.
            if(this.typeId != constants74[14] && this.typeId != constants74[15] || this.state != constants74[0]) {
               int k;
               if(this.animating) {
                  if(this.getFrame().sprites != null) {
                     // Animating types below constants74[113] draw every cell at posX plus or
                     // minus its offset, with transform and last argument chosen by direction2.
                     // This path has no clamping and no tileBytes split.
                     if(this.typeId < constants74[113]) {
                        TileData tiles = this.getFrame().sprites[this.animIndex];

                        for(k = constants74[1]; k < tiles.indexShorts.length; ++k) {
                           Rect cell = this.getFrame().objects[tiles.indexBytes[k]];
                           if(this.direction2 > 0) {
                              gd.drawRegion(this.getFrame().images[constants74[1]], cell.x, cell.y, cell.width, cell.height, constants74[1], this.posX + tiles.indexShorts[k], count + tiles.tileShorts[k] - constants74[0], constants74[52]);
                           } else {
                              gd.drawRegion(this.getFrame().images[constants74[1]], cell.x, cell.y, cell.width, cell.height, constants74[2], this.posX - tiles.indexShorts[k], count + tiles.tileShorts[k] - constants74[0], constants74[47]);
                           }
                        }
                     } else {
                        try {
                           // Same frame advance as draw, running once per render call for these
                           // types.
                           if(GameScreen2.frameCounter % constants74[2] == 0 && this.state != constants74[13]) {
                              this.frameCounter += constants74[0];
                              if(this.frameCounter > this.getFrame().data.length - constants74[0]) {
                                 this.frameCounter = constants74[1];
                              }

                              this.animIndex = this.getFrame().data[this.frameCounter];
                           }

                           TileData tiles = this.getFrame().sprites[this.animIndex];

                           for(k = constants74[1]; k < tiles.indexShorts.length; ++k) {
                              // This loop draws the non-zero tileBytes cells with per-cell
                              // mirroring. drawCells, called after the try, draws the zero cells,
                              // so it still runs if this loop fails.
                              if(tiles.tileBytes[k] != 0) {
                                 Rect cell = this.getFrame().objects[tiles.indexBytes[k]];
                                 int srcX = cell.x;
                                 int srcY = cell.y;
                                 int srcW = cell.width;
                                 int srcH = cell.height;
                                 int indexX = tiles.indexShorts[k];
                                 int indexY = tiles.tileShorts[k];
                                 // clip the source rectangle to the sheet image
                                 if(srcX > this.getFrame().images[constants74[1]].getWidth()) {
                                    srcX = constants74[1];
                                 }

                                 if(srcY > this.getFrame().images[constants74[1]].getHeight()) {
                                    srcY = constants74[1];
                                 }

                                 if(srcX + srcW > this.getFrame().images[constants74[1]].getWidth()) {
                                    srcW = this.getFrame().images[constants74[1]].getWidth() - srcX;
                                 }

                                 if(srcY + srcH > this.getFrame().images[constants74[1]].getHeight()) {
                                    srcH = this.getFrame().images[constants74[1]].getHeight() - srcY;
                                 }

                                 int flip = tiles.paletteBytes[k] == constants74[0]?constants74[2]:constants74[1];
                                 // mirror the cell when facing the other way
                                 if(this.direction2 == constants74[0]) {
                                    if(flip == constants74[2]) {
                                       flip = constants74[1];
                                       indexX += srcW;
                                    } else {
                                       flip = constants74[2];
                                       indexX = -(indexX + srcW);
                                    }
                                 }

                                 gd.drawRegion(this.getFrame().images[constants74[1]], srcX, srcY, srcW, srcH, flip, this.posX + indexX, this.posY + indexY, constants74[1]);
                              }
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                           System.err.println(new StringBuffer().append(Strings.decodeHexXor("")).append(this.typeId).toString());
                        }

                        this.drawCells(gd);
                     }
                  }
               } else {
                  if(this.typeId == constants74[4]) {
                     int currentState = this.state;
                     int frameStep = constants74[9];
                  }

                  // Non-animating enemies draw the whole image animIndex with the facing transform
                  // and LayoutTable.largeSize as the last argument.
                  gd.drawRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), ScaledGraphics.getImageHeight(amb.images[this.animIndex]), typeFinal, this.posX, count, LayoutTable.largeSize);
               }
            } else {
               // For example, below 400 ms the full image is drawn, below 800 ms
               // constants74[13]/constants74[18] of its height (50 rows become 30), below 1200 ms
               // a third, and after that no image at all.
               long elapsed = System.currentTimeMillis() - this.frameTime;
               if(elapsed < 400L) {
                  gd.drawRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), ScaledGraphics.getImageHeight(amb.images[this.animIndex]), typeFinal, this.posX, count, LayoutTable.largeSize);
               } else if(elapsed < 800L) {
                  gd.drawRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), constants74[13] * ScaledGraphics.getImageHeight(amb.images[this.animIndex]) / constants74[18], typeFinal, this.posX, count, LayoutTable.largeSize);
               } else if(elapsed < 1200L) {
                  gd.drawRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), ScaledGraphics.getImageHeight(amb.images[this.animIndex]) / constants74[13], typeFinal, this.posX, count, LayoutTable.largeSize);
               }

               // frameCounter % constants74[9] picks the overlay: 0 and 1 give constants74[119], 2
               // and 3 give constants74[120], 4 and 5 give constants74[121], and 6 and 7 draw
               // none.
               if(GameScreen2.frameCounter % constants74[9] < constants74[2]) {
                  SpriteSheet.drawFrameFlipped(gd, constants74[119], this.posX, count, constants74[1], LayoutTable.largeSize);
               } else if(GameScreen2.frameCounter % constants74[9] < constants74[45]) {
                  SpriteSheet.drawFrameFlipped(gd, constants74[120], this.posX, count, constants74[1], LayoutTable.largeSize);
               } else if(GameScreen2.frameCounter % constants74[9] < constants74[44]) {
                  SpriteSheet.drawFrameFlipped(gd, constants74[121], this.posX, count, constants74[1], LayoutTable.largeSize);
               }
            }

            // drawAll, also inherited, runs inside the same try after the sprite, so an exception
            // while drawing the sprite skips it too.
            this.drawAll(gd, this.posX, count, constants74[1]);
         } catch (Exception e) {
            e.printStackTrace();
         }

         int barY = count;
         // The bar is drawn only for the enemy that Actor.getInstance().focusTarget names, and not
         // while it is in state constants74[0].
         if(Actor.getInstance().focusTarget != null && Actor.getInstance().focusTarget.equals(this) && this.state != constants74[0]) {
            int maxValue;
            int percent;
            int barWidth;
            int fillWidth;
            if(this.animating) {
               maxValue = this.maxValue;
               if(maxValue < this.currentValue) {
                  maxValue = this.currentValue;
               }

               // The product is a long, so large health values cannot overflow. currentValue 250
               // with maxValue 1000 gives 25 percent.
               percent = (int)(this.currentValue * 100L / maxValue);
               barWidth = this.minSize;
               int barHeight = constants74[45];
               if(this.badgeType == constants74[0] || this.badgeType == constants74[2] || this.badgeType == constants74[13] || this.animating) {
                  barHeight = constants74[44];
                  // In this branch animating is true, so every animating enemy gets the taller
                  // bar, half again as wide.
                  barWidth += barWidth / constants74[2];
               }

               barWidth += 2;
               // For example minSize 30 widens to 45, plus 2 is 47, and at 50 percent the fill is
               // 47 * 50 / 100 = 23 pixels. The fill is never narrower than constants74[2].
               fillWidth = barWidth * percent / constants74[10];
               if(fillWidth < constants74[2]) {
                  fillWidth = constants74[2];
               }

               // Types constants74[73] and constants74[79] draw the bar constants74[52] higher.
               if(this.typeId == constants74[73] || this.typeId == constants74[79]) {
                  barY = count - constants74[52];
               }

               // With Actor.checkpoint set, a sprite frame replaces the bar. Otherwise the bar is
               // drawn, except for types constants74[57] and constants74[85], as a background, a
               // fill in getKind's colour and an outline in colour constants74[1].
               if(!Actor.checkpoint) {
                  if(this.typeId != constants74[57] && this.typeId != constants74[85]) {
                     gd.setColor(constants74[122]);
                     gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
                     gd.setColor(this.getKind());
                     gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], fillWidth, barHeight);
                     gd.setColor(constants74[1]);
                     gd.drawRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
                  }
               } else {
                  SpriteSheet.drawFrameFlipped(gd, constants74[123], this.posX, barY - this.index, constants74[1], constants74[124]);
               }
            } else {
               maxValue = this.maxValue;
               if(maxValue < this.currentValue) {
                  maxValue = this.currentValue;
               }

               percent = (int)(this.currentValue * 100L / maxValue);
               barWidth = this.minSize;
               // Non-animating types above constants74[56] start from half the drawn width.
               if(this.typeId > constants74[56]) {
                  barWidth = this.minSize / constants74[2];
               }

               int barHeight = constants74[45];
               if(this.badgeType == constants74[0] || this.badgeType == constants74[2] || this.badgeType == constants74[13] || this.animating) {
                  barHeight = constants74[44];
                  barWidth += barWidth / constants74[2];
               }

               barWidth += 2;
               fillWidth = barWidth * percent / constants74[10];
               if(fillWidth < constants74[2]) {
                  fillWidth = constants74[2];
               }

               if(this.typeId == constants74[73] || this.typeId == constants74[79]) {
                  barY = count - constants74[52];
               }

               if(Actor.checkpoint) {
                  SpriteSheet.drawFrameFlipped(gd, constants74[123], this.posX, barY - this.index, constants74[1], constants74[124]);
               } else if(this.typeId != constants74[57] && this.typeId != constants74[85]) {
                  gd.setColor(constants74[122]);
                  gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
                  gd.setColor(this.getKind());
                  gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], fillWidth, barHeight);
                  gd.setColor(constants74[1]);
                  gd.drawRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
               }
            }

            // Badge types constants74[0], constants74[2] and constants74[13] draw their label
            // constants74[125] above the top. A boss then gets its icon constants74[127] up, or
            // constants74[53] up when it has no badge.
            if(this.badgeType > 0) {
               if(this.badgeType == constants74[0]) {
                  BitmapFont.fontLabel.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, barY - this.index - constants74[125], constants74[2], BitmapFont.fontMenu);
               } else if(this.badgeType == constants74[2]) {
                  BitmapFont.fontLabel.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, barY - this.index - constants74[125], constants74[2], BitmapFont.fontMenu);
               } else if(this.badgeType == constants74[13]) {
                  BitmapFont.fontHeader.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, barY - this.index - constants74[125], constants74[2], BitmapFont.fontMenu);
               }

               if(this.boss) {
                  SpriteSheet.drawFrameFlipped(gd, constants74[126], this.posX, barY - this.index - constants74[127], constants74[1], constants74[124]);
               }
            } else if(this.boss) {
               SpriteSheet.drawFrameFlipped(gd, constants74[126], this.posX, barY - this.index - constants74[53], constants74[1], constants74[124]);
            }
         } else if(this.badgeType > 0) {
            // Without the focused bar, labels sit closer to the sprite, constants74[52] above the
            // top. In checkpoint mode each labelled enemy also shows the type entry's label and
            // width.
            if(this.badgeType == constants74[0]) {
               BitmapFont.fontLabel.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, count - this.index - constants74[52], constants74[2], BitmapFont.fontMenu);
               if(Actor.checkpoint) {
                  BitmapFont.fontItalic.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontLarge.getLineHeight(), constants74[2], BitmapFont.fontMenu);
               }
            } else if(this.badgeType == constants74[2]) {
               BitmapFont.fontLabel.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, count - this.index - constants74[52], constants74[2], BitmapFont.fontMenu);
               if(Actor.checkpoint) {
                  BitmapFont.fontItalic.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontLarge.getLineHeight(), constants74[2], BitmapFont.fontMenu);
               }
            } else if(this.badgeType == constants74[13]) {
               BitmapFont.fontHeader.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, count - this.index - constants74[52], constants74[2], BitmapFont.fontMenu);
               if(Actor.checkpoint) {
                  BitmapFont.fontItalic.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontLarge.getLineHeight(), constants74[2], BitmapFont.fontMenu);
               }
            }

            if(this.boss) {
               SpriteSheet.drawFrameFlipped(gd, constants74[126], this.posX, count - this.index - constants74[128], constants74[1], constants74[124]);
            }
         }

         // In checkpoint mode an unlabelled enemy shows its label and width. Otherwise a boss gets
         // the icon again, constants74[18] above the top.
         if(Actor.checkpoint) {
            if(this.badgeType == 0) {
               BitmapFont.fontItalic.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontLarge.getLineHeight(), constants74[2], BitmapFont.fontMenu);
            }
         } else if(this.boss) {
            SpriteSheet.drawFrameFlipped(gd, constants74[126], this.posX, count - this.index - constants74[18], constants74[1], constants74[124]);
         }

         // blended switches between frames constants74[129] and constants74[130] on alternate
         // frame counts, half the drawn height above count.
         if(this.blended) {
            if(GameScreen2.frameCounter % constants74[2] == 0) {
               SpriteSheet.drawFrameFlipped(gd, constants74[129], this.posX, count - this.index / constants74[2], constants74[1], constants74[13]);
            } else {
               SpriteSheet.drawFrameFlipped(gd, constants74[130], this.posX, count - this.index / constants74[2], constants74[1], constants74[13]);
            }
         }

         if(this.highlighted) {
            SpriteSheet.drawFrameFlipped(gd, constants74[131], this.posX, count, constants74[1], constants74[124]);
         }

         int phase;
         // enabled cycles three frames over six frame counts: 0 and 1 show constants74[134], 2 and
         // 3 show constants74[133], 4 and 5 show constants74[132], each constants74[18] above the
         // top.
         if(this.enabled) {
            phase = GameScreen2.frameCounter % constants74[44];
            if(phase != 0 && phase != constants74[0]) {
               if(phase != constants74[2] && phase != constants74[13]) {
                  if(phase == constants74[45] || phase == constants74[18]) {
                     SpriteSheet.drawFrameFlipped(gd, constants74[132], this.posX, count - this.index - constants74[18], constants74[1], constants74[13]);
                  }
               } else {
                  SpriteSheet.drawFrameFlipped(gd, constants74[133], this.posX, count - this.index - constants74[18], constants74[1], constants74[13]);
               }
            } else {
               SpriteSheet.drawFrameFlipped(gd, constants74[134], this.posX, count - this.index - constants74[18], constants74[1], constants74[13]);
            }
         }

         // constants74[49] is 16, so animated walks frames constants74[135] to constants74[138]
         // around the sprite over 16 frame counts. Phases 0 to 3 sit left, a quarter below the
         // top; 4 to 7 right at the top; 8 to 11 left at the bottom; 12 to 15 right, a quarter
         // above the bottom.
         if(this.animated) {
            phase = GameScreen2.frameCounter % constants74[49];
            if(phase == 0) {
               SpriteSheet.drawFrameFlipped(gd, constants74[135], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[0]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[136], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[2]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[137], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[13]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[138], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[45]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[135], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[18]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[136], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[44]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[137], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[46]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[138], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[9]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[135], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[17]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[136], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[43]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[137], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[139]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[138], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[54]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[135], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[111]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[136], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[140]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[137], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[53]) {
               SpriteSheet.drawFrameFlipped(gd, constants74[138], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            }
         }

      }
   }

   /**
    * Three-way comparison of two longs returning -1, 0 or 1. States 1 and 2 use it to compare
    * elapsed milliseconds without casting to int.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Spawns the effect that belongs to this typeId, mostly on the Actor.getInstance() actor. Types
    * constants74[81], [82], [55] and [56] use owner instead, and types matching none of the tests
    * spawn nothing.
    */
   public final void issueOrder() {
      if (intEquals(this.typeId, constants74[64])) {
         SpriteEffect.spawnOn(constants74[96], Actor.getInstance(), constants74[0]);
      } else if (intEquals(this.typeId, constants74[61])) {
         SpriteEffect.spawnOn(constants74[62], Actor.getInstance(), constants74[0]);
      } else if (intEquals(this.typeId, constants74[68])) {
         SpriteEffect.spawnOn(constants74[70], Actor.getInstance(), constants74[0]);
      } else if (intEquals(this.typeId, constants74[71])) {
         SpriteEffect.spawnOn(constants74[72], Actor.getInstance(), constants74[0]);
      } else if (notEquals(this.typeId, constants74[73]) && notEquals(this.typeId, constants74[74])) {
         if (!notEquals(this.typeId, constants74[75]) || !notEquals(this.typeId, constants74[76])) {
            SpriteEffect.spawnOn(constants74[104], Actor.getInstance(), constants74[0]);
         } else if (!notEquals(this.typeId, constants74[77]) || !notEquals(this.typeId, constants74[78])) {
            SpriteEffect.spawnOn(constants74[104], Actor.getInstance(), constants74[0]);
         } else if (intEquals(this.typeId, constants74[79])) {
            SpriteEffect.spawnOn(constants74[99], Actor.getInstance(), constants74[0]);
         } else if (!notEquals(this.typeId, constants74[81]) || !notEquals(this.typeId, constants74[82])) {
            SpriteEffect.spawnOn(constants74[103], this.owner, constants74[0]);
         } else if (intEquals(this.typeId, constants74[55])) {
            SpriteEffect.spawnOn(constants74[145], this.owner, constants74[0]);
         } else if (intEquals(this.typeId, constants74[56])) {
            SpriteEffect.spawnOn(constants74[146], this.owner, constants74[0]);
         }
      } else {
         SpriteEffect.spawnOn(constants74[105], Actor.getInstance(), constants74[2]);
      }

   }

   /**
    * Decides whether render draws the enemy. The position must lie within World's view rectangle,
    * which extends constants74[98] further at the bottom; the type entry must exist; a
    * non-animating enemy needs a non-null image at animIndex; and the state must be non-zero.
    */
   public final boolean canMove() {
      if (isLess(this.posX, World.originX)) {
         return constants74[1] != 0;
      } else if (isGreater(this.posX, World.originX + World.width)) {
         return constants74[1] != 0;
      } else if (isLess(this.posY, World.originY)) {
         return constants74[1] != 0;
      } else if (isGreater(this.posY, World.originY + World.height + constants74[98])) {
         return constants74[1] != 0;
      } else if (isNull(animations[this.typeId])) {
         return constants74[1] != 0;
      } else {
         if (isZero(this.animating ? 1 : 0)) {
            if (isGreaterOrEqual(this.animIndex, animations[this.typeId].images.length)) {
               return constants74[1] != 0;
            }

            if (isNull(animations[this.typeId].images[this.animIndex])) {
               return constants74[1] != 0;
            }

            // Type constants74[21] is hidden while showing frame constants74[0] or 0. Types
            // constants74[5], [6] and [8] are hidden while in state constants74[9].
            if (notEquals(this.typeId, constants74[5]) && notEquals(this.typeId, constants74[6]) && notEquals(this.typeId, constants74[8])) {
               if (intEquals(this.typeId, constants74[21]) && (!notEquals(this.animIndex, constants74[0]) || isZero(this.animIndex))) {
                  return constants74[1] != 0;
               }
            } else if (intEquals(this.state, constants74[9])) {
               return constants74[1] != 0;
            }
         }

         if (isNonZero(this.state)) {
            return constants74[0] != 0;
         } else {
            return constants74[1] != 0;
         }
      }
   }

   private static boolean isGreaterOrEqual(int value, int limit) {
      return value >= limit;
   }

   /**
    * Makes updateMovement2 glide toward target, or puts an animating enemy into state 3 for
    * updateMovement3. The link lasts until the enemy is close or target reaches state
    * constants74[18] or constants74[140].
    */
   public final void setMoveTarget(Actor target) {
      this.lastTarget = target;
   }

   /**
    * Same lookup as getTableValue but in lookupTable. Any failure, including an empty or missing
    * row, returns constants74[1].
    */
   private int getTableValue2(int frame) {
      try {
         int index = frame % lookupTable[this.typeId - constants74[4]].length;
         return lookupTable[this.typeId - constants74[4]][index];
      } catch (Exception e) {
         return constants74[1];
      }
   }

   /**
    * Picks a frame from a five-step cycle, step = frame % constants74[18], with one sequence per
    * listed type. Type constants74[24] has only four cases, so step 4 falls through to
    * constants74[1], as do unlisted types and negative frames. Type constants74[4] at frame 13 is
    * on step 3 and returns constants74[45].
    */
   private int getPattern(int frame) {
      int step = frame % constants74[18];
      if (intEquals(this.typeId, constants74[24])) {
         switch(step) {
         case 0:
            return constants74[18];
         case 1:
            return constants74[44];
         case 2:
            return constants74[46];
         case 3:
            return constants74[9];
         }
      } else if (intEquals(this.typeId, constants74[4])) {
         switch(step) {
         case 0:
            return constants74[0];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[5])) {
         switch(step) {
         case 0:
            return constants74[1];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[6])) {
         switch(step) {
         case 0:
            return constants74[1];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[21])) {
         switch(step) {
         case 0:
            return constants74[2];
         case 1:
            return constants74[13];
         case 2:
            return constants74[45];
         case 3:
            return constants74[18];
         case 4:
            return constants74[44];
         }
      } else if (intEquals(this.typeId, constants74[7])) {
         switch(step) {
         case 0:
            return constants74[0];
         case 1:
            return constants74[2];
         case 2:
            return constants74[13];
         case 3:
            return constants74[45];
         case 4:
            return constants74[18];
         }
      } else if (intEquals(this.typeId, constants74[42])) {
         switch(step) {
         case 0:
            return constants74[18];
         case 1:
            return constants74[44];
         case 2:
            return constants74[46];
         case 3:
            return constants74[9];
         case 4:
            return constants74[17];
         }
      }

      return constants74[1];
   }

   // Glides toward the followed enemy and the move target; once one is reached,
   // spawns the arrival effect there and lets go of it.
   private void updateMovement2() {
      if (isNotNull(this.parent)) {
         // An animating enemy with a parent is put into state constants74[13] on every tick, where
         // updateMovement3 takes over. Only non-animating ones glide here.
         if (isNonZero(this.animating ? 1 : 0)) {
            this.state = constants74[13];
         } else {
            int dx = this.parent.posX - this.posX;
            int dy = this.parent.posY - this.posY;
            // Each tick covers a quarter of the gap: dx = 100 moves 25, then 18, then 14, until
            // the release test below finds both gaps under constants74[52].
            this.posX += dx / constants74[45];
            this.posY += dy / constants74[45];
            if (isGreaterOrEqual(this.posX, this.parent.posX)) {
               this.direction2 = constants74[1];
            } else {
               this.direction2 = constants74[0];
            }

            // The link is also dropped when the followed enemy's state is constants74[0] or 0, so
            // a falling or dormant parent is let go at once.
            if (!notEquals(this.parent.state, constants74[0]) || !isNonZero(this.parent.state)
                  || isLess(FastTrig.abs(dx), constants74[52]) && isLess(FastTrig.abs(dy), constants74[52])) {
               // The arrival effect follows the same flags rules as the attack effects, with
               // attackType constants74[3] replaced by constants74[144].
               if (isZero(this.flags)) {
                  int effectId = this.attackType;
                  if (intEquals(this.attackType, constants74[3])) {
                     effectId = constants74[144];
                  }

                  SpriteEffect.spawnAt(effectId, this.parent.posX, this.parent.posY, isZero(this.direction2) ? constants74[3] : constants74[0]);
               } else if (intEquals(this.flags, constants74[0]) && isNonNegative(this.attackType)) {
                  CachedEffect.spawn(this.attackType, this.parent.posX, this.parent.posY, (byte)constants74[0], (short)constants74[3], isZero(this.direction2) ? constants74[3] : constants74[0]);
               }

               this.parent = null;
            }
         }
      }

      // The move-target branch runs after the parent branch in the same call and returns early for
      // animating enemies.
      if (isNotNull(this.lastTarget)) {
         if (isNonZero(this.animating ? 1 : 0)) {
            this.state = constants74[13];
            return;
         }

         int dx = this.lastTarget.posX - this.posX;
         int dy = this.lastTarget.posY - this.posY;
         this.posX += dx / constants74[45];
         this.posY += dy / constants74[45];
         if (isGreaterOrEqual(this.posX, this.lastTarget.posX)) {
            this.direction2 = constants74[1];
         } else {
            this.direction2 = constants74[0];
         }

         // lastTarget is an Actor; its states constants74[18] and constants74[140] release it just
         // as being close does.
         if (!notEquals(this.lastTarget.state, constants74[18]) || !notEquals(this.lastTarget.state, constants74[140])
               || isLess(FastTrig.abs(dx), constants74[52]) && isLess(FastTrig.abs(dy), constants74[52])) {
            if (isZero(this.flags)) {
               int effectId = this.attackType;
               if (intEquals(this.attackType, constants74[3])) {
                  effectId = constants74[144];
               }

               SpriteEffect.spawnAt(effectId, this.lastTarget.posX, this.lastTarget.posY, isZero(this.direction2) ? constants74[3] : constants74[0]);
            } else if (intEquals(this.flags, constants74[0]) && isNonNegative(this.attackType)) {
               CachedEffect.spawn(this.attackType, this.lastTarget.posX, this.lastTarget.posY, (byte)constants74[0], (short)constants74[3], isZero(this.direction2) ? constants74[3] : constants74[0]);
            }

            this.lastTarget = null;
         }
      }
   }

   /**
    * Reads altLookupTable at row typeId - constants74[4] and column frame % row length. Callers
    * use it only for types at or above constants74[4], so the row index is never negative. The
    * modulo runs first, so even types constants74[84], [86], [87], [88], [89] and [92], which
    * always get constants74[1], need a non-empty row. For other types a negative frame gives a
    * negative column and throws.
    */
   private int getSecondaryValue(int frame) {
      int index = frame % altLookupTable[this.typeId - constants74[4]].length;
      if (notEquals(this.typeId, constants74[84]) && notEquals(this.typeId, constants74[86]) && notEquals(this.typeId, constants74[87]) && notEquals(this.typeId, constants74[88]) && notEquals(this.typeId, constants74[89]) && notEquals(this.typeId, constants74[92])) {
         return altLookupTable[this.typeId - constants74[4]][index];
      } else {
         return constants74[1];
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEQ(int a, int b) {
        return a != b;
    }

    private static boolean isEQ(int a, int b) {
        return a == b;
    }

    private static boolean notZero(int value) {
        return value != 0;
    }

    private static boolean isGT(int a, int b) {
        return a > b;
    }

    private static boolean isLT(int a, int b) {
        return a < b;
    }

    private static boolean isGE(int a, int b) {
        return a >= b;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }
}
