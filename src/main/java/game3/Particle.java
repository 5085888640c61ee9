/*
 * Moves a particle that first flies on its own velocity under gravity and then homes in on the
 * first Actor in World.actors, removing itself from World.particles on contact. The state field
 * picks the stage: values 1 to 3 mean free flight, and any other value means homing.
 */
package game3;

public final class Particle
{
  private int state;
  private int posX;
  private int posY;
  private int velX;
  private int velY;
  private int heading;
  private int frameIndex;
  private int targetX;
  private int targetY;
  private static int[] stepTable;
  private static int[] constants;
  
  static {
    Static.regClass(188);
    cinitclone();
  }
  
  public final void update() {
    // Free flight adds 2 to velY each frame and eases velX back toward the range -2 to 2 by one
    // step per frame.
    if (isPositive(this.state) && isLess(this.state, constants[0])) {
      this.posX += this.velX;
      this.posY += this.velY;
      this.velY += constants[1];
      if (isLess(this.velX, constants[2])) {
        this.velX += constants[3];
      }
      if (isGreater(this.velX, constants[1])) {
        this.velX -= constants[3];
      }
      // Because velY changes by 2 each frame, the switch to homing happens only if it lands
      // exactly on 6; state 1 becomes 0, the other flight states become 4, and the velocity is
      // aimed at the stored target at speed 11.
      if (isEqual(this.velY, constants[4])) {
        if (isEqual(this.state, constants[1])) {
          this.state = constants[5];
        } else {
          this.state = constants[0];
        } 
        
        this.heading = constants[6];
        this.velX = FastTrig.scaledCos(FastTrig.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
        this.velY = FastTrig.scaledSin(FastTrig.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
      } 
    } else {
      
      Actor actor = (Actor)World.actors.elementAt(constants[5]);
      this.targetX = actor.posX;
      this.targetY = actor.posY - actor.anchorY;
      this.posX += this.velX;
      this.posY += this.velY;
      
      // Speed grows by 1 each homing frame, and the direction is re-aimed at the point anchorY
      // above the actor.
      this.heading += constants[3];
      this.velX = FastTrig.scaledCos(FastTrig.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
      this.velY = FastTrig.scaledSin(FastTrig.atan2(this.targetX - this.posX, this.targetY - this.posY), this.heading);
      this.frameIndex += constants[3];
      // frameIndex cycles from 0 to 3, since stepTable[0] is 4.
      if (isEqual(this.frameIndex, stepTable[constants[5]])) {
        this.frameIndex = constants[5];
      }
      // Contact means lying within radius of the target horizontally and within anchorY
      // vertically.
      if (isLess(this.posX, this.targetX + actor.radius) && isGreater(this.posX, this.targetX - actor.radius) && isLess(this.posY, this.targetY + actor.anchorY) && isGreater(this.posY, this.targetY - actor.anchorY))
      {
        World.particles.removeElement(this);
      }
    } 
  }
  
  private static boolean isGreater(int left, int right) { return (left > right); }
  private static void initConstants() {
    constants = new int[10];
    constants[0] = 4;
    constants[1] = 2;
    constants[2] = -2;
    constants[3] = 1;
    constants[4] = 6;
    constants[5] = 0;
    constants[6] = 11;
    constants[7] = 3;
    constants[8] = 10;
    constants[9] = 5;
  }
  private static boolean isEqual(int left, int right) {
    return (left == right);
  }
  
  /**
   * stepTable becomes 4, 1, 4, and update reads its first entry as the frame cycle length.
   */
  private static boolean isLess(int left, int right) { return (left < right); } public static void cinitclone() { initConstants(); int size = constants[7]; int[] primary = new int[size]; primary[constants[5]] = constants[8]; primary[constants[3]] = constants[9]; primary[constants[1]] = constants[6]; int[] secondary = new int[size]; secondary[constants[5]] = constants[8]; secondary[constants[3]] = constants[9]; secondary[constants[1]] = constants[6]; int[] steps = new int[size]; steps[constants[5]] = constants[0]; steps[constants[3]] = constants[3]; steps[constants[1]] = constants[0]; stepTable = steps; }
  
  private static boolean isPositive(int value) { return (value > 0); }
  
  public static void clears() {}
}
