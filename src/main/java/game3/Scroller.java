/*
 * Drives a one-axis scrolling list of tiles from the pointer state that GameScreen2 exposes. Each
 * call of step() starts a drag on a press inside the view rectangle and moves posX or posY with
 * the pointer. On release it picks a tile, confirms a held pick, or starts a flick. animate()
 * spends the flick speed and eases the position toward its target. configure() must run before
 * step(), since pick indexes divide by tileSize, and applyOffset() or applyOffsetAt() clip and
 * shift the graphics so content drawn at content coordinates appears scrolled; input moves only
 * the axis chosen by vertical.
 */
package game3;

public final class Scroller
{
  public static Scroller instance;
  private int pageIndex;
  private int velocityX;
  private int velocityY;
  private int accumulatorX;
  private int accumulatorY;
  private int targetX;
  private int targetY;
  private int maxX;
  private int maxY;
  /**
   * Pointer coordinate at the press; set to -1000 once a tile is picked, so the hold test cannot
   * fire again in the same drag and the release tap test fails unless the pointer sits near -1000.
   */
  private int lastPosition;
  private static int[] constants;
  /**
   * Calls of step() during the current drag; more than 5 let a still pointer count as a hold.
   */
  private int frameCount;
  private boolean vertical = true;
  private int columns;

  /**
   * Flick speed in hundredths of a pixel per animate() call; a nonzero value at a new press means
   * a flick was still running.
   */
  private int swipeSpeed;
  public int viewLength;
  public int span;
  public int posX;
  public int posY;
  public int tileSize;
  /**
   * Pointer coordinate on the driven axis for the last three drag frames, newest at index 0.
   */
  private int[] positionHistory = new int[3];
  /**
   * Set when a press lands during a flick; for that drag it blocks hold picks, tap picks and a new
   * flick, so the press only stops the motion.
   */
  private boolean snapping;
  /**
   * True from a press inside the view until its release; while set, animate() leaves both axes
   * alone.
   */
  private boolean moving;
  public int originX;
  public int originY;

  static {
    Static.regClass(19);
    cinitclone();
  }

  /**
   * Zeroes positions, targets, limits, easing state and view size but keeps tile size, origin,
   * columns, orientation, drag state and flick speed, so configure() has to run again before
   * scrolling.
   */
  public final void reset()
  {
    this.accumulatorY = constants[2];
    this.velocityY = constants[2];
    this.velocityX = constants[2];
    this.span = constants[2];
    this.viewLength = constants[2];
    this.maxX = constants[2];
    this.accumulatorX = constants[2];
    this.targetX = constants[2];
    this.posX = constants[2];
    this.targetY = constants[2];
    this.posY = constants[2];
    this.maxY = constants[2];
  }

  public final void configure(int tiles, int size, int x, int y, int w, int h, boolean vert, int cols)
  {
    this.originX = x;
    this.originY = y;
    this.tileSize = size;
    this.viewLength = w;
    this.span = h;
    this.vertical = vert;
    this.columns = cols;
    if (this.vertical)
    {
      // Limit is content length minus view length: 10 tiles of 40 px in a 300 px view give 100,
      // while 5 tiles give -100, clamped to 0 so a short list does not scroll. Only the driven
      // axis gets a new limit; the other keeps its old value, raised to 0 if negative.
      this.maxY = (tiles * size - h);
      if (this.maxY < 0) {
        this.maxY = constants[2];
      }
      if (this.maxX < 0) {
        this.maxX = constants[2];
      }
    }
    else
    {
      this.maxX = (tiles * size - w);
      if (this.maxY < 0) {
        this.maxY = constants[2];
      }
      if (this.maxX < 0) {
        this.maxX = constants[2];
      }
    }
  }

  /**
   * Puts the tile starting at content offset number in the middle of the view: span 300 and tile
   * 40 with number 200 give 200 - 130 = 70, then clamped to 0..max; animate() moves the position
   * there.
   */
  public final void setTarget(int number)
  {
    if (this.vertical)
    {
      this.targetY = (number - (this.span - this.tileSize) / constants[6]);
      if (this.targetY < 0) {
        this.targetY = constants[2];
      }
      if (this.targetY > this.maxY) {
        this.targetY = this.maxY;
      }
    }
    else
    {
      this.targetX = (number - (this.viewLength - this.tileSize) / constants[6]);
      if (this.targetX < 0) {
        this.targetX = constants[2];
      }
      if (this.targetX > this.maxX) {
        this.targetX = this.maxX;
      }
    }
  }

  /**
   * Handles one frame of pointer input on the driven axis; the two branches match except for the
   * axis and the grid index in vertical mode.
   */
  public final ScrollResult step()
  {
    boolean wrapped = false;

    boolean bVertical = this.vertical;

    int itemX1;
    int itemX2;
    if (!bVertical) {

      itemX1 = this.originX;
      itemX2 = this.originY;

      int itemY = this.viewLength;
      int itemY2 = this.span;
      if (GameScreen2.inTransition) {
        // A new press inside the view starts a drag; history is filled with the press coordinate
        // so the first delta is measured from it, and any earlier pick is cleared to -1.
        if ((!moving) && (GameScreen2.hitsRect(itemX1, itemX2, itemY, itemY2))) {

          for (int i = constants[2]; i < this.positionHistory.length; i++) {
            this.positionHistory[i] = GameScreen2.scrollX;
          }
          this.lastPosition = GameScreen2.scrollX;

          moving = true;
          this.pageIndex = constants[3];
          // A press that interrupts a running flick stops it and marks this drag as snapping.
          this.snapping = ((this.swipeSpeed != 0) & true);
          this.swipeSpeed = constants[2];
        } else {
          if (moving)
          {
            this.frameCount += 1;

            // A pointer held at its press coordinate for more than 5 frames picks the tile under
            // it.
            if ((this.frameCount > constants[4]) && (this.lastPosition == GameScreen2.scrollX) && (!this.snapping)) {

              this.lastPosition = constants[5];

              // Convert the content coordinate (drawn scroll position plus the pointer offset from the
              // origin) into a tile index. Integer division truncates toward zero.
              this.pageIndex = ((this.posX + GameScreen2.scrollX - itemX1) / this.tileSize);
            }

            // Any movement cancels a pending pick, so a hold followed by a drag selects nothing.
            int movement = GameScreen2.scrollX - this.positionHistory[constants[2]];
            if ((movement != 0) && (this.pageIndex != constants[3])) {
              this.pageIndex = constants[3];
            }
            for (int i = this.positionHistory.length - 1; i > 0; i--) {
              this.positionHistory[i] = this.positionHistory[(i - 1)];
            }
            this.positionHistory[constants[2]] = GameScreen2.scrollX;

            // The target follows the pointer clamped to 0..maxX while posX is left unclamped; past
            // an end the drag moves at half rate (a 10 px move shifts posX by 5) and animate()
            // later eases posX back to the clamped target.
            this.targetX -= movement;
            if (this.targetX < 0) {
              this.targetX = constants[2];
            }
            if (this.targetX > this.maxX) {
              this.targetX = this.maxX;
            }
            if ((this.posX < 0) || (this.posX > this.maxX))
            {
              movement /= constants[6];
            }
            this.posX -= movement;
          }
        }
      }
      wrapped = false;

      if ((GameScreen2.suspended) && (moving))
      {
        // Release: prevPos is the pointer delta since the last drag frame.
        int prevPos = GameScreen2.scrollX - this.positionHistory[constants[2]];
        GameScreen2.suspended = (constants[2] != 0);

        // A release that moved less than 20 px from both the previous frame and the press point
        // counts as a tap. It selects the tile under the pointer and stops any easing inside the
        // scroll range; past an end the view still eases back to it.
        if ((FastTrig.abs(prevPos) < constants[7]) && (FastTrig.abs(GameScreen2.scrollX - this.lastPosition) < constants[7]) && (!this.snapping))
        {
          this.swipeSpeed = 0;
          this.targetX = Math.max(constants[2], Math.min(this.posX, this.maxX));
          this.lastPosition = constants[5];
          // With posX 90, the pointer 50 px right of the origin and 40 px tiles, the tapped tile
          // is (90 + 50) / 40 = 3; wrapped reports the pick in the result.
          this.pageIndex = ((this.posX + GameScreen2.scrollX - itemX1) / this.tileSize);
          this.frameCount = constants[2];
          wrapped = true;
        }
        else if ((this.pageIndex != constants[3]) && (this.frameCount > constants[4]))
        {
          this.frameCount = constants[2];
          wrapped = true;
        }
        else if ((this.pageIndex == constants[3]) && (!this.snapping))
        {
          // A release with nothing picked: past an end the view eases back, otherwise a flick may
          // start.
          if (this.posX < 0) {
            this.targetX = constants[2];
          }
          else if (this.posX > this.maxX) {
            this.targetX = this.maxX;
          } else {
            // flick direction from the motion over the last three frames
            int speedDir;
            // The three deltas telescope to scrollX minus the oldest history entry; beyond 10 px
            // either way the flick speed becomes 1000 with the opposite sign, so the content keeps
            // moving as the drag moved it, else the speed is 0.
            if (GameScreen2.scrollX - this.positionHistory[constants[2]] + (this.positionHistory[constants[2]] - this.positionHistory[constants[1]]) + (this.positionHistory[constants[1]] - this.positionHistory[constants[6]]) > constants[8])
            {
              speedDir = constants[8];
            }
            else
            {
              if (GameScreen2.scrollX - this.positionHistory[constants[2]] + (this.positionHistory[constants[2]] - this.positionHistory[constants[1]]) + (this.positionHistory[constants[1]] - this.positionHistory[constants[6]]) < constants[9])
              {
                speedDir = constants[9];
              }
              else
              {
                speedDir = constants[2];
              }
            }
            this.swipeSpeed = (-speedDir * constants[10]);
          }
        }

        // The drag ends whichever branch ran, and the release flag is cleared.
        this.moving = (constants[2] != 0);
        this.frameCount = constants[2];
        GameScreen2.suspended = (constants[2] != 0);
      }
      ScrollResult result = new ScrollResult();
      result.pageIndex = this.pageIndex;
      result.wrapped = wrapped;
      result.moving = this.moving;
      return result;
    } else {
      itemX1 = this.originX;
      itemX2 = this.originY;

      int itemY = this.viewLength;
      int itemY2 = this.span;
      if (GameScreen2.inTransition) {
        if ((!moving) && (GameScreen2.hitsRect(itemX1, itemX2, itemY, itemY2))) {

          for (int i = constants[2]; i < this.positionHistory.length; i++) {
            this.positionHistory[i] = GameScreen2.viewY;
          }

          this.lastPosition = GameScreen2.viewY;

          moving = true;
          this.pageIndex = constants[3];
          this.snapping = ((this.swipeSpeed != 0) & true);
          this.swipeSpeed = constants[2];
        } else {

          if (moving)
          {

            this.frameCount += 1;

            if ((this.frameCount > constants[4]) && (this.lastPosition == GameScreen2.viewY) && (!this.snapping)) {

              this.lastPosition = constants[5];

              // With more than one column the index is row-major: columns 3, tile 40, posY 80 and
              // pointer 50 px below the origin give row 130 / 40 = 3; column uses targetX plus the
              // horizontal pointer offset, e.g. 90 / 40 = 2, giving 3 * 3 + 2 = 11.
              if (this.columns > constants[1]) {
                // grid layout: row-major page index
                int row = (this.posY + GameScreen2.viewY - itemX2) / this.tileSize;
                int column = (this.targetX + GameScreen2.scrollX - itemX1) / this.tileSize;
                this.pageIndex = row * this.columns + column;
              } else {
                this.pageIndex = ((this.posY + GameScreen2.viewY - itemX2) / this.tileSize);
              }
            }

            int movement = GameScreen2.viewY - this.positionHistory[constants[2]];
            if ((movement != 0) && (this.pageIndex != constants[3])) {
              this.pageIndex = constants[3];
            }

            for (int i = this.positionHistory.length - 1; i > 0; i--) {
              this.positionHistory[i] = this.positionHistory[(i - 1)];
            }

            this.positionHistory[constants[2]] = GameScreen2.viewY;

            this.targetY -= movement;

            if (this.targetY < 0) {
              this.targetY = constants[2];
            }

            if (this.targetY > this.maxY) {
              this.targetY = this.maxY;
            }

            if ((this.posY < 0) || (this.posY > this.maxY))
            {
              movement /= constants[6];
            }

            this.posY -= movement;
          }
        }
      }

      wrapped = false;

      if ((GameScreen2.suspended) && (moving)) {
        int prevPos = GameScreen2.viewY - this.positionHistory[constants[2]];
        GameScreen2.suspended = (constants[2] != 0);

        // Same tap, hold-confirm and flick rules as the horizontal branch, applied to viewY and
        // posY.
        if ((FastTrig.abs(prevPos) < constants[7]) && (FastTrig.abs(GameScreen2.viewY - this.lastPosition) < constants[7]) && (!this.snapping))
        {
          this.targetY = Math.max(constants[2], Math.min(this.posY, this.maxY));
          this.swipeSpeed = 0;
          this.lastPosition = constants[5];
          if (this.columns > constants[1]) {
            int row = (this.posY + GameScreen2.viewY - itemX2) / this.tileSize;
            int column = (this.targetX + GameScreen2.scrollX - itemX1) / this.tileSize;
            this.pageIndex = row * this.columns + column;
          } else {
            this.pageIndex = ((this.posY + GameScreen2.viewY - itemX2) / this.tileSize);
          }
          this.frameCount = constants[2];
          wrapped = true;
        }
        else if ((this.pageIndex != constants[3]) && (this.frameCount > constants[4]))
        {
          this.frameCount = constants[2];
          wrapped = true;
        }
        else if ((this.pageIndex == constants[3]) && (!this.snapping))
        {

          if (this.posY < 0) {
            this.targetY = constants[2];

          } else if (this.posY > this.maxY) {
            this.targetY = this.maxY;

          } else {
            int speedDir = 0;
            if (GameScreen2.viewY - this.positionHistory[constants[2]] + (this.positionHistory[constants[2]] - this.positionHistory[constants[1]]) + (this.positionHistory[constants[1]] - this.positionHistory[constants[6]]) > constants[8])
            {
              speedDir = constants[8];
            }
            else if (GameScreen2.viewY - this.positionHistory[constants[2]] + (this.positionHistory[constants[2]] - this.positionHistory[constants[1]]) + (this.positionHistory[constants[1]] - this.positionHistory[constants[6]]) < constants[9])
            {
              speedDir = constants[9];
            }

            this.swipeSpeed = (-speedDir * constants[10]);
          }

        }


        this.moving = (constants[2] != 0);
        this.frameCount = constants[2];
        GameScreen2.suspended = (constants[2] != 0);
      }

      ScrollResult result = new ScrollResult();
      result.pageIndex = this.pageIndex;
      result.wrapped = wrapped;
      result.moving = this.moving;
      return result;
    }
  }

  /**
   * Clips to the view rectangle one pixel short of its height, cancels the offset the graphics
   * reports, then shifts by the scroll position.
   */
  public final void applyOffset(ScaledGraphics g)
  {
    g.setClip(this.originX, this.originY, this.viewLength, this.span - constants[1]);
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.translate(-this.posX, -this.posY);
  }

  /**
   * Spends a running flick, then eases both axes toward their targets; does nothing while a drag
   * is in progress.
   */
  public final void animate()
  {
    if ((this.swipeSpeed != 0) && (!this.moving))
    {
      if (this.vertical) {
        // Inside the range the position jumps with the target; at an end only the target is
        // clamped and the easing below brings the position there.
        this.targetY += this.swipeSpeed / constants[10];
        if (this.targetY < 0) {
          this.targetY = constants[2];
        } else if (this.targetY > this.maxY) {
          this.targetY = this.maxY;
        } else {
          this.posY = this.targetY;
        }
      } else {
        this.targetX += this.swipeSpeed / constants[10];
        if (this.targetX < 0) {
          this.targetX = constants[2];
        } else if (this.targetX > this.maxX) {
          this.targetX = this.maxX;
        } else {
          this.posX = this.targetX;
        }
      }
      // Speed loses a tenth per call and is zeroed once inside -100..100: 1000 moves 10 px, then
      // 900 moves 9, 810 moves 8, down to 1 px steps.
      this.swipeSpeed = (this.swipeSpeed * constants[11] / constants[8]);
      if ((this.swipeSpeed < constants[10]) && (this.swipeSpeed > constants[12]))
        this.swipeSpeed = 0;
    }

    // ease toward the target with a fixed-point accumulator
    if ((this.posX != this.targetX) && (!this.moving))
    {
      // Each call moves about a quarter of the gap, keeping the remainder in sixteenths: a gap of
      // 40 gives 160 >> 4 = 10 px; a gap of 2 adds 8, moving 0 now and 1 px on the next call.
      this.velocityX = (this.targetX - this.posX << constants[6]);
      this.accumulatorX += this.velocityX;
      this.posX += (this.accumulatorX >> constants[13]);
      this.accumulatorX &= constants[14];
    }

    if ((this.posY != this.targetY) && (!this.moving)) {

      this.velocityY = (this.targetY - this.posY << constants[6]);
      this.accumulatorY += this.velocityY;
      this.posY += (this.accumulatorY >> constants[13]);
      this.accumulatorY &= constants[14];
    }
  }

  /**
   * Same as applyOffset but clips to the rectangle the caller passes.
   */
  public final void applyOffsetAt(ScaledGraphics g, int x, int y, int w, int h)
  {
    g.setClip(x, y, w, h - constants[1]);
    g.translate(-g.getOffsetX(), -g.getOffsetY());
    g.translate(-this.posX, -this.posY);
  }

  public static void clears() {}

  public static void cinitclone()
  {
    initConstants();
  }

  /**
   * Filled by the static block before any instance exists, since field initializers and every
   * method read it.
   */
  private static void initConstants() {
    constants = new int[15];
    constants[0] = "   ".length();
    constants[1] = " ".length();
    constants[2] = 0;
    constants[3] = -" ".length();
    constants[4] = 5;
    constants[5] = -1000;
    constants[6] = "  ".length();
    constants[7] = 20;
    constants[8] = 10;
    constants[9] = -10;
    constants[10] = 100;
    constants[11] = 9;
    constants[12] = -100;
    constants[13] = 4;
    constants[14] = 15;
  }

}
