/*
 * Actor keeps a map character's position, velocity, animation counters and path-following state,
 * and this part moves it each tick, picks the frames it draws and relabels its slot records.
 * updateMovement adds velocity to posX and posY, applies a capped gravity, pushes the actor out of
 * side walls and lands it on tiles queried through FlameZone, spawning two effects on landing.
 * resetPath clears the path cursors once the path is used up and, part-way through, hands off to
 * updateSelection or tickFocusSwitch. drawPart and drawTile build frame numbers from counters
 * times the shared stride constants24[43]. All tuning values come from the static constants24
 * table, and the alive flag splits much of the behaviour.
 */
package game2;

public class Actor extends SpriteLayer {
  public static ScriptParser resources;
  public int posX;
  public Entity activeLayer;
  public Record[] frames2;
  private int frameCounter;
  public boolean active2;
  public short direction2;
  private int altCursor;
  public Behavior behavior;
  private byte drawFlag;
  public int halfWidth;
  public int posY;
  public Actor partner;
  public short baseFrame;
  private static boolean canAttackGround;
  public int velocityY;
  public boolean alive;
  public int animTick2;
  private Layer cellB;
  private int bodyFrame;
  private int fallTimer;
  private static boolean achievementFlag;
  private int cursorB;
  public int direction;
  public short spriteSet;
  public int frameOffset;
  public long timestamp;
  public boolean visible;
  private Layer activeCursor;
  public int animIndex;
  public short displayMode;
  public Animation[] animations;
  private long lastMove;
  public int level;
  private Layer cellC;
  private int[][] frameTable;
  public boolean visible2;
  public short layerDepth;
  private int frameCounter2;
  public int idleTime;
  private byte animMode;
  public SpriteMover animator;
  private int cursorA;
  public int velocityX;
  public boolean animating;
  private int pathIndex;
  public int animState;
  public short animState2;
  public boolean flagC;
  private static int[] constants24;
  public static boolean gameOver;
  private byte dirIndex;
  public short verticalOffset;
  private int targetX;
  public int state;
  public Point3D target;
  public static boolean enabled;
  public Entity animator2;
  public Cursor[] effects;
  private static Actor player;
  public Animation currentAnim;
  public short subFrame;
  public short animStep2;
  private int animTime;
  private int blendMode;
  private int jumpStartY;
  private long animTime2;
  private short[] frameIndices;
  private int cycleIndex;
  private int animOffset;
  private int pathMode;
  public Table activeTable;
  public Record[] activeSlots;

  /**
   * Returns a base frame plus frameCounter2 times the stride constants24[43]. The base is
   * frameIndices[blendMode] only when state is neither constants24[4] nor constants24[23] and the
   * first test fails; otherwise it is animState. With base 2 and frameCounter2 3 the result is 2
   * plus three strides.
   */
  private int computeOffsetX() {
    if (this.isZero21(this.animating ? 1 : 0) && this.isZero21(this.visible ? 1 : 0) && this.isZero21(this.flagC ? 1 : 0) && this.isNegative(this.animState2)) {
      return this.animState + this.frameCounter2 * Actor.constants24[43];
    }
    if (this.notEqual(this.state, Actor.constants24[4]) && this.notEqual(this.state, Actor.constants24[23])) {
      return this.frameIndices[this.blendMode] + this.frameCounter2 * Actor.constants24[43];
    }
    return this.animState + this.frameCounter2 * Actor.constants24[43];
  }

  /**
   * Puts the actor into state constants24[13] with its animation counters restarted. For an alive
   * actor it also sets the static gameOver flag and overwrites idleTime on every actor in
   * Game.actors, not only this one.
   */
  private void initPosition(final short n, final short n2) {
    if (this.isNonZero23(this.alive ? 1 : 0)) {
      Actor.gameOver = (Actor.constants24[4] != 0);
      for (int i = Actor.constants24[0]; this.isLessThan(i, Game.actors.size()); ++i) {
        ((Actor)Game.actors.elementAt(i)).idleTime = Actor.constants24[18];
      }
    }
    this.state = Actor.constants24[13];
    // The two shorts are stored widened to int as the new targetX and fallTimer.
    this.targetX = n;
    this.fallTimer = n2;
    this.animTick2 = Actor.constants24[0];
    this.animIndex = Actor.constants24[0];
    this.level = Actor.constants24[18];
    this.idleTime = Actor.constants24[18];
  }

  /**
   * Adds dirIndex strides of constants24[43] to i; the same pattern serves cycleIndex and
   * altCursor below.
   */
  private int adjustByDirection(final int i) {
    return i + this.dirIndex * constants24[43];
  }

  private int applyFrameOffset2(final int i) {
    return i + this.cycleIndex * Actor.constants24[43];
  }

  /**
   * Plain n <= n2, used by the wall and landing tests in updateMovement and by drawPart.
   */
  private static boolean isLessOrEqual(final int n, final int n2) {
    return n <= n2;
  }

  /**
   * Draws the sprite for animStep2 at (n, n2), shifted by computeStateIndex and computeFrameIndex;
   * if lookupSprite yields null nothing is drawn.
   */
  private void drawPart(final ScaledGraphics graphics, final int n, final int n2, final int n3) {
    final AnimatedSprite lookupSprite = this.lookupSprite(this.animStep2, Actor.constants24[0] != 0);
    int n4 = Actor.constants24[0];
    // The extra vertical offset animState * n3 applies only in state constants24[4] or
    // constants24[23] and only while animState is at most constants24[4]; for example animState 3
    // and n3 4 give 12.
    if ((!this.notEqual(this.state, Actor.constants24[4]) || this.intsEqual(this.state, Actor.constants24[23])) && isLessOrEqual(this.animState, Actor.constants24[4])) {
      n4 = this.animState * n3;
    }
    if (this.isNotNull(lookupSprite)) {
      // Outside those two states the frame is constants24[13] plus bodyFrame strides, inside them
      // getFrameIndex(); the last argument picks constants24[0] or constants24[9] by whether
      // direction equals constants24[4]. Both calls receive identical arguments.
      lookupSprite.drawGroup(graphics, n + this.computeStateIndex(), n2 + n4 - this.computeFrameIndex(), (this.notEqual(this.state, Actor.constants24[4]) && this.notEqual(this.state, Actor.constants24[23])) ? (Actor.constants24[13] + this.bodyFrame * Actor.constants24[43]) : (this.getFrameIndex()), this.intsEqual(this.direction, Actor.constants24[4]) ? Actor.constants24[0] : Actor.constants24[9]);
      lookupSprite.drawMirrored(graphics, n + this.computeStateIndex(), n2 + n4 - this.computeFrameIndex(), (this.notEqual(this.state, Actor.constants24[4]) && this.notEqual(this.state, Actor.constants24[23])) ? (Actor.constants24[13] + this.bodyFrame * Actor.constants24[43]) : (this.getFrameIndex()), this.intsEqual(this.direction, Actor.constants24[4]) ? Actor.constants24[0] : Actor.constants24[9]);
    }
  }

  /**
   * Slots form three groups of three indices, and each group's count starts at constants24[9] and
   * drops by one per null slot. Every slot of a group, null ones included, is then passed to
   * updateSlotStates with the group's count.
   */
  public final void adjustCells() {
    int n = Actor.constants24[9];
    int n2 = Actor.constants24[9];
    int n3 = Actor.constants24[9];
    if (this.isNull(this.activeSlots[Actor.constants24[0]])) {
      --n;
    }
    if (this.isNull(this.activeSlots[Actor.constants24[23]])) {
      --n;
    }
    if (this.isNull(this.activeSlots[Actor.constants24[13]])) {
      --n;
    }
    this.updateSlotStates(this.activeSlots[Actor.constants24[0]], n);
    this.updateSlotStates(this.activeSlots[Actor.constants24[23]], n);
    this.updateSlotStates(this.activeSlots[Actor.constants24[13]], n);
    if (this.isNull(this.activeSlots[Actor.constants24[9]])) {
      --n2;
    }
    if (this.isNull(this.activeSlots[Actor.constants24[25]])) {
      --n2;
    }
    if (this.isNull(this.activeSlots[Actor.constants24[24]])) {
      --n2;
    }
    this.updateSlotStates(this.activeSlots[Actor.constants24[9]], n2);
    this.updateSlotStates(this.activeSlots[Actor.constants24[25]], n2);
    this.updateSlotStates(this.activeSlots[Actor.constants24[24]], n2);
    if (this.isNull(this.activeSlots[Actor.constants24[2]])) {
      --n3;
    }
    if (this.isNull(this.activeSlots[Actor.constants24[11]])) {
      --n3;
    }
    if (this.isNull(this.activeSlots[Actor.constants24[26]])) {
      --n3;
    }
    // The slot at constants24[4] is checked between the second and third groups: when its rank
    // equals classifyStats(), items of category constants24[9] get kind constants24[4], otherwise
    // they get kind constants24[0].
    if (this.isNotNull(this.activeSlots[Actor.constants24[4]])) {
      if (this.intsEqual(this.activeSlots[Actor.constants24[4]].rank, this.classifyStats())) {
        if (this.isNotNull(this.activeSlots[Actor.constants24[4]].items)) {
          for (int i = Actor.constants24[0]; this.isLessThan(i, this.activeSlots[Actor.constants24[4]].items.size()); ++i) {
            final PageLabel pageLabel;
            if (this.intsEqual((pageLabel = (PageLabel)this.activeSlots[Actor.constants24[4]].items.elementAt(i)).info.category, Actor.constants24[9])) {
              pageLabel.kind = (byte)Actor.constants24[4];
            }
          }
        }
      }
      else if (this.isNotNull(this.activeSlots[Actor.constants24[4]].items)) {
        for (int j = Actor.constants24[0]; this.isLessThan(j, this.activeSlots[Actor.constants24[4]].items.size()); ++j) {
          final PageLabel pageLabel2;
          if (this.intsEqual((pageLabel2 = (PageLabel)this.activeSlots[Actor.constants24[4]].items.elementAt(j)).info.category, Actor.constants24[9])) {
            pageLabel2.kind = (byte)Actor.constants24[0];
          }
        }
      }
    }
    this.updateSlotStates(this.activeSlots[Actor.constants24[2]], n3);
    this.updateSlotStates(this.activeSlots[Actor.constants24[11]], n3);
    this.updateSlotStates(this.activeSlots[Actor.constants24[26]], n3);
  }

  /**
   * Three-way comparison giving -1, 0 or 1; compareLongs(5, 7) is -1.
   */
  private static int compareLongs(final long n, final long n2) {
    return (n >= n2) ? ((n == n2) ? 0 : 1) : -1;
  }

  // Applies velocity and gravity, resolving wall and ground collisions.
  private void updateMovement() {
    // Reaching the map bottom resets the actor and stops both velocities before any movement this
    // tick.
    if (this.greaterOrEqual(this.posY + Actor.constants24[2], FlameZone.mapHeight)) {
      this.resetState();
      this.velocityX = this.velocityY = Actor.constants24[0];
      return;
    }
    // Only checked on rows where posY divides evenly by constants24[7]; an alive actor standing on
    // ground bits simply resets, others stop and spawn the two landing effects to the left of
    // posX.
    if (this.isZero21(this.posY % Actor.constants24[7]) && this.intsEqual(FlameZone.tileFlags(this.posX, this.posY) & Actor.constants24[9], Actor.constants24[9])) {
      if (this.isNonZero23(this.alive ? 1 : 0)) {
        this.velocityX = this.velocityY = Actor.constants24[0];
        this.animTick2 = this.targetX = Actor.constants24[0];
        this.resetState();
        return;
      }
      this.stopMoving();
      this.animState = Actor.constants24[0];
      EffectManager.getInstance().spawn(Actor.constants24[3], this.posX - Actor.constants24[57], this.posY);
      EffectManager.getInstance().spawn(Actor.constants24[4], this.posX - Actor.constants24[25], this.posY);
      return;
    }
    // Default animation for a moving step; later branches may overwrite it.
    this.animState = Actor.constants24[5];
    this.posX += this.velocityX;
    // posX has already moved, so this clamp shapes the next step of a non-alive actor with a
    // target. With posX 100, target.x 104 and velocityX 6, distance is 4 and velocityX becomes 4;
    // a velocity pointing away from the target is also replaced by the distance.
    if (this.isZero21(this.alive ? 1 : 0) && this.isNotNull(this.target)) {
      int distance;
      if (this.isPositive(distance = this.target.x - this.posX)) {
        if (this.isGreater(this.velocityX, distance)) {
          this.velocityX = distance;
        }
        if (!this.isNonNegative(this.velocityX)) {
          this.velocityX = distance;
        }
      }
      else if (this.isNegative(distance)) {
        if (this.isLessThan(this.velocityX, distance)) {
          this.velocityX = distance;
        }
        if (this.isPositive(this.velocityX)) {
          this.velocityX = distance;
        }
      }
      else {
        this.velocityX = distance;
      }
    }
    this.posY += this.velocityY;
    // Gravity adds constants24[4] per tick only while velocityY is below constants24[39], which
    // caps the fall speed.
    if (this.isLessThan(this.velocityY, Actor.constants24[39])) {
      this.velocityY += Actor.constants24[4];
    }
    // Facing constants24[4] probes the tile right of the body for bits constants24[2], otherwise
    // the tile left of it for bits constants24[25]. When hit near the snapped tile edge, posX is
    // set so the body's edge touches the tile and velocityX stops.
    if (this.intsEqual(this.direction, Actor.constants24[4])) {
      if (this.intsEqual(FlameZone.tileFlags(this.posX + this.halfWidth, this.posY - Actor.constants24[4]) & Actor.constants24[2], Actor.constants24[2])
          && isLessOrEqual(this.posX, FlameZone.snapToTile(this.posX + this.halfWidth) + Actor.constants24[5])) {
        this.posX = FlameZone.snapToTile(this.posX + this.halfWidth) - this.halfWidth;
        this.velocityX = Actor.constants24[0];
      }
    }
    else if (this.intsEqual(FlameZone.tileFlags(this.posX - this.halfWidth, this.posY - Actor.constants24[4]) & Actor.constants24[25], Actor.constants24[25])
        && this.greaterOrEqual(this.posX, FlameZone.snapToTile(this.posX - this.halfWidth) + Actor.constants24[5])) {
      this.posX = FlameZone.snapToTile(this.posX + Actor.constants24[7] - this.halfWidth) + this.halfWidth;
      this.velocityX = Actor.constants24[0];
    }
    // Lands only when falling faster than constants24[2], jumpStartY is unset or not below the
    // probe tile's base, and the tile constants24[11] below has the ground bits; posY then snaps
    // to that tile.
    if (this.isGreater(this.velocityY, Actor.constants24[2]) && (!this.isNonZero23(this.jumpStartY) || isLessOrEqual(this.jumpStartY, FlameZone.tileBase(this.posY + Actor.constants24[11])))
        && this.intsEqual(FlameZone.tileFlags(this.posX, this.posY + Actor.constants24[11]) & Actor.constants24[9], Actor.constants24[9])) {
      if (this.isNonZero23(this.alive ? 1 : 0)) {
        this.jumpStartY = Actor.constants24[0];
        this.velocityX = this.velocityY = Actor.constants24[0];
        this.animTick2 = this.targetX = Actor.constants24[0];
        this.posY = FlameZone.snapToTile(this.posY + Actor.constants24[11]);
        this.resetState();
        EffectManager.getInstance().spawn(Actor.constants24[3], this.posX - Actor.constants24[57], this.posY);
        EffectManager.getInstance().spawn(Actor.constants24[4], this.posX - Actor.constants24[25], this.posY);
        return;
      }
      this.stopMoving();
      this.posY = FlameZone.snapToTile(this.posY + Actor.constants24[11]);
      this.animState = Actor.constants24[0];
      EffectManager.getInstance().spawn(Actor.constants24[3], this.posX - Actor.constants24[57], this.posY);
      EffectManager.getInstance().spawn(Actor.constants24[4], this.posX - Actor.constants24[25], this.posY);
      return;
    }
    // With targetX equal to constants24[4], four exact velocityY values choose animState; any
    // other velocityY leaves the value set earlier in this tick.
    if (this.intsEqual(this.targetX, Actor.constants24[4])) {
      if (this.intsEqual(this.velocityY, Actor.constants24[11])) {
        this.animState = Actor.constants24[16];
      }
      else if (this.intsEqual(this.velocityY, Actor.constants24[9])) {
        this.animState = Actor.constants24[25];
      }
      else if (this.intsEqual(this.velocityY, Actor.constants24[4])) {
        this.animState = Actor.constants24[26];
      }
      else if (this.isZero21(this.velocityY)) {
        this.animState = Actor.constants24[10];
      }
    }
    else {
      this.animState = Actor.constants24[5];
    }
    // A fast fall into a tile flagged constants24[6] deep enough into the tile switches to state
    // constants24[10]. velocityX becomes direction shifted left by constants24[4] and velocityY is
    // arithmetically shifted right, so a positive speed shrinks.
    if (this.isGreater(this.velocityY, Actor.constants24[23]) && this.isNonZero23(FlameZone.hasTileFlag(this.posX, this.posY, Actor.constants24[6]) ? 1 : 0)
        && this.isGreater(this.posY % FlameZone.tileSize, Actor.constants24[25])) {
      this.posY = FlameZone.tileBase(this.posY) + Actor.constants24[25];
      this.state = Actor.constants24[10];
      this.velocityX = this.direction << Actor.constants24[4];
      this.velocityY >>= Actor.constants24[9];
      this.posY = FlameZone.tileBase(this.posY) + Actor.constants24[5];
    }
    // For non-alive actors, ground under the feet sets animState to constants24[0], and dropping
    // below target.y ends the move.
    if (this.isZero21(this.alive ? 1 : 0)) {
      if (this.intsEqual(FlameZone.tileFlags(this.posX, this.posY + Actor.constants24[4]) & Actor.constants24[9], Actor.constants24[9])) {
        this.animState = Actor.constants24[0];
      }
      if (this.isNotNull(this.target) && this.isGreater(this.posY, this.target.y)) {
        this.stopMoving();
      }
    }
  }

  /**
   * Either coordinate equal to constants24[3] is replaced by the static player's position, so
   * player must be set before that sentinel is used. If FlameZone.lookupCell does not fill the
   * array, animateToCell is never called.
   */
  public static boolean animateTo(final int n, final int n2) {
    int i = n;
    int i2 = n2;
    if (Actor.intsEqual(i, Actor.constants24[3])) {
      i = Actor.player.posX;
    }
    if (Actor.intsEqual(i2, Actor.constants24[3])) {
      i2 = Actor.player.posY;
    }
    final int[] array = new int[Actor.constants24[9]];
    if (Actor.isZero21(FlameZone.lookupCell(i, i2, array) ? 1 : 0)) {
      return Actor.constants24[0] != 0;
    }
    return Actor.animateToCell(array[Actor.constants24[0]], array[Actor.constants24[4]]);
  }

  /**
   * Draws the frame id held in frameTable[pathMode][frameCounter] at the actor's position, flipped
   * by direction like drawPart; both indices must lie inside the table.
   */
  private void drawTile(final ScaledGraphics graphics) {
    int n = Actor.constants24[9];
    if (this.intsEqual(this.direction, Actor.constants24[4])) {
      n = Actor.constants24[0];
    }
    FrameCache.drawFrameAligned(graphics, this.frameTable[this.pathMode][this.frameCounter], this.posX, this.posY, n, Actor.constants24[81]);
  }

  private int offsetByFrame(final int i) {
    return i + this.altCursor * Actor.constants24[43];
  }

  /**
   * A non-negative animState2 whose sprite is loaded yields lastValue plus sequenceH at
   * fetchPixel(). Otherwise the result is constants24[0] when none of visible, animating and flagC
   * is set, else constants24[5].
   */
  private int getGroundHeight() {
    AnimatedSprite lookupSprite;
    if (this.isNonNegative(this.animState2) && this.isNotNull(lookupSprite = this.lookupSprite(this.animState2, Actor.constants24[4] != 0)) && this.isNonZero23(lookupSprite.loaded ? 1 : 0)) {
      return lookupSprite.lastValue + lookupSprite.sequenceH[this.fetchPixel()];
    }
    if (this.isZero21(this.visible ? 1 : 0) && this.isZero21(this.animating ? 1 : 0) && this.isZero21(this.flagC ? 1 : 0)) {
      return Actor.constants24[0];
    }
    return Actor.constants24[5];
  }

  public final void resetDisplayMode() {
    this.displayMode = (short) Actor.constants24[59];
  }

  /**
   * Does nothing in states constants24[50] and constants24[13]. When a mode-zero currentAnim
   * exists with a table, the path ends: a non-alive actor resets on ground bits or enters state
   * constants24[23], then cursors, cells, effects and animator are cleared.
   */
  private void resetPath() {
    if (this.notEqual(this.state, Actor.constants24[50]) && this.notEqual(this.state, Actor.constants24[13])) {
      if (this.isNotNull(this.activeTable) && this.isNotNull(this.currentAnim) && this.isZero21(this.currentAnim.mode)) {
        if (this.isZero21(this.alive ? 1 : 0)) {
          if (this.intsEqual(FlameZone.tileFlags(this.posX, this.posY) & Actor.constants24[9], Actor.constants24[9])) {
            this.resetState();
          }
          else {
            this.state = Actor.constants24[23];
          }
        }
        this.pathIndex = Actor.constants24[0];
        this.activeTable = null;
        this.activeCursor = null;
        this.cellB = null;
        this.cellC = null;
        final int n = Actor.constants24[0];
        this.cursorA = n;
        this.cursorB = n;
        this.animOffset = n;
        this.currentAnim = null;
        this.effects = null;
        this.animator = null;
      }
      // A path also ends once pathIndex passes the model set with no animator; this branch keeps
      // currentAnim and effects.
      if (this.isNotNull(this.activeTable) && this.isNull(this.animator) && this.greaterOrEqual(this.pathIndex, this.currentModelSet().length)) {
        if (this.isZero21(this.alive ? 1 : 0)) {
          if (this.intsEqual(FlameZone.tileFlags(this.posX, this.posY) & Actor.constants24[9], Actor.constants24[9])) {
            this.resetState();
          }
          else {
            this.state = Actor.constants24[23];
          }
        }
        this.pathIndex = Actor.constants24[0];
        this.activeTable = null;
        this.activeCursor = null;
        this.cellB = null;
        this.cellC = null;
        final int n = Actor.constants24[0];
        this.cursorA = n;
        this.cursorB = n;
        this.animOffset = n;
        this.animator = null;
      }
      final Stats[] currentModelSet;
      if (this.isNotNull(currentModelSet = this.currentModelSet())) {
        // The hand-off fires at pathIndex = length - length / constants24[11]; with 8 entries and
        // a divisor of 4 that is index 6. For alive actors animator2 must be non-null here.
        if (this.isNonZero23(this.alive ? 1 : 0) && this.intsEqual(this.animator2.info.category, Actor.constants24[9])) {
          if (this.intsEqual(this.pathIndex, currentModelSet.length - currentModelSet.length / Actor.constants24[11])) {
            Messenger.getInstance().flush();
            this.tickFocusSwitch();
            return;
          }
        }
        else if ((!this.isNull(this.currentAnim) || this.isZero21(this.alive ? 1 : 0) && !this.isNull(this.partner)
            || this.isNonZero23(this.alive ? 1 : 0) && this.isNotNull(this.partner) && this.isNonZero23(Actor.canTarget(this.partner) ? 1 : 0))
            && this.isNull(this.animator) && this.intsEqual(this.pathIndex, currentModelSet.length - currentModelSet.length / Actor.constants24[11])) {
          // Reached when there is a currentAnim, a partner of a non-alive actor, or a partner that
          // canTarget accepts for an alive actor, and no animator is running.
          this.updateSelection();
          if (this.isNonZero23(this.alive ? 1 : 0)) {
            this.tickFocusSwitch();
          }
        }
      }
    }
  }

  /**
   * False whenever animState2 is non-negative. Otherwise true only when frames2[2].owner has id
   * constants24[60] or constants24[49]; any null along that chain gives false, but frames2 needs
   * at least three entries.
   */
  public final boolean isAnimDone() {
    if (this.isNonNegative(this.animState2)) {
      return Actor.constants24[0] != 0;
    }
    if (this.isNotNull(this.frames2) && this.isNotNull(this.frames2[2]) && this.isNotNull(this.frames2[2].owner) && (!this.notEqual(this.frames2[2].owner.id, Actor.constants24[60]) || this.intsEqual(this.frames2[2].owner.id, Actor.constants24[49]))) {
      return Actor.constants24[4] != 0;
    }
    return Actor.constants24[0] != 0;
  }
}
