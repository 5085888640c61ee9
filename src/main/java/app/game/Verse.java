/*
 * Turns a number paired with a Book into display text by putting the number in place of the # in
 * the book's name. describe can also append a range that ends at the number. The book's chapter
 * picks the width of that range, and a style of 9 prints the number as hundredths through
 * formatScaled. All these values come from the constants table that the static block fills through
 * cinitclone.
 */
package app.game;

public final class Verse {
   public int verse;
   public byte mode;
   public Book book;
   private static int[] constants;

   static {
      Static.regClass(12);
      cinitclone();
   }

   /**
    * Looks the book up by position, so index must lie within Board.books. The no-argument
    * constructor leaves book null, and describe and label then throw until book is assigned.
    */
   public Verse(int index, int verse) {
      this.verse = verse;
      this.book = Board.books[index];
   }

   public Verse() {
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Every chapter from 0 through 26 lands in a range branch, so only chapters below 0 or above 26
    * reach the unranged output, which matches label. A range starts at verse minus its width plus
    * one, and it prints the number unscaled even when style is 9.
    */
   public final String describe() {
      String text;
      if (isNonZero(this.book.chapter) && notEqual(this.book.chapter, constants[3]) && notEqual(this.book.chapter, constants[4]) && notEqual(this.book.chapter, constants[5]) && notEqual(this.book.chapter, constants[6]) && notEqual(this.book.chapter, constants[7]) && notEqual(this.book.chapter, constants[8]) && notEqual(this.book.chapter, constants[9])) {
         if (notEqual(this.book.chapter, constants[10]) && notEqual(this.book.chapter, constants[11]) && notEqual(this.book.chapter, constants[12]) && notEqual(this.book.chapter, constants[0]) && notEqual(this.book.chapter, constants[13])) {
            if (notEqual(this.book.chapter, constants[14]) && notEqual(this.book.chapter, constants[15]) && notEqual(this.book.chapter, constants[16]) && notEqual(this.book.chapter, constants[17]) && notEqual(this.book.chapter, constants[2]) && notEqual(this.book.chapter, constants[18]) && notEqual(this.book.chapter, constants[19]) && notEqual(this.book.chapter, constants[20]) && notEqual(this.book.chapter, constants[21]) && notEqual(this.book.chapter, constants[22]) && notEqual(this.book.chapter, constants[23]) && notEqual(this.book.chapter, constants[24]) && notEqual(this.book.chapter, constants[25])) {
               if (isEqual(this.book.chapter, constants[26])) {
                  // Chapter 16 alone has a width of 3, so verse 7 gives (5-7).
                  int first = this.verse - constants[15] + constants[3];
                  text = (new StringBuffer()).append(TextUtil.replaceAll(this.book.name, "#", String.valueOf(this.verse))).append(" (").append(first).append("-").append(this.verse).append(")").toString();
               } else if (isEqual(this.book.style, constants[0])) {
                  String amount = formatScaled(this.verse);
                  String filled = TextUtil.replaceAll(this.book.name, "#", amount);
                  text = filled;
               } else {
                  String amount = String.valueOf(this.verse);
                  String filled = TextUtil.replaceAll(this.book.name, "#", amount);
                  text = filled;
               }
            } else {
               // Chapters 2 to 5, 10 to 15, 17, 18 and 20 have a width of 5, so verse 12 gives
               // (8-12).
               int first = this.verse - constants[17] + constants[3];
               text = (new StringBuffer()).append(TextUtil.replaceAll(this.book.name, "#", String.valueOf(this.verse))).append(" (").append(first).append("-").append(this.verse).append(")").toString();
            }
         } else {
            // Chapters 6 to 9 and 19 have a width of 10, so verse 30 gives (21-30).
            int first = this.verse - constants[2] + constants[3];
            text = (new StringBuffer()).append(TextUtil.replaceAll(this.book.name, "#", String.valueOf(this.verse))).append(" (").append(first).append("-").append(this.verse).append(")").toString();
         }
      } else {
         // Chapters 0, 1 and 21 to 26 have a width of 50, so verse 60 gives (11-60).
         int first = this.verse - constants[27] + constants[3];
         text = (new StringBuffer()).append(TextUtil.replaceAll(this.book.name, "#", String.valueOf(this.verse))).append(" (").append(first).append("-").append(this.verse).append(")").toString();
      }

      return text;
   }

   /**
    * Does the same substitution as describe's unranged branches, for any chapter and without a
    * range. Style 9 scales the number, so verse 305 gives 3.05.
    */
   public final String label() {
      String text;
      if (isEqual(this.book.style, constants[0])) {
         String amount = formatScaled(this.verse);
         text = TextUtil.replaceAll(this.book.name, "#", amount);
      } else {
         text = TextUtil.replaceAll(this.book.name, "#", String.valueOf(this.verse));
      }

      return text;
   }

   // Formats a value given in hundredths as a decimal number without trailing zeros.
   private static String formatScaled(int value) {
      String text;
      // Whole multiples of 100 drop the point, so 300 gives 3.
      if (isZero(value % constants[1])) {
         text = String.valueOf(value / constants[1]);
      } else if (isZero(value % constants[2])) {
         text = (new StringBuffer()).append(value / constants[1]).append(".").append(value % constants[1] / constants[2]).toString();
      } else {
         text = (new StringBuffer()).append(value / constants[1]).append(".").append(value % constants[1] / constants[2]).append(value % constants[2]).toString();
      }

      return text;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Entries are read by position in describe and formatScaled, so changing one changes every
    * branch that uses that index. For example, index 3 holds the 1 added to every range start.
    */
   private static void initConstants() {
      constants = new int[28];
      constants[0] = 9;
      constants[1] = 100;
      constants[2] = 10;
      constants[3] = 1;
      constants[4] = 21;
      constants[5] = 22;
      constants[6] = 23;
      constants[7] = 24;
      constants[8] = 25;
      constants[9] = 26;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 8;
      constants[13] = 19;
      constants[14] = 2;
      constants[15] = 3;
      constants[16] = 4;
      constants[17] = 5;
      constants[18] = 11;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 17;
      constants[24] = 18;
      constants[25] = 20;
      constants[26] = 16;
      constants[27] = 50;
   }

   public static void clears() {
   }
}
