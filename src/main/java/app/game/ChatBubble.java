/*
 * Shows speech bubbles above a player. create wraps the text to the bubble width, ties the bubble
 * to its owner and queues it. update follows the owner, counts down the lifetime and the slide-in
 * offset, and removes the bubble from both queues once it expires or the owner's bubble changes.
 * render draws the rounded box, a pointer sprite and the text lines. show splits text on newlines;
 * when there is more than one part, it keeps the static current bubble and a Widget whose event
 * 8000 makes onEvent swap in a bubble for the next part, or clear the owner's bubble after the
 * last part.
 */
package app.game;

public final class ChatBubble extends Updatable implements EventHandler {
  static {
    Static.regClass(14);
    initStatics();
  }

  /**
   * Values used across the class, filled by initConstants from the static initializer; indexes 2,
   * 10 and 14 come from string lengths and are 1, 2 and 3, and index 9 is 16777215 (0xFFFFFF).
   */
  private static int[] constants;
   
   
     
  private Player owner;
   
  private int x;
   
  private int y;
   
  /**
   * Starts at 100; create sets 64 for text under 10 characters, then sets 128 on a 128-wide
   * screen, which overrides the short-text case.
   */
  private int width = constants[0];
   
  private int height;
   
  /**
   * Wrapped text; its length sets both the box height and where each line is drawn.
   */
  private String[] lines;
   
  /**
   * Ticks left, decremented by 1 per update while positive; the bubble is dropped at exactly 0, so
   * a negative start never counts down and only the owner check ends such a bubble.
   */
  private int lifetime;
   
  public Widget animator;
   
  private String[] allLines;
   
  private int lineIndex;
   
  /**
   * Starts at 7 and drops by 1 per update down to 1; it is added to every y in render, so the
   * bubble rises 6 units over its first updates.
   */
  private int offset;
   

  
  /**
   * Bubble of the multi-line sequence started by show; onEvent reads and replaces it, and it is
   * null when no sequence is running.
   */
  public static ChatBubble current;

  private static void initConstants() {
    constants = new int[17];
    constants[0] = 100;
    constants[1] = 0;
    constants[2] = " ".length();
    constants[3] = 1000;
    constants[4] = 8000;
    constants[5] = 10;
    constants[6] = 64;
    constants[7] = 128;
    constants[8] = 7;
    constants[9] = -1 & 16777215;
    constants[10] = "  ".length();
    constants[11] = 15;
    constants[12] = 12;
    constants[13] = 941;
    constants[14] = "   ".length();
    constants[15] = 17;
    constants[16] = 4;
  }

  private static boolean isGreater(int a, int b) {
    return (a > b);
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  private static boolean isSame(Object a, Object b) {
    return (a == b);
  }
  
  private static boolean isPositive(int value) {
    return (value > 0);
  }
  
  private static boolean isNotNull(Object obj) {
    return (obj != null);
  }
  
  private static boolean isAtLeast(int a, int b) {
    return (a >= b);
  }
  
  private static boolean isEqual(int a, int b) {
    return (a == b);
  }
  
  private static boolean isLess(int a, int b) {
    return (a < b);
  }
  
  public static ChatBubble create(String text, int lifetime, Player owner) {
    ChatBubble chatBubble = new ChatBubble();
    if (isLess(text.length(), constants[5]))
      chatBubble.width = constants[6];
    if (isEqual(GameCanvas.screenWidth, constants[7]))
      chatBubble.width = constants[7];
    // Wraps to width minus 10 to leave a margin inside the box, e.g. 90 for the default width of
    // 100.
    chatBubble.lines = BitmapFont.fontLabel.split(text, chatBubble.width - constants[5]);
    chatBubble.lifetime = lifetime;
    chatBubble.owner = owner;
    chatBubble.x = owner.x;
    chatBubble.y = owner.y;
    // Making this the owner's bubble causes update to drop any earlier bubble of the same owner.
    owner.bubble = chatBubble;
    chatBubble.offset = constants[8];
    pendingQueue.addElement(chatBubble);
    return chatBubble;
  }

  public static void initStatics() {
    initConstants();
  }
  
  public final void update() {
    if (isNotNull(this.owner)) {
      this.x = this.owner.x;
      this.y = this.owner.y;
      // Keeps the bubble 10 above the owner's own height.
      this.height = this.owner.height + constants[5];
    } 
    if (isPositive(this.lifetime))
      this.lifetime -= constants[2]; 
    if (isGreater(this.offset, constants[2]))
      this.offset -= constants[2]; 
    // Drop the bubble once it expired or the owner shows another one
    if (isNotNull(this.owner) && isNotNull(this.owner.bubble) && !isSame(this.owner.bubble, this) || (
      isNotNull(this.owner) && !isNotNull(this.owner.bubble)) || isZero(this.lifetime)) {
      // A bubble with no owner ends only through its lifetime.
      addQueue.removeElement(this);
      pendingQueue.removeElement(this);
    } 
  }
  
  public final void render(ScaledGraphics graphics) {
    int x = this.x;
    int y = this.y;
    graphics.setColor(constants[9]);
    // Left edge x - width/2 - 1 centres the box on the owner; top is y - height - 15 + offset -
    // lines*12 - 10, and height is (lines+1)*12+1, e.g. 37 for two lines. The fill is width+2 wide
    // and the outline drawn next is width+1 wide and one shorter.
    graphics.fillRoundRect(x - this.width / constants[10] - constants[2], y - this.height - constants[11] + this.offset - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
    graphics.setColor(constants[1]);
    graphics.drawRoundRect(x - this.width / constants[10] - constants[2], y - this.height - constants[11] + this.offset - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
    // Pointer sprite frame 941, drawn flipped at x-3 and 2 below the anchor y - height - 15 +
    // offset.
    SpriteTable.drawFrameFlipped(graphics, constants[13], x - constants[14], y - this.height - constants[11] + this.offset + constants[10], constants[1], constants[15]);
    // Line i is drawn 12 below line i-1, with the first line lines*12 + 4 above the anchor, so the
    // text fills the box from the top.
    for (int i = constants[1]; isLess(i, this.lines.length); i++)
      BitmapFont.fontError.drawText(graphics, this.lines[i], x, y - this.height - constants[11] + this.offset + i * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]); 
  }
  
  public static void show(String text, Player owner) {
    String[] parts;
    // Exactly one part yields a plain bubble that is not stored in current and has no widget.
    if (isEqual((parts = TrigTable.splitString(text, "\n", constants[1])).length, constants[2])) {
      create(parts[constants[1]], constants[3], owner);
    } else {
      current = create(parts[constants[1]], constants[3], owner);
      current.lineIndex = constants[1];
      current.allLines = parts;
      // The widget carries event code 8000, which is the code onEvent matches.
      current.animator = new Widget(AppStrings.closeLabel, current, constants[4], null);
    } 
  }
  
  // Advances a multi-line bubble to its next line
  public final void onEvent(int event, Object data) {
    if (isEqual(event, constants[4])) {
      // Works on the static current rather than this. The next bubble takes over current's
      // remaining lifetime, so if that lifetime is 0 the new bubble is dropped on its first
      // update. It also shares the parts array and the widget, and create makes it the owner's
      // bubble, so update drops the previous one.
      int i = current.lineIndex;
      if (isAtLeast(++i, current.allLines.length)) {
        (current.owner).bubble = null;
        // After the last part, the owner's bubble has already been set to null, which lets update
        // remove the final bubble.
        current = null;
      } else {
        ChatBubble chatBubble = create(current.allLines[i], current.lifetime, current.owner);
        chatBubble.lineIndex = i;
        chatBubble.allLines = current.allLines;
        chatBubble.animator = current.animator;
        current = chatBubble;
      } 
    } 
  }

  public static void clears() {}
}
