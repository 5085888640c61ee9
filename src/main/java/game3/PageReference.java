/*
 * Turns a reference and a page number into display text by putting the page into the reference's
 * name template at "#". describe adds a page span for some reference numbers, and describePage
 * gives only the substituted name. Values with flags 9 are stored in hundredths and shown as
 * decimals.
 */
package game3;

public final class PageReference {
   public ReferenceInfo info;
   public int page;
   public byte kind;

   static {
      Static.regClass(12);
      cinitclone();
   }

   /**
    * Leaves info null; info must be assigned before describe or describePage is called.
    */
   public PageReference() {
   }

   /**
    * info is taken from World.references by index, so referenceIndex must be within that array.
    */
   public PageReference(int referenceIndex, int page) {
      this.page = page;
      this.info = World.references[referenceIndex];
   }

   // Some reference numbers cover a span of pages ending at this page; those are shown as "(first-last)".
   public final String describe() {
      int first;
      String text;
      // Numbers 0, 1 and 21 to 26 use a 50-page span: page 120 gives "(71-120)".
      if (this.info.number != 0
         && this.info.number != 1
         && this.info.number != 21
         && this.info.number != 22
         && this.info.number != 23
         && this.info.number != 24
         && this.info.number != 25
         && this.info.number != 26) {
         // Numbers 6 to 9 and 19 use a 10-page span: page 30 gives "(21-30)".
         if (this.info.number != 6
            && this.info.number != 7
            && this.info.number != 8
            && this.info.number != 9
            && this.info.number != 19) {
            // Numbers 2 to 5, 10 to 15, 17, 18 and 20 use a 5-page span: page 30 gives "(26-30)".
            if (this.info.number != 2
               && this.info.number != 3
               && this.info.number != 4
               && this.info.number != 5
               && this.info.number != 10
               && this.info.number != 11
               && this.info.number != 12
               && this.info.number != 13
               && this.info.number != 14
               && this.info.number != 15
               && this.info.number != 17
               && this.info.number != 18
               && this.info.number != 20) {
               // Number 16 uses a 3-page span: page 30 gives "(28-30)".
               if (this.info.number == 16) {
                  first = this.page - 3 + 1;
                  text = (new StringBuffer()).append(Util.replaceAll(this.info.name, "#", String.valueOf(this.page))).append(" (").append(first).append("-").append(this.page).append(")").toString();
               } else if (this.info.flags == 9) {
                  String formatted = formatCode(this.page);
                  text = Util.replaceAll(this.info.name, "#", formatted);
               } else {
                  text = Util.replaceAll(this.info.name, "#", String.valueOf(this.page));
               }
            } else {
               first = this.page - 5 + 1;
               text = (new StringBuffer()).append(Util.replaceAll(this.info.name, "#", String.valueOf(this.page))).append(" (").append(first).append("-").append(this.page).append(")").toString();
            }
         } else {
            first = this.page - 10 + 1;
            text = (new StringBuffer()).append(Util.replaceAll(this.info.name, "#", String.valueOf(this.page))).append(" (").append(first).append("-").append(this.page).append(")").toString();
         }
      } else {
         first = this.page - 50 + 1;
         text = (new StringBuffer()).append(Util.replaceAll(this.info.name, "#", String.valueOf(this.page))).append(" (").append(first).append("-").append(this.page).append(")").toString();
      }

      return text;
   }

   /**
    * Same substitution as describe but never adds a span.
    */
   public final String describePage() {
      return this.info.flags == 9
         ? Util.replaceAll(this.info.name, "#", formatCode(this.page))
         : Util.replaceAll(this.info.name, "#", String.valueOf(this.page));
   }

   // Formats a value kept in hundredths as a decimal number without trailing zeros.
   private static String formatCode(int value) {
      return value % 100 == 0
         ? String.valueOf(value / 100)
         : (
            value % 10 == 0
               ? (new StringBuffer()).append(value / 100).append(".").append(value % 100 / 10).toString()
               : (new StringBuffer()).append(value / 100).append(".").append(value % 100 / 10).append(value % 10).toString()
         );
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
