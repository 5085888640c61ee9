/*
 * Runs a scrollable map screen with two views: a world view that draws a background image with
 * labelled nodes from the nodeX/nodeY tables, and a zoomed view that draws GameState.zoomImage
 * with enemies, units, items, tiles and the actor scaled down by 12. show loads the map images and
 * then calls layout and selectNearestNode. Each tick, handleInput moves a cursor (targetX/targetY)
 * with direction buttons or pointer drags and eases scrollX/scrollY toward a scroll target. render
 * draws the current view under that scroll. Most state is static and shared through the single
 * instance from getInstance; onEvent handles the buttons with ids 1000, 1001 and 14004, and hide
 * reloads the fonts and sprites that show released.
 */
package game3;

import javax.microedition.lcdui.Image;

/**
 * Most of the screen's state is static, so it outlives the object and survives between show and
 * hide; show and layout rebuild it, not the constructor.
 */
public final class MapScreen
  extends GameScreen3
  implements EventSink
{
  /**
   * Cursor position in content coordinates, before scrolling. layout places it on the current node
   * or on the actor, the direction buttons move it 4 px per tick, and selectNearestNode compares
   * it with node positions.
   */
  private static int targetX;
  private static int targetY;
  /**
   * Scroll position the easing in handleInput heads for, normally the cursor minus half the screen
   * so that the cursor ends up centred.
   */
  private static int scrollTargetX;
  private static int scrollTargetY;
  /**
   * Size of the background image, read when the image loads; used to decide whether to centre the
   * background and how far to offset the nodes.
   */
  private static int backgroundWidth;
  private static int backgroundHeight;
  /**
   * Node index from World.findFocus, refreshed on every handleInput; a negative value means none,
   * and otherwise render labels this node instead of the current map.
   */
  private static int focusIndex;
  /**
   * Current view scroll, subtracted from all drawing in render and clamped to 0..maxScroll in
   * handleInput.
   */
  private static int scrollX;
  private static int scrollY;
  /**
   * Incremented on every handleInput and reset to 0 once it exceeds 10000.
   */
  private static int frameCounter;
  private static MapScreen instance;
  /**
   * Upper bounds for the cursor when it moves right or down, already reduced by 10 in layout.
   */
  private int scrollLimitX;
  private int scrollLimitY;
  /**
   * Largest scroll allowed on each axis; layout never leaves it negative.
   */
  private static int maxScrollX;
  private static int maxScrollY;
  private static Image pointerImage;
  /**
   * Per-tick push toward the scroll target: the remaining distance shifted left by one, so twice
   * the gap.
   */
  private static int velocityX;
  /**
   * Accumulator in sixteenths of a pixel. Whole pixels move the scroll, and the low four bits
   * carry over to the next tick.
   */
  private static int momentumX;
  private static int velocityY;
  private static int momentumY;
  private static Image backgroundImage;
  /**
   * Offset added to every node coordinate. show sets it to centre a background that is smaller
   * than the screen; otherwise it keeps its last value, which is 0 after cinitclone.
   */
  private static int mapOffsetX;
  private static int mapOffsetY;
  /**
   * When true, the screen shows the zoom image with live markers; event 1001 toggles it.
   */
  private boolean zoomed;
  /**
   * Top-left of the zoom image within the content, never below 0.
   */
  private int originX;
  private int originY;
  /**
   * Pointer position at the previous drag sample, used to get the per-tick drag delta.
   */
  private int lastPointerX;
  private int lastPointerY;
  private static Image cursorImage;
  /**
   * Node under the cursor, or -1. previousSelection holds the node from before the latest scan, so
   * a repeat pick can be detected.
   */
  private static int selectedIndex;
  private static int previousSelection;
  /**
   * True from a pointer press accepted in handleInput until the suspended branch there clears it.
   */
  private boolean wasDragging = false;
  /**
   * Node x coordinates indexed by node number, paired with nodeY. render treats a node whose x and
   * y are both 1 as having no position.
   */
  private static int[] nodeX;
  /**
   * Lookup table filled by initConstants; its entries supply the sizes, colours, event ids,
   * indices and node values used in this class.
   */
  private static int[] constants;
  
  static
  {
    // Registration with id 92 runs before the tables are built.
    Static.regClass(92);
    cinitclone();
  }
  
  /**
   * Rebuilds all static tables from scratch: constants first, then the two node tables of 193
   * entries each. Example: x[constants[17]] = constants[38] is x[1] = 156, and y[1] =
   * constants[140] = 68, so node 1 sits at (156, 68); node 0 is set to (1, 1), the no-position
   * marker.
   */
  public static void cinitclone()
  {
    // initConstants must run right after the allocation, because every index and value below is
    // read from this table.
    constants = new int[257];initConstants();
    backgroundImage = null;
    // No offset until show measures the screen against the background.
    mapOffsetX = constants[0];mapOffsetY = constants[0];
    // The length is constants[37] = 193 node slots; any index not assigned below stays 0.
    int[] x = new int[constants[37]];
    x[constants[0]] = constants[17];
    x[constants[17]] = constants[38];
    x[constants[5]] = constants[39];
    x[constants[18]] = constants[40];
    x[constants[29]] = constants[41];
    x[constants[21]] = constants[42];
    x[constants[31]] = constants[43];
    x[constants[44]] = constants[45];
    x[constants[19]] = constants[38];
    x[constants[46]] = constants[47];
    x[constants[13]] = constants[48];
    x[constants[49]] = constants[50];
    x[constants[9]] = constants[51];
    x[constants[52]] = constants[53];
    x[constants[36]] = constants[54];
    x[constants[30]] = constants[55];
    x[constants[56]] = constants[57];
    x[constants[24]] = constants[58];
    x[constants[59]] = constants[60];
    x[constants[61]] = constants[62];
    x[constants[6]] = constants[63];
    x[constants[64]] = constants[65];
    x[constants[66]] = constants[67];
    x[constants[68]] = constants[69];
    x[constants[70]] = constants[71];
    x[constants[72]] = constants[73];
    x[constants[8]] = constants[74];
    x[constants[75]] = constants[76];
    x[constants[77]] = constants[45];
    x[constants[78]] = constants[79];
    x[constants[27]] = constants[80];
    x[constants[69]] = constants[81];
    x[constants[82]] = constants[83];
    x[constants[84]] = constants[85];
    x[constants[86]] = constants[60];
    x[constants[34]] = constants[12];
    x[constants[87]] = constants[88];
    x[constants[89]] = constants[90];
    x[constants[91]] = constants[92];
    x[constants[93]] = constants[94];
    x[constants[7]] = constants[95];
    x[constants[96]] = constants[97];
    x[constants[98]] = constants[99];
    x[constants[100]] = constants[101];
    x[constants[102]] = constants[103];
    x[constants[104]] = constants[105];
    x[constants[106]] = constants[86];
    x[constants[107]] = constants[108];
    x[constants[109]] = constants[7];
    x[constants[110]] = constants[111];
    x[constants[112]] = constants[67];
    x[constants[113]] = constants[114];
    x[constants[108]] = constants[115];
    x[constants[116]] = constants[117];
    x[constants[118]] = constants[119];
    x[constants[73]] = constants[120];
    x[constants[121]] = constants[17];
    x[constants[122]] = constants[123];
    x[constants[124]] = constants[125];
    x[constants[67]] = constants[126];
    x[constants[127]] = constants[128];
    x[constants[129]] = constants[130];
    x[constants[94]] = constants[131];
    x[constants[132]] = constants[68];
    x[constants[133]] = constants[63];
    x[constants[134]] = constants[135];
    x[constants[136]] = constants[137];
    x[constants[138]] = constants[139];
    x[constants[140]] = constants[53];
    x[constants[141]] = constants[6];
    x[constants[142]] = constants[106];
    x[constants[131]] = constants[142];
    x[constants[143]] = constants[111];
    x[constants[144]] = constants[5];
    // Every x entry from here on is 1 (constants[17]); the matching y entries are also 1, so
    // render treats these nodes as unplaced.
    x[constants[145]] = constants[17];
    x[constants[146]] = constants[17];
    x[constants[147]] = constants[17];
    x[constants[148]] = constants[17];
    x[constants[111]] = constants[17];
    x[constants[149]] = constants[17];
    x[constants[150]] = constants[17];
    x[constants[74]] = constants[17];
    x[constants[114]] = constants[17];
    x[constants[151]] = constants[17];
    x[constants[152]] = constants[17];
    x[constants[153]] = constants[17];
    x[constants[154]] = constants[17];
    x[constants[155]] = constants[17];
    x[constants[35]] = constants[17];
    x[constants[156]] = constants[17];
    x[constants[65]] = constants[17];
    x[constants[157]] = constants[17];
    x[constants[95]] = constants[17];
    x[constants[158]] = constants[17];
    x[constants[159]] = constants[17];
    x[constants[160]] = constants[17];
    x[constants[161]] = constants[17];
    x[constants[162]] = constants[17];
    x[constants[163]] = constants[17];
    x[constants[99]] = constants[17];
    x[constants[25]] = constants[17];
    x[constants[164]] = constants[17];
    x[constants[165]] = constants[17];
    x[constants[166]] = constants[17];
    x[constants[167]] = constants[17];
    x[constants[168]] = constants[17];
    x[constants[169]] = constants[17];
    x[constants[170]] = constants[17];
    x[constants[171]] = constants[17];
    x[constants[172]] = constants[17];
    x[constants[173]] = constants[17];
    x[constants[76]] = constants[17];
    x[constants[174]] = constants[17];
    x[constants[175]] = constants[17];
    x[constants[115]] = constants[17];
    x[constants[176]] = constants[17];
    x[constants[63]] = constants[17];
    x[constants[97]] = constants[17];
    x[constants[177]] = constants[17];
    x[constants[178]] = constants[17];
    x[constants[179]] = constants[17];
    x[constants[180]] = constants[17];
    x[constants[181]] = constants[17];
    x[constants[182]] = constants[17];
    x[constants[183]] = constants[17];
    x[constants[43]] = constants[17];
    x[constants[135]] = constants[17];
    x[constants[184]] = constants[17];
    x[constants[185]] = constants[17];
    x[constants[186]] = constants[17];
    x[constants[187]] = constants[17];
    x[constants[188]] = constants[17];
    x[constants[189]] = constants[17];
    x[constants[190]] = constants[17];
    x[constants[101]] = constants[17];
    x[constants[191]] = constants[17];
    x[constants[192]] = constants[17];
    x[constants[193]] = constants[17];
    x[constants[194]] = constants[17];
    x[constants[195]] = constants[17];
    x[constants[39]] = constants[17];
    x[constants[196]] = constants[17];
    x[constants[120]] = constants[17];
    x[constants[197]] = constants[17];
    x[constants[198]] = constants[17];
    x[constants[199]] = constants[17];
    x[constants[200]] = constants[17];
    x[constants[128]] = constants[17];
    x[constants[45]] = constants[17];
    x[constants[201]] = constants[17];
    x[constants[202]] = constants[17];
    x[constants[203]] = constants[17];
    x[constants[204]] = constants[17];
    x[constants[205]] = constants[17];
    x[constants[103]] = constants[17];
    x[constants[206]] = constants[17];
    x[constants[38]] = constants[17];
    x[constants[207]] = constants[17];
    x[constants[119]] = constants[17];
    x[constants[208]] = constants[17];
    x[constants[33]] = constants[17];
    x[constants[209]] = constants[17];
    x[constants[210]] = constants[17];
    x[constants[211]] = constants[17];
    x[constants[212]] = constants[17];
    x[constants[213]] = constants[17];
    x[constants[214]] = constants[17];
    x[constants[215]] = constants[17];
    x[constants[216]] = constants[17];
    x[constants[217]] = constants[17];
    x[constants[218]] = constants[17];
    x[constants[219]] = constants[17];
    x[constants[220]] = constants[17];
    x[constants[47]] = constants[17];
    x[constants[40]] = constants[17];
    x[constants[105]] = constants[17];
    x[constants[221]] = constants[17];
    x[constants[222]] = constants[17];
    x[constants[223]] = constants[17];
    x[constants[117]] = constants[17];
    x[constants[224]] = constants[17];
    x[constants[225]] = constants[17];
    x[constants[226]] = constants[17];
    x[constants[227]] = constants[17];
    x[constants[228]] = constants[17];
    x[constants[229]] = constants[17];
    x[constants[230]] = constants[17];
    x[constants[79]] = constants[17];
    x[constants[231]] = constants[17];
    x[constants[232]] = constants[17];
    x[constants[233]] = constants[17];
    x[constants[234]] = constants[17];
    x[constants[235]] = constants[17];
    nodeX = x;
    // Indexed with the same slots as nodeX, so x[i] and y[i] together give node i's position.
    int[] y = new int[constants[37]];
    y[constants[0]] = constants[17];
    y[constants[17]] = constants[140];
    y[constants[5]] = constants[146];
    y[constants[18]] = constants[35];
    y[constants[29]] = constants[150];
    y[constants[21]] = constants[170];
    y[constants[31]] = constants[155];
    y[constants[44]] = constants[115];
    y[constants[19]] = constants[192];
    y[constants[46]] = constants[33];
    y[constants[13]] = constants[216];
    y[constants[49]] = constants[41];
    y[constants[9]] = constants[236];
    y[constants[52]] = constants[80];
    y[constants[36]] = constants[237];
    y[constants[30]] = constants[238];
    y[constants[56]] = constants[239];
    y[constants[24]] = constants[240];
    y[constants[59]] = constants[241];
    y[constants[61]] = constants[242];
    y[constants[6]] = constants[76];
    y[constants[64]] = constants[114];
    y[constants[66]] = constants[149];
    y[constants[68]] = constants[67];
    y[constants[70]] = constants[216];
    y[constants[72]] = constants[84];
    y[constants[8]] = constants[77];
    y[constants[75]] = constants[86];
    y[constants[77]] = constants[104];
    y[constants[78]] = constants[6];
    y[constants[27]] = constants[118];
    y[constants[69]] = constants[102];
    y[constants[82]] = constants[61];
    y[constants[84]] = constants[7];
    y[constants[86]] = constants[127];
    y[constants[34]] = constants[25];
    y[constants[87]] = constants[105];
    y[constants[89]] = constants[213];
    y[constants[91]] = constants[101];
    y[constants[93]] = constants[225];
    y[constants[7]] = constants[48];
    y[constants[96]] = constants[243];
    y[constants[98]] = constants[244];
    y[constants[100]] = constants[245];
    y[constants[102]] = constants[80];
    y[constants[104]] = constants[244];
    y[constants[106]] = constants[42];
    y[constants[107]] = constants[246];
    y[constants[109]] = constants[247];
    y[constants[110]] = constants[248];
    y[constants[112]] = constants[249];
    y[constants[113]] = constants[250];
    y[constants[108]] = constants[251];
    y[constants[116]] = constants[252];
    y[constants[118]] = constants[71];
    y[constants[73]] = constants[248];
    y[constants[121]] = constants[5];
    y[constants[122]] = constants[253];
    y[constants[124]] = constants[254];
    y[constants[67]] = constants[195];
    y[constants[127]] = constants[56];
    y[constants[129]] = constants[59];
    y[constants[94]] = constants[243];
    y[constants[132]] = constants[255];
    y[constants[133]] = constants[256];
    y[constants[134]] = constants[230];
    y[constants[136]] = constants[179];
    y[constants[138]] = constants[178];
    y[constants[140]] = constants[191];
    y[constants[141]] = constants[170];
    y[constants[142]] = constants[43];
    y[constants[131]] = constants[135];
    y[constants[143]] = constants[45];
    y[constants[144]] = constants[18];
    // Every remaining y is 1, which matches the x entries of the same slots.
    y[constants[145]] = constants[17];
    y[constants[146]] = constants[17];
    y[constants[147]] = constants[17];
    y[constants[148]] = constants[17];
    y[constants[111]] = constants[17];
    y[constants[149]] = constants[17];
    y[constants[150]] = constants[17];
    y[constants[74]] = constants[17];
    y[constants[114]] = constants[17];
    y[constants[151]] = constants[17];
    y[constants[152]] = constants[17];
    y[constants[153]] = constants[17];
    y[constants[154]] = constants[17];
    y[constants[155]] = constants[17];
    y[constants[35]] = constants[17];
    y[constants[156]] = constants[17];
    y[constants[65]] = constants[17];
    y[constants[157]] = constants[17];
    y[constants[95]] = constants[17];
    y[constants[158]] = constants[17];
    y[constants[159]] = constants[17];
    y[constants[160]] = constants[17];
    y[constants[161]] = constants[17];
    y[constants[162]] = constants[17];
    y[constants[163]] = constants[17];
    y[constants[99]] = constants[17];
    y[constants[25]] = constants[17];
    y[constants[164]] = constants[17];
    y[constants[165]] = constants[17];
    y[constants[166]] = constants[17];
    y[constants[167]] = constants[17];
    y[constants[168]] = constants[17];
    y[constants[169]] = constants[17];
    y[constants[170]] = constants[17];
    y[constants[171]] = constants[17];
    y[constants[172]] = constants[17];
    y[constants[173]] = constants[17];
    y[constants[76]] = constants[17];
    y[constants[174]] = constants[17];
    y[constants[175]] = constants[17];
    y[constants[115]] = constants[17];
    y[constants[176]] = constants[17];
    y[constants[63]] = constants[17];
    y[constants[97]] = constants[17];
    y[constants[177]] = constants[17];
    y[constants[178]] = constants[17];
    y[constants[179]] = constants[17];
    y[constants[180]] = constants[17];
    y[constants[181]] = constants[17];
    y[constants[182]] = constants[17];
    y[constants[183]] = constants[17];
    y[constants[43]] = constants[17];
    y[constants[135]] = constants[17];
    y[constants[184]] = constants[17];
    y[constants[185]] = constants[17];
    y[constants[186]] = constants[17];
    y[constants[187]] = constants[17];
    y[constants[188]] = constants[17];
    y[constants[189]] = constants[17];
    y[constants[190]] = constants[17];
    y[constants[101]] = constants[17];
    y[constants[191]] = constants[17];
    y[constants[192]] = constants[17];
    y[constants[193]] = constants[17];
    y[constants[194]] = constants[17];
    y[constants[195]] = constants[17];
    y[constants[39]] = constants[17];
    y[constants[196]] = constants[17];
    y[constants[120]] = constants[17];
    y[constants[197]] = constants[17];
    y[constants[198]] = constants[17];
    y[constants[199]] = constants[17];
    y[constants[200]] = constants[17];
    y[constants[128]] = constants[17];
    y[constants[45]] = constants[17];
    y[constants[201]] = constants[17];
    y[constants[202]] = constants[17];
    y[constants[203]] = constants[17];
    y[constants[204]] = constants[17];
    y[constants[205]] = constants[17];
    y[constants[103]] = constants[17];
    y[constants[206]] = constants[17];
    y[constants[38]] = constants[17];
    y[constants[207]] = constants[17];
    y[constants[119]] = constants[17];
    y[constants[208]] = constants[17];
    y[constants[33]] = constants[17];
    y[constants[209]] = constants[17];
    y[constants[210]] = constants[17];
    y[constants[211]] = constants[17];
    y[constants[212]] = constants[17];
    y[constants[213]] = constants[17];
    y[constants[214]] = constants[17];
    y[constants[215]] = constants[17];
    y[constants[216]] = constants[17];
    y[constants[217]] = constants[17];
    y[constants[218]] = constants[17];
    y[constants[219]] = constants[17];
    y[constants[220]] = constants[17];
    y[constants[47]] = constants[17];
    y[constants[40]] = constants[17];
    y[constants[105]] = constants[17];
    y[constants[221]] = constants[17];
    y[constants[222]] = constants[17];
    y[constants[223]] = constants[17];
    y[constants[117]] = constants[17];
    y[constants[224]] = constants[17];
    y[constants[225]] = constants[17];
    y[constants[226]] = constants[17];
    y[constants[227]] = constants[17];
    y[constants[228]] = constants[17];
    y[constants[229]] = constants[17];
    y[constants[230]] = constants[17];
    y[constants[79]] = constants[17];
    y[constants[231]] = constants[17];
    y[constants[232]] = constants[17];
    y[constants[233]] = constants[17];
    y[constants[234]] = constants[17];
    y[constants[235]] = constants[17];
    nodeY = y;
  }
  
  /**
   * Declared after the static block but with no initializer, so the value cinitclone stores here
   * is not overwritten when class initialization reaches this line.
   */
  private static int[] nodeY;
  
  /**
   * Creates the three command buttons with event ids 1000, 1001 and 14004, all routed back to
   * onEvent; show rebuilds the same buttons every time the screen appears.
   */
  public MapScreen()
  {
    Button cancelButton = new Button(EncodedStrings.text118, this, constants[1], null);
    super.fireCommand = cancelButton;
    Button acceptButton = new Button(EncodedStrings.text296, this, constants[2], null);
    super.rightCommand = acceptButton;
    String buttonDown = Strings.decodeHexXor("");
    // The label comes from Strings.decodeHexXor; this button's event, 14004, leads to
    // GameState.selectItem.
    Button moveButton = new Button(buttonDown, this, constants[3], null);
    super.leftCommand = moveButton;
    // -1 means no earlier pick, so the first selection cannot count as a confirmation.
    previousSelection = constants[4];
  }
  
  /**
   * Finds the lowest-index node that lies within 10 px of the cursor on both axes, using a strict
   * less-than. Example: cursor (105, 60) and node (100, 55) with zero offset differ by 5 and 5, so
   * the node is chosen; a gap of exactly 10 is not. Picking the same node on two scans in a row
   * calls Notifier.notifyIndex and clears both selections to -1. If no node is close,
   * selectedIndex stays -1.
   */
  private static void selectNearestNode()
  {
    // Saved before clearing, so the loop can compare the new pick with it.
    previousSelection = selectedIndex;
    selectedIndex = constants[4];
    
    for (int i = constants[0]; i < nodeX.length; i++)
    {
      // Node coordinates are shifted by mapOffset to match the cursor, which lives in the same
      // offset space.
      if ((FastTrig.abs(targetX - (nodeX[i] + mapOffsetX)) < constants[13]) && (FastTrig.abs(targetY - (nodeY[i] + mapOffsetY)) < constants[13]))
      {
        selectedIndex = i;
        // picking the already selected node again confirms it
        if ((previousSelection != constants[4]) && (previousSelection == selectedIndex))
        {
          // Notifier receives the confirmed index before both selections are cleared, so the next
          // scan starts with no prior pick.
          Notifier.getInstance().notifyIndex(selectedIndex);
          previousSelection = constants[4];
          selectedIndex = constants[4];
          return;
        }
        // Stops at the first hit, so overlapping nodes resolve to the lower index.
        break;
      }
    }
  }
  
  /**
   * Sets the zoom image origin, the scroll and cursor bounds, and the starting cursor for the
   * current view. It then resets the scroll to 0 and aims the easing at the cursor. Example,
   * zoomed, with a 240 px wide screen and a 300 px image: originX = (240-300)/2 = -30, clamped to
   * 0; maxScrollX = 300+20-240 = 80; scrollLimitX = 320, which becomes 310 after the 10 px cut.
   */
  private void layout()
  {
    int mapWidth = ScaledGraphics.getImageWidth(GameState.zoomImage);
    originX = ((GameScreen2.screenWidth - mapWidth) / constants[5]);
    int mapHeight = ScaledGraphics.getImageHeight(GameState.zoomImage);
    // 20 px of screen height are left out of the vertical centring.
    originY = ((GameScreen2.screenHeight - constants[6] - mapHeight) / constants[5]);
    if (originX < 0) {
      originX = constants[0];
    }
    if (originY < 0) {
      originY = constants[0];
    }
    if (zoomed)
    {
      // The extra 20 px in x and 40 px in y let the scroll run past the image edge.
      maxScrollX = (mapWidth + constants[6] - GameScreen2.screenWidth);
      maxScrollY = (ScaledGraphics.getImageHeight(GameState.zoomImage) + constants[7] - GameScreen2.screenHeight);
      scrollLimitX = (mapWidth + constants[6]);
      scrollLimitY = (mapWidth + constants[7]);
      // The downward bound is at least the screen height less 26, and the rightward bound at least
      // the screen width.
      if (scrollLimitY < GameScreen2.screenHeight - constants[8]) {
        scrollLimitY = (GameScreen2.screenHeight - constants[8]);
      }
      if (scrollLimitX < GameScreen2.screenWidth) {
        scrollLimitX = GameScreen2.screenWidth;
      }
      // The zoomed cursor starts on the actor, whose world position is divided by 12 to match the
      // zoom image.
      targetX = (originX + Actor.getInstance().posX / constants[9]);
      targetY = (originY + Actor.getInstance().posY / constants[9]);
    }
    else
    {
      // The world view content is treated as 340 px square; a 240x320 screen, for example, gives
      // maxScrollX 100 and maxScrollY 20.
      maxScrollX = (constants[10] - GameScreen2.screenWidth);
      maxScrollY = (constants[10] - GameScreen2.screenHeight);
      // Requires GameState.currentMap to be a valid node index, 0..192, since it indexes nodeX and
      // nodeY directly.
      targetX = (nodeX[GameState.currentMap] + mapOffsetX);
      targetY = (nodeY[GameState.currentMap] + mapOffsetY);
      scrollLimitX = (constants[11] + mapOffsetX);scrollLimitY = (constants[12] + mapOffsetY);
    }
    // Both views pull the cursor bounds in by 10 px.
    scrollLimitX -= constants[13];
    scrollLimitY -= constants[13];
    if (maxScrollX < 0) {
      maxScrollX = constants[0];
    }
    if (maxScrollY < 0) {
      maxScrollY = constants[0];
    }
    scrollY = constants[0];scrollX = constants[0];scrollTargetY = constants[0];scrollTargetX = constants[0];
    // Centres the view on the cursor. The target itself may be negative or past maxScroll;
    // handleInput clamps the scroll, not this target.
    scrollTargetX = (targetX - GameScreen2.halfWidth);
    scrollTargetY = (targetY - GameScreen2.halfHeight);
  }
  
  // numeric table used throughout this class
  private static void initConstants()
  {
    constants[0] = 0;
    constants[1] = 1000;
    constants[2] = 1001;
    constants[3] = 14004;
    constants[4] = -1;
    constants[5] = 2;
    constants[6] = 20;
    constants[7] = 40;
    constants[8] = 26;
    constants[9] = 12;
    constants[10] = 340;
    constants[11] = 330;
    constants[12] = 310;
    constants[13] = 10;
    constants[14] = 0xAAAAAA;
    constants[15] = 0xFF0000;
    constants[16] = 0xFFFF00;
    constants[17] = 1;
    constants[18] = 3;
    constants[19] = 8;
    constants[20] = 0xFFFFFF;
    constants[21] = 5;
    constants[22] = 0x00FF00;
    constants[23] = 0x0000FF;
    constants[24] = 17;
    constants[25] = 100;
    constants[26] = 200;
    constants[27] = 30;
    constants[28] = 10000;
    constants[29] = 4;
    constants[30] = 15;
    constants[31] = 6;
    constants[32] = 320;
    constants[33] = 160;
    constants[34] = 35;
    constants[35] = 88;
    constants[36] = 14;
    constants[37] = 193;
    constants[38] = 156;
    constants[39] = 140;
    constants[40] = 174;
    constants[41] = 196;
    constants[42] = 195;
    constants[43] = 125;
    constants[44] = 7;
    constants[45] = 148;
    constants[46] = 9;
    constants[47] = 173;
    constants[48] = 199;
    constants[49] = 11;
    constants[50] = 203;
    constants[51] = 222;
    constants[52] = 13;
    constants[53] = 264;
    constants[54] = 283;
    constants[55] = 277;
    constants[56] = 16;
    constants[57] = 298;
    constants[58] = 307;
    constants[59] = 18;
    constants[60] = 311;
    constants[61] = 19;
    constants[62] = 315;
    constants[63] = 116;
    constants[64] = 21;
    constants[65] = 90;
    constants[66] = 22;
    constants[67] = 59;
    constants[68] = 23;
    constants[69] = 31;
    constants[70] = 24;
    constants[71] = 252;
    constants[72] = 25;
    constants[73] = 55;
    constants[74] = 81;
    constants[75] = 27;
    constants[76] = 111;
    constants[77] = 28;
    constants[78] = 29;
    constants[79] = 187;
    constants[80] = 219;
    constants[81] = 253;
    constants[82] = 32;
    constants[83] = 278;
    constants[84] = 33;
    constants[85] = 304;
    constants[86] = 34;
    constants[87] = 36;
    constants[88] = 284;
    constants[89] = 37;
    constants[90] = 309;
    constants[91] = 38;
    constants[92] = 294;
    constants[93] = 39;
    constants[94] = 62;
    constants[95] = 92;
    constants[96] = 41;
    constants[97] = 117;
    constants[98] = 42;
    constants[99] = 99;
    constants[100] = 43;
    constants[101] = 134;
    constants[102] = 44;
    constants[103] = 154;
    constants[104] = 45;
    constants[105] = 175;
    constants[106] = 46;
    constants[107] = 47;
    constants[108] = 52;
    constants[109] = 48;
    constants[110] = 49;
    constants[111] = 78;
    constants[112] = 50;
    constants[113] = 51;
    constants[114] = 82;
    constants[115] = 114;
    constants[116] = 53;
    constants[117] = 179;
    constants[118] = 54;
    constants[119] = 158;
    constants[120] = 142;
    constants[121] = 56;
    constants[122] = 57;
    constants[123] = 215;
    constants[124] = 58;
    constants[125] = 291;
    constants[126] = 242;
    constants[127] = 60;
    constants[128] = 147;
    constants[129] = 61;
    constants[130] = 301;
    constants[131] = 71;
    constants[132] = 63;
    constants[133] = 64;
    constants[134] = 65;
    constants[135] = 126;
    constants[136] = 66;
    constants[137] = 305;
    constants[138] = 67;
    constants[139] = 286;
    constants[140] = 68;
    constants[141] = 69;
    constants[142] = 70;
    constants[143] = 72;
    constants[144] = 73;
    constants[145] = 74;
    constants[146] = 75;
    constants[147] = 76;
    constants[148] = 77;
    constants[149] = 79;
    constants[150] = 80;
    constants[151] = 83;
    constants[152] = 84;
    constants[153] = 85;
    constants[154] = 86;
    constants[155] = 87;
    constants[156] = 89;
    constants[157] = 91;
    constants[158] = 93;
    constants[159] = 94;
    constants[160] = 95;
    constants[161] = 96;
    constants[162] = 97;
    constants[163] = 98;
    constants[164] = 101;
    constants[165] = 102;
    constants[166] = 103;
    constants[167] = 104;
    constants[168] = 105;
    constants[169] = 106;
    constants[170] = 107;
    constants[171] = 108;
    constants[172] = 109;
    constants[173] = 110;
    constants[174] = 112;
    constants[175] = 113;
    constants[176] = 115;
    constants[177] = 118;
    constants[178] = 119;
    constants[179] = 120;
    constants[180] = 121;
    constants[181] = 122;
    constants[182] = 123;
    constants[183] = 124;
    constants[184] = 127;
    constants[185] = 128;
    constants[186] = 129;
    constants[187] = 130;
    constants[188] = 131;
    constants[189] = 132;
    constants[190] = 133;
    constants[191] = 135;
    constants[192] = 136;
    constants[193] = 137;
    constants[194] = 138;
    constants[195] = 139;
    constants[196] = 141;
    constants[197] = 143;
    constants[198] = 144;
    constants[199] = 145;
    constants[200] = 146;
    constants[201] = 149;
    constants[202] = 150;
    constants[203] = 151;
    constants[204] = 152;
    constants[205] = 153;
    constants[206] = 155;
    constants[207] = 157;
    constants[208] = 159;
    constants[209] = 161;
    constants[210] = 162;
    constants[211] = 163;
    constants[212] = 164;
    constants[213] = 165;
    constants[214] = 166;
    constants[215] = 167;
    constants[216] = 168;
    constants[217] = 169;
    constants[218] = 170;
    constants[219] = 171;
    constants[220] = 172;
    constants[221] = 176;
    constants[222] = 177;
    constants[223] = 178;
    constants[224] = 180;
    constants[225] = 181;
    constants[226] = 182;
    constants[227] = 183;
    constants[228] = 184;
    constants[229] = 185;
    constants[230] = 186;
    constants[231] = 188;
    constants[232] = 189;
    constants[233] = 190;
    constants[234] = 191;
    constants[235] = 192;
    constants[236] = 216;
    constants[237] = 248;
    constants[238] = 265;
    constants[239] = 276;
    constants[240] = 260;
    constants[241] = 232;
    constants[242] = 204;
    constants[243] = 208;
    constants[244] = 221;
    constants[245] = 220;
    constants[246] = 217;
    constants[247] = 246;
    constants[248] = 244;
    constants[249] = 250;
    constants[250] = 263;
    constants[251] = 262;
    constants[252] = 241;
    constants[253] = 240;
    constants[254] = 197;
    constants[255] = 223;
    constants[256] = 239;
  }
  
  /**
   * Clears the screen to colour 0, shifts drawing by 10 px and by the scroll, and then draws
   * either the zoom view or the world view, with the buttons drawn by super.render. drawTitle
   * becomes 1 when an item or a focused node is drawn, and this swaps the map title for a legend
   * at the bottom.
   */
  public final void render(ScaledGraphics gr)
  {
    int drawTitle = constants[0];
    
    gr.setColor(constants[0]);
    gr.fillRect(constants[0], constants[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
    
    // A 10 px margin, then the scroll, so the content point (scrollX, scrollY) lands at screen
    // (10, 10).
    gr.translate(constants[13], constants[13]);
    gr.translate(-scrollX, -scrollY);
    
    if (zoomed)
    {
      // Every marker below is placed relative to the same originX/originY as this image.
      gr.drawImage(GameState.zoomImage, originX, originY, constants[0]);
      
      for (int i = constants[0]; i < World.enemies.size(); i++)
      {
        Enemy info = (Enemy)World.enemies.elementAt(i);
        
        // World positions are divided by 12 to fit the zoom image; posX 600, for example, gives
        // 50.
        int x = info.posX / constants[9];
        int y = info.posY / constants[9];
        // The colour depends on the enemy's centerX compared with the actor's spanX, with a band
        // of ±2: below the band gives 0xAAAAAA, above it 0xFF0000, and inside it 0xFFFF00.
        if (info.centerX < Actor.getInstance().spanX - constants[5]) {
          gr.setColor(constants[14]);
        } else if (info.centerX > Actor.getInstance().spanX + constants[5]) {
          gr.setColor(constants[15]);
        } else {
          gr.setColor(constants[16]);
        }
        
        // A 3x3 marker centred on the scaled point.
        gr.fillRect(originX + x - constants[17], originY + y - constants[17], constants[18], constants[18]);
      }
      for (int j = constants[0]; j < World.units.size(); j++)
      {
        Slot2 u = (Slot2)World.units.elementAt(j);
        
        // Units with no target, or whose target is the actor, get no marker.
        if ((u.target != null) && (u.target != Actor.getInstance()))
        {
          int x = u.target.posX / constants[9];
          int y = u.target.posY / constants[9];
          
          // blink with the global tick
          if (GameScreen2.frameCounter % constants[13] < constants[19])
          {
            // An outer 5x5 square, then an inner 3x3 square, so the inner colour shows with a
            // one-pixel rim.
            gr.setColor(constants[20]);
            gr.fillRect(originX + x - constants[5], originY + y - constants[5], constants[21], constants[21]);
            
            gr.setColor(constants[22]);
            gr.fillRect(originX + x - constants[17], originY + y - constants[17], constants[18], constants[18]);
          }
        }
      }
      
      World.getCurrentScene();
      World.cleanupWorld();
      // Item markers are drawn on every frame, not blinking, and each also gets the cursor image.
      for (int j = constants[0]; j < World.items.size(); j++)
      {
        Unit item = (Unit)World.items.elementAt(j);
        
        int x = item.posX / constants[9];
        int y = item.posY / constants[9];
        
        gr.setColor(constants[20]);
        gr.fillRect(originX + x - constants[5], originY + y - constants[5], constants[21], constants[21]);
        
        gr.setColor(constants[22]);
        gr.fillRect(originX + x - constants[17], originY + y - constants[17], constants[18], constants[18]);
        
        gr.drawImage(cursorImage, originX + x, originY + y, constants[18]);
        
        // Any drawn item switches the bottom text from the map title to the legend.
        drawTitle = constants[17];
      }
      
      for (byte j = (byte)constants[0]; j < GameState.tiles.size(); j++)
      {
        Rect2 t = (Rect2)GameState.tiles.elementAt(j);
        
        // The marker point is (x + width) / 2 / 12 on each axis; x 240 with width 48, for example,
        // gives 12.
        int x = (t.x + t.width) / constants[5] / constants[9];int y = (t.y + t.height) / constants[5] / constants[9];
        
        if (GameScreen2.frameCounter % constants[13] < constants[19])
        {
          gr.setColor(constants[0]);
          
          gr.fillRect(originX + x - constants[5], originY + y - constants[5], constants[21], constants[21]);
          
          gr.setColor(constants[20]);
          gr.fillRect(originX + x - constants[17], originY + y - constants[17], constants[18], constants[18]);
        }
      }
      
      // The actor is drawn after the other markers, so it lies on top of them.
      int x = Actor.getInstance().posX / constants[9];
      int y = Actor.getInstance().posY / constants[9];
      
      gr.setColor(constants[20]);
      gr.fillRect(originX + x - constants[5], originY + y - constants[5], constants[21], constants[21]);
      // The inner square shows when the frame count mod 10 is 6 to 9, so in 4 of every 10 frames.
      if (GameScreen2.frameCounter % constants[13] > constants[21])
      {
        gr.setColor(constants[23]);
        
        gr.fillRect(originX + x - constants[17], originY + y - constants[17], constants[18], constants[18]);
      }
      
      // The pointer is drawn 2 px left of the cursor point.
      gr.drawImage(pointerImage, targetX - constants[5], targetY, constants[0]);
      
      super.render(gr);
      
      // The title appears only when no item was drawn.
      if (drawTitle == 0) {
        BitmapFont.fontCaption.drawText(gr, GameState.title, constants[13], GameScreen2.screenHeight - constants[24], constants[0]);
      }
    }
    else
    {
      // Centres the background on each axis where the screen is larger than the image and
      // otherwise pins it at 0 on that axis; the anchor values come from LayoutTable.
      if ((GameScreen2.screenWidth > backgroundWidth) && (GameScreen2.screenHeight > backgroundHeight)) {
        gr.drawImage(backgroundImage, GameScreen2.halfWidth, GameScreen2.halfHeight, LayoutTable.margin);
      } else if (GameScreen2.screenWidth > backgroundWidth) {
        gr.drawImage(backgroundImage, GameScreen2.halfWidth, constants[0], LayoutTable.entryCount);
      } else if (GameScreen2.screenHeight > backgroundHeight) {
        gr.drawImage(backgroundImage, constants[0], GameScreen2.halfHeight, LayoutTable.spacing);
      } else { gr.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
      }
      // Labels are drawn only when currentMap is a valid index into GameState.labels.
      if ((GameState.currentMap < GameState.labels.length) && (GameState.currentMap >= 0))
      {
        int align = constants[0];
        
        // A node at (1, 1) counts as unplaced and gets no logo.
        if ((nodeX[GameState.currentMap] != constants[17]) || (nodeY[GameState.currentMap] != constants[17]))
        {
          // Alignment follows the node's x: under 100 gives 0, over 200 gives 1, and anything else
          // gives 2; node 1 at x 156, for example, gives 2.
          if (nodeX[GameState.currentMap] < constants[25]) {
            align = constants[0];
          } else if (nodeX[GameState.currentMap] > constants[26]) {
            align = constants[17];
          } else
            align = constants[5];
          GameScreen2.drawLogo(nodeX[GameState.currentMap] + mapOffsetX, nodeY[GameState.currentMap] + mapOffsetY, gr);
        }
        
        // Holds the y of the label already drawn, without mapOffset, so the selected node's label
        // can be moved away from it.
        int selectedFilledTop = constants[0];
        
        // A focused node takes the label, the cursor image and the legend in place of the current
        // map's label.
        if (focusIndex >= 0)
        {
          if (nodeX[focusIndex] < constants[25]) {
            align = constants[0];
          } else if (nodeX[focusIndex] > constants[26]) {
            align = constants[17];
          } else {
            align = constants[5];
          }
          // The label sits 20 px above the node.
          BitmapFont.fontCaption.drawTextOutlined(gr, GameState.labels[focusIndex], nodeX[focusIndex] + mapOffsetX, nodeY[focusIndex] + mapOffsetY - constants[6], align, BitmapFont.fontMenu);
          
          gr.drawImage(cursorImage, nodeX[focusIndex] + mapOffsetX, nodeY[focusIndex] + mapOffsetY, constants[18]);
          
          drawTitle = constants[17];
          selectedFilledTop = nodeY[focusIndex] - constants[6];
        }
        else if ((nodeX[GameState.currentMap] != constants[17]) || (nodeY[GameState.currentMap] != constants[17]))
        {
          selectedFilledTop = nodeY[GameState.currentMap] - constants[6];
          BitmapFont.fontLabel.drawTextOutlined(gr, GameState.labels[GameState.currentMap], nodeX[GameState.currentMap] + mapOffsetX, nodeY[GameState.currentMap] + mapOffsetY - constants[6], align, BitmapFont.fontMenu);
        }
        
        // Every queued entry whose flags value is a valid node index gets the cursor image on that
        // node.
        for (int j = constants[0]; j < Actor.getInstance().spareQueue.size(); j++)
        {
          FieldDescriptor quest = (FieldDescriptor)Actor.getInstance().spareQueue.elementAt(j);
          if ((quest.flags >= 0) && (quest.flags < nodeX.length))
          {
            gr.drawImage(cursorImage, nodeX[quest.flags] + mapOffsetX, nodeY[quest.flags] + mapOffsetY, constants[18]);
          }
        }
        
        // The selected node gets its own label only when it differs from the node already
        // labelled: the focus if there is one, otherwise the current map.
        if ((selectedIndex >= 0) && (((focusIndex < 0) && (GameState.currentMap != selectedIndex)) || ((focusIndex >= 0) && (selectedIndex != focusIndex))))
        {
          if (nodeX[selectedIndex] < constants[25]) {
            align = constants[0];
          } else if (nodeX[selectedIndex] > constants[26]) {
            align = constants[17];
          } else {
            align = constants[5];
          }
          int x = nodeX[selectedIndex];
          // Starts 20 px above the node. Example of the nudges below: with the other label at 100,
          // a y of 115 lies less than 30 below it and moves to 155; a y of 90 lies less than 20
          // above it and moves to 85.
          int y = nodeY[selectedIndex] - constants[6];
          
          // keep the label clear of the one drawn above
          if ((y > selectedFilledTop) && (y - selectedFilledTop < constants[27])) y += 40;
          if ((y < selectedFilledTop) && (selectedFilledTop - y < constants[6])) { y -= 5;
          }
          BitmapFont.fontLabel.drawTextOutlined(gr, GameState.labels[selectedIndex], x + mapOffsetX, y + mapOffsetY, align, BitmapFont.fontMenu);
        }
      }
      
      gr.drawImage(pointerImage, targetX - constants[5], targetY, constants[0]);
      
      // Undoes both translations, so super.render draws the buttons in screen coordinates.
      gr.translate(-gr.getOffsetX(), -gr.getOffsetY());
      
      super.render(gr);
    }
    
    // The legend puts the cursor image at (10, height-12) and the text at (20, height-17).
    if (drawTitle != 0)
    {
      gr.drawImage(cursorImage, constants[13], GameScreen2.screenHeight - constants[9], constants[18]);
      BitmapFont.fontCaption.drawText(gr, EncodedStrings.text364, constants[6], GameScreen2.screenHeight - constants[24], constants[0]);
    }
  }
  
  /**
   * Frees the sprite sheet and the font images, initialises GameState and rebuilds the buttons. It
   * loads the three map images when the background is absent, computes mapOffset, runs layout and
   * selects the node under the starting cursor. hide reverses the loading and releasing done here.
   */
  public final void show()
  {
    super.show();
    SpriteSheet.releaseImages();
    GameState.initState();
    
    // Recreating the buttons replaces any command that event 1000 put in rightCommand during the
    // last visit.
    Button cancelButton = new Button(EncodedStrings.text118, this, constants[1], null);
    super.fireCommand = cancelButton;
    Button acceptButton = new Button(EncodedStrings.text296, this, constants[2], null);
    super.rightCommand = acceptButton;
    String buttonDown = Strings.decodeHexXor("");
    Button moveButton = new Button(buttonDown, this, constants[3], null);
    super.leftCommand = moveButton;
    
    // hide clears backgroundImage, so all three images load again on each show that follows a
    // hide.
    if (backgroundImage == null)
    {
      backgroundImage = GameScreen2.loadImage(Strings.decodeHexXor(""));
      cursorImage = GameScreen2.loadImage(Strings.decodeHexXor(""));
      pointerImage = GameScreen2.loadImage(Strings.decodeHexXor(""));
      
      backgroundWidth = ScaledGraphics.getImageWidth(backgroundImage);
      backgroundHeight = ScaledGraphics.getImageHeight(backgroundImage);
    }
    
    // Centres a narrower background, then moves it a further 12 px left; a 400 px screen with a
    // 300 px image gives 200-150-12 = 38. When the screen is not wider, the previous offset stays.
    if (GameScreen2.screenWidth > backgroundWidth) {
      mapOffsetX = (GameScreen2.halfWidth - backgroundWidth / constants[5] - constants[9]);
    }
    // Vertical centring uses no extra shift.
    if (GameScreen2.screenHeight > backgroundHeight) { mapOffsetY = (GameScreen2.halfHeight - backgroundHeight / constants[5]);
    }
    // layout must follow the offset step, because it places the cursor at node + mapOffset;
    // selectNearestNode then picks the node under it.
    layout();
    selectNearestNode();
    
    BitmapFont.fontNarrow.releaseImage();
    BitmapFont.fontShadow.releaseImage();
    
    BitmapFont.fontWide.releaseImage();
    BitmapFont.fontOutline.releaseImage();
    BitmapFont.fontOutline.releaseImage();
    
    BitmapFont.fontAlt.releaseImage();
    BitmapFont.fontLarge.releaseImage();
    BitmapFont.fontDigits.releaseImage();
    BitmapFont.fontHeader.releaseImage();
    BitmapFont.fontScore.releaseImage();
    BitmapFont.fontHint.releaseImage();
    
    BitmapFont.fontMain.releaseImage();
    BitmapFont.fontTitle.releaseImage();
    BitmapFont.fontSmall.releaseImage();
    BitmapFont.fontItalic.releaseImage();
    // Asks for collection of the released images before the map is used.
    System.gc();
    
    // Cleared after the automatic scan, so the player's first pick is not read as a repeat of it.
    previousSelection = constants[4];
  }
  
  /**
   * Mirrors show: drops the background and cursor images, then restores GameState, the sprite
   * sheet and every font that show released.
   */
  public final void hide()
  {
    super.hide();
    
    backgroundImage = null;
    cursorImage = null;
    
    // Collecting before the reloads means the map images and the game assets need not be held at
    // the same time.
    System.gc();
    
    GameState.releaseState();
    SpriteSheet.loadImages();
    
    BitmapFont.fontNarrow.loadImage();
    BitmapFont.fontShadow.loadImage();
    
    BitmapFont.fontWide.loadImage();
    BitmapFont.fontOutline.loadImage();
    BitmapFont.fontOutline.loadImage();
    
    BitmapFont.fontAlt.loadImage();
    BitmapFont.fontLarge.loadImage();
    BitmapFont.fontDigits.loadImage();
    BitmapFont.fontHeader.loadImage();
    BitmapFont.fontScore.loadImage();
    BitmapFont.fontHint.loadImage();
    
    BitmapFont.fontMain.loadImage();
    BitmapFont.fontTitle.loadImage();
    BitmapFont.fontSmall.loadImage();
    BitmapFont.fontItalic.loadImage();
  }
  
  /**
   * Creates the instance on the first call and returns the same one afterwards.
   */
  public static MapScreen getInstance()
  {
    if (instance == null) {
      instance = new MapScreen();
    }
    return instance;
  }
  
  /**
   * On each tick it eases the scroll, moves the cursor with the direction buttons, follows pointer
   * drags and releases, refreshes focusIndex, and lays out the buttons on wide pointer screens.
   */
  public final void handleInput()
  {
    super.handleInput();
    
    if (++frameCounter > constants[28]) {
      frameCounter = constants[0];
    }
    // ease the view towards the scroll target
    if ((scrollX != scrollTargetX) || (scrollY != scrollTargetY))
    {
      // Each tick covers about 1/8 of the remaining gap. Example: a distance of 80 gives velocity
      // 160, scroll +10 and momentum 0; the next distance of 70 gives 140, scroll +8, and 12
      // carried.
      velocityX = scrollTargetX - scrollX << constants[17];
      velocityY = scrollTargetY - scrollY << constants[17];
      
      momentumX += velocityX;
      scrollX += momentumX >> constants[29];
      momentumX &= constants[30];
      
      momentumY += velocityY;
      scrollY += momentumY >> constants[29];
      momentumY &= constants[30];
      
      // Clamping keeps the view inside 0..maxScroll even when scrollTarget lies outside that
      // range.
      if (scrollX < 0) {
        scrollX = constants[0];
      }
      if (scrollX > maxScrollX) {
        scrollX = maxScrollX;
      }
      if (scrollY < 0) {
        scrollY = constants[0];
      }
      if (scrollY > maxScrollY) {
        scrollY = maxScrollY;
      }
    }
    int move = constants[0];
    
    // Button index 2 moves the cursor up 4 px, 8 moves it down, 4 left and 6 right. Up and left
    // stop 10 px before mapOffset; down and right stop at scrollLimit.
    if (GameScreen2.buttonDown[constants[5]])
    {
      targetY -= constants[29];
      if (targetY < mapOffsetY - constants[13]) {
        targetY = (mapOffsetY - constants[13]);
      }
      move = constants[17];
    }
    
    if (GameScreen2.buttonDown[constants[19]])
    {
      targetY += constants[29];
      if (targetY > scrollLimitY) {
        targetY = scrollLimitY;
      }
      move = constants[17];
    }
    
    if (GameScreen2.buttonDown[constants[29]])
    {
      targetX -= constants[29];
      if (targetX < mapOffsetX - constants[13]) {
        targetX = (mapOffsetX - constants[13]);
      }
      move = constants[17];
    }
    
    if (GameScreen2.buttonDown[constants[31]])
    {
      targetX += constants[29];
      if (targetX > scrollLimitX) {
        targetX = scrollLimitX;
      }
      move = constants[17];
    }
    
    // Any movement recentres the scroll target on the cursor and rescans. A rescan while the
    // cursor is still within 10 px of the same node counts as a repeat pick and triggers
    // notifyIndex.
    if (move != 0)
    {
      scrollTargetX = (targetX - GameScreen2.halfWidth);
      scrollTargetY = (targetY - GameScreen2.halfHeight);
      
      selectNearestNode();
    }
    
    World.getCurrentScene();
    focusIndex = World.findFocus();
    
    // A pointer press above screenHeight - cellOffset starts a drag: the dirty flag is consumed
    // and the pointer position recorded.
    if ((GameScreen2.dirty) && (GameScreen2.viewY < GameScreen2.screenHeight - GameScreen3.cellOffset))
    {
      GameScreen2.dirty = (constants[0] != 0);
      wasDragging = (constants[17] != 0);
      lastPointerX = GameScreen2.scrollX;
      lastPointerY = GameScreen2.viewY;
    }
    else if ((GameScreen2.inTransition) && (wasDragging))
    {
      // Dragging moves the content with the pointer. The scroll target shifts by the opposite of
      // the pointer delta and is clamped, and the scroll jumps there directly, without easing.
      int dx = GameScreen2.scrollX - lastPointerX;
      int dy = GameScreen2.viewY - lastPointerY;
      
      scrollTargetX -= dx;
      scrollTargetY -= dy;
      
      if (scrollTargetX < 0) {
        scrollTargetX = constants[0];
      }
      if (scrollTargetY < 0) {
        scrollTargetY = constants[0];
      }
      if (scrollTargetX > maxScrollX) {
        scrollTargetX = maxScrollX;
      }
      if (scrollTargetY > maxScrollY) {
        scrollTargetY = maxScrollY;
      }
      
      scrollX = scrollTargetX;scrollY = scrollTargetY;
      
      lastPointerX = GameScreen2.scrollX;lastPointerY = GameScreen2.viewY;
    }
    
    // When GameScreen2.suspended is set and GameScreen2.mapOffsetX/Y differs from scrollX/viewY by
    // under 10 px on both axes, the cursor moves to scroll plus that position, minus 8, and a node
    // scan runs. The drag ends in either case.
    if (GameScreen2.suspended)
    {
      int dx = GameScreen2.mapOffsetX - GameScreen2.scrollX;
      int dy = GameScreen2.mapOffsetY - GameScreen2.viewY;
      
      if ((FastTrig.abs(dx) < constants[13]) && (FastTrig.abs(dy) < constants[13]))
      {
        targetX = (scrollX + GameScreen2.mapOffsetX - constants[19]);
        targetY = (scrollY + GameScreen2.mapOffsetY - constants[19]);
        
        selectNearestNode();
      }
      
      wasDragging = (constants[0] != 0);
      GameScreen2.suspended = (constants[0] != 0);
    }
    
    // On pointer screens at least 320 px wide, the three buttons sit in a row at height-26; for a
    // width of 320 the left button is at 0, the right at 125 and the fire button at 248.
    if ((GameScreen2.usePointer) && (GameScreen2.screenWidth >= constants[32]))
    {
      leftCommand.posX = (GameScreen2.screenWidth / constants[5] - constants[33]);
      rightCommand.posX = (GameScreen2.screenWidth / constants[5] - constants[34]);
      fireCommand.posX = (GameScreen2.screenWidth / constants[5] + constants[35]);
      
      rightCommand.posY = (leftCommand.posY = fireCommand.posY = GameScreen2.screenHeight - constants[8]);
    }
  }
  
  /**
   * Events come from the three buttons built in the constructor and in show.
   */
  public final void onEvent(int eventType, Object eventObject)
  {
    switch (eventType)
    {
    case 1000:
      // When the actor's animStep is 0 or below, or its mode is 14, the scene's focusTarget
      // becomes the right button and animStep is reset; the scene is disposed in every case.
      if ((Actor.getInstance().animStep <= 0) || (Actor.getInstance().mode == constants[36]))
      {
        super.rightCommand = World.getCurrentScene().focusTarget;
        Actor.getInstance().animStep = constants[0];
      }
      World.getCurrentScene().dispose();
      return;
    case 1001:
      // layout then resets the scroll and moves the cursor to the actor or to the current node,
      // depending on the new view.
      zoomed = !zoomed;
      layout();
      return;
    case 14004:
      // Passes selectedIndex as it stands, which is -1 when no node is under the cursor.
      GameState.selectItem(selectedIndex);
      break;
    default:
      break;
    }
  }
  
  public static void clears() {}
}
