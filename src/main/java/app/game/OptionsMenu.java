/*
 * Runs a menu screen with eight label rows, seven of which carry a TextInputField, and submits the
 * seven field texts when its left widget fires event 1. The constructor lays out a frame 200 units
 * wide, centred on GameCanvas.halfWidth, with a field every 50 units. updateInput moves the
 * selection with the slot flags and moves focus to match. reset, run each tick, drives the
 * scroller and can overwrite the selection from its step. paint draws the labels and fields over
 * the scroller, and handleKey sends keys only to focused fields. The selection index can reach 7,
 * the label that has no field, so every items access is guarded by items.length.
 */
package app.game;

public final class OptionsMenu extends GameScreen implements EventHandler
{
  /**
   * labels holds eight entries and items holds seven, so the last label has no field.
   */
  private String[] labels;
  private String[] hints;
  private TextInputField[] items;
  private int labelX;
  private int rowHeight;
  private int selected;
  private int x;
  private int y;
  private int width;
  private int height;
  public FlingScroller scroller;
  /**
   * Points to the most recently constructed menu.
   */
  public static OptionsMenu instance;
  /**
   * Slot numbers do not equal their values: [0]=7 and [1]=8 are the field and label counts,
   * [2]..[8] hold 0..6, [9]=100, [10]=10, [11]=200, [12]=40, [13]=50 (row pitch), [14]=-1, [15]=25
   * and [16]=13.
   */
  private static int[] constants46;
  
  private static void initConstants() {
    constants46 = new int[17];
    constants46[0] = 7;
    constants46[1] = 8;
    constants46[2] = 0;
    constants46[3] = 1;
    constants46[4] = 2;
    constants46[5] = 3;
    constants46[6] = 4;
    constants46[7] = 5;
    constants46[8] = 6;
    constants46[9] = 100;
    constants46[10] = 10;
    constants46[11] = 200;
    constants46[12] = 40;
    constants46[13] = 50;
    constants46[14] = -1;
    constants46[15] = 25;
    constants46[16] = 13;
  }
  
  static
  {
    Static.regClass(20);
    cinitclone();
  }
  
  public OptionsMenu()
  {
    String[] arrayOfString;
    (arrayOfString = new String[constants46[1]])[constants46[2]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[3]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[4]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[5]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[6]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[7]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[8]] = KeyedHexDecoder.decodeHexXor("");
    arrayOfString[constants46[0]] = KeyedHexDecoder.decodeHexXor("");
    labels = arrayOfString;
    (arrayOfString = new String[constants46[1]])[constants46[2]] = "";
    arrayOfString[constants46[3]] = "";
    arrayOfString[constants46[4]] = "";
    arrayOfString[constants46[5]] = "";
    arrayOfString[constants46[6]] = "";
    arrayOfString[constants46[7]] = "";
    arrayOfString[constants46[8]] = "";
    arrayOfString[constants46[0]] = "";
    hints = arrayOfString;
    items = new TextInputField[constants46[0]];
    scroller = new FlingScroller();
    instance = this;
    // A frame 200 wide starting at halfWidth-100 is centred. Its height leaves 40 units of the
    // screen unused.
    x = (GameCanvas.halfWidth - constants46[9]);
    y = constants46[10];
    width = constants46[11];
    height = (GameCanvas.screenHeight - constants46[12]);
    // rowHeight is really the field width, 200-40=160. labelX=halfWidth-80 centres a field of that
    // width.
    rowHeight = (width - constants46[12]);
    labelX = (GameCanvas.halfWidth - rowHeight / constants46[4]);
    for (int i = constants46[2]; i < items.length; i++)
    {
      items[i] = new TextInputField();
      items[i].title = labels[i];
      items[i].posX = labelX;
      // Fields sit at (i+1)*50, for example y=50 for field 0 and y=350 for field 6. This pitch
      // matches the row size given to scroller.configure in paint.
      items[i].posY = ((i + constants46[3]) * constants46[13]);
      items[i].width = rowHeight;
      items[i].height = (BOARD_WIDTH + constants46[4]);
      items[i].focused = (constants46[2] != 0);
      items[i].setInputMode(constants46[5]);
      items[i].setText(hints[i]);
      // Only the first field starts focused. All the others are set unfocused just above.
      if (i == 0) {
        items[i].focused = (constants46[3] != 0);
      }
    }
    // The widget is built with code 1, the same code onEvent acts on to submit the form.
    super.leftItem = new Widget(AppStrings.menuLabel, this, constants46[3], null);
  }
  
  public final void reset()
  {
    super.reset();
    // World.scrollPos counts up once per call and wraps back to 100. For example, with screenWidth
    // 240 the limit is 820, so 821 becomes 100.
    if (++World.scrollPos > GameCanvas.screenWidth * constants46[5] + constants46[9]) {
      World.scrollPos = constants46[9];
    }
    int i = constants46[2];
    while (i < items.length)
    {
      items[i].tick();
      i++;
    }
    new ScrollStep();
    ScrollStep localScrollStep = scroller.step();
    // The scroller's offset replaces the selection only when the step is inactive or flagged. The
    // byte cast keeps the result within -128..127.
    if ((!localScrollStep.active) || (localScrollStep.flagged)) {
      selected = ((byte)localScrollStep.offset);
    }
    scroller.advance();
    localScrollStep.getClass();
    // A selection of -1 means no row is chosen, so every field loses focus.
    if (selected == constants46[14])
    {
      i = constants46[2];
      while (i < items.length)
      {
        items[i].focused = (constants46[2] != 0);
        i++;
      }
    }
  }
  
  public final void activate()
  {
    super.activate();
    scroller.resetPosition();
  }
  
  public final void updateInput()
  {
    // Slot 2 moves up and slot 8 moves down, each wrapping across all eight labels, for example 0
    // up to 7. If both are set, only the upward move applies.
    if (GameCanvas.slotFlags[constants46[4]])
    {
      selected -= 1;
      if (selected < 0) {
        selected = labels.length - 1;
      }
      scroller.updateTarget(selected * scroller.cellSize);
    }
    else if (GameCanvas.slotFlags[constants46[1]])
    {
      selected += 1;
      if (selected > labels.length - 1) {
        selected = constants46[2];
      }
      scroller.updateTarget(selected * scroller.cellSize);
    }
    // The flags are still set at this point because clearFlags runs inside this block. Focus moves
    // to the new row only when that row has a field.
    if ((GameCanvas.slotFlags[constants46[4]]) || (GameCanvas.slotFlags[constants46[1]]))
    {
      GameCanvas.clearFlags();
      for (int i = constants46[2]; i < items.length; i++) {
        items[i].focused = (constants46[2] != 0);
      }
      if (selected < items.length) {
        items[selected].focused = (constants46[3] != 0);
      }
      scroller.updateTarget(selected * scroller.cellSize);
    }
    // A released touch inside the frame selects the last field whose box contains the point, but
    // it does not move focus.
    if ((GameCanvas.isInArea(x, y, width, height)) && (GameCanvas.isReleased)) {
      for (int i = constants46[2]; i < items.length; i++) {
        if (GameCanvas.isInArea(items[i].posX, items[i].posY, items[i].width, items[i].height)) {
          selected = i;
        }
      }
    }
    super.updateInput();
    // Clearing again after the superclass runs stops the same input from being handled on the next
    // call.
    GameCanvas.clearFlags();
  }
  
  public final void paint(ScaledGraphics paramScaledGraphics)
  {
    // The screen is filled with colour 0 before the background and frame are drawn over it.
    paramScaledGraphics.setColor(constants46[2]);
    paramScaledGraphics.fillRect(constants46[2], constants46[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
    GameCanvas.drawBackground(paramScaledGraphics);
    FrameRenderer.drawFrame(x, y, width, height, paramScaledGraphics);
    BitmapFont.fontLarge.drawText(paramScaledGraphics, AppStrings.menuLabel, GameCanvas.halfWidth, y + constants46[10], constants46[4]);
    // The scroller gets eight rows of 50 units, starting 25 units below the frame top so the title
    // stays clear.
    scroller.configure(labels.length, constants46[13], x, y + constants46[15], width, height - constants46[15], constants46[3] != 0, constants46[2]);
    scroller.drawAt(paramScaledGraphics, x, y + constants46[15], width, height - constants46[15]);
    for (int i = constants46[2]; i < labels.length; i++) {
      if (i != labels.length - constants46[3]) {
        // Each label sits 13 units above its field, for example y=37 for field 0 at y=50. The
        // field-less last label is drawn in fontNote.
        BitmapFont.fontLabel.drawText(paramScaledGraphics, labels[i], GameCanvas.halfWidth, (i + constants46[3]) * constants46[13] - constants46[16], constants46[4]);
      } else {
        BitmapFont.fontNote.drawText(paramScaledGraphics, labels[i], GameCanvas.halfWidth, (i + constants46[3]) * constants46[13] - constants46[16], constants46[4]);
      }
    }
    for (int i = constants46[2]; i < items.length; i++) {
      items[i].paintText(paramScaledGraphics);
    }
    super.paint(paramScaledGraphics);
  }
  
  public final void handleKey(int paramInt)
  {
    // The superclass handles the key first. After that, every focused field receives the key.
    super.handleKey(paramInt);
    int i = constants46[2];
    while (i < items.length)
    {
      if (items[i].focused) {
        items[i].handleKey(paramInt);
      }
      i++;
    }
  }
  
  public final void onEvent(int paramInt, Object paramObject)
  {
    // Only code 1 is handled: the seven field texts are submitted in field order.
    // GameCanvas.isStarted is then cleared and the active stage is updated. Other codes are
    // ignored.
    switch (paramInt)
    {
    case 1: 
      Client.getInstance().submitOptions(items[constants46[2]].getText(), items[constants46[3]].getText(), items[constants46[4]].getText(), items[constants46[5]].getText(), items[constants46[6]].getText(), items[constants46[7]].getText(), items[constants46[8]].getText());
      GameCanvas.isStarted = (constants46[2] != 0);
      World.getActiveStage().update();
    }
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  public static void clears() {}
}
