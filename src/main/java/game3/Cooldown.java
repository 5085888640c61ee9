/*
 * Plain mutable holder of timing values: remaining starts equal to duration, active starts false,
 * and attempts defaults to 3.
 */
package game3;

public final class Cooldown {
   public int delay;
   public int duration;
   public int attempts = 3;
   public int remaining;
   public boolean active;

   static {
      Static.regClass(169);
      cinitclone();
   }

   public Cooldown(int delay, int duration) {
      this.delay = delay;
      this.duration = duration;
      this.remaining = duration;
      this.active = false;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
