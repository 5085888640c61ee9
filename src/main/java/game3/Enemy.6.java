package game3;

public final class Enemy extends SpriteList {

  public static MapData[] animations;
  private boolean dirty;
  public short depth;
  private int initialY;
  public boolean active;
  public short cycleLength;
  public boolean enabled;
  public int value;
  private int animIndex2;
  private Actor boundActor;
  public boolean blended;
  private Enemy parent;
  public int angle = constants74[0];
  private int state2;
  private long lastTimeMillis;
  private boolean flag;
  public int alpha;
  public Actor anchor2;
  private int cooldown;
  public Actor attackInfo;
  public int posY;
  private byte direction;
  private int frameCounter;
  public static Actor activeGroup;
  private Actor lastTarget;
  private int animIndex;
  private short attackType;
  private byte actionCode;
  public int typeId;
  private byte animFrame;
  public boolean highlighted;
  private int delay;
  public int state;
  public boolean animating;
  // Integer constants looked up by index throughout the class.
  private static int[] constants74;
  private int animStep;
  public int posX;
  private boolean facingRight;
  public int goalY;

  private void tick() {
    try {
      if (GameLoop.enabled2)
        return;

      if (this.active) {
        this.state = constants74[0];
        this.cooldown = anchor2.facing << constants74[13];
        this.state2 = constants74[112];
        this.delay = constants74[1];
      }

      if (this.highlighted)
        return;

      if (!isZero(this.blended ? 1 : 0) || this.enabled) {
        this.animIndex = constants74[1];
        return;
      }

      switch (animations[this.typeId].kind) {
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

          if (isEqual(n2 = animations[this.typeId].mode, constants74[0])) {
            if (isEqual(GameScreen2.frameCounter % constants74[2], constants74[0]))
              return;
          } else if (isGreater(n2, constants74[2])) {
            n2 += this.cycleLength % constants74[2];
          } else if (isEqual(GameScreen2.frameCounter % constants74[2], constants74[0]) && animations[this.typeId].mode != 0) {
            n2 -= constants74[0];
          }

          this.posX += n2 * this.angle;

          if (isEqual(FastTrig.randomRange(constants74[1], animations[this.typeId].flags), animations[this.typeId].flags / constants74[13])) {
            this.state = constants74[2];
            this.lastTimeMillis = System.currentTimeMillis();
          }

          if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
            this.angle = constants74[3];

            if (!isNotEqual(this.typeId, constants74[4]) || isEqual(this.typeId, constants74[7])) {
              this.state = constants74[17];
              this.state2 = constants74[1];
            }

          } else if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
            this.angle = constants74[0];
            if (!isNotEqual(this.typeId, constants74[4]) || isEqual(this.typeId, constants74[7])) {
              this.state = constants74[17];
              this.state2 = constants74[1];
            }
          }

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
          if (isLess(this.typeId, constants74[113])) {
            byte b = (byte) (animations[this.typeId].mode + this.cycleLength % constants74[2]);
            this.posX += b * this.angle;

            if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[2]) && isNotEqual(this.typeId, constants74[114])
                    && isNotEqual(this.typeId, constants74[115]) && isNotEqual(this.typeId, constants74[116])
                    && isNotEqual(this.typeId, constants74[117])) {
              this.animFrame = (byte) constants74[3];
              this.posY += b * this.initialY;
            }

            if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
              this.angle = constants74[3];

              if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                this.state = constants74[17];
              }

              this.state2 = constants74[1];

            } else if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
              this.angle = constants74[0];

              if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                this.state = constants74[17];
              }

              this.state2 = constants74[1];
            }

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

          if (isNotNull(this.attackInfo)) {
            byte n5 = animations[this.typeId].mode;
            byte n6 = animations[this.typeId].mode;

            if (isNotEqual(this.attackInfo.state, constants74[0]) && isNotEqual(this.attackInfo.state, constants74[44])
                    && isGreater(distance(this.posX, this.posY, this.attackInfo.posX, this.attackInfo.posY), animations[this.typeId].flags)) {
              n5 = (byte) (animations[this.typeId].mode + constants74[2]);
            }

            byte b = (byte) (n5 + this.cycleLength % constants74[2]);
            byte b1 = (byte) (n6 + this.cycleLength % constants74[2]);

            if (isNotEqual(this.attackInfo.state, constants74[0]) && isNotEqual(this.attackInfo.state, constants74[44])) {
              this.dirty = constants74[1] != 0;
              this.facingRight = constants74[1] != 0;

              if (isLessOrEqual(this.posX, this.alpha + animations[this.typeId].flags)) {
                if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
                  this.angle = constants74[0];
                  if (!isNotEqual(this.typeId, constants74[5]) || isEqual(this.typeId, constants74[6])) {
                    this.state = constants74[17];
                  }
                  this.state2 = constants74[1];
                }
              } else {
                this.angle = constants74[3];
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
              this.angle = constants74[3];
            }

            if (this.dirty) {
              this.angle = constants74[0];
            }

            this.posX += b * this.angle;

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
          byte n2 = (byte) (animations[this.typeId].mode + this.cycleLength % constants74[2]);
          this.posX += n2 * this.angle;
          byte b = (byte) (n2 + (GameScreen2.frameCounter + this.cycleLength) % constants74[2]);
          if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[2])) {
            this.posY += b * this.initialY;
          }

          if (isGreater(this.posX, this.alpha + animations[this.typeId].flags)) {
            this.angle = constants74[3];
            if (isNotEqual(this.typeId, constants74[5]) && isNotEqual(this.typeId, constants74[6])) {
              this.state = constants74[2];
            } else {
              this.state = constants74[17];
            }

            this.state2 = constants74[1];

          } else if (isLess(this.posX, this.alpha - animations[this.typeId].flags)) {
            this.angle = constants74[0];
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

          if (GameState.isBlocked(this.posX, this.posY, constants74[2])) {
            if (isGreater(GameScreen2.frameCounter % constants74[43], constants74[18])) {
              this.posY = GameState.adjustCoordinate(this.posY);
              this.state = constants74[45];
              this.state2 = constants74[1];
            }

            this.initialY = constants74[3];
          }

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

  public static Enemy findByType(int n) {
    for (int i = World.enemies.size() - constants74[0]; isNonNegative(i); --i) {
      Enemy enemy;

      if (isNotNull(enemy = (Enemy) World.enemies.elementAt(i)) && isEqual(enemy.cycleLength, n)) {
        return enemy;
      }
    }

    return null;
  }

  public final void draw(ScaledGraphics graphics, int n, int n3) {
    try {
      if (isZero(GameScreen2.frameCounter % constants74[2]) && isNotEqual(this.state, constants74[13])) {
        this.frameCounter += constants74[0];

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
          ImageRegion region;
          int x = (region = frame.objects[b2]).x;
          int y = region.y;
          int width = region.width;
          int height = region.height;
          short s4 = (short) tileData.indexShorts[i];
          short s5 = (short) tileData.tileShorts[i];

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

          graphics.drawImageRegion(getFrame().images[constants74[1]], x, y, width, height, constants74[2], n + -(s4 + width), n3 + s5, constants74[1]);
        }
      }

    } catch (Exception exception) {
      exception.printStackTrace();
      System.err.println(Strings.decodeHexXor("") + this.typeId);
    }
  }

  private void updateMovement3() {
    if (isZero(this.state2)) {
      int n = constants74[1];
      int n2 = constants74[1];

      if (isNotNull(this.parent)) {
        n = this.parent.posX;
        n2 = this.parent.posY;
      }

      if (isNotNull(this.lastTarget)) {
        n = this.lastTarget.posX;
        n2 = this.lastTarget.posY;
      }

      this.animIndex2 = this.actionCode;
      this.angle = isGreaterOrEqual(this.posX, n) ? constants74[1] : constants74[0];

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

        if (isEqual(this.animStep, animations[this.typeId].tileRows[this.animIndex2].length - constants74[2])) {
          if (isZero(this.direction)) {
            int n3;

            if (isEqual(this.attackType, constants74[3])) {
              n3 = constants74[144];
            } else {
              n3 = this.attackType;
            }

            MapTile.spawn(n3, n, n2, constants74[0], (byte) (isZero(this.angle) ? constants74[3] : constants74[0]));
          } else if (isEqual(this.direction, constants74[0]) && isNonNegative(this.attackType)) {
            EffectSpawner.spawn(this.attackType, n, n2, (byte) constants74[0], (short) constants74[3], isZero(this.angle) ? constants74[3] : constants74[0]);
          }
        }

        this.animIndex = animations[this.typeId].tileRows[this.actionCode][this.animStep];
      }

      if (animations[this.typeId].kind != 0
              && isZero(this.blended ? 1 : 0) && this.highlighted
              && this.enabled) {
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
}
