/*
 * Holds a message's display lines, capped at 50. addLabeled appends a label line followed by the
 * body wrapped to 160; addWrapped appends only the wrapped body. Before appending, both record
 * whether wrapping is on, this message is the menu's current item and Board.maxLines equals size
 * minus one. If all three hold, they refresh the board view after appending.
 */
package app.game;

public final class Message {
  static {
    Static.regClass(110);
    initStatics();
  }

  private static int[] constants;
   
  public long timestamp;
   
  public SyncVector lines;
   
  public String text;
   
  public int kind;

  private static void initConstants() {
    constants = new int[4];
    constants[0] = 0;
    constants[1] = " ".length();
    constants[2] = 160;
    constants[3] = 50;
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  private static boolean isSame(Object a, Object b) {
    return (a == b);
  }
  
  /**
   * The timestamp starts at 0 in both constructors.
   */
  public Message(String text, int kind) {
    this.lines = new SyncVector();
    this.timestamp = 0L;
    this.text = text;
    this.kind = kind;
  }
  
  private static boolean isLess(int a, int b) {
    return (a < b);
  }
  
  private static boolean isEqual(int a, int b) {
    return (a == b);
  }
  
  private static boolean isGreater(int a, int b) {
    return (a > b);
  }
  
  public final void addLabeled(String label, String body) {
    // Refresh the view only if it currently shows this message scrolled to the end
    int atEnd = constants[0];
    if (isNonZero(Board.wrapEnabled ? constants[1] : constants[0]) && 
      isSame(MenuModel.getInstance().getCurrentItem(), this) && 
      isEqual(Board.maxLines, this.lines.size() - constants[1]))
      atEnd = constants[1]; 
    // The label becomes its own line, ahead of the wrapped body lines.
    this.lines.addElement(KeyedHexDecoder.decodeHexXor("") + label);
    SyncVector wrapped = BitmapFont.fontMenu.wrapLines(body, constants[2]);
    for (int i = constants[0]; isLess(i, wrapped.size()); i++)
      this.lines.addElement("" + wrapped.elementAt(i)); 
    if (isNonZero(atEnd))
      Board.getView().refresh(); 
    // Trimming runs after the refresh, so the refreshed view can briefly see more than 50 lines.
    trimLines();
  }
  
  public final void addWrapped(String body) {
    int atEnd = constants[0];
    if (isNonZero(Board.wrapEnabled ? constants[1] : constants[0]) && 
      isSame(MenuModel.getInstance().getCurrentItem(), this) && 
      isEqual(Board.maxLines, this.lines.size() - constants[1]))
      atEnd = constants[1]; 
    SyncVector wrapped = BitmapFont.fontMenu.wrapLines(body, constants[2]);
    for (int i = constants[0]; isLess(i, wrapped.size()); i++)
      this.lines.addElement(wrapped.elementAt(i)); 
    if (isNonZero(atEnd))
      Board.getView().refresh(); 
    trimLines();
  }
  
  public Message() {
    this.lines = new SyncVector();
    this.timestamp = 0L;
  }

  public static void initStatics() {
    initConstants();
  }
  
  private void trimLines() {
    // Removes index 1, not 0, while the size is over 50, so the first line always stays; e.g. 53
    // lines lose the entry at index 1 three times.
    while (isGreater(this.lines.size(), constants[3]))
      this.lines.removeElementAt(constants[1]); 
  }

  public static void clears() {}
}
