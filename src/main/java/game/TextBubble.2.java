/*
 * Shows a speech bubble that follows a Player and can page through a message line by line. show
 * splits the message on newlines. A single part becomes one bubble lasting 1000 ticks. With more
 * parts, the first bubble goes into static current together with all the parts and a MESSAGE
 * widget whose event 8000 returns to handleEvent, which swaps in a bubble for the next part.
 * create points the owner's animator at the new bubble and queues it. update moves the bubble with
 * its owner, counts down, and removes the bubble once the owner's animator points elsewhere or is
 * null, or the countdown reaches zero. So creating a new bubble for a player retires the old one
 * on the old bubble's next update.
 */
package game;

public final class TextBubble extends Effect implements Actionable {
   private Player owner;
   private int anchorX;
   private int anchorY;
   private int lifetime;
   private int countdown;
   private String[] wrappedLines;
   /**
    * The default width is 100. This field initialiser reads constants, which the static block
    * fills before any instance exists.
    */
   private int width = constants[0];
   private int offsetY;
   private int lineIndex;
   private String[] rawLines;
   private static int[] constants;
   public static TextBubble current;
   public Widget timer;

   public TextBubble() {

   }

   public static TextBubble create(String text, int displayTicks, Player target) {
      TextBubble bubble = new TextBubble();
      // Text under 10 characters gets width 64, and a screen exactly 128 wide forces 128. Lines
      // wrap at width minus 10, for example 90 by default.
      if(isLess(text.length(), constants[5])) {
         bubble.width = constants[6];
      }

      if(isEqual(GameScreen.screenWidth, constants[7])) {
         bubble.width = constants[7];
      }

      bubble.wrappedLines = Fonts.fontL.wrapLines(text, bubble.width - constants[5]);
      bubble.countdown = displayTicks;
      bubble.owner = target;
      bubble.anchorX = target.posX;
      bubble.anchorY = target.posY;
      target.animator = bubble;
      // lifetime counts down from 7 to 1 and is added to every y, so the bubble rises 6 pixels
      // over its first ticks.
      bubble.lifetime = constants[8];
      playerQueue.addElement(bubble);
      return bubble;
   }

   public final void render(ScaledGraphics g) {
      int cx = this.anchorX;
      int cy = this.anchorY;
      g.setColor(constants[9]);
      // For example, 2 lines with offsetY 0 and lifetime 1 put the box top at cy-48 with height 37
      // and width+2 wide. The outline below is drawn one pixel shorter and narrower.
      g.fillRoundRect(cx - this.width / constants[10] - constants[2], cy - this.offsetY - constants[11] + this.lifetime - this.wrappedLines.length * constants[12] - constants[5], this.width + constants[10], (this.wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
      g.setColor(constants[1]);
      g.drawRoundRect(cx - this.width / constants[10] - constants[2], cy - this.offsetY - constants[11] + this.lifetime - this.wrappedLines.length * constants[12] - constants[5], this.width + constants[2], (this.wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);
      SpriteSheet.drawFrameFlipped(g, constants[13], cx - constants[14], cy - this.offsetY - constants[11] + this.lifetime + constants[10], constants[1], constants[15]);

      for(int i = constants[1]; isLess(i, this.wrappedLines.length); ++i) {
         // Lines are stacked 12 pixels apart, ending 4 above the point where the box is anchored.
         Fonts.fontG.drawText(g, this.wrappedLines[i], cx, cy - this.offsetY - constants[11] + this.lifetime + i * constants[12] - this.wrappedLines.length * constants[12] - constants[16], constants[10]);
      }

   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   public final void update() {
      if(notNull(this.owner)) {
         this.anchorX = this.owner.posX;
         this.anchorY = this.owner.posY;
         this.offsetY = this.owner.labelOffset + constants[5];
      }

      // The countdown stops at 0, so a bubble created with 0 ticks is removed on its first update.
      if(isPositive(this.countdown)) {
         this.countdown -= constants[2];
      }

      if(isGreater(this.lifetime, constants[2])) {
         this.lifetime -= constants[2];
      }

      // drop the bubble once its owner shows another one, has none, or the time is up
      if(notNull(this.owner) && notNull(this.owner.animator) && !isSame(this.owner.animator, this) || notNull(this.owner) && !notNull(this.owner.animator) || isZero(this.countdown)) {
         // The bubble is removed from both queues, though create adds it only to playerQueue.
         itemQueue.removeElement(this);
         playerQueue.removeElement(this);
      }

   }

   private static boolean isSame(Object value, Object other) {
      return value == other;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void handleEvent(int what, Object arg) {
      // advance a multi-line message to its next line
      if(isEqual(what, constants[4])) {
         // This works on the static current bubble, not necessarily this one.
         int next = current.lineIndex + 1;
         if(isAtLeast(next, current.rawLines.length)) {
            // Clearing the animator makes the last bubble drop out on its next update.
            current.owner.animator = null;
            current = null;
            return;
         }

         // The next part keeps whatever countdown current has left, not a fresh 1000, and create
         // retargets the owner's animator so the old bubble removes itself.
         TextBubble b = create(current.rawLines[next], current.countdown, current.owner);
         b.lineIndex = next;
         b.rawLines = current.rawLines;
         b.timer = current.timer;
         current = b;
      }

   }

   public static void show(String message, Player target) {
      String[] parts = TextUtil.split(message, "\n", constants[1]);
      if(isEqual(parts.length, constants[2])) {
         // A one-part message is not stored in current, so it has no paging widget.
         create(parts[constants[1]], constants[3], target);
      } else {
         current = create(parts[constants[1]], constants[3], target);
         current.lineIndex = constants[1];
         current.rawLines = parts;
         current.timer = new Widget(StringConstants.MESSAGE, current, constants[4], null);
      }

   }

   static {
      Static.regClass(14);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = 100;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 1000;
      constants[4] = 8000;
      constants[5] = 10;
      constants[6] = 64;
      constants[7] = 128;
      constants[8] = 7;
      constants[9] = 0xFFFFFF;
      constants[10] = 2;
      constants[11] = 15;
      constants[12] = 12;
      constants[13] = 941;
      constants[14] = 3;
      constants[15] = 17;
      constants[16] = 4;
   }

   public static void clears() {
   }
}
