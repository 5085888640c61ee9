/*
 * Holds a byte array; its constructor creates two SyncVector objects without keeping references.
 */
package game;

public final class PacketData {

	public byte[] bytes;
   
	public PacketData(){
        new SyncVector();
        new SyncVector();
    }
   
   static {
      Static.regClass(39);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
