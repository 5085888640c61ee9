package game2;

// Label text built from a PageInfo template and a number
public final class PageLabel {
 public byte kind;
 public PageInfo info;           // Source template
 public int number;              // Number substituted for '#'
 
 static {
     // Registers PageLabel under class ID 12 before any instance exists.
     Static.regClass(12);  // PageLabel class ID
     cinitclone();
 }
 
 public static void cinitclone() {
 }
 
 public static void clears() {
 }
 
 // Default constructor
 public PageLabel() {
 }
 
 /**
  * idxParam indexes Game.pages, so it must be within that array.
  */
 public PageLabel(int idxParam, int numValue) {
     number = numValue;
     info = Game.pages[idxParam];
 }
 
 // Label without a range
 public final String format() {
     // A flags value of 9 shows the number as hundredths, e.g. 250 becomes "2.5" in place of '#'.
     if (info.flags == 9) {
         // Number shown in decimal form
         String s1 = formatNumber(number);
         return Utils.replace(info.name, "#", s1);
     }
     return Utils.replace(info.name, "#", String.valueOf(number));
 }
 
 // Label followed by the range "(low-number)" for the page types that have one
 public final String formatRange() {
     String out;
     
     // Page types 0, 1 and 21 to 26 show the 50 numbers ending at number, e.g. 60 gives "(11-60)".
     if (info.page != 0 &&
         info.page != 1 &&
         info.page != 21 &&
         info.page != 22 &&
         info.page != 23 &&
         info.page != 24 &&
         info.page != 25 &&
         info.page != 26) {
         
         // Page types 6 to 9 and 19 show a range of 10, e.g. 25 gives "(16-25)".
         if (info.page != 6 &&
             info.page != 7 &&
             info.page != 8 &&
             info.page != 9 &&
             info.page != 19) {
             
             // Page types 2 to 5, 10 to 15, 17, 18 and 20 show a range of 5, e.g. 12 gives
             // "(8-12)".
             if (info.page != 2 &&
                 info.page != 3 &&
                 info.page != 4 &&
                 info.page != 5 &&
                 info.page != 10 &&
                 info.page != 11 &&
                 info.page != 12 &&
                 info.page != 13 &&
                 info.page != 14 &&
                 info.page != 15 &&
                 info.page != 17 &&
                 info.page != 18 &&
                 info.page != 20) {
                 
                 // Page type 16 shows a range of 3, e.g. 10 gives "(8-10)".
                 if (info.page == 16) {
                     // Range of 3
                     int low = number - 3 + 1;
                     out = Utils.replace(info.name, "#", String.valueOf(number)) + " (" + low + "-" + number + ")";
                 } else if (info.flags == 9) {
                     // Number shown in decimal form
                     String s1 = formatNumber(number);
                     out = Utils.replace(info.name, "#", s1);
                 } else {
                     // Default format with number
                     out = Utils.replace(info.name, "#", String.valueOf(number));
                 }
             } else {
                 // Range of 5
                 int low = number - 5 + 1;
                 out = Utils.replace(info.name, "#", String.valueOf(number)) + " (" + low + "-" + number + ")";
             }
         } else {
             // Range of 10
             int low = number - 10 + 1;
             out = Utils.replace(info.name, "#", String.valueOf(number)) + " (" + low + "-" + number + ")";
         }
     } else {
         // Range of 50
         int low = number - 50 + 1;
         out = Utils.replace(info.name, "#", String.valueOf(number)) + " (" + low + "-" + number + ")";
     }
     
     return out;
 }
 
 // Shows a value stored in hundredths as a decimal, e.g. 150 -> "1.5", 105 -> "1.05"
 private static String formatNumber(int raw) {
     // Whole hundreds drop the fraction, so 300 becomes "3".
     if (raw % 100 == 0) {
         return String.valueOf(raw / 100);
     } else if (raw % 10 == 0) {
         // One trailing zero is dropped, so 150 becomes "1.5".
         return raw / 100 + "." + (raw % 100) / 10;
     } else {
         // The tens digit is kept even when it is zero, so 105 becomes "1.05".
         return raw / 100 + "." + (raw % 100) / 10 + (raw % 10);
     }
 }
}
