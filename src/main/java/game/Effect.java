/*
 * Base for effects that update and render themselves; cinitclone creates four shared SyncVector
 * pools, and CachedEffect adds its instances to pool and removes them when finished.
 */
package game;

public abstract class Effect {
   
   public abstract void render(ScaledGraphics g);
   public abstract void update();
   
   public static SyncVector pool;
   public static SyncVector pool2;
   public static SyncVector pool4;
   public static SyncVector pool3;

   static {
   		Static.regClass(171);
   		cinitclone();
   }
   
   public static void cinitclone(){
   		pool = new SyncVector();
   		pool2 = new SyncVector();
   		pool3 = new SyncVector();
   		pool4 = new SyncVector();
   }
   
   public static void clears() {
   }

   
}
