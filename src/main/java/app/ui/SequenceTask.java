package app.ui;

public final class SequenceTask extends BaseTask {
   private static boolean paused;
   private static boolean suspended;
   private long lastCheckTime;
   public boolean enabled;
   private long lastActionTime = 0L;
   public boolean running;
   public int slot;
   private long resumeTime;

   public final void reset() {
      super.resetBase();
      paused = false;
      suspended = false;
      this.slot = -1;
      this.enabled = false;
      this.running = false;
      this.lastCheckTime = System.currentTimeMillis();
   }

   public final void tick() {
      if (this.isRunning()) {
         if (GameState.phase != 111) {
            BaseTask.setActive(true);
            return;
         }

         if (SystemInfo.fullscreen && this.enabled) {
            this.enabled = false;
            paused = false;
            suspended = false;
            GameScreen.cache.dirty = true;
            GameScreen.cache.timestamp = System.currentTimeMillis();
            Bot.getInstance().sync();
            GameScreen.inputPanel.resetInputFlags();
            return;
         }
      } else {
         if (System.currentTimeMillis() - this.lastCheckTime >= 30000L) {
            BaseClient.logEvent(Decoder.decode(""));
            this.lastCheckTime = System.currentTimeMillis();
         }

         BaseClient.loginPanel.tickEveryMinute();
         if (!paused && !suspended) {
            if (GameState.phase == 110) {
               paused = true;
               suspended = false;
               this.resumeTime = System.currentTimeMillis();
            } else if (GameState.phase != SystemInfo.allowedAreas || GameState.step != SystemInfo.restrictedAreas) {
               // not yet at the target place: travel there unless standing on one of the special maps
               if (GameState.phase != 111 && GameState.phase != 129 && GameState.phase != 149) {
                  startSequence(SystemInfo.allowedAreas, SystemInfo.restrictedAreas, -1, -1);
               } else {
                  BaseTask.delay(1000L);
                  BaseTask.handleSpecialMap();
               }
            } else {
               if (!this.running) {
                  World.spawnAt(5, 1, 0);
                  if (Inventory.isInventoryFull()) {
                     this.running = true;
                     BaseTask.delay(1000L);
                  }
               }

               if (this.slot > 0) {
                  Client.getInstance().send(this.slot);
                  this.slot = -1;
               }
            }
         } else if (paused && !suspended) {
            if (GameState.phase == 111) {
               paused = true;
               suspended = true;
            } else if (GameState.phase == 110) {
               PieceSprite piece = World.pieceAt(0);
               if (Player.getInstance().posX == piece.posX && Player.getInstance().posY == piece.posY) {
                  if (System.currentTimeMillis() - this.lastActionTime >= 2000L) {
                     Client.getInstance().sendEvent((short)3, String.valueOf(SystemInfo.maxLevel));
                     GameScreen.clearPanels();
                     BaseTask.delay(3000L);
                     this.lastActionTime = System.currentTimeMillis();
                  }
               } else {
                  Player.setOffset(piece.posX, piece.posY);
                  BaseTask.delay(1000L);
                  this.lastActionTime = System.currentTimeMillis();
               }
            } else if (System.currentTimeMillis() - this.resumeTime > 30000L) {
               paused = false;
               suspended = false;
            }
         } else if (paused && suspended && GameState.phase != 111) {
            paused = false;
            suspended = false;
            delay(1000L);
         }
      }

   }

   public final String toString() {
      return Decoder.decode("");
   }

   static {
      Static.regClass(22);
      cinitclone();
   }

   public static void cinitclone() {
      paused = false;
      suspended = false;
   }

   public static void clears() {
   }
}
