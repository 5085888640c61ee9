package app.ui;

public final class TargetTask extends BaseTask {
   private static boolean active;
   private long lastMoveTime;
   private long startTime;
   private long lastScanTime;
   private long lastAttackTime = 0L;
   private static boolean paused;
   private long lastCheckTime;

   public final void reset() {
      super.resetBase();
      paused = false;
      active = false;
   }

   public final void tick() {
      if (this.isRunning()) {
         if (GameState.phase != 111) {
            BaseTask.setActive(true);
         }
      } else if (!paused && !active) {
         if (GameState.phase == 110) {
            paused = true;
            active = false;
            this.lastScanTime = System.currentTimeMillis();
         } else if (GameState.phase != SystemInfo.allowedAreas || GameState.step != SystemInfo.restrictedAreas) {
            // not yet at the target place: travel there unless standing on one of the special maps
            if (GameState.phase != 111 && GameState.phase != 129 && GameState.phase != 149) {
               startSequence(SystemInfo.allowedAreas, SystemInfo.restrictedAreas, -1, -1);
            } else {
               BaseTask.delay(1000L);
               BaseTask.handleSpecialMap();
            }
         } else {
            PieceSprite piece = World.pieceAt(0);
            if (Player.getInstance().posX == piece.posX && Player.getInstance().posY == piece.posY) {
               for(int i = 0; i < World.players.size(); ++i) {
                  Player player = (Player)World.players.elementAt(i);
                  if (SystemInfo.title.equals(player.label) && System.currentTimeMillis() - this.lastCheckTime >= 5000L) {
                     Client.getInstance().sendEvent((short)2, SystemInfo.title);
                     GameScreen.clearPanels();
                     this.lastCheckTime = System.currentTimeMillis();
                     return;
                  }
               }
            } else {
               Player.setOffset(piece.posX, piece.posY);
               BaseTask.delay(1000L);
            }
         }
      } else if (paused && !active) {
         if (GameState.phase == 111) {
            paused = true;
            active = true;
            this.startTime = System.currentTimeMillis();
         } else if (GameState.phase == 110) {
            PieceSprite piece = World.pieceAt(0);
            if (Player.getInstance().posX == piece.posX && Player.getInstance().posY == piece.posY) {
               if (System.currentTimeMillis() - this.lastAttackTime >= 3000L) {
                  Client.getInstance().sendEvent((short)3, String.valueOf(SystemInfo.maxLevel));
                  GameScreen.clearPanels();
                  BaseTask.delay(3000L);
                  this.lastAttackTime = System.currentTimeMillis();
               }
            } else {
               Player.setOffset(piece.posX, piece.posY);
               BaseTask.delay(1000L);
               this.lastAttackTime = System.currentTimeMillis();
            }
         } else if (System.currentTimeMillis() - this.lastScanTime > 30000L) {
            paused = false;
            active = false;
         }
      } else if (paused && active) {
         if (GameState.phase != 111) {
            paused = false;
            active = false;
            this.startTime = System.currentTimeMillis();
            delay(2000L);
         } else if (System.currentTimeMillis() - this.startTime >= 59000L) {
            Player target = null;

            for(int i = 0; i < World.players.size(); ++i) {
               Player player = (Player)World.players.elementAt(i);
               if (player.label.equals(SystemInfo.title)) {
                  target = player;
                  break;
               }
            }

            if (target == null) {
               int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
               // target gone and its time is up: start over
               if (World.getCart().ttl - (nowSeconds - World.getCart().creationTime) <= 0) {
                  paused = false;
                  active = false;
                  this.startTime = System.currentTimeMillis();
                  delay(2000L);
               }

            } else {
               if (BaseTask.selectedUnit != null && target.health > 0) {
                  Unit unit = BaseTask.selectedUnit;
                  Player localPlayer = Player.getInstance();
                  if (unit.kind.typeCode == 2) {
                     Client.getInstance().select(unit.kind.id);
                     Client.getInstance().flush();
                  } else {
                     // move closer when the target is out of reach
                     if ((unit.kind.typeCode == 1 || unit.kind.typeCode == 3)
                           && (TrigTables.abs(localPlayer.posX - target.posX) > unit.posX + 30 || TrigTables.abs(localPlayer.posY - target.posY) > unit.posY + 30)
                           && System.currentTimeMillis() - this.lastMoveTime > 1500L) {
                        BaseTask.enqueue(target);
                        this.lastMoveTime = System.currentTimeMillis();
                     }

                     BaseTask.queued.removeAllElements();
                     BaseTask.targets.removeAllElements();
                     BaseTask.targets.addElement(target);
                     Client.getInstance().select(unit.kind.id);
                     Client.getInstance().sendUpdate(BaseTask.queued, BaseTask.targets, 2);
                  }

                  if (System.currentTimeMillis() - unit.startTime >= unit.duration + 50L) {
                     unit.startTime = System.currentTimeMillis();
                     unit.blinking = true;
                     if (!BaseClient.debugFlag) {
                        localPlayer.isPathClear(World.unitTypes[unit.kind.id], 0);
                     }
                  }

                  lastTick = System.currentTimeMillis();
               }

            }
         }
      }

   }

   public final String toString() {
      return Decoder.decode("");
   }

   public static void cinitclone() {
      paused = false;
      active = false;
   }

   static {
      Static.regClass(57);
      cinitclone();
   }

   public static void clears() {
   }
}
