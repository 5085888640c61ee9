/*
 * Holds one chat conversation as a list of display lines and adds new text to it as word-wrapped
 * lines. appendMessage and appendLine both check, before adding, whether chat is enabled, this
 * entry is the one selected in ItemSelector and World.maxChatLines equals the current last line
 * index. Only when all three hold do they ask the renderer to refresh after adding. Both end with
 * trimLines, so the list never stays above 50 lines.
 */
package game;

public final class ChatEntry {
   public long timestamp;
   public String sender;
   public SyncVector lines;
   public int kind;
   private static int[] constants;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void appendMessage(String sender, String text) {
      // refresh the view only if this chat is selected and scrolled to its last line
      int atBottom = constants[0];
      if(isNonZero(World.chatEnabled ? 1 : 0) && isSame(ItemSelector.getInstance().getSelectedItem(), this) && isEqual(World.maxChatLines, this.lines.size() - constants[1])) {
         atBottom = constants[1];
      }

      // The sender goes on a line of its own before the message text, so each message takes at
      // least two lines.
      this.lines.addElement((new StringBuffer()).append(StringDecoder.decodeHexXor("")).append(sender).toString());
      // Wraps the text to width 160 with fontI, and each wrapped piece becomes one stored line.
      SyncVector wrapped = Fonts.fontI.wrapWords(text, constants[2]);

      for(int i = constants[0]; isLess(i, wrapped.size()); ++i) {
         this.lines.addElement((new StringBuffer("")).append(wrapped.elementAt(i)).toString());
      }

      // atBottom was decided before the new lines were added, so the refresh depends on where the
      // view was, not on the new size.
      if(isNonZero(atBottom)) {
         World.getRenderer().refresh();
      }

      this.trimLines();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isSame(Object value, Object other) {
      return value == other;
   }

   static {
      Static.regClass(110);
      cinitclone();
   }

   public final void appendLine(String text) {
      int atBottom = constants[0];
      if(isNonZero(World.chatEnabled ? 1 : 0) && isSame(ItemSelector.getInstance().getSelectedItem(), this) && isEqual(World.maxChatLines, this.lines.size() - constants[1])) {
         atBottom = constants[1];
      }

      SyncVector wrapped = Fonts.fontI.wrapWords(text, constants[2]);

      for(int i = constants[0]; isLess(i, wrapped.size()); ++i) {
         this.lines.addElement(wrapped.elementAt(i));
      }

      if(isNonZero(atBottom)) {
         World.getRenderer().refresh();
      }

      this.trimLines();
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   // keeps the first line and drops the oldest ones after it
   private void trimLines() {
      while(isGreater(this.lines.size(), constants[3])) {
         this.lines.removeElementAt(constants[1]);
      }

   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 160;
      constants[3] = 50;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   public static void clears() {
   }

   /**
    * The color argument is stored as kind, and timestamp starts at 0 in both constructors.
    */
   public ChatEntry(String name, int color) {
      this.lines = new SyncVector();
      this.timestamp = 0L;
      this.sender = name;
      this.kind = color;
   }

   public ChatEntry() {
      this.lines = new SyncVector();
      this.timestamp = 0L;
   }
}
