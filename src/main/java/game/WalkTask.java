/*
 * A Task that keeps the player at the spot recorded by prepare: the current map, zone and
 * position. Each update recovers when idle, walks in place on the recorded map, or travels back
 * when the player is dead. resolveTarget first drains CommandHandler's backlog while it is active.
 */
package game;

public final class WalkTask extends Task {

   @Override
   public final String toString() {
      return StringDecoder.decodeHexXor("");
   }

   private static int[] constants;
   private static boolean isTrue(int value) {
      return value != 0;
   }

   @Override
   protected final Entity resolveTarget(Player player, int index, int amount, Player other, boolean repeat) {
      // Both branches return the entity at the player's own position; the backlog is processed
      // first only when CommandHandler is active and has queued entries.
      if(isTrue(CommandHandler.active?1:0) && isPositive(CommandHandler.backlog.size())) {
         processBacklog(amount, repeat);
         return Task.locate(player.posX, player.posY);
      }
      return Task.locate(player.posX, player.posY);
   }

   public final void update() {
      this.updateTimers();
      // constants[0] is 1, so the reset flag is set true only while the player is dead.
      if(isTrue(Task.needsReset()?1:0) && isTrue(Player.dead?1:0)) {
         Task.markReset(constants[0] != 0);
      } else {
         this.updateStatus();
         if(isZero(Task.busy?1:0) && isTrue(Player.getInstance().isActive?1:0)) {
            this.recover();
         } else if(equalInts(mapId, GameState.mapId) && (!isZero(zoned?1:0) || equalInts(zoneId, GameState.zoneId))) {
            this.setTargetId(constants[1]);
            this.walkTo(constants[1], constants[1]);
         } else if(isTrue(Player.dead?1:0)) {
            travelTo(mapId, zoneId, targetX, targetY);
         }
      }
   }

   public final void prepare() {
      super.prepare();
      this.mapId = GameState.mapId;
      this.zoneId = GameState.zoneId;
      this.targetX = Player.getInstance().posX;
      this.targetY = Player.getInstance().posY;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean equalInts(int left, int right) {
      return left == right;
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = -" ".length();
   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(55);
      cinitclone();
   }
}
