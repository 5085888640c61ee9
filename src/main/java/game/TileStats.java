/*
 * Picks the sprite sheet and frame for a feed item from World lookup tables indexed by the item's
 * position. The first state that matches is used, checked as linked, then muted, then available.
 * colorIndex is read from the same position whatever the state.
 */
package game;

public final class TileStats {
   int sheetIndex;
   int colorIndex;
   int frameIndex;

   static {
      Static.regClass(127);
      cinitclone();
   }

   public TileStats(FeedItem item) {
      if(item.isLinked()) {
         this.frameIndex = World.linkedFrames[item.position];
         this.sheetIndex = World.linkedSheets[item.position];
      } else if(item.isMuted()) {
         this.frameIndex = World.mutedFrames[item.position];
         this.sheetIndex = World.mutedSheets[item.position];
      } else if(item.isAvailable()) {
         this.frameIndex = World.availableFrames[item.position];
         this.sheetIndex = World.availableSheets[item.position];
      } else {
         // An item in none of the three states falls back to sheet 0, frame 0.
         this.frameIndex = 0;
         this.sheetIndex = 0;
      }

      this.colorIndex = World.colorIndexes[item.position];
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
