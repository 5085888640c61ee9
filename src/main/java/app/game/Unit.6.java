/*
 * Drives one on-screen unit: think() moves it each tick by the movement style its sprite sheet's
 * layer selects, updateMovement() plays an action animation toward a parent or aim target and then
 * eases back to its home point, and draw() blits the current frame's parts. All three share
 * posX/posY, facing, phase, moveState, frameCounter and currentFrame, so a value one method writes
 * is read by the others. Units live in Board.units, where find() looks them up by their delay
 * value. Every number the methods use is read by index from the static constants73 table.
 */
package app.game;

public final class Unit extends SpriteGroup {
  /**
   * Shared per-type sheets indexed by typeId; each supplies layer (movement style), height (base
   * step), kind (half-width of the band around targetX, and the random roll range), data (idle
   * frame sequence), frames (per-action sequences), and parts, cells and images for drawing.
   */
  public static SpriteSheet[] sheets;
  private boolean movingRight;
  public short code;
  private int verticalDir;
  public boolean active;
  public short delay;
  public boolean airborne;
  public int counter;
  private int animIndex;
  private Player target;
  public boolean grounded;
  private Unit parent;
  /**
   * facing multiplies each horizontal step, so the two values think() assigns at the band edges
   * decide which way posX moves.
   */
  public int facing = Unit.constants73[0];
  private int moveState;
  private long lastTickMs;
  private boolean toggled;
  public int targetX;
  public Player enemy;
  private int pauseTimer;
  public Player nearestTarget;
  public int posY;
  private byte effectType;
  private int drawFrame;
  public static Player currentPlayer;
  private Player aimTarget;
  private int currentFrame;
  private short damage;
  private byte actionType;
  public int typeId;         // sprite prototype index
  private byte animStep;
  public boolean onGround;
  private int cooldown;
  public int phase;
  public boolean animating;
  /**
   * Lookup table for every number the class compares or assigns; changing an entry changes each
   * place that index is used.
   */
  private static int[] constants73;
  private int frameCounter;
  public int posX;
  private boolean movingLeft;
  public int targetY;

  // Moves the unit according to its sheet's layer behaviour and picks the frame to show.
  private void think() {
    try {
      // While the game is paused, neither position nor frame changes.
      if (isNonZero(GameFlags.paused ? 1 : 0)) return;
      if (isNonZero(this.active ? 1 : 0)) {
        this.phase = constants73[0];
        // enemy must be set whenever active is true; otherwise the exception ends the tick in the
        // catch below.
        this.pauseTimer = this.enemy.direction << constants73[13];
        this.moveState = constants73[112];
        this.cooldown = constants73[1];
      }
      // onGround freezes the unit entirely; grounded or airborne units hold a fixed frame instead
      // of moving.
      if (isNonZero(this.onGround ? 1 : 0)) return;
      if (!isZero(this.grounded ? 1 : 0) || isNonZero(this.airborne ? 1 : 0)) {
        this.currentFrame = constants73[1];
        return;
      }
      // The sheet's layer selects the movement style; layers outside 0 to 5 leave the unit
      // untouched.
      switch (sheets[this.typeId].layer) {
        case 0:
          if (equal(this.typeId, constants73[21])) this.phase = constants73[17];
          this.currentFrame = constants73[1];
          return;
        case 1:
        case 2:
        case 3: {
          byte step;
          // The base step comes from the sheet's height: a height equal to constants73[0] skips
          // moving on some ticks, a height above constants73[2] adds a per-unit offset taken from
          // delay, and otherwise the step is sometimes reduced by constants73[0].
          if (equal(step = sheets[this.typeId].height, constants73[0])) {
            if (equal(GameCanvas.frameCounter % constants73[2], constants73[0])) return;
          } else if (isGreater(step, constants73[2])) {
            step += this.delay % constants73[2];
          } else if (equal(GameCanvas.frameCounter % constants73[2], constants73[0]) && isNonZero(sheets[this.typeId].height)) {
            step -= constants73[0];
          }
          this.posX += step * this.facing;
          // A random roll between constants73[1] and kind that lands exactly on kind /
          // constants73[13] sets phase and stamps lastTickMs.
          if (equal(MathUtil.randomRange(constants73[1], sheets[this.typeId].kind), sheets[this.typeId].kind / constants73[13])) {
            this.phase = constants73[2];
            this.lastTickMs = System.currentTimeMillis();
          }
          // The unit patrols within kind of targetX; for example with targetX 80 and kind 10, posX
          // 91 turns it one way and posX 69 the other, while anything in 70 to 90 keeps its
          // heading.
          if (isGreater(this.posX, this.targetX + sheets[this.typeId].kind)) {
            this.facing = constants73[3];
            // !notEqual is plain equality, so type constants73[4] or constants73[7] also changes
            // phase and moveState when it turns.
            if (!notEqual(this.typeId, constants73[4]) || equal(this.typeId, constants73[7])) {
              this.phase = constants73[17];
              this.moveState = constants73[1];
            }
          } else if (isLess(this.posX, this.targetX - sheets[this.typeId].kind)) {
            this.facing = constants73[0];
            if (!notEqual(this.typeId, constants73[4]) || equal(this.typeId, constants73[7])) {
              this.phase = constants73[17];
              this.moveState = constants73[1];
            }
          }
          // When not animating, types below constants73[4] alternate between two frames by the
          // frame counter, and the others use frameForTick; when animating, the frame comes from
          // the sheet's data sequence at frameCounter.
          if (isZero(this.animating ? 1 : 0)) {
            if (isLess(this.typeId, constants73[4])) {
              this.currentFrame = isGreater(GameCanvas.frameCounter % constants73[45], constants73[0]) ? constants73[1] : constants73[0];
              return;
            }
            this.currentFrame = this.frameForTick(GameCanvas.frameCounter);
            return;
          }
          this.currentFrame = sheets[this.typeId].data[this.frameCounter];
          return;
        }
        case 4:
          // Layer 4 types below constants73[113] patrol horizontally like layers 1 to 3 and also
          // bob vertically.
          if (isLess(this.typeId, constants73[113])) {
            byte step = (byte) (sheets[this.typeId].height + this.delay % constants73[2]);
            this.posX += step * this.facing;
            // Vertical moves happen only on some ticks of each constants73[43] cycle and never for
            // the four excluded types.
            if (isGreater(GameCanvas.frameCounter % constants73[43], constants73[2]) && notEqual(this.typeId, constants73[114])
             && notEqual(this.typeId, constants73[115]) && notEqual(this.typeId, constants73[116])
             && notEqual(this.typeId, constants73[117])) {
              this.animStep = (byte) constants73[3];
              this.posY += step * this.verticalDir;
            }
            if (isGreater(this.posX, this.targetX + sheets[this.typeId].kind)) {
              this.facing = constants73[3];
              if (!notEqual(this.typeId, constants73[5]) || equal(this.typeId, constants73[6])) this.phase = constants73[17];
              this.moveState = constants73[1];
            } else if (isLess(this.posX, this.targetX - sheets[this.typeId].kind)) {
              this.facing = constants73[0];
              if (!notEqual(this.typeId, constants73[5]) || equal(this.typeId, constants73[6])) this.phase = constants73[17];
              this.moveState = constants73[1];
            }
            // The lower turning point shifts with the frame counter, so the bob height is not the
            // same on every pass.
            if (isGreater(this.posY, this.targetY + constants73[47])) this.verticalDir = constants73[3];
            else if (isLess(this.posY, this.targetY - (constants73[52] + GameCanvas.frameCounter % constants73[43]))) this.verticalDir = constants73[0];
            if (isNonZero(this.animating ? 1 : 0)) {
              this.currentFrame = sheets[this.typeId].data[this.frameCounter];
              return;
            }
            if (isLess(this.typeId, constants73[4])) {
              this.currentFrame = isGreater(GameCanvas.frameCounter % constants73[45], constants73[0]) ? constants73[1] : constants73[0];
              return;
            }
            this.currentFrame = this.frameForTick(GameCanvas.frameCounter);
            return;
          }
          // The other layer 4 types react to nearestTarget; without one they neither move nor
          // change frame.
          if (isNotNull(this.nearestTarget)) {
            byte horizontalBase = sheets[this.typeId].height;
            byte verticalBase = sheets[this.typeId].height;
            // Whether nearestTarget's frameIndex is one of the two listed values decides both the
            // step boost here and the steering mode below; a far target adds constants73[2] to the
            // horizontal base.
            if (notEqual(this.nearestTarget.frameIndex, constants73[0]) && notEqual(this.nearestTarget.frameIndex, constants73[44])
             && isGreater(distance(this.posX, this.posY, this.nearestTarget.posX, this.nearestTarget.posY), sheets[this.typeId].kind)) {
              horizontalBase = (byte) (sheets[this.typeId].height + constants73[2]);
            }
            byte horizontalStep = (byte) (horizontalBase + this.delay % constants73[2]);
            byte verticalStep = (byte) (verticalBase + this.delay % constants73[2]);
            // In this case the unit patrols the band around targetX like the others; otherwise it
            // steers by the movingLeft and movingRight flags.
            if (notEqual(this.nearestTarget.frameIndex, constants73[0]) && notEqual(this.nearestTarget.frameIndex, constants73[44])) {
              this.movingRight = (constants73[1] != 0);
              this.movingLeft = (constants73[1] != 0);
              if (isAtMost(this.posX, this.targetX + sheets[this.typeId].kind)) {
                if (isLess(this.posX, this.targetX - sheets[this.typeId].kind)) {
                  this.facing = constants73[0];
                  if (!notEqual(this.typeId, constants73[5]) || equal(this.typeId, constants73[6])) this.phase = constants73[17];
                  this.moveState = constants73[1];
                }
              } else {
                this.facing = constants73[3];
                if (!notEqual(this.typeId, constants73[5]) || equal(this.typeId, constants73[6])) this.phase = constants73[17];
                this.moveState = constants73[1];
              }
            } else if (isGreaterOrEqual(this.posX - this.targetX, sheets[this.typeId].kind)) {
              this.movingLeft = (constants73[0] != 0);
              this.movingRight = (constants73[1] != 0);
            } else if (isGreaterOrEqual(this.targetX - this.posX, sheets[this.typeId].kind)) {
              this.movingRight = (constants73[0] != 0);
              this.movingLeft = (constants73[1] != 0);
            }
            // movingRight is applied last, so if both flags are set, its facing wins.
            if (isNonZero(this.movingLeft ? 1 : 0)) this.facing = constants73[3];
            if (isNonZero(this.movingRight ? 1 : 0)) this.facing = constants73[0];
            this.posX += horizontalStep * this.facing;
            if (isGreater(GameCanvas.frameCounter % constants73[43], constants73[2]) && notEqual(this.typeId, constants73[114])
             && notEqual(this.typeId, constants73[115]) && notEqual(this.typeId, constants73[116])
             && notEqual(this.typeId, constants73[117])) {
              this.animStep = (byte) constants73[3];
              this.posY += verticalStep * this.verticalDir;
            }
            if (isGreater(this.posY, this.targetY + constants73[47])) this.verticalDir = constants73[3];
            else if (isLess(this.posY, this.targetY - (constants73[52] + GameCanvas.frameCounter % constants73[43]))) this.verticalDir = constants73[0];
            // When animating, this layer does not update currentFrame here.
            if (isZero(this.animating ? 1 : 0)) {
              if (isLess(this.typeId, constants73[4])) {
                this.currentFrame = isGreater(GameCanvas.frameCounter % constants73[45], constants73[0]) ? constants73[1] : constants73[0];
                return;
              }
              this.currentFrame = this.frameForTick(GameCanvas.frameCounter);
              return;
            }
          }
          return;
        case 5: {
          // Layer 5 steps horizontally like layer 4, but its vertical step adds a jitter from the
          // frame counter and delay, and it reacts to solid tiles.
          byte step = (byte) (sheets[this.typeId].height + this.delay % constants73[2]);
          this.posX += step * this.facing;
          byte verticalStep = (byte) (step + (GameCanvas.frameCounter + this.delay) % constants73[2]);
          if (isGreater(GameCanvas.frameCounter % constants73[43], constants73[2])) this.posY += verticalStep * this.verticalDir;
          if (isGreater(this.posX, this.targetX + sheets[this.typeId].kind)) {
            this.facing = constants73[3];
            // Turning sets phase to constants73[17] for types constants73[5] and constants73[6]
            // and to constants73[2] for every other type.
            if (notEqual(this.typeId, constants73[5]) && notEqual(this.typeId, constants73[6])) this.phase = constants73[2];
            else this.phase = constants73[17];
            this.moveState = constants73[1];
          } else if (isLess(this.posX, this.targetX - sheets[this.typeId].kind)) {
            this.facing = constants73[0];
            if (notEqual(this.typeId, constants73[5]) && notEqual(this.typeId, constants73[6])) this.phase = constants73[2];
            else this.phase = constants73[17];
            this.moveState = constants73[1];
          }
          if (isGreater(this.posY, this.targetY + constants73[47])) this.verticalDir = constants73[3];
          else if (isLess(this.posY, this.targetY - (constants73[52] + GameCanvas.frameCounter % constants73[43]))) this.verticalDir = constants73[0];
          // On a solid tile the vertical direction is set to constants73[3], and on late ticks of
          // the cycle posY is also snapped by alignTo and phase and moveState change.
          if (isNonZero(GameState.isSolid(this.posX, this.posY, constants73[2]) ? 1 : 0)) {
            if (isGreater(GameCanvas.frameCounter % constants73[43], constants73[18])) {
              this.posY = GameState.alignTo(this.posY);
              this.phase = constants73[45];
              this.moveState = constants73[1];
            }
            this.verticalDir = constants73[3];
          }
          if (isZero(this.animating ? 1 : 0)) {
            if (isLess(this.typeId, constants73[4])) {
              // This layer shows frame constants73[13] rather than constants73[1] on the
              // alternating ticks.
              this.currentFrame = isGreater(GameCanvas.frameCounter % constants73[45], constants73[0]) ? constants73[13] : constants73[0];
              return;
            }
            this.currentFrame = this.frameForTick(GameCanvas.frameCounter);
            // break reaches the return after the switch, so it ends the tick the same way the
            // return statements do.
            break;
          }
          this.currentFrame = sheets[this.typeId].data[this.frameCounter];
          return;
        }
        default:
          return;
      }
      return;
    } catch (Exception ee) {
      return;
    }
  }

  private static boolean isNonZero(int n) { return n != 0; }

  private static boolean isNonNegative(int n) { return n >= 0; }

  /**
   * Scans Board.units from the highest index down and returns the first unit whose delay equals i,
   * skipping nulls; returns null when none matches.
   */
  public static Unit find(int i) {
    for (int i2 = Board.units.size() - constants73[0]; isNonNegative(i2); i2--) {
      Unit unit2;
      if (isNotNull(unit2 = (Unit) Board.units.elementAt(i2)) && equal(unit2.delay, i)) return unit2;
    }
    return null;
  }

  public final void draw(ScaledGraphics image, int n, int n2) {
    try {
      // Unless phase is constants73[13], the frame advances every constants73[2]-th tick through
      // the sheet's data sequence, overriding what think() chose.
      if (isZero(GameCanvas.frameCounter % constants73[2]) && notEqual(this.phase, constants73[13])) {
        this.drawFrame += constants73[0];
        // Past the last entry, drawFrame wraps back to constants73[1].
        if (isGreater(this.drawFrame, this.getSheet().data.length - constants73[0])) this.drawFrame = constants73[1];
        this.currentFrame = this.getSheet().data[this.drawFrame];
      }
      // Each part in the frame names a cell of the sheet; parts whose firstBytes entry is zero are
      // not drawn.
      DataBuffers foundation = this.getSheet().parts[this.currentFrame];
      int n3 = constants73[1];
      while (isLess(n3, foundation.secondShorts.length)) {
        if (isNonZero(foundation.firstBytes[n3])) {
          int n4;
          int n5;
          int n6;
          int n7;
          Rect point = this.getSheet().cells[foundation.byteArray[n3]];
          n5 = point.x;
          n6 = point.y;
          n4 = point.width;
          n7 = point.height;
          short n8 = foundation.secondShorts[n3];
          short n9 = foundation.shortArray[n3];
          // The source rectangle is clamped to the first image; for example, with image width 64,
          // x 60 and width 10, the width becomes 4.
          if (isGreater(n5, this.getSheet().images[constants73[1]].getWidth())) n5 = constants73[1];
          if (isGreater(n6, this.getSheet().images[constants73[1]].getHeight())) n6 = constants73[1];
          if (isGreater(n5 + n4, this.getSheet().images[constants73[1]].getWidth())) n4 = this.getSheet().images[constants73[1]].getWidth() - n5;
          if (isGreater(n6 + n7, this.getSheet().images[constants73[1]].getHeight())) n7 = this.getSheet().images[constants73[1]].getHeight() - n6;
          // The part is placed to the left of n by its offset plus its width, and below n2 by its
          // second offset.
          image.drawRegion(this.getSheet().images[constants73[1]], n5, n6, n4, n7, constants73[2], n + -(n8 + n4), n2 + n9, constants73[1]);
        }
        ++n3;
      }
      return;
    } catch (Exception ee) {
      ee.printStackTrace();
      // The log line includes typeId, so a failing sheet can be identified.
      System.err.println(new StringBuffer().append(Strings.decode("")).append(this.typeId).toString());
      return;
    }
  }

  /**
   * moveState zero plays the action animation toward the aim point; moveState constants73[0] eases
   * the unit back to targetX/targetY; any other value does nothing here.
   */
  private void updateMovement() {
    if (isZero(this.moveState)) {
      int n = constants73[1];
      int n2 = constants73[1];
      // The aim point defaults to constants73[1] on both axes, then takes the parent's position,
      // and aimTarget overrides the parent when both are set.
      if (isNotNull(this.parent)) {
        n = this.parent.posX;
        n2 = this.parent.posY;
      }
      if (isNotNull(this.aimTarget)) {
        n = this.aimTarget.posX;
        n2 = this.aimTarget.posY;
      }
      this.animIndex = this.actionType;
      this.facing = (isGreaterOrEqual(this.posX, n) ? constants73[1] : constants73[0]);
      if (isNonZero(this.animating ? 1 : 0)) {
        this.frameCounter += constants73[0];
        // Running past the action's last frame ends the action: the targets are cleared and phase,
        // moveState and pauseTimer are reset.
        if (isGreaterOrEqual(this.frameCounter, sheets[this.typeId].frames[this.animIndex].length)) {
          this.frameCounter = constants73[1];
          this.phase = constants73[2];
          this.parent = null;
          this.aimTarget = null;
          this.moveState = constants73[1];
          this.pauseTimer = constants73[1];
        }
        // The effect fires once per pass, when frameCounter reaches the action length minus
        // constants73[2].
        if (equal(this.frameCounter, sheets[this.typeId].frames[this.animIndex].length - constants73[2])) {
          if (isZero(this.effectType)) {
            // effectType zero spawns through EffectSpawner, and a damage equal to constants73[3]
            // is replaced by constants73[144]; the direction byte is flipped from facing.
            EffectSpawner.generate(equal(this.damage, constants73[3]) ? constants73[144] : this.damage, n, n2, constants73[0], (byte) (isZero(this.facing) ? constants73[3] : constants73[0]));
          } else if (equal(this.effectType, constants73[0]) && isNonNegative(this.damage)) {
            SpriteEffect.add(this.damage, n, n2, (byte) constants73[0], (short) constants73[3], isZero(this.facing) ? constants73[3] : constants73[0]);
          }
        }
        // actionType equals animIndex here, because animIndex was copied from it at the start of
        // this branch.
        this.currentFrame = sheets[this.typeId].frames[this.actionType][this.frameCounter];
      }
      // Moving units close a fraction of the gap to the aim point each call; integer division
      // means a gap smaller than the divisor gives no step.
      if (isNonZero(sheets[this.typeId].layer) && isZero(this.grounded ? 1 : 0) && isZero(this.onGround ? 1 : 0) && isZero(this.airborne ? 1 : 0)) this.posX += (n - this.posX) / constants73[13];
      // Drifting outside the band around targetX switches to the return state.
      if (isGreater(this.posX, this.targetX + sheets[this.typeId].kind)) this.moveState = constants73[0];
      if (isLess(this.posX, this.targetX - sheets[this.typeId].kind)) {
        this.moveState = constants73[0];
        return;
      }
      return;
    }
    if (equal(this.moveState, constants73[0])) {
      if (isNonZero(sheets[this.typeId].layer) && isZero(this.grounded ? 1 : 0) && isZero(this.onGround ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
        // Each call closes a fraction of the remaining gap on both axes, so the unit slows as it
        // nears home.
        this.posX += (this.targetX - this.posX) / constants73[45];
        this.posY += (this.targetY - this.posY) / constants73[45];
      }
      // Once within constants73[18] of home on both axes, the unit resets its phase, frame and
      // timers and can start another action.
      if (isLess(MathUtil.abs(this.targetX - this.posX), constants73[18]) && isLess(MathUtil.abs(this.targetY - this.posY), constants73[18])) {
        this.phase = constants73[2];
        this.frameCounter = constants73[1];
        this.moveState = constants73[1];
        this.pauseTimer = constants73[1];
      }
    }
  }
}
