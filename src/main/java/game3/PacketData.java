package game3;

/** Holds the bytes of a resource while it is cached (index 39). */
public final class PacketData {

	public byte[] bytes;

	public PacketData(){
        new SyncList();
        new SyncList();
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
