/*
 * Animates a short effect in one of two modes, chosen by the constructor. With a target, one
 * sprite rises to a random height and then homes in on that Actor. Without one, five sprites climb
 * upward while swaying sideways. update advances the motion once per frame and removes the effect
 * from World.effects when it finishes, and draw switches between two sprite frames by
 * GameScreen2.frameCounter. The static initializer fills the shared constants table before any
 * instance can be built.
 */
package game3;

public final class Effect
{
  private int posX;
  private int posY;
  private int startX;
  private int startY;
  private int[] xs;
  private int[] ys;
  private int[] dirs;
  /**
   * Selects the mode: 1 for the homing sprite, 2 for the swaying group; update and draw both
   * branch on it.
   */
  private int phase;
  /**
   * Stage of the homing mode: 1 while rising to startY, 2 while chasing the target.
   */
  private int delay;
  private Actor target;
  /**
   * Frames left for the chase; reset to 100 on every rising frame and counted down once per
   * chasing frame.
   */
  private int timer;
  private static int[] constants;
  
  static {
    Static.regClass(56);
    cinitclone();
  }
  
  private static boolean isNegative(int value) { return (value < 0); }
  private static boolean isZero(int value) { return (value == 0); }
  private static boolean isNull(Object value) { return (value == null); }
  private static boolean isEqual(int left, int right) { return (left == right); }
  public Effect(int x, int y, Actor target) {
    this.delay = constants[2];
    this.phase = constants[2];
    this.posX = x;
    this.posY = y;
    this.startX = x;
    // The rise height is FastTrig.randomInt(40) plus 20 above the starting y.
    this.startY = y - (FastTrig.randomInt(constants[0]) + constants[1]);
    this.target = target;
  }
  /**
   * Builds the swaying mode: five sprites start 10 above y at random x within 20 of it, with even
   * indices moving right and odd ones left.
   */
  private static boolean isGreater(int left, int right) { return (left > right); } public static void cinitclone() { initConstants(); } public Effect(int x, int y) {
    this.delay = constants[2];
    this.phase = constants[3];
    this.startX = x;
    this.startY = y;
    this.xs = new int[constants[4]];
    this.ys = new int[constants[4]];
    this.dirs = new int[constants[4]];
    
    this.timer = constants[5];
    
    for (int i = constants[6]; isLess(i, this.xs.length); i++) {
      this.xs[i] = FastTrig.randomRange(x - constants[1], x + constants[1]);
      this.ys[i] = y - constants[7];
      this.dirs[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
    } 
  }

  public final void update() {
    if (isEqual(this.phase, constants[2])) {
      if (isNull(this.target)) {
        World.effects.removeElement(this);
        
        return;
      } 
      if (isEqual(this.delay, constants[2])) {
        if (isGreater(this.posY, this.startY)) {
          this.posY -= constants[3];
          // frameCounter % 3 is 0, 1 or 2, so x shifts by +1, 0 or -1 and the sprite wobbles while
          // it climbs 2 per frame.
          this.posX += constants[2] - (GameScreen2.frameCounter % constants[9]);
        } else {
          this.delay = constants[3];
        } 
        this.timer = constants[10];
        return;
      } 
      this.timer -= constants[2];
      // When the sprite is far away on both axes it covers a tenth of the gap per frame, otherwise
      // a quarter; e.g. a gap of 80 by 60 moves it 8 and 6.
      if (isAtLeast(FastTrig.abs(this.target.posX - this.posX), constants[11]) && isAtLeast(FastTrig.abs(this.target.posY - this.posY), constants[11])) {
        
        this.posX += (this.target.posX - this.posX) / constants[7];
        this.posY += (this.target.posY - this.posY) / constants[7];
      } else {
        
        this.posX += (this.target.posX - this.posX) / constants[12];
        this.posY += (this.target.posY - this.posY) / constants[12];
      } 
      // Once the timer runs out, the sprite sticks at half the target's height above its position
      // and is dropped when the timer falls below -5, on the sixth negative frame.
      if (isNegative(this.timer)) {
        this.posX = this.target.posX;
        this.posY = this.target.posY - this.target.height / constants[3];
        if (isLess(this.timer, constants[13])) {
          World.effects.removeElement(this);
          
          return;
        } 
      } else if (isLess(FastTrig.abs(this.target.posX - this.posX), constants[7]) && isLess(FastTrig.abs(this.target.posY - this.posY), constants[7])) {
        
        World.effects.removeElement(this);
        
        return;
      } 
    } else if (isEqual(this.phase, constants[3])) {
      for (int i = constants[6]; isLess(i, this.xs.length); i++) {
        // Each sprite climbs 0 to 4 pixels per frame, depending on frameCounter % 5.
        this.ys[i] -= GameScreen2.frameCounter % constants[4];
        if (isEqual(this.dirs[i], constants[8])) {
          this.xs[i] -= constants[2];
        } else {
          
          this.xs[i] += constants[2];
        } 
        // Reversing at startX-20 and startX+20 keeps each sprite bouncing inside a 40-pixel band.
        if (!isGreater(this.xs[i], this.startX - constants[1]) || isAtLeast(this.xs[i], this.startX + constants[1])) {
          
          this.dirs[i] = -this.dirs[i];
        }
        // The whole effect is removed as soon as any one sprite passes above y 0.
        if (isNegative(this.ys[i])) {
          World.effects.removeElement(this);
        }
      }  }
  
  }
  
  private static boolean isAtLeast(int left, int right) { return (left >= right); } private static boolean isLess(int left, int right) {
    return (left < right);
  }
  private static void initConstants() {
    constants = new int[16];
    constants[0] = 40;
    constants[1] = 20;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 5;
    constants[5] = 300;
    constants[6] = 0;
    constants[7] = 10;
    constants[8] = -1;
    constants[9] = 3;
    constants[10] = 100;
    constants[11] = 50;
    constants[12] = 4;
    constants[13] = -5;
    constants[14] = 1433;
    constants[15] = 1434;
  }
  public final void draw(ScaledGraphics graphics) {
    if (isEqual(this.phase, constants[2])) {
      // frameCounter % 5 is above 2 on two frames in five, so frame constants[14] shows for two
      // frames and constants[15] for three.
      if (isGreater(GameScreen2.frameCounter % constants[4], constants[3])) {
        SpriteSheet.drawFrameFlipped(graphics, constants[14], this.posX, this.posY, constants[6], constants[9]);
      } else {
        SpriteSheet.drawFrameFlipped(graphics, constants[15], this.posX, this.posY, constants[6], constants[9]);
      } 
    } else {
      
      for (int i = constants[6]; isLess(i, this.xs.length); i++) {
        if (isGreater(GameScreen2.frameCounter % constants[4], constants[3])) {
          SpriteSheet.drawFrameFlipped(graphics, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
        } else {
          SpriteSheet.drawFrameFlipped(graphics, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
        } 
      } 
    }  }
  
  public static void clears() {}
}
