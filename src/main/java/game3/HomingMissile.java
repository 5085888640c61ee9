/*
 * Flying shots that live in Renderable.background and, on each update, steer toward a goal. The
 * goal is either a chased Actor, which on arrival gets takeDamage with the stored target point,
 * homing flag and kind, or the launching Region, whose enabled flag is set on arrival. The static
 * initializer builds the constants array, then the tables that map a movement-angle slot to a tone
 * row and a frame value. The static stage, set by spawnChasing, picks trail and sprite size for
 * every missile. Trail Sprites sit in one shared Vector that update advances and prunes and render
 * draws.
 */
package game3;

import java.util.Vector;

public final class HomingMissile extends Renderable
{
  private int posX;
  private int posY;
  /**
   * Fixed-point speed; setHeading and the steering code multiply it by FastTrig values and shift
   * right by constants[0].
   */
  private short speed = (short)constants[1];
  private int heading;
  /**
   * Per-update velocity components, derived from speed and heading; they must be recomputed
   * whenever either one changes.
   */
  private int offsetX;
  private int offsetY;
  /**
   * Update dereferences this on the chase path (phase zero), so only the Region constructor may
   * leave it null.
   */
  private Actor chaseTarget;
  /**
   * Passed unchanged to chaseTarget.takeDamage on arrival, together with homing and kind.
   */
  private int targetX;
  private int targetY;
  /**
   * Chooses the fan-out heading in the Actor constructor and the animated, trail-less drawing path
   * in render.
   */
  private boolean homing;
  /**
   * Counts updates toward the constants[16] limit, after which a missile stops steering toward a
   * chased actor and is treated as arrived.
   */
  private int ticks;
  /**
   * Nonzero means return to launcher, and update only acts on it when it equals constants[2]; zero
   * means chase chaseTarget.
   */
  private int phase;
  private Region launcher;
  /**
   * Shared by all missiles: every update appends to it and advances it, and every non-homing
   * render draws all of it.
   */
  private static Vector trails;
  /**
   * Static, so the latest spawnChasing call decides trail and sprite size for every live missile.
   */
  private static int stage;
  /**
   * Multiplier for the fan heading in the Actor constructor; starts at constants[2] and wraps back
   * to it once it passes constants[5].
   */
  private int burst = constants[2];
  private static byte[] toneTable;
  private static int[] frameTable;
  /**
   * Set by the last missile to pick a direction; render reads each missile's own frame from
   * frameTable by its index.
   */
  private static int frame;
  /**
   * Angle slot picked in update; it indexes toneTable and frameTable, so it must stay below
   * frameTable's length.
   */
  private int index;
  private int tone;
  private int kind;
  private static int[] angleTable;
  private static int[] constants;

  static {
    // Class loading registers the class and then builds the tables, so they exist before any spawn
    // method runs.
    Static.regClass(118);

    cinitclone();
  }

  private static boolean isNotNull(Object paramObject) {
    return paramObject != null;
  }

  /**
   * initConstants has to run first, since every table size, index and value below is read from
   * constants. A repeat call also replaces the trail Vector, dropping any trails still shown.
   */
  public static void cinitclone()
  {
    initConstants();
    trails = new Vector();
    frame = constants[3];
    byte[] arrayOfByte = new byte[constants[47]];
    arrayOfByte[constants[3]] = (byte)constants[3];
    arrayOfByte[constants[2]] = (byte)constants[2];
    arrayOfByte[constants[10]] = (byte)constants[10];
    arrayOfByte[constants[5]] = (byte)constants[2];
    arrayOfByte[constants[14]] = (byte)constants[3];
    arrayOfByte[constants[12]] = (byte)constants[2];
    arrayOfByte[constants[48]] = (byte)constants[10];
    arrayOfByte[constants[23]] = (byte)constants[2];
    arrayOfByte[constants[30]] = (byte)constants[3];
    arrayOfByte[constants[49]] = (byte)constants[2];
    arrayOfByte[constants[0]] = (byte)constants[10];
    arrayOfByte[constants[50]] = (byte)constants[2];
    arrayOfByte[constants[32]] = (byte)constants[3];
    arrayOfByte[constants[51]] = (byte)constants[2];
    arrayOfByte[constants[22]] = (byte)constants[10];
    arrayOfByte[constants[18]] = (byte)constants[2];
    arrayOfByte[constants[15]] = (byte)constants[3];
    arrayOfByte[constants[35]] = (byte)constants[2];
    arrayOfByte[constants[52]] = (byte)constants[10];
    arrayOfByte[constants[53]] = (byte)constants[2];
    arrayOfByte[constants[28]] = (byte)constants[3];
    arrayOfByte[constants[54]] = (byte)constants[2];
    arrayOfByte[constants[55]] = (byte)constants[10];
    arrayOfByte[constants[45]] = (byte)constants[2];
    arrayOfByte[constants[56]] = (byte)constants[3];
    toneTable = arrayOfByte;
    // Sized constants[15]; update only accepts a slot below constants[15], so indexing this table
    // cannot overrun.
    int[] arrayOfInt1 = new int[constants[15]];
    arrayOfInt1[constants[3]] = constants[3];
    arrayOfInt1[constants[2]] = constants[3];
    arrayOfInt1[constants[10]] = constants[3];
    arrayOfInt1[constants[5]] = constants[23];
    arrayOfInt1[constants[14]] = constants[48];
    arrayOfInt1[constants[12]] = constants[48];
    arrayOfInt1[constants[48]] = constants[48];
    arrayOfInt1[constants[23]] = constants[10];
    arrayOfInt1[constants[30]] = constants[10];
    arrayOfInt1[constants[49]] = constants[5];
    arrayOfInt1[constants[0]] = constants[5];
    arrayOfInt1[constants[50]] = constants[14];
    arrayOfInt1[constants[32]] = constants[12];
    arrayOfInt1[constants[51]] = constants[12];
    arrayOfInt1[constants[22]] = constants[12];
    arrayOfInt1[constants[18]] = constants[2];
    frameTable = arrayOfInt1;
    // Consecutive entries bound the inclusive angle ranges that update searches; entry m and m+1
    // form range m.
    int[] arrayOfInt2 = new int[constants[52]];
    arrayOfInt2[constants[3]] = constants[3];
    arrayOfInt2[constants[2]] = constants[18];
    arrayOfInt2[constants[10]] = constants[57];
    arrayOfInt2[constants[5]] = constants[58];
    arrayOfInt2[constants[14]] = constants[59];
    arrayOfInt2[constants[12]] = constants[60];
    arrayOfInt2[constants[48]] = constants[61];
    arrayOfInt2[constants[23]] = constants[62];
    arrayOfInt2[constants[30]] = constants[63];
    arrayOfInt2[constants[49]] = constants[64];
    arrayOfInt2[constants[0]] = constants[65];
    arrayOfInt2[constants[50]] = constants[66];
    arrayOfInt2[constants[32]] = constants[67];
    arrayOfInt2[constants[51]] = constants[68];
    arrayOfInt2[constants[22]] = constants[69];
    arrayOfInt2[constants[18]] = constants[70];
    arrayOfInt2[constants[15]] = constants[71];
    arrayOfInt2[constants[35]] = constants[72];
    angleTable = arrayOfInt2;
  }

  private static boolean isAtLeast(int paramInt1, int paramInt2) {
    return paramInt1 >= paramInt2;
  }

  private static boolean isGreater(int paramInt1, int paramInt2) {
    return paramInt1 > paramInt2;
  }

  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }

  /**
   * Builds a launcher-return missile; unlike spawnChasing it leaves stage unchanged.
   */
  public static void spawnHoming(int paramInt1, int paramInt2, Region paramRegion)
  {
    Renderable.background.addElement(new HomingMissile(paramInt1, paramInt2, paramRegion));
  }

  /**
   * Other code reads these values only by index, so an entry's position matters as much as its
   * value.
   */
  private static void initConstants() { constants = new int[73];
    constants[0] = (0x2D ^ 0x27);
    constants[1] = (~0x5E7B & 0x5F7B);
    constants[2] = " ".length();
    constants[3] = (0x28 ^ 0x6E) & (0xE5 ^ 0xA3 ^ 0xFFFFFFFF);
    constants[4] = ((0x2C ^ 0x31) ^ 0xF0 ^ 0xB7);
    constants[5] = "   ".length();
    constants[6] = (0x11 ^ 0x4B) + (0xF2 ^ 0xA3) - (0x47 ^ 0x3C) + (0x6B + 0x84 - 0xA6 + 0x77);
    constants[7] = (~0x34D2 & 0x35FE);
    constants[8] = (0x3D + 0x6F - 0x11 + 0x19);
    constants[9] = (0x1E ^ 0x7A);
    constants[10] = "  ".length();
    constants[11] = (0x79 + 0x69 - 0xB4 + 0x7A ^ 0x6B + 0x3D - 0x1A + 0xC);
    constants[12] = (0x17 ^ 0x43 ^ 0xDF ^ 0x8E);
    constants[13] = (0x86 ^ 0x98);
    constants[14] = (0x2 ^ 0x6);
    constants[15] = (0xF6 ^ 0xA6 ^ 0x56 ^ 0x16);
    constants[16] = (0x7E + 0x1E - 0x2E + 0x11 ^ 0xDF ^ 0x9C);
    constants[17] = (~0x266 & 0x1266);
    constants[18] = (0x27 + 0x3B - 0x4B + 0x87 ^ 0x17 + 0x8E - 0x28 + 0x14);
    constants[19] = -(0x5B + 0x61 - 0x8F + 0x87);
    constants[20] = -(~0x6063 & 0x7DE3) & (~0x4000 & 0x7D7F);
    constants[21] = -(~0x115D & 0x7BDF) & (~0x1150 & 0x7FD1);
    constants[22] = (0x3D ^ 0xF ^ 0xAA ^ 0x96);
    constants[23] = (3 ^ 0x4C ^ 0x6E ^ 0x26);
    constants[24] = (0x59 ^ 0x2B);
    constants[25] = (~0x4820 & 0x4D33);
    constants[26] = -(~0x82 & 0x5283) & (~0x20A4 & 0x77BF);
    constants[27] = (0x14 + 0x7C - 0x79 + 0xAC ^ 0x7F + 0x69 - 0xCF + 0x97);
    constants[28] = (0xA9 ^ 0xBD);
    constants[29] = -(~0x49C0 & 0x79DD) & (~0x4280 & 0x77FF);
    constants[30] = (0x93 ^ 0xAD ^ 0x27 ^ 0x11);
    constants[31] = -(~0x2441 & 0x3C55) & (~0x6000 & 0x7D77);
    constants[32] = (0xFD ^ 0x93 ^ 0x21 ^ 0x43);
    constants[33] = -(~0x5B36 & 0x7B3F) & (~0x4211 & 0x677F);
    constants[34] = (0xB0 + 0xBB - 0x14C + 0xA3 ^ 0x50 + 0x85 - 0xB2 + 0x93);
    constants[35] = (0xA6 ^ 0x81 ^ 0x39 ^ 0xF);
    constants[36] = (~0x5208 & 0x577F);
    constants[37] = -(~0x4D68 & 0x5D6F) & (~0x2081 & 0x35FF);
    constants[38] = -(~0x3F0 & 0x73F7) & (~0x80 & 0x75FF);
    constants[39] = (~0x2204 & 0x277E);
    constants[40] = (0x1B + 0x3A - 0x53 + 0x89);
    constants[41] = -(~0x8AA & 0x78AB) & (~0xA00 & 0x7FB3);
    constants[42] = (~0x1808 & 0x1DBD);
    constants[43] = (0x2D + 0x52 - 0x2 + 0x13);
    constants[44] = (0x3C ^ 0x11) + (0x95 + 0x42 - 0x70 + 0x35) - (0x14 + 0x32 - 0x2D + 0x9A) + (0x47 + 0x25 - 0x4D + 0x6E);
    constants[45] = (0x72 ^ 0x65);
    constants[46] = (0x28 ^ 0x1E ^ 0x58 ^ 0x71);
    constants[47] = (0x53 ^ 0x4A);
    constants[48] = (" ".length() ^ 0x0 ^ 0x7);
    constants[49] = (0xE9 ^ 0x8A ^ 0x44 ^ 0x2E);
    constants[50] = (0x83 ^ 0x92 ^ 0x8F ^ 0x95);
    constants[51] = (0x73 ^ 0x7E);
    constants[52] = (0xB8 ^ 0xAD ^ 0x9 ^ 0xE);
    constants[53] = (0x68 ^ 0x7B);
    constants[54] = (0x5B ^ 0x4E);
    constants[55] = (0x7F ^ 0x56 ^ 0x2A ^ 0x15);
    constants[56] = (0x1F ^ " ".length() ^ 0xA0 ^ 0xA6);
    constants[57] = (0xD2 ^ 0xBA ^ 0xED ^ 0xA0);
    constants[58] = (0xA ^ 0x2D ^ 0x8D ^ 0x9E);
    constants[59] = (0xD ^ 0x46);
    constants[60] = (0xD4 ^ 0xBD);
    constants[61] = (0x17 + 0x5 - 0x18 + 0x7B);
    constants[62] = (0x19 + 0x1B - -0xB + 0x4F);
    constants[63] = (0x3C + 0xA1 - 0x5F + 0x27);
    constants[64] = (0x2 + 0x9A - 0x71 + 0x98);
    constants[65] = (0x89 + 0xD5 - 0x115 + 0x90);
    constants[66] = (0xB + 0xBC - 0x55 + 0x76);
    constants[67] = (0xD8 + 0x1C - 0x25 + 0x30);
    constants[68] = -(~0xC & 0x36AF) & (~0x840 & 0x3FFF);
    constants[69] = (~0x4E44 & 0x4F77);
    constants[70] = -(~0x50 & 0x6AF6) & (~0x1408 & 0x7FEF);
    constants[71] = -(~0x9B4 & 0x3FB5) & (~0xA6 & 0x37FF);
    constants[72] = (~0xC & 0x17E);
  }

  private static boolean isEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  /**
   * Offsets are speed times the trig value, shifted right by constants[0]: for speed S and cosine
   * C, offsetX = (S*C) >> constants[0], an arithmetic shift that rounds toward negative infinity.
   */
  private void setHeading(int paramInt) {
    this.heading = paramInt;
    this.offsetX = (this.speed * FastTrig.cos(paramInt) >> constants[0]);
    this.offsetY = (this.speed * FastTrig.sin(paramInt) >> constants[0]);
  }

  private static boolean isNonNegative(int paramInt) {
    return paramInt >= 0;
  }

  private static boolean isPositive(int paramInt) {
    return paramInt > 0;
  }

  public static void spawnChasing(int paramInt1, int paramInt2, boolean paramBoolean, short paramShort, int paramInt3, int paramInt4, int paramInt5, Actor paramActor)
  {
    // Stored before construction so the new missile's first update and render already use this
    // stage.
    stage = paramShort;
    Renderable.background.addElement(new HomingMissile(paramInt1, paramInt2, paramBoolean, paramInt3, paramInt4, paramInt5, paramActor));
  }

  private static boolean isAtMost(int paramInt1, int paramInt2)
  {
    return paramInt1 <= paramInt2;
  }

  private HomingMissile(int paramInt1, int paramInt2, Region paramRegion)
  {
    this.tone = constants[3];
    this.phase = constants[2];
    this.posX = paramInt1;
    this.posY = paramInt2;
    this.launcher = paramRegion;
    // Direction depends on which side of the region's lowerBound the launch x lies.
    if (isGreater(paramInt1, paramRegion.lowerBound)) {
      setHeading(constants[6]);
    } else {
      setHeading(constants[7]);
    }
    this.speed = (short)constants[1];
    this.heading = constants[8];
    // Recomputes the offsets inline with the same formula as setHeading, for the speed and heading
    // just assigned.
    this.offsetX = (this.speed * FastTrig.cos(this.heading) >> constants[0]);
    this.offsetY = (this.speed * FastTrig.sin(this.heading) >> constants[0]);
  }

  public final void update()
  {
    Object localObject;
    // Four stage bands, checked from highest down, pick the trail sprite's third argument. A stage
    // of zero or below adds no trail.
    if (isGreater(stage, constants[9])) {
      localObject = new Sprite(this.posX, this.posY, constants[10]);
      trails.addElement(localObject);
    } else if ((isGreater(stage, constants[11])) && (isAtMost(stage, constants[9]))) {
      localObject = new Sprite(this.posX, this.posY, constants[12]);
      trails.addElement(localObject);
    } else if ((isGreater(stage, constants[13])) && (isAtMost(stage, constants[11]))) {
      localObject = new Sprite(this.posX, this.posY, constants[14]);
      trails.addElement(localObject);
    } else if ((isPositive(stage)) && (isAtMost(stage, constants[13]))) {
      localObject = new Sprite(this.posX, this.posY, constants[5]);
      trails.addElement(localObject);
    }
    int i;
    if (isNotNull(this.chaseTarget)) {
      i = this.chaseTarget.posX - this.posX;
      // Aims at the target's x and at its y raised by half of R (R >> 1, as constants[2] is "
      // ".length()).
      int j = this.chaseTarget.posY - (this.chaseTarget.R >> constants[2]) - this.posY;
      this.ticks += constants[2];
      // Steering in this block only happens while the target is at least constants[15] away on one
      // axis or both.
      if ((!isLess(FastTrig.abs(i), constants[15])) || (isAtLeast(FastTrig.abs(j), constants[15])))
      {
        if (isAtMost(this.ticks, constants[16])) {
          int k = FastTrig.atan2(i, j);
          // Turning only happens when the heading error is under constants[4] or the squared
          // distance is over constants[17].
          if ((!isAtLeast(Math.abs(k - this.heading), constants[4])) || (isGreater(i * i + j * j, constants[17])))
          {
            // An error under constants[18] snaps straight to the target angle. Otherwise the
            // heading turns by constants[18], upward when the difference is in [0, constants[8])
            // or below constants[19], and downward otherwise, with normalizeAngle keeping it in
            // range.
            if (isLess(Math.abs(k - this.heading), constants[18])) {
              this.heading = k;
            } else if ((isNonNegative(k - this.heading)) && (!isAtLeast(k - this.heading, constants[8])) || (!isAtLeast(k - this.heading, constants[19])))
            {
              this.heading = FastTrig.normalizeAngle(this.heading + constants[18]);
            } else {
              this.heading = FastTrig.normalizeAngle(this.heading - constants[18]);
            }
          }
          // Accelerates by constants[21] each steering update until speed reaches constants[20].
          if (isLess(this.speed, constants[20])) {
            this.speed += constants[21];
          }
          this.offsetX = (this.speed * FastTrig.cos(this.heading) >> constants[0]);
          this.offsetY = (this.speed * FastTrig.sin(this.heading) >> constants[0]);
          // Addition binds before the shift, so the step is (remaining distance + velocity) >>
          // constants[0]: a fixed fraction of the gap plus speed.
          i = i + this.offsetX >> constants[0];
          this.posX += i;
          j = j + this.offsetY >> constants[0];
          this.posY += j;
          // The angle of the step just taken, with y negated, is what picks the sprite frame.
          i = FastTrig.atan2(i, -j);
          // pick the sprite frame whose angle range holds the movement direction
          int m = constants[3];
          int slot = constants[3];
          // The first range in angleTable that holds the angle wins. If none matches, or the match
          // is at or past constants[15], slot keeps its constants[3] default.
          while (!isAtLeast(m, angleTable.length - constants[2])) {
            if ((isAtLeast(i, angleTable[m])) && (isAtMost(i, angleTable[(m + constants[2])])))
            {
                if (!isAtLeast(m, constants[15])) {
                  slot = m;
                }
                break;
            }

            m++;
          }
          this.index = slot;

          // Tone picks the sheet row in render; the static frame is overwritten by whichever
          // missile steered last.
          this.tone = toneTable[this.index];
          frame = frameTable[this.index];
        }
      }
    }

    i = constants[3];
    int j = constants[3];
    if (isNonZero(this.phase)) {
      if (isEqual(this.phase, constants[2])) {
        // Return target is the launcher's lowerBound and its upperBound minus constants[0].
        i = this.launcher.lowerBound - this.posX;
        j = this.launcher.upperBound - constants[0] - this.posY;
        this.ticks += constants[2];
        // Arrival is within constants[15] on both axes, or ticks past constants[16]; the tick
        // limit makes every missile end even if it never reaches its goal.
        if (((isLess(FastTrig.abs(i), constants[15])) && (!isAtLeast(FastTrig.abs(j), constants[15]))) || (isGreater(this.ticks, constants[16])))
        {
          // Returning here skips the move and the trail advance below, since the missile is gone.
          this.launcher.enabled = (constants[2] != 0);
          Renderable.background.removeElement(this);
          return;
        }
      }
    }
    else {
      // With a chase target the ticks counter gets two increments per update, one here and one in
      // the steering block above.
      i = this.chaseTarget.posX - this.posX;
      j = this.chaseTarget.posY - constants[0] - this.posY;
      this.ticks += constants[2];
      // In target states constants[12] or constants[22] the missile jumps half of the gap (divide
      // by constants[10], which is 2). A target 40 units right adds 20 to posX, and integer
      // division truncates toward zero.
      if ((!isNotEqual(this.chaseTarget.state, constants[12])) || (isEqual(this.chaseTarget.state, constants[22])))
      {
        this.posX += (this.chaseTarget.posX - this.posX) / constants[10];
        this.posY += (this.chaseTarget.posY - this.posY) / constants[10];
      }
      if (((isLess(FastTrig.abs(i), constants[15])) && (!isAtLeast(FastTrig.abs(j), constants[15]))) || (isGreater(this.ticks, constants[16])))
      {
        this.chaseTarget.takeDamage(this.targetX, this.targetY, this.homing, this.kind);
        Renderable.background.removeElement(this);
        return;
      }
    }
    // Second steering pass uses the turn rule from the block above, aimed at the goal chosen by
    // phase.
    int k = FastTrig.atan2(i, j);
    if ((!isAtLeast(Math.abs(k - this.heading), constants[4])) || (isGreater(i * i + j * j, constants[17])))
    {
      if (isLess(Math.abs(k - this.heading), constants[18])) {
        this.heading = k;
      } else if ((isNonNegative(k - this.heading)) && (!isAtLeast(k - this.heading, constants[8])) || (!isAtLeast(k - this.heading, constants[19])))
      {
        this.heading = FastTrig.normalizeAngle(this.heading + constants[18]);
      } else {
        this.heading = FastTrig.normalizeAngle(this.heading - constants[18]);
      }
    }
    // Second move per update; a chased missile that is still steering also moved in the block
    // above.
    i = i + this.offsetX >> constants[0];
    this.posX += i;
    j = j + this.offsetY >> constants[0];
    this.posY += j;
    int m = constants[3];
    // Each missile's update advances every shared trail. With N live missiles a trail advances N
    // times per frame, and any trail whose frame passes constants[5] is removed.
    while (isLess(m, trails.size())) {
      Sprite localSprite = (Sprite)trails.elementAt(m);
      localSprite.advance();
      if (isGreater(localSprite.frame, constants[5])) {
        trails.removeElementAt(m);
      }
      m++;
    }
  }

  private HomingMissile(int paramInt1, int paramInt2, boolean paramBoolean, int paramInt3, int paramInt4, int paramInt5, Actor paramActor)
  {
    this.tone = constants[3];
    this.phase = constants[3];
    this.posX = paramInt1;
    this.posY = paramInt2;
    this.homing = paramBoolean;
    this.kind = paramInt3;
    this.targetX = paramInt4;
    this.targetY = paramInt5;
    this.chaseTarget = paramActor;
    // Homing shots fan out at burst multiples of constants[4]; the others head toward the side
    // where the actor is.
    if (isNonZero(paramBoolean ? 1 : 0)) {
      setHeading(this.burst * constants[4]);
      this.burst += constants[2];
      if (isGreater(this.burst, constants[5])) {
        this.burst = constants[2];
        return;
      }
    }
    else {
      if (isGreater(paramInt1, paramActor.posX)) {
        setHeading(constants[6]);
        return;
      }
      setHeading(constants[7]);
    }
  }

  private static boolean isNotEqual(int paramInt1, int paramInt2) { return paramInt1 != paramInt2; }

  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }

  public final void render(ScaledGraphics g) {
    int i;
    if (isNonZero(this.homing ? 1 : 0)) {
      // Homing shots animate from GameScreen2.frameCounter modulo a per-kind period. A kind that
      // matches no branch draws nothing.
      i = GameScreen2.frameCounter % constants[23];
      if (isEqual(this.kind, constants[24])) {
        if (isLess(i, constants[14])) {
          SpriteSheet.drawFrameFlipped(g, constants[25], this.posX, this.posY, constants[3], constants[5]);
        } else {
          SpriteSheet.drawFrameFlipped(g, constants[26], this.posX, this.posY, constants[3], constants[5]);
        }
      }
      else if (isEqual(this.kind, constants[27]))
      {
        // Four-step cycle, for example: a remainder under constants[14] draws constants[29], under
        // constants[30] draws constants[31], under constants[32] draws constants[29] again, and
        // under constants[15] draws constants[33]. At or past constants[15] nothing is drawn that
        // tick.
        i = GameScreen2.frameCounter % constants[28];
        if (isLess(i, constants[14])) {
          SpriteSheet.drawFrameFlipped(g, constants[29], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[30])) {
          SpriteSheet.drawFrameFlipped(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[32])) {
          SpriteSheet.drawFrameFlipped(g, constants[29], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[15])) {
          SpriteSheet.drawFrameFlipped(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
        }
      } else if (isEqual(this.kind, constants[34]))
      {
        i = GameScreen2.frameCounter % constants[35];
        if (isLess(i, constants[14])) {
          SpriteSheet.drawFrameFlipped(g, constants[36], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[30])) {
          SpriteSheet.drawFrameFlipped(g, constants[37], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[32])) {
          SpriteSheet.drawFrameFlipped(g, constants[38], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[15])) {
          SpriteSheet.drawFrameFlipped(g, constants[39], this.posX, this.posY, constants[3], constants[5]);
        }
      } else if (isEqual(this.kind, constants[40]))
      {
        i = GameScreen2.frameCounter % constants[28];
        if (isLess(i, constants[14])) {
          SpriteSheet.drawFrameFlipped(g, constants[41], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[30])) {
          SpriteSheet.drawFrameFlipped(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[32])) {
          SpriteSheet.drawFrameFlipped(g, constants[42], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[15])) {
          SpriteSheet.drawFrameFlipped(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
        }
      } else if ((!isNotEqual(this.kind, constants[43])) || (isEqual(this.kind, constants[44])))
      {
        i = GameScreen2.frameCounter % constants[28];
        if (isLess(i, constants[14])) {
          SpriteSheet.drawFrameFlipped(g, constants[41], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[30])) {
          SpriteSheet.drawFrameFlipped(g, constants[31], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[32])) {
          SpriteSheet.drawFrameFlipped(g, constants[42], this.posX, this.posY, constants[3], constants[5]);
        } else if (isLess(i, constants[15])) {
          SpriteSheet.drawFrameFlipped(g, constants[33], this.posX, this.posY, constants[3], constants[5]);
        }
      }
      // homing shots draw no trail
      return;
    }
    else {
      final int frame = frameTable[this.index];
      if (isGreater(stage, constants[9])) {
        // The top stage band takes its source row from tone times constants[45]; the lower bands
        // draw fixed square regions from the sheet origin.
        g.drawRegion(World.missileSheet, constants[3], this.tone * constants[45], constants[46], constants[45], frame, this.posX, this.posY, constants[3]);
      } else if ((isGreater(stage, constants[11])) && (isAtMost(stage, constants[9]))) {
        g.drawRegion(World.missileSheet, constants[3], constants[3], constants[22], constants[22], frame, this.posX, this.posY, constants[3]);
      } else if ((isGreater(stage, constants[13])) && (isAtMost(stage, constants[11]))) {
        g.drawRegion(World.missileSheet, constants[3], constants[3], constants[30], constants[30], frame, this.posX, this.posY, constants[3]);
      } else if ((isPositive(stage)) && (isAtMost(stage, constants[13]))) {
        g.drawRegion(World.missileSheet, constants[3], constants[3], constants[30], constants[30], frame, this.posX, this.posY, constants[3]);
      }
    }
    // Every non-homing missile draws the whole shared trail list, so each trail is drawn once per
    // such missile.
    int j = constants[3];
    while (isLess(j, trails.size())) {
      Sprite localSprite;
      if (isNotNull(localSprite = (Sprite)trails.elementAt(j))) {
        localSprite.draw(g);
      }
      j++;
    }
  }

  /**
   * Intentionally empty; calling it changes no state, and trails and stage keep their values.
   */
  public static void clears()
  {
  }
}
