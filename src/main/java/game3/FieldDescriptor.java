/*
 * Plain holder for one field's kind, offset, length, element count, flags, name and label, copied
 * unchanged into public mutable fields.
 */
package game3;

public final class FieldDescriptor {

   public int offset;
   public int count;
   public int kind;
   public int length;
   public String name;
   public String label;
   public int flags;

   static {
      Static.regClass(15);
      cinitclone();
   }

   /**
    * The byte kind is widened to int, and no argument is checked for range or null.
    */
   public FieldDescriptor(byte kind, int offset, int length, String name, String label, int count, int flags) {
      this.offset = offset;
      this.length = length;
      this.kind = kind;
      this.name = name;
      this.label = label;
      this.count = count;
      this.flags = flags;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
