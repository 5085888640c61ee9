package game2;

// Template from which PageLabel texts are built
public final class PageInfo {
 public String name;        // Display name with '#' placeholder for the number
 /**
  * Page types map to range widths of 50, 10, 5 or 3. Other types show no range.
  */
 public int page;           // Page type, selects the range shown by PageLabel
 public int flags;          // 9 shows the number in decimal form
 
 static {
     Static.regClass(24);  // PageInfo class ID
     cinitclone();
 }
 
 public static void cinitclone() {
 }
 
 public static void clears() {
 }
}
