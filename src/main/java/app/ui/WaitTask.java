package app.ui;

public final class WaitTask extends BaseTask {
   private static boolean halted;
   private boolean ready;
   private int slot;
   private long lastCheckTime;
   public boolean enabled;
   private long lastActionTime = 0L;
   private long resumeTime;
   private static boolean paused;

   public final void reset() {
      super.resetBase();
      paused = false;
      halted = false;
      this.slot = -1;
      this.enabled = false;
      this.ready = false;
      this.lastCheckTime = System.currentTimeMillis();
   }

   public final void tick() {
      if (this.isRunning()) {
         if (GameState.phase != 160) {
            BaseTask.setActive(true);
            return;
         }

         if (SystemInfo.fullscreen && this.enabled) {
            this.enabled = false;
            paused = false;
            halted = false;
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
         if (!paused && !halted) {
            if (GameState.phase == 110) {
               paused = true;
               halted = false;
               this.resumeTime = System.currentTimeMillis();
               return;
            }

            if (GameState.phase != SystemInfo.allowedAreas || GameState.step != SystemInfo.restrictedAreas) {
               // not yet at the target place: travel there unless standing on one of the special maps
               if (GameState.phase != 160 && GameState.phase != 129 && GameState.phase != 149) {
                  startSequence(Cinema.level, Cinema.score, -1, -1);
               } else {
                  BaseTask.delay(1000L);
                  BaseTask.handleSpecialMap();
               }

               return;
            }

            if (!this.ready) {
               World.spawnAt(5, 1, 0);
               if (Inventory.isInventoryFull()) {
                  this.ready = true;
                  BaseTask.delay(1000L);
               }
            }

            if (this.slot > 0) {
               Client.getInstance().send(this.slot);
               this.slot = -1;
            }
         } else if (paused && !halted) {
            if (GameState.phase == 160) {
               paused = true;
               halted = true;
            } else if (GameState.phase == 110) {
               PieceSprite piece = World.pieceAt(0);
               if (Player.getInstance().posX == piece.posX && Player.getInstance().posY == piece.posY) {
                  if (System.currentTimeMillis() - this.lastActionTime >= 2000L) {
                     World.removeUnit(0);
                     World.spawnAt(0, 1, 0);
                     Client.getInstance().sendEvent((short)11212, Decoder.decode(""));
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
               halted = false;
            }
         } else if (paused && halted && GameState.phase != 160) {
            paused = false;
            halted = false;
            delay(1000L);
         }
      }

   }

   public final String toString() {
      return Decoder.decode("");
   }

   static {
      Static.regClass(37);
      cinitclone();
   }

   public static void cinitclone() {
      paused = false;
      halted = false;
   }

   public static void clears() {
   }
}
