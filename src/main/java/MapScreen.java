/*
 * Runs a game map screen with two views, chosen by the toggled flag. One is a fixed background
 * with a named label position for each tile; the other is a scaled map image with dots for
 * entities, units, tokens, rectangles and the player. Class setup builds a constant table and the
 * tile positions, and activate loads the images and calls layout, which sets the scroll limits and
 * places the cursor. Each frame, updateCommands eases the scroll toward a target, moves the cursor
 * by keys or pointer and picks the tile under the cursor; paint then draws the active view from
 * that shared static state. Picking the same tile twice in a row calls Dispatcher.select.
 */
import javax.microedition.lcdui.Image;

/**
 * A single shared instance comes from getInstance. Each command Widget is built with this screen
 * as its target and an id from the constant table, and onMessage handles message types 1000, 1001
 * and 14004.
 */
public final class MapScreen extends GameScreen3 implements Actionable
{
    /**
     * Runs once, when the class is initialised, before any instance exists. The instance
     * initializer of wasDragging and the constructor both read the constant table, so it must be
     * filled here first.
     */
    static
    {
        Static.regClass(92);
        // Static initializers and static field initializers run in textual order. A field declared
        // below this block that gained an explicit initializer (for example "= null" on constants,
        // tileX or originX) would overwrite the value cinitclone just set.
        cinitclone();
    }

    /**
     * Has an empty body, so every static field keeps its value across calls.
     */
    public static void clears()
    {
    }

    /**
     * Set on the first getInstance call. The constructor is public, so a second object can still
     * be built, and it would share all the static fields below.
     */
    private static MapScreen instance;

    public static MapScreen getInstance()
    {
        // Lazy creation: only the first call constructs the screen, and later calls return that
        // same object.
        if (instance == null)
            instance = new MapScreen();
        return instance;
    }

    // Numeric constants shared by all members of this screen
    private static int[] constants;

    /**
     * Label anchor of each tile, indexed by tile number and relative to originX/originY. tileY has
     * the same length, and paint treats a tile whose x and y both equal constants[17] as having no
     * position.
     */
    private static int[] tileX;
    private static int[] tileY;
    /**
     * Upper limits for scrollX/scrollY. layout sets them and clamps them at constants[0] when the
     * content is smaller than the screen.
     */
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Index of the tile under the cursor, or constants[4] (-1) when findSelectedTile found none or
     * has just confirmed a pick.
     */
    private static int selected;
    /**
     * The selection before the latest findSelectedTile call. A match with the new selection counts
     * as a confirming second pick.
     */
    private static int prevSelected;
    /**
     * Scroll position the view is easing toward. Key moves set it so the cursor is centred, and
     * drags change it by the pointer delta.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Scroll offset that paint currently applies. updateCommands moves it toward targetX/targetY,
     * or snaps it there while dragging.
     */
    private static int scrollX;
    private static int scrollY;
    /**
     * Size of the background image, measured only when the images are loaded.
     */
    private static int bgWidth;
    private static int bgHeight;
    /**
     * Result of World.findHovered, refreshed every frame. paint treats a value below constants[0]
     * as nothing hovered and otherwise indexes tileX/tileY with it.
     */
    private static int hovered;

    /**
     * Largest cursor x the keys allow. These bounds are instance fields while the cursor itself is
     * static, and layout sets both.
     */
    private int maxX;
    private int maxY;
    /**
     * Screen offset added to every tile position. activate sets it only when the screen is larger
     * than the background; otherwise it keeps its earlier value, which starts as constants[0].
     */
    private static int originX;
    /**
     * Cursor in the same coordinate space as tileX + originX (or the map image plus offsetX in the
     * toggled view). findSelectedTile and the shadow image both use it.
     */
    private static int cursorX;
    private static int originY;
    private static int cursorY;
    /**
     * Counter bumped each frame and wrapped past constants[28].
     */
    private static int frame;

    /**
     * Whether a pointer drag is in progress. This initializer runs after the static block, so
     * constants is already filled.
     */
    private boolean wasDragging = constants[0] != 0;
    /**
     * Per-frame scroll step, twice the remaining distance to the target.
     */
    private static int velX;
    private static int velY;
    /**
     * Accumulator for scroll movement. The part left after the shift and mask carries into the
     * next frame, so small distances still add up to whole steps.
     */
    private static int accX;
    private static int accY;
    /**
     * Loaded in activate. onExit clears backgroundImage and markerImage, and activate reloads all
     * three whenever backgroundImage is null.
     */
    private static Image backgroundImage;
    private static Image markerImage;
    private static Image shadowImage;
    /**
     * Top-left of the map image in the toggled view, computed by layout so the image is centred
     * when it fits.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Pointer position at the previous drag step. Each drag step moves the target by the change
     * from here.
     */
    private int lastPointerY;
    private int lastPointerX;
    /**
     * Chooses between the two views. Message 1001 flips it, and layout and paint branch on it.
     */
    private boolean toggled;

    /**
     * Builds the three commands and marks nothing as previously selected. activate rebuilds the
     * commands each time the screen is shown.
     */
    public MapScreen()
    {
        rightCommand = new Widget(StringConstants.rightCommandLabel, this, constants[1], null);
        centerCommand = new Widget(StringConstants.centerCommandLabel, this, constants[2], null);
        leftCommand = new Widget(StringDecoder.decodeHexXor(""), this, constants[3], null);
        // constants[4] is -" ".length(), that is -1, used throughout as the "no tile" value.
        prevSelected = constants[4];
    }

    // Fills the constant table and the label positions of every map tile
    public static void cinitclone()
    {
        // Must come first: every index and value below is read from the constant table.
        initConstants();
        // Cleared so that the first activate loads the three images and measures the background.
        backgroundImage = null;
        // Default origin used while the screen is not larger than the background; activate may
        // replace it.
        originX = constants[0];
        originY = constants[0];
        // Sized by constants[37]. tileY gets the same size, so a tile index valid for one array is
        // valid for the other.
        tileX = new int[constants[37]];
        // Each line stores the label x of one tile; the paired line in the tileY block stores its
        // y. A tile's position is the pair at the same index.
        tileX[constants[0]] = constants[17];
        tileX[constants[17]] = constants[38];
        tileX[constants[5]] = constants[39];
        tileX[constants[18]] = constants[40];
        tileX[constants[29]] = constants[41];
        tileX[constants[21]] = constants[42];
        tileX[constants[31]] = constants[43];
        tileX[constants[44]] = constants[45];
        tileX[constants[19]] = constants[38];
        tileX[constants[46]] = constants[47];
        tileX[constants[13]] = constants[48];
        tileX[constants[49]] = constants[50];
        tileX[constants[9]] = constants[51];
        tileX[constants[52]] = constants[53];
        tileX[constants[36]] = constants[54];
        tileX[constants[30]] = constants[55];
        tileX[constants[56]] = constants[57];
        tileX[constants[24]] = constants[58];
        tileX[constants[59]] = constants[60];
        tileX[constants[61]] = constants[62];
        tileX[constants[6]] = constants[63];
        tileX[constants[64]] = constants[65];
        tileX[constants[66]] = constants[67];
        tileX[constants[68]] = constants[69];
        tileX[constants[70]] = constants[71];
        tileX[constants[72]] = constants[73];
        tileX[constants[8]] = constants[74];
        tileX[constants[75]] = constants[76];
        tileX[constants[77]] = constants[45];
        tileX[constants[78]] = constants[79];
        tileX[constants[27]] = constants[80];
        tileX[constants[69]] = constants[81];
        tileX[constants[82]] = constants[83];
        tileX[constants[84]] = constants[85];
        tileX[constants[86]] = constants[60];
        tileX[constants[34]] = constants[12];
        tileX[constants[87]] = constants[88];
        tileX[constants[89]] = constants[90];
        tileX[constants[91]] = constants[92];
        tileX[constants[93]] = constants[94];
        tileX[constants[7]] = constants[95];
        tileX[constants[96]] = constants[97];
        tileX[constants[98]] = constants[99];
        tileX[constants[100]] = constants[101];
        tileX[constants[102]] = constants[103];
        tileX[constants[104]] = constants[105];
        tileX[constants[106]] = constants[86];
        tileX[constants[107]] = constants[108];
        tileX[constants[109]] = constants[7];
        tileX[constants[110]] = constants[111];
        tileX[constants[112]] = constants[67];
        tileX[constants[113]] = constants[114];
        tileX[constants[108]] = constants[115];
        tileX[constants[116]] = constants[117];
        tileX[constants[118]] = constants[119];
        tileX[constants[73]] = constants[120];
        tileX[constants[121]] = constants[17];
        tileX[constants[122]] = constants[123];
        tileX[constants[124]] = constants[125];
        tileX[constants[67]] = constants[126];
        tileX[constants[127]] = constants[128];
        tileX[constants[129]] = constants[130];
        tileX[constants[94]] = constants[131];
        tileX[constants[132]] = constants[68];
        tileX[constants[133]] = constants[63];
        tileX[constants[134]] = constants[135];
        tileX[constants[136]] = constants[137];
        tileX[constants[138]] = constants[139];
        tileX[constants[140]] = constants[53];
        tileX[constants[141]] = constants[6];
        tileX[constants[142]] = constants[106];
        tileX[constants[131]] = constants[142];
        tileX[constants[143]] = constants[111];
        tileX[constants[144]] = constants[5];
        // From here every listed index gets constants[17] in both arrays. paint skips the cursor
        // and the name for such tiles, but findSelectedTile still tests their positions like any
        // other.
        tileX[constants[145]] = constants[17];
        tileX[constants[146]] = constants[17];
        tileX[constants[147]] = constants[17];
        tileX[constants[148]] = constants[17];
        tileX[constants[111]] = constants[17];
        tileX[constants[149]] = constants[17];
        tileX[constants[150]] = constants[17];
        tileX[constants[74]] = constants[17];
        tileX[constants[114]] = constants[17];
        tileX[constants[151]] = constants[17];
        tileX[constants[152]] = constants[17];
        tileX[constants[153]] = constants[17];
        tileX[constants[154]] = constants[17];
        tileX[constants[155]] = constants[17];
        tileX[constants[35]] = constants[17];
        tileX[constants[156]] = constants[17];
        tileX[constants[65]] = constants[17];
        tileX[constants[157]] = constants[17];
        tileX[constants[95]] = constants[17];
        tileX[constants[158]] = constants[17];
        tileX[constants[159]] = constants[17];
        tileX[constants[160]] = constants[17];
        tileX[constants[161]] = constants[17];
        tileX[constants[162]] = constants[17];
        tileX[constants[163]] = constants[17];
        tileX[constants[99]] = constants[17];
        tileX[constants[25]] = constants[17];
        tileX[constants[164]] = constants[17];
        tileX[constants[165]] = constants[17];
        tileX[constants[166]] = constants[17];
        tileX[constants[167]] = constants[17];
        tileX[constants[168]] = constants[17];
        tileX[constants[169]] = constants[17];
        tileX[constants[170]] = constants[17];
        tileX[constants[171]] = constants[17];
        tileX[constants[172]] = constants[17];
        tileX[constants[173]] = constants[17];
        tileX[constants[76]] = constants[17];
        tileX[constants[174]] = constants[17];
        tileX[constants[175]] = constants[17];
        tileX[constants[115]] = constants[17];
        tileX[constants[176]] = constants[17];
        tileX[constants[63]] = constants[17];
        tileX[constants[97]] = constants[17];
        tileX[constants[177]] = constants[17];
        tileX[constants[178]] = constants[17];
        tileX[constants[179]] = constants[17];
        tileX[constants[180]] = constants[17];
        tileX[constants[181]] = constants[17];
        tileX[constants[182]] = constants[17];
        tileX[constants[183]] = constants[17];
        tileX[constants[43]] = constants[17];
        tileX[constants[135]] = constants[17];
        tileX[constants[184]] = constants[17];
        tileX[constants[185]] = constants[17];
        tileX[constants[186]] = constants[17];
        tileX[constants[187]] = constants[17];
        tileX[constants[188]] = constants[17];
        tileX[constants[189]] = constants[17];
        tileX[constants[190]] = constants[17];
        tileX[constants[101]] = constants[17];
        tileX[constants[191]] = constants[17];
        tileX[constants[192]] = constants[17];
        tileX[constants[193]] = constants[17];
        tileX[constants[194]] = constants[17];
        tileX[constants[195]] = constants[17];
        tileX[constants[39]] = constants[17];
        tileX[constants[196]] = constants[17];
        tileX[constants[120]] = constants[17];
        tileX[constants[197]] = constants[17];
        tileX[constants[198]] = constants[17];
        tileX[constants[199]] = constants[17];
        tileX[constants[200]] = constants[17];
        tileX[constants[128]] = constants[17];
        tileX[constants[45]] = constants[17];
        tileX[constants[201]] = constants[17];
        tileX[constants[202]] = constants[17];
        tileX[constants[203]] = constants[17];
        tileX[constants[204]] = constants[17];
        tileX[constants[205]] = constants[17];
        tileX[constants[103]] = constants[17];
        tileX[constants[206]] = constants[17];
        tileX[constants[38]] = constants[17];
        tileX[constants[207]] = constants[17];
        tileX[constants[119]] = constants[17];
        tileX[constants[208]] = constants[17];
        tileX[constants[33]] = constants[17];
        tileX[constants[209]] = constants[17];
        tileX[constants[210]] = constants[17];
        tileX[constants[211]] = constants[17];
        tileX[constants[212]] = constants[17];
        tileX[constants[213]] = constants[17];
        tileX[constants[214]] = constants[17];
        tileX[constants[215]] = constants[17];
        tileX[constants[216]] = constants[17];
        tileX[constants[217]] = constants[17];
        tileX[constants[218]] = constants[17];
        tileX[constants[219]] = constants[17];
        tileX[constants[220]] = constants[17];
        tileX[constants[47]] = constants[17];
        tileX[constants[40]] = constants[17];
        tileX[constants[105]] = constants[17];
        tileX[constants[221]] = constants[17];
        tileX[constants[222]] = constants[17];
        tileX[constants[223]] = constants[17];
        tileX[constants[117]] = constants[17];
        tileX[constants[224]] = constants[17];
        tileX[constants[225]] = constants[17];
        tileX[constants[226]] = constants[17];
        tileX[constants[227]] = constants[17];
        tileX[constants[228]] = constants[17];
        tileX[constants[229]] = constants[17];
        tileX[constants[230]] = constants[17];
        tileX[constants[79]] = constants[17];
        tileX[constants[231]] = constants[17];
        tileX[constants[232]] = constants[17];
        tileX[constants[233]] = constants[17];
        tileX[constants[234]] = constants[17];
        tileX[constants[235]] = constants[17];

        // Same length as tileX, filled for the same indices in the same order.
        tileY = new int[constants[37]];
        // The y of each tile, paired by index with the tileX line of the same position in the
        // block above.
        tileY[constants[0]] = constants[17];
        tileY[constants[17]] = constants[140];
        tileY[constants[5]] = constants[146];
        tileY[constants[18]] = constants[35];
        tileY[constants[29]] = constants[150];
        tileY[constants[21]] = constants[170];
        tileY[constants[31]] = constants[155];
        tileY[constants[44]] = constants[115];
        tileY[constants[19]] = constants[192];
        tileY[constants[46]] = constants[33];
        tileY[constants[13]] = constants[216];
        tileY[constants[49]] = constants[41];
        tileY[constants[9]] = constants[236];
        tileY[constants[52]] = constants[80];
        tileY[constants[36]] = constants[237];
        tileY[constants[30]] = constants[238];
        tileY[constants[56]] = constants[239];
        tileY[constants[24]] = constants[240];
        tileY[constants[59]] = constants[241];
        tileY[constants[61]] = constants[242];
        tileY[constants[6]] = constants[76];
        tileY[constants[64]] = constants[114];
        tileY[constants[66]] = constants[149];
        tileY[constants[68]] = constants[67];
        tileY[constants[70]] = constants[216];
        tileY[constants[72]] = constants[84];
        tileY[constants[8]] = constants[77];
        tileY[constants[75]] = constants[86];
        tileY[constants[77]] = constants[104];
        tileY[constants[78]] = constants[6];
        tileY[constants[27]] = constants[118];
        tileY[constants[69]] = constants[102];
        tileY[constants[82]] = constants[61];
        tileY[constants[84]] = constants[7];
        tileY[constants[86]] = constants[127];
        tileY[constants[34]] = constants[25];
        tileY[constants[87]] = constants[105];
        tileY[constants[89]] = constants[213];
        tileY[constants[91]] = constants[101];
        tileY[constants[93]] = constants[225];
        tileY[constants[7]] = constants[48];
        tileY[constants[96]] = constants[243];
        tileY[constants[98]] = constants[244];
        tileY[constants[100]] = constants[245];
        tileY[constants[102]] = constants[80];
        tileY[constants[104]] = constants[244];
        tileY[constants[106]] = constants[42];
        tileY[constants[107]] = constants[246];
        tileY[constants[109]] = constants[247];
        tileY[constants[110]] = constants[248];
        tileY[constants[112]] = constants[249];
        tileY[constants[113]] = constants[250];
        tileY[constants[108]] = constants[251];
        tileY[constants[116]] = constants[252];
        tileY[constants[118]] = constants[71];
        tileY[constants[73]] = constants[248];
        tileY[constants[121]] = constants[5];
        tileY[constants[122]] = constants[253];
        tileY[constants[124]] = constants[254];
        tileY[constants[67]] = constants[195];
        tileY[constants[127]] = constants[56];
        tileY[constants[129]] = constants[59];
        tileY[constants[94]] = constants[243];
        tileY[constants[132]] = constants[255];
        tileY[constants[133]] = constants[256];
        tileY[constants[134]] = constants[230];
        tileY[constants[136]] = constants[179];
        tileY[constants[138]] = constants[178];
        tileY[constants[140]] = constants[191];
        tileY[constants[141]] = constants[170];
        tileY[constants[142]] = constants[43];
        tileY[constants[131]] = constants[135];
        tileY[constants[143]] = constants[45];
        tileY[constants[144]] = constants[18];
        // These indices get constants[17] for y too, matching their x, which makes the pair the
        // position paint treats as unset.
        tileY[constants[145]] = constants[17];
        tileY[constants[146]] = constants[17];
        tileY[constants[147]] = constants[17];
        tileY[constants[148]] = constants[17];
        tileY[constants[111]] = constants[17];
        tileY[constants[149]] = constants[17];
        tileY[constants[150]] = constants[17];
        tileY[constants[74]] = constants[17];
        tileY[constants[114]] = constants[17];
        tileY[constants[151]] = constants[17];
        tileY[constants[152]] = constants[17];
        tileY[constants[153]] = constants[17];
        tileY[constants[154]] = constants[17];
        tileY[constants[155]] = constants[17];
        tileY[constants[35]] = constants[17];
        tileY[constants[156]] = constants[17];
        tileY[constants[65]] = constants[17];
        tileY[constants[157]] = constants[17];
        tileY[constants[95]] = constants[17];
        tileY[constants[158]] = constants[17];
        tileY[constants[159]] = constants[17];
        tileY[constants[160]] = constants[17];
        tileY[constants[161]] = constants[17];
        tileY[constants[162]] = constants[17];
        tileY[constants[163]] = constants[17];
        tileY[constants[99]] = constants[17];
        tileY[constants[25]] = constants[17];
        tileY[constants[164]] = constants[17];
        tileY[constants[165]] = constants[17];
        tileY[constants[166]] = constants[17];
        tileY[constants[167]] = constants[17];
        tileY[constants[168]] = constants[17];
        tileY[constants[169]] = constants[17];
        tileY[constants[170]] = constants[17];
        tileY[constants[171]] = constants[17];
        tileY[constants[172]] = constants[17];
        tileY[constants[173]] = constants[17];
        tileY[constants[76]] = constants[17];
        tileY[constants[174]] = constants[17];
        tileY[constants[175]] = constants[17];
        tileY[constants[115]] = constants[17];
        tileY[constants[176]] = constants[17];
        tileY[constants[63]] = constants[17];
        tileY[constants[97]] = constants[17];
        tileY[constants[177]] = constants[17];
        tileY[constants[178]] = constants[17];
        tileY[constants[179]] = constants[17];
        tileY[constants[180]] = constants[17];
        tileY[constants[181]] = constants[17];
        tileY[constants[182]] = constants[17];
        tileY[constants[183]] = constants[17];
        tileY[constants[43]] = constants[17];
        tileY[constants[135]] = constants[17];
        tileY[constants[184]] = constants[17];
        tileY[constants[185]] = constants[17];
        tileY[constants[186]] = constants[17];
        tileY[constants[187]] = constants[17];
        tileY[constants[188]] = constants[17];
        tileY[constants[189]] = constants[17];
        tileY[constants[190]] = constants[17];
        tileY[constants[101]] = constants[17];
        tileY[constants[191]] = constants[17];
        tileY[constants[192]] = constants[17];
        tileY[constants[193]] = constants[17];
        tileY[constants[194]] = constants[17];
        tileY[constants[195]] = constants[17];
        tileY[constants[39]] = constants[17];
        tileY[constants[196]] = constants[17];
        tileY[constants[120]] = constants[17];
        tileY[constants[197]] = constants[17];
        tileY[constants[198]] = constants[17];
        tileY[constants[199]] = constants[17];
        tileY[constants[200]] = constants[17];
        tileY[constants[128]] = constants[17];
        tileY[constants[45]] = constants[17];
        tileY[constants[201]] = constants[17];
        tileY[constants[202]] = constants[17];
        tileY[constants[203]] = constants[17];
        tileY[constants[204]] = constants[17];
        tileY[constants[205]] = constants[17];
        tileY[constants[103]] = constants[17];
        tileY[constants[206]] = constants[17];
        tileY[constants[38]] = constants[17];
        tileY[constants[207]] = constants[17];
        tileY[constants[119]] = constants[17];
        tileY[constants[208]] = constants[17];
        tileY[constants[33]] = constants[17];
        tileY[constants[209]] = constants[17];
        tileY[constants[210]] = constants[17];
        tileY[constants[211]] = constants[17];
        tileY[constants[212]] = constants[17];
        tileY[constants[213]] = constants[17];
        tileY[constants[214]] = constants[17];
        tileY[constants[215]] = constants[17];
        tileY[constants[216]] = constants[17];
        tileY[constants[217]] = constants[17];
        tileY[constants[218]] = constants[17];
        tileY[constants[219]] = constants[17];
        tileY[constants[220]] = constants[17];
        tileY[constants[47]] = constants[17];
        tileY[constants[40]] = constants[17];
        tileY[constants[105]] = constants[17];
        tileY[constants[221]] = constants[17];
        tileY[constants[222]] = constants[17];
        tileY[constants[223]] = constants[17];
        tileY[constants[117]] = constants[17];
        tileY[constants[224]] = constants[17];
        tileY[constants[225]] = constants[17];
        tileY[constants[226]] = constants[17];
        tileY[constants[227]] = constants[17];
        tileY[constants[228]] = constants[17];
        tileY[constants[229]] = constants[17];
        tileY[constants[230]] = constants[17];
        tileY[constants[79]] = constants[17];
        tileY[constants[231]] = constants[17];
        tileY[constants[232]] = constants[17];
        tileY[constants[233]] = constants[17];
        tileY[constants[234]] = constants[17];
        tileY[constants[235]] = constants[17];
    }

    /**
     * Fills the 257-entry table that every other member reads instead of literal numbers. Each
     * entry is a constant expression of literals, so the results are the same on each call.
     */
    private static void initConstants()
    {
        // All reads use fixed indices from 0 to 256, so this size must cover the highest index
        // used anywhere in the class.
        constants = new int[257];
        constants[0] = (0xf2 ^ 0xb7) & ~(0xd7 ^ 0x92);
        constants[1] = ~0x412 & 0x7fa;
        constants[2] = ~0x1412 & 0x17fb;
        constants[3] = ~0x149 & 0x37fd;
        // The length of a one-space string, negated, gives -1, the "nothing selected" value.
        constants[4] = -" ".length();
        // A two-space string's length is 2; this entry halves widths and heights when centring.
        constants[5] = "  ".length();
        constants[6] = 0x8a ^ 0x9e;
        constants[7] = 0xef ^ 0x87 ^ (0x46 ^ 6);
        constants[8] = 0x6b ^ 0x71;
        constants[9] = 0x2e ^ 0x42 ^ (0x77 ^ 0x17);
        constants[10] = ~0xaa3 & 0xbf7;
        constants[11] = -(~0x3160 & 0x7bf6) & (~0x2020 & 0x6bff);
        constants[12] = -(~0x75 & 0x7eff) & (~0 & 0x7fbf);
        constants[13] = 0xa1 ^ 0xab;
        constants[14] = ~0x5454 & 0xaafefe;
        constants[15] = ~0x43e & 0xff043e;
        constants[16] = ~0x10 & 0xffff10;
        // A one-space string's length is 1. It is the shift used to double the scroll velocity,
        // the offset that centres a 3-pixel dot, and the coordinate value that marks a tile as
        // unset.
        constants[17] = " ".length();
        // A three-space string's length is 3, the side of every small square dot that paint draws.
        constants[18] = "   ".length();
        constants[19] = 0x7b ^ 0x73;
        constants[20] = -" ".length() & (~0 & 0xffffff);
        constants[21] = 0x5b ^ 0x6c ^ (0x85 ^ 0xb7);
        constants[22] = -(0xe3 ^ 0x87) & (~0x94 & 0xfff7);
        constants[23] = (0x69 ^ 0x17) + (0xa4 ^ 0xb2) - (0 ^ 0x54) + (122 + 141 - 187 + 115);
        constants[24] = 39 + 53 - 70 + 186 ^ 96 + 126 - 110 + 81;
        constants[25] = 72 + 56 - 32 + 158 ^ 16 + 52 - -79 + 7;
        constants[26] = 179 + 122 - 180 + 79;
        constants[27] = 0x96 ^ 0x9f ^ (0x37 ^ 0x20);
        constants[28] = -(~0xa00 & 0x5acf) & (~0 & 0x77de);
        constants[29] = 0x4f ^ 0x3f ^ (0x76 ^ 2);
        constants[30] = 0x31 ^ 0x3e;
        constants[31] = 0x5f ^ 4 ^ (0xf6 ^ 0xab);
        constants[32] = -(~0x1042 & 0x56ef) & (~0x810 & 0x4ffc);
        constants[33] = (0x47 ^ 1) + (0x5e ^ 0x37) - (0xb0 ^ 0xa9) + (0x4f ^ 0x45);
        constants[34] = 9 ^ 0x2a;
        constants[35] = 0x4b ^ 0x13;
        constants[36] = 0x27 ^ 0x29;
        constants[37] = 17 + 46 - -82 + 19 + (0xc4 ^ 0x94) - (0xf4 ^ 0xb9) + (0x93 ^ 0x89);
        constants[38] = 57 + 31 - 47 + 115;
        constants[39] = 100 + 14 - 6 + 32;
        constants[40] = 53 + 122 - 145 + 144;
        constants[41] = (0x33 ^ 0x2e) + (0x5e ^ 0xa) - -(0 ^ 0x4e) + (0x13 ^ 0x16);
        constants[42] = 6 + 69 - 14 + 97 + (0x7e ^ 0x26) - (144 + 61 - 188 + 154) + (0x52 ^ 0x2a);
        constants[43] = 0x6d ^ 0x71 ^ (0xf7 ^ 0x96);
        constants[44] = 1 + 32 - 24 + 161 ^ 100 + 168 - 106 + 11;
        constants[45] = (0x7d ^ 0x2a) + (138 + 82 - 149 + 70) - (64 + 20 - 29 + 82) + (0x9e ^ 0xa7);
        constants[46] = 103 + 119 - 103 + 41 ^ 137 + 40 - 62 + 54;
        constants[47] = 112 + 48 - 17 + 30;
        constants[48] = 9 + 33 - 25 + 142 + (0x5a ^ 0x39) - (0x1f ^ 0x40) + (0 ^ 0x24);
        constants[49] = 0xc9 ^ 0xc2;
        constants[50] = (0x29 ^ 0x24) + (0x59 ^ 0x68) - -(0xe6 ^ 0x92) + (0x50 ^ 0x49);
        constants[51] = (0xf1 ^ 0xad) + (24 + 140 - 120 + 149) - (85 + 154 - 203 + 152) + (0x53 ^ 0x2e);
        constants[52] = 0x96 ^ 0x9b;
        constants[53] = -(~0x2040 & 0x3cf8) & (~0x40 & 0x1dff);
        constants[54] = -(~0x4848 & 0x6eed) & (~0x4040 & 0x67ff);
        constants[55] = -(~0x6938 & 0x7bfb) & (~0x2000 & 0x33d7);
        constants[56] = 1 ^ 0x11;
        constants[57] = -(~0x1010 & 0x7252) & (~0xc14 & 0x6f7f);
        constants[58] = -(~0x208 & 0x66cd) & (~0x1808 & 0x7dff);
        constants[59] = 0x57 ^ 0x45;
        constants[60] = ~0x7e88 & 0x7fbf;
        constants[61] = 0xcf ^ 0xbf ^ (0x77 ^ 0x14);
        constants[62] = -(~0x2060 & 0x7ee1) & (~0x2000 & 0x7fbb);
        constants[63] = 121 + 15 - 122 + 229 ^ 51 + 104 - 147 + 127;
        constants[64] = 0x3c ^ 0xe ^ (0xe0 ^ 0xc7);
        constants[65] = 0x13 ^ 0x49;
        constants[66] = 0x2f ^ 0x39;
        constants[67] = 0 + 85 - 6 + 52 ^ 103 + 12 - 79 + 148;
        constants[68] = 0x6a ^ 0x7d;
        constants[69] = 0x7a ^ 0x65;
        constants[70] = 0x37 ^ 0x2f;
        constants[71] = 70 + 137 - 140 + 185;
        constants[72] = 0x5c ^ 0x56 ^ (0xb6 ^ 0xa5);
        constants[73] = 0x22 ^ 0x15;
        constants[74] = 0x1a ^ 0x4b;
        constants[75] = 0x41 ^ 0x5a;
        constants[76] = 0x3f ^ 0x50;
        constants[77] = 5 ^ 0x39 ^ (0x2d ^ 0xd);
        constants[78] = 25 + 121 - 65 + 72 ^ 47 + 53 - 14 + 46;
        constants[79] = 69 + 91 - 143 + 136 + (0x49 ^ 0x46) - (49 + 36 - -52 + 24) + (22 + 144 - 34 + 48);
        constants[80] = (0xd4 ^ 0xa9) + (0x47 ^ 0x48) - -(0x4d ^ 0x6e) + (0xbd ^ 0x91);
        constants[81] = (0xc4 ^ 0x82) + (0xfc ^ 0x96) - -(0xfa ^ 0xc4) + (0x7d ^ 0x72);
        constants[82] = 0x5c ^ 0x7c;
        constants[83] = ~0x6e0 & 0x7f6;
        constants[84] = 0xa2 ^ 0xbd ^ (0x14 ^ 0x2a);
        constants[85] = -(~0x822 & 0x7a6f) & (~0x81 & 0x73fd);
        constants[86] = 0x4b ^ 0x11 ^ (0xde ^ 0xa6);
        constants[87] = 0x9a ^ 0xbe;
        constants[88] = ~0x5ec2 & 0x5fde;
        constants[89] = 0x82 ^ 0xa7;
        constants[90] = -(~0x2110 & 0x3f5b) & (~0x2080 & 0x3fff);
        constants[91] = 0xd0 ^ 0xb8 ^ (0x39 ^ 0x77);
        constants[92] = -(~0x1334 & 0x77fd) & (~0x1801 & 0x7def);
        constants[93] = 0x26 ^ 1;
        constants[94] = 0x1d ^ 0x23;
        constants[95] = 0xde ^ 0x82;
        constants[96] = 0x2d ^ 4;
        constants[97] = 0xab ^ 0x9c ^ (0x53 ^ 0x11);
        constants[98] = 12 + 48 - -170 + 7 ^ 142 + 62 - 143 + 138;
        constants[99] = 0x3f ^ 0x68 ^ (0x37 ^ 3);
        constants[100] = 118 + 141 - 177 + 95 ^ 51 + 71 - -23 + 9;
        constants[101] = 52 + 2 - 42 + 116 + (0x31 ^ 4) - (0x95 ^ 0xc1) + (0x1b ^ 0x3e);
        constants[102] = 0x1c ^ 0x30;
        constants[103] = 44 + 121 - 122 + 87 + (8 ^ 6) - (0x1b ^ 0x36) + (0xb7 ^ 0x80);
        constants[104] = 0x9c ^ 0xb1;
        constants[105] = 8 + 81 - -17 + 69;
        constants[106] = 0x71 ^ 0x59 ^ (0x9f ^ 0x99);
        constants[107] = 0xbe ^ 0x91;
        constants[108] = 0x32 ^ 9 ^ (0x39 ^ 0x36);
        constants[109] = 5 + 23 - -117 + 2 ^ 162 + 67 - 103 + 37;
        constants[110] = 145 + 103 - 242 + 160 ^ 63 + 118 - 83 + 53;
        constants[111] = 0x21 ^ 0x5b ^ (0x3b ^ 0xf);
        constants[112] = 0x53 ^ 0x1f ^ (0x30 ^ 0x4e);
        constants[113] = 0xf ^ 0x3c;
        constants[114] = 0x3f ^ 0x14 ^ (0xcf ^ 0xb6);
        constants[115] = 0x6b ^ 0x19;
        constants[116] = 0xa1 ^ 0x94;
        constants[117] = (0x2f ^ 0x6a) + (103 + 53 - 5 + 15) - (19 + 122 - 62 + 91) + (0xef ^ 0x9d);
        constants[118] = 0x89 ^ 0xbf;
        constants[119] = 45 + 20 - -8 + 85;
        constants[120] = (0x3f ^ 0x45) + (0x71 ^ 0xd) - (0x70 ^ 0) + (0xb3 ^ 0xbb);
        constants[121] = 0xbc ^ 0x83 ^ (0xb8 ^ 0xbf);
        constants[122] = 0x43 ^ 0x7a;
        constants[123] = 146 + 90 - 152 + 131;
        constants[124] = 97 + 121 - -21 + 9 ^ 171 + 132 - 177 + 68;
        constants[125] = ~0x4244 & 0x4367;
        constants[126] = 130 + 231 - 204 + 85;
        constants[127] = 0x2d ^ 0x66 ^ (0x1f ^ 0x68);
        constants[128] = 136 + 49 - 114 + 76;
        constants[129] = 0xf8 ^ 0xc5;
        constants[130] = -(~0x300 & 0x5f53) & (~0x2280 & 0x7fff);
        constants[131] = 128 + 66 - 154 + 161 ^ 128 + 75 - 72 + 11;
        constants[132] = 0x67 ^ 0x58;
        constants[133] = 0x1b ^ 0x5b;
        constants[134] = 0x39 ^ 0x63 ^ (0x15 ^ 0xe);
        constants[135] = 0x6e ^ 0x10;
        constants[136] = 0x28 ^ 0x6a;
        constants[137] = ~0x34ce & 0x35ff;
        constants[138] = 0x6d ^ 0x2e;
        constants[139] = -(~0x2674 & 0x36f6) & (~0x400 & 0x159f);
        constants[140] = 0x80 ^ 0xc4;
        constants[141] = 0x6a ^ 0x35 ^ (0xa ^ 0x10);
        constants[142] = 61 + 157 - 91 + 104 ^ 144 + 64 - 117 + 70;
        constants[143] = 0xe5 ^ 0xad;
        constants[144] = 0x8f ^ 0xc6;
        constants[145] = 0xe1 ^ 0xb2 ^ (0x88 ^ 0x91);
        constants[146] = 0x29 ^ 0x62;
        constants[147] = 0xd6 ^ 0x9a;
        constants[148] = 0x33 ^ 0x7e;
        constants[149] = 0xfe ^ 0xb1;
        constants[150] = 0x93 ^ 0xc3;
        constants[151] = 0x7f ^ 0x2c;
        constants[152] = 129 + 17 - 72 + 70 ^ 129 + 84 - 212 + 195;
        constants[153] = 0x12 ^ 0x47;
        constants[154] = 0x93 ^ 0xc5;
        constants[155] = 0xc8 ^ 0x9f;
        constants[156] = 0xf3 ^ 0xaa;
        constants[157] = 158 + 200 - 239 + 99 ^ 46 + 71 - 101 + 113;
        constants[158] = 25 + 193 - 169 + 168 ^ 19 + 17 - -6 + 90;
        constants[159] = 94 + 194 - 226 + 143 ^ 143 + 95 - 224 + 133;
        constants[160] = 0xd2 ^ 0x8d;
        constants[161] = 0xe8 ^ 0x88;
        constants[162] = 0xc ^ 0x6d;
        constants[163] = 237 + 83 - 312 + 233 ^ 144 + 2 - 14 + 15;
        constants[164] = 0x54 ^ 0x31;
        constants[165] = 4 ^ 0x6d ^ (0xcd ^ 0xc2);
        constants[166] = 0xe7 ^ 0xa1 ^ (0x87 ^ 0xa6);
        constants[167] = 0x3c ^ 0x54;
        constants[168] = 116 + 44 - 82 + 92 ^ 127 + 92 - 188 + 164;
        constants[169] = 18 + 179 - 185 + 201 ^ 141 + 133 - 90 + 7;
        constants[170] = 0xd2 ^ 0xb9;
        constants[171] = 0x3f ^ 0x29 ^ (0xbe ^ 0xc4);
        constants[172] = 0x7a ^ 0x17;
        constants[173] = 0x16 ^ 0x78;
        constants[174] = 0x73 ^ 0x7d ^ (0xe6 ^ 0x98);
        constants[175] = 0xe2 ^ 0x93;
        constants[176] = 0x8c ^ 0xc2 ^ (0x98 ^ 0xa5);
        constants[177] = 229 + 168 - 343 + 178 ^ 113 + 100 - 155 + 100;
        constants[178] = 0x97 ^ 0x80 ^ (0xe2 ^ 0x82);
        constants[179] = 0x20 ^ 0x58;
        constants[180] = 1 ^ 0x78;
        constants[181] = 0x28 ^ 0x52;
        constants[182] = 0x82 ^ 0x85 ^ (0xfc ^ 0x80);
        constants[183] = 0x7f ^ 0x25 ^ (0xb5 ^ 0x93);
        constants[184] = 112 + 10 - 109 + 114;
        constants[185] = 26 + 6 - -80 + 16;
        constants[186] = (0x65 ^ 0x33) + (0xa ^ 0x6a) - (92 + 115 - 150 + 112) + (0xf2 ^ 0x86);
        constants[187] = (0xae ^ 0x97) + (0x3d ^ 0x48) - (0x3d ^ 0x6e) + (0xbc ^ 0x9b);
        constants[188] = (0x69 ^ 0x33) + (0x2a ^ 0x11) - (0x91 ^ 0xc6) + (0xd5 ^ 0x90);
        constants[189] = (0x9e ^ 0x81) + (0x50 ^ 0x7f) - (0x20 ^ 0xc) + (0x76 ^ 0x14);
        constants[190] = 68 + 59 - 93 + 99;
        constants[191] = (7 ^ 0x4e) + (0x8b ^ 0xa7) - -(0x1a ^ 0xb) + " ".length();
        constants[192] = (0xf9 ^ 0xa8) + (0x1d ^ 0x61) - (77 + 39 - 96 + 177) + (70 + 20 - 11 + 49);
        constants[193] = (0x95 ^ 0x86) + (3 ^ 7) - -(0x3c ^ 0x65) + (0xde ^ 0xc7);
        constants[194] = 123 + 1 - 120 + 134;
        constants[195] = 87 + 96 - 83 + 36 + (0xf1 ^ 0xba) - (0x46 ^ 0x2a) + (0x1a ^ 0x3e);
        constants[196] = 98 + 137 - 193 + 99;
        constants[197] = 90 + 126 - 159 + 86;
        constants[198] = (0x31 ^ 0x74) + (2 ^ 0x3d) - (0xf8 ^ 0x88) + (0x32 ^ 0x4e);
        constants[199] = (0x7a ^ 0x23) + (7 + 81 - 85 + 141) - (0x3e ^ 0x59) + (0x2e ^ 0x21);
        constants[200] = 116 + 103 - 149 + 76;
        constants[201] = 80 + 70 - 145 + 141 + (50 + 2 - -45 + 40) - (61 + 10 - 51 + 127) + (0x90 ^ 0x9d);
        constants[202] = (0x4c ^ 0x64) + (136 + 124 - 229 + 117) - (0x3d ^ 0x65) + (0x11 ^ 0x23);
        constants[203] = 15 + 146 - 75 + 65;
        constants[204] = (0xe6 ^ 0x96) + (0xe6 ^ 0xb3) - (129 + 17 - 17 + 13) + (0x70 ^ 0x11);
        constants[205] = (0x1c ^ 0x56) + (0x26 ^ 0x51) - (0x28 ^ 0x12) + (4 ^ 0x16);
        constants[206] = 32 + 35 - -4 + 84;
        constants[207] = 142 + 41 - 31 + 5;
        constants[208] = 107 + 21 - 10 + 41;
        constants[209] = (0x41 ^ 0x64) + (0x61 ^ 0x19) - (0xf1 ^ 0x8a) + (109 + 70 - 72 + 20);
        constants[210] = 10 + 76 - -58 + 18;
        constants[211] = 151 + 82 - 150 + 80;
        constants[212] = ((9 ^ 0x1b) & ~(0x69 ^ 0x7b)) + (0x78 ^ 0x29) - -(0x3d ^ 0xa) + (0xda ^ 0xc6);
        constants[213] = 30 + 53 - -59 + 23;
        constants[214] = 46 + 77 - 34 + 77;
        constants[215] = 39 + 89 - 46 + 79 + (0xaf ^ 0xa5) - (75 + 9 - 0 + 56) + (30 + 129 - 81 + 58);
        constants[216] = 109 + 13 - 2 + 48;
        constants[217] = (0x99 ^ 0xbf) + (11 + 122 - 21 + 56) - (0xc4 ^ 0xae) + (0x44 ^ 1);
        constants[218] = 124 + 77 - 144 + 113;
        constants[219] = (0xec ^ 0xad) + (0xc3 ^ 0x94) - (92 + 66 - 49 + 20) + (94 + 94 - 63 + 23);
        constants[220] = (0xc9 ^ 0xac) + (0xe3 ^ 0x92) - (25 + 106 - 23 + 36) + (0xf6 ^ 0x90);
        constants[221] = (0x57 ^ 0x5b) + (0x64 ^ 0x74) - -(6 ^ 0xa) + (114 + 25 - 100 + 97);
        constants[222] = 33 + 69 - -72 + 3;
        constants[223] = (0x82 ^ 0xa3) + (72 + 73 - 35 + 47) - (0x69 ^ 0x29) + (0x96 ^ 0xa2);
        constants[224] = (0x4d ^ 0x37) + (95 + 71 - 73 + 59) - (100 + 107 - 96 + 48) + (0x1b ^ 0x5a);
        constants[225] = (0x37 ^ 0x62) + (0x1f ^ 0x1b) - -(0x6f ^ 0x37) + (0x81 ^ 0x85);
        constants[226] = 173 + 66 - 208 + 151;
        constants[227] = 87 + 78 - 31 + 4 + (0x24 ^ 0x66) - (0xb9 ^ 0xa7) + (0x53 ^ 0x5a);
        constants[228] = 1 + 15 - -42 + 126;
        constants[229] = 63 + 113 - 163 + 172;
        constants[230] = 147 + 81 - 168 + 126;
        constants[231] = (0x74 ^ 0x7f) + (0xd6 ^ 0xb9) - (0x31 ^ 0x35) + (0x5f ^ 0x19);
        constants[232] = 148 + 72 - 46 + 15;
        constants[233] = 59 + 23 - -54 + 54;
        constants[234] = 169 + 0 - 160 + 182;
        constants[235] = 11 + 56 - 14 + 139;
        constants[236] = 10 + 85 - 49 + 170;
        constants[237] = 70 + 113 - 126 + 155 + (0x74 ^ 0x1d) - (0x58 ^ 0x2a) + (0x37 ^ 0x1a);
        constants[238] = -(~0xaa & 0x3afb) & (~0x484 & 0x3fdd);
        constants[239] = ~0x1c21 & 0x1d35;
        constants[240] = ~0x1ebb & 0x1fbf;
        constants[241] = (0xab ^ 0xb7) + (142 + 55 - 94 + 72) - (0xf ^ 0x4b) + (0x4a ^ 0x2b);
        constants[242] = 39 + 49 - 28 + 142 + (110 + 146 - 91 + 22) - (~0x2c22 & 0x2da6) + (90 + 132 - 70 + 51);
        constants[243] = 180 + 5 - 61 + 84;
        constants[244] = (0x24 ^ 0x21) + (0 ^ 0xb) - (0xae ^ 0xa9) + (147 + 32 - 0 + 33);
        constants[245] = (0x9f ^ 0x8f) + (149 + 132 - 145 + 54) - (12 + 39 - 26 + 138) + (85 + 78 - 83 + 97);
        constants[246] = (0x8f ^ 0x87) + (0x59 ^ 0x3f) - -(0xc5 ^ 0x91) + (0x85 ^ 0x92);
        constants[247] = 208 + 229 - 361 + 170;
        constants[248] = 69 + 37 - -29 + 41 + (0x60 ^ 0x6e) - (0x25 ^ 0x7f) + (136 + 111 - 231 + 128);
        constants[249] = 191 + 92 - 158 + 118 + (59 + 141 - 64 + 65) - (49 + 177 - 75 + 76) + (0x5c ^ 0x7d);
        constants[250] = -(~0x908 & 0x4bf9) & (~0x1800 & 0x5bf7);
        constants[251] = -(~0x556 & 0x3f5f) & (~0xf0 & 0x3bfe);
        constants[252] = 183 + 191 - 199 + 66;
        constants[253] = (0x74 ^ 5) + (56 + 39 - -47 + 64) - (~0x603b & 0x613f) + (41 + 11 - -89 + 40);
        constants[254] = 171 + 138 - 301 + 189;
        constants[255] = 183 + 80 - 200 + 160;
        constants[256] = (0x18 ^ 0x65) + (0x1e ^ 0x45) - -(0x85 ^ 0x8a) + (0x33 ^ 0x3b);
    }

    /**
     * Undoes what activate did: drops the screen's images, unloads game state and loads sprite
     * sheets and fonts again for the next screen.
     */
    public final void onExit()
    {
        super.onExit();
        // Clearing these references lets the images be collected, and the null backgroundImage
        // makes the next activate reload all three images.
        backgroundImage = null;
        markerImage = null;
        // Only a request to the collector, made so the freed images can be reclaimed before the
        // sprite and font images are loaded.
        System.gc();
        GameState.unload();
        SpriteSheet.loadImages();
        // The same font list that activate unloads, so fonts are loaded again in matching order
        // when the screen exits.
        Drawable.fontR.loadImage();
        Drawable.fontT.loadImage();
        Drawable.fontQ.loadImage();
        Drawable.fontS.loadImage();
        Drawable.fontS.loadImage();
        Drawable.fontP.loadImage();
        Drawable.fontG.loadImage();
        Drawable.fontM.loadImage();
        Drawable.fontH.loadImage();
        Drawable.fontN.loadImage();
        Drawable.fontL.loadImage();
        Drawable.fontB.loadImage();
        Drawable.fontC3.loadImage();
        Drawable.fontA3.loadImage();
        Drawable.fontE.loadImage();
    }

    /**
     * Prepares the screen each time it is shown. It swaps sprite memory for game state, rebuilds
     * the commands, loads the images once, centres the background, lays out the view and checks
     * the tile under the cursor.
     */
    public final void activate()
    {
        super.activate();
        // Sprite images are released before GameState.load, so both are not held in memory at
        // once.
        SpriteSheet.releaseImages();
        GameState.load();
        // Fresh widgets each activation, each with this screen as its target and its id from the
        // constant table.
        rightCommand = new Widget(StringConstants.rightCommandLabel, this, constants[1], null);
        centerCommand = new Widget(StringConstants.centerCommandLabel, this, constants[2], null);
        leftCommand = new Widget(StringDecoder.decodeHexXor(""), this, constants[3], null);
        // Loads the images and measures the background only while it is unloaded, which is at
        // first use and after each onExit.
        if (backgroundImage == null)
        {
            backgroundImage = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
            markerImage = GameScreen.loadImage(StringDecoder.decodeHexXor(""));
            shadowImage = GameScreen.loadImage(StringDecoder.decodeHexXor(""));

            // bgWidth and bgHeight drive both the centring below and the choice of background
            // anchor in paint.
            bgWidth = ScaledGraphics.getImageWidth(backgroundImage);

            bgHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }

        // Centres the background horizontally by taking half its width from halfWidth, then shifts
        // left by constants[9]. With halfWidth 160 and bgWidth 200, originX becomes 60 minus
        // constants[9].
        if (GameScreen.screenWidth > bgWidth)
        {
            originX = GameScreen.halfWidth - (bgWidth /
                constants[5]) -
                constants[9];
        }

        // Vertical centring uses the same halving without the extra shift. When the screen is not
        // taller, originY keeps its earlier value.
        if (GameScreen.screenHeight > bgHeight)
        {
            originY = GameScreen.halfHeight - (bgHeight /
                constants[5]);
        }
        // Must follow the image setup and origin update, because the non-toggled layout places the
        // cursor at a tile position plus originX/originY.
        layout();

        // Records the tile under the freshly placed cursor. This may also confirm a pick if it
        // matches the selection left from an earlier visit.
        findSelectedTile();

        // Font images are dropped while the map is shown, to make room for the map images; onExit
        // loads the same list again.
        Drawable.fontR.unloadImage();
        Drawable.fontT.unloadImage();
        Drawable.fontQ.unloadImage();
        Drawable.fontS.unloadImage();
        Drawable.fontS.unloadImage();
        Drawable.fontP.unloadImage();
        Drawable.fontG.unloadImage();
        Drawable.fontM.unloadImage();
        Drawable.fontH.unloadImage();
        Drawable.fontN.unloadImage();
        Drawable.fontL.unloadImage();
        Drawable.fontB.unloadImage();
        Drawable.fontC3.unloadImage();
        Drawable.fontA3.unloadImage();
        Drawable.fontE.unloadImage();
        System.gc();
        // Cleared last so the pick recorded above cannot act as the first half of a confirmation
        // on the next move.
        prevSelected = constants[4];
    }

    /**
     * Handles the three message types this screen reacts to; any other type is ignored.
     */
    public final void onMessage(int msgType, Object data)
    {
        switch (msgType)
        {
        case 1000:
            Player pl = Player.getInstance();
            // Runs only when the player's stance is zero or negative, or its mode equals
            // constants[36]. It swaps in the world's spawnPoint and resets the stance to
            // constants[0].
            if (!(pl.stance > 0) || pl.mode == constants[36])
            {
                centerCommand = World.getInstance().spawnPoint;
                pl.stance = constants[0];
            }
            // The world update runs for message 1000 whatever the branch above decided.
            World.getInstance().update();
            return;
        case 1001:
            // Switches view. layout must run again because the two views use different scroll
            // limits, cursor bounds and cursor starting points.
            toggled = !toggled;
            layout();
            return;
        case 14004:
            // Passes the current pick as it stands, including -1 when no tile is under the cursor.
            GameState.selectTile(selected);
            return;
        }
    }
    
    /**
     * Computes view geometry for the active view: map image offset, scroll limits, cursor bounds
     * and cursor start. It then resets the scroll and aims it so the cursor is centred, leaving
     * updateCommands to ease the view there.
     */
    private void layout()
    {
        int w = ScaledGraphics.getImageWidth(GameState.mapImage);
        // Centres the map image horizontally: a 240-wide screen and a 200-wide image give (240 -
        // 200) / 2 = 20.
        offsetX = (GameScreen.screenWidth - w) / constants[5];

        int h = ScaledGraphics.getImageHeight(GameState.mapImage);
        // Vertical centring first removes constants[6] from the screen height, so the image is
        // centred in the space above that strip.
        offsetY = (GameScreen.screenHeight - constants[6] - h) /
            constants[5];
        // An image larger than the screen would give a negative offset (a 300-wide image on a 240
        // screen gives -30), so it starts at constants[0] instead and is reached by scrolling.
        if (offsetX < 0) offsetX = constants[0];
        if (offsetY < 0) offsetY = constants[0];
        if (toggled)
        {
            // Scroll range is the image size plus a margin (constants[6] across, constants[7]
            // down) minus the screen size; a negative result is clamped below.
            maxScrollX = ScaledGraphics.getImageWidth(GameState.mapImage) +
                constants[6] - GameScreen.screenWidth;

            maxScrollY = ScaledGraphics.getImageHeight(GameState.mapImage) +
                constants[7] -
                GameScreen.screenHeight;

            // Cursor bounds span the image plus the same margins.
            maxX = ScaledGraphics.getImageWidth(GameState.mapImage) +
                constants[6];

            maxY = ScaledGraphics.getImageHeight(GameState.mapImage) +
                constants[7];
            // Floors keep the cursor able to reach the screen's full width and height, minus
            // constants[8] at the bottom, when the image is small.
            if (maxY < GameScreen.screenHeight - constants[8])
                maxY = GameScreen.screenHeight - constants[8];
            if (maxX < GameScreen.screenWidth) maxX = GameScreen.screenWidth;

            // Starts the cursor at the player's position scaled down by constants[9], the same
            // divisor paint uses for every dot, plus the image offset computed above.
            cursorX = offsetX + Player.getInstance().posX /
                constants[9];
            cursorY = offsetY + Player.getInstance().posY /
                constants[9];
        }
        else
        {
            // The background view scrolls over a fixed extent, constants[10], regardless of image
            // size.
            maxScrollX = constants[10] -
                GameScreen.screenWidth;
            maxScrollY = constants[10] -
                GameScreen.screenHeight;

            // Starts the cursor on the label position of the current tile, in screen terms.
            cursorX = tileX[GameState.currentTile] + originX;
            cursorY = tileY[GameState.currentTile] + originY;

            // Fixed cursor bounds, shifted by the origin like the tile positions.
            maxX = constants[11] + originX;
            maxY = constants[12] + originY;
        }
        // Applies to both views; the key handling in updateCommands clamps the cursor to these
        // values.
        maxX -= constants[13];
        maxY -= constants[13];

        // Content smaller than the screen gets a zero-width range, so it never scrolls.
        if (maxScrollX < 0) maxScrollX = constants[0];
        if (maxScrollY < 0) maxScrollY = constants[0];
        scrollX = scrollY = constants[0];
        targetX = targetY = constants[0];
        // Aims the view so the cursor sits mid-screen. The scroll was just reset, so
        // updateCommands eases from there and clamps to the limits.
        targetX = cursorX - GameScreen.halfWidth;
        targetY = cursorY - GameScreen.halfHeight;
    }

    /**
     * Draws the active view. The toggled view shows the map image with coloured dots and markers;
     * the other shows the background with tile labels and markers. Both finish with the command
     * bar from super.paint and an optional marker legend.
     */
    public final void paint(ScaledGraphics g)
    {
        // i first supplies the fill colour. Later it serves as a flag set when a marker is drawn:
        // the status text appears only while it is 0, and the legend only when it is not.
        int i = constants[0];
        g.setColor(i);
        g.fillRect(constants[0], constants[0],
            GameScreen.screenWidth, GameScreen.screenHeight);

        // Translations add to the current origin, so everything below is offset by a margin of
        // constants[13] and then by the scroll.
        g.translate(constants[13], constants[13]);

        g.translate(-scrollX, -scrollY);
        if (toggled)
        {
            // Map image at the centring offset from layout; every dot below is placed relative to
            // the same offset.
            g.drawImage(GameState.mapImage, offsetX, offsetY,
                constants[0]);

            // One dot per world entity, placed by its pixel position divided by constants[9].
            for (int n = constants[0]; n < World.entities.size(); ++n)
            {
                Entity ent = (Entity)World.entities.elementAt(n);
                int ex = ent.pixelX / constants[9];
                int ey = ent.pixelY / constants[9];
                // Colour by horizontal world distance from the player beyond constants[5] (2):
                // with the player at worldX 10, 7 uses constants[14], 13 uses constants[15] and 8
                // to 12 use constants[16].
                if (ent.worldX < Player.getInstance().worldX -
                    constants[5])
                {
                    g.setColor(constants[14]);
                }
                else if (ent.worldX > Player.getInstance().worldX +
                    constants[5])
                {
                    g.setColor(constants[15]);
                }
                else
                {
                    g.setColor(constants[16]);
                }

                // A constants[18] (3) pixel square shifted back by constants[17] (1), which
                // centres it on the point.
                g.fillRect(offsetX + ex -
                    constants[17], offsetY + ey -
                    constants[17], constants[18],
                    constants[18]);
            }

            // Marks units owned by someone other than the player, at their owner's position.
            for (int n = constants[0]; n < World.units.size(); ++n)
            {
                Unit unit = (Unit)World.units.elementAt(n);

                // Unowned units and the player's own units get no mark.
                if (unit.owner != null && unit.owner !=
                    Player.getInstance())
                {
                    int ut = unit.owner.posX / constants[9];
                    int uu = unit.owner.posY / constants[9];

                    // The remainder of animTick by constants[13] selects the part of each cycle in
                    // which the mark shows, so it blinks.
                    if ((GameScreen.animTick %
                        constants[13]) < constants[19])
                    {
                        // A larger square of side constants[21], offset by 2, drawn first as an
                        // outline; the 3-pixel dot goes on top.
                        g.setColor(constants[20]);
                        g.fillRect(offsetX + ut -
                            constants[5], offsetY + uu -
                            constants[5], constants[21],
                            constants[21]);
                        g.setColor(constants[22]);
                        g.fillRect(
                            offsetX + ut - constants[17],
                            offsetY + uu -
                            constants[17], constants[18],
                            constants[18]);
                    }
                }
            }

            World.getInstance();

            // Refreshes world state before the tokens are read.
            World.refresh();
            for (int n = constants[0]; n < World.tokens.size(); ++n)
            {
                Token token = (Token)World.tokens.elementAt(n);
                int ut = token.posX / constants[9];
                int uu = token.posY / constants[9];
                g.setColor(constants[20]);
                g.fillRect(offsetX + ut - constants[5],
                    offsetY + uu - constants[5],
                    constants[21], constants[21]);
                g.setColor(constants[22]);
                g.fillRect(offsetX + ut - constants[17],
                    offsetY + uu - constants[17],
                    constants[18],
                    constants[18]);
                // Each token also gets the marker image, anchored by constants[18].
                g.drawImage(markerImage, offsetX + ut, offsetY + uu,
                    constants[18]);
                // Records that a marker is on screen, which turns on the legend at the end and
                // skips the status text.
                i = constants[17];
            }

            // One blinking mark per rectangle in game state, at the rectangle's centre.
            for (int n = constants[0]; n < GameState.rects.size();
                n = (byte)(n + constants[17]))
            {
                Rect2 rect = (Rect2)GameState.rects.elementAt(n);

                // Midpoint of the edges, then the same map scaling: left 100 and right 140 give
                // 120, divided by constants[9].
                int rx = ((rect.left + rect.right) / constants[5]) /
                    constants[9];
                int ry = ((rect.top + rect.bottom) / constants[5]) /
                    constants[9];

                // Same blink test as the units, so these marks appear and vanish with them.
                if ((GameScreen.animTick %
                    constants[13]) < constants[19])
                {
                    g.setColor(constants[0]);
                    g.fillRect(offsetX + rx - constants[5],
                        offsetY + ry - constants[5],
                        constants[21], constants[21]);
                    g.setColor(constants[20]);
                    g.fillRect(offsetX + rx - constants[17],
                        offsetY + ry -
                        constants[17], constants[18],
                        constants[18]);
                }
            }

            // Player mark: an outline each frame, plus an inner dot in the frames that pass the
            // test below.
            int pT = Player.getInstance().posX /
                constants[9];
            int pU = Player.getInstance().posY / constants[9];

            g.setColor(constants[20]);
            g.fillRect(offsetX + pT - constants[5], offsetY + pU -
                constants[5], constants[21],
                constants[21]);
            // The inner dot shows only when the remainder is above constants[21], so it flashes.
            if ((GameScreen.animTick %
                constants[13]) > constants[21])
            {
                g.setColor(constants[23]);
                g.fillRect(offsetX + pT - constants[17],
                    offsetY + pU - constants[17],
                    constants[18], constants[18]);
            }
            // Cursor image drawn constants[5] to the left of the cursor point.
            g.drawImage(shadowImage, cursorX -
                constants[5],
                cursorY,
                constants[0]);

            // Command bar drawn on top of the map, with the translation still in effect.
            super.paint(g);
            // Only when no token marker was drawn, so the status line and the legend do not both
            // appear.
            if (i == 0)
            {
                Drawable.fontI.drawText(
                    g, GameState.statusText, constants[13],
                    GameScreen.screenHeight - constants[24],
                    constants[0]);
            }
        }
        else
        {
            // Chooses the background's position and anchor by which screen dimensions exceed the
            // image; when neither does, it is drawn at the top-left.
            if (GameScreen.screenWidth > bgWidth &&
                GameScreen.screenHeight > bgHeight)
                g.drawImage(backgroundImage, GameScreen.halfWidth,
                    GameScreen.halfHeight,
                    LayoutTable.seventhIndex);
            else if (GameScreen.screenWidth > bgWidth)
                g.drawImage(backgroundImage, GameScreen.halfWidth,
                    constants[0],
                    LayoutTable.firstIndex);
            else if (GameScreen.screenHeight > bgHeight)
                g.drawImage(backgroundImage, constants[0],
                    GameScreen.halfHeight,
                    LayoutTable.eighthIndex);
            else
                g.drawImage(backgroundImage, constants[0],
                    constants[0],
                    constants[0]);

            // Labels are drawn only when the current tile is a valid index into the name table.
            if (GameState.currentTile < GameState.tileNames.length &&
                GameState.currentTile >= constants[0])
            {
                int centered = constants[0];
                // Skips the cursor for tiles at the unset position (both coordinates equal
                // constants[17]).
                if (tileX[GameState.currentTile] != constants[17] ||
                    tileY[GameState.currentTile] !=
                    constants[17])
                {
                    // Picks one of three alignment codes for the label by the tile's x: below
                    // constants[25], above constants[26], or between the two.
                    if (tileX[GameState.currentTile] < constants[25])
                        centered = constants[0];
                    else if (tileX[GameState.currentTile] > constants[26])
                        centered = constants[17];
                    else
                        centered = constants[5];
                    // Tile positions are relative, so the origin is added before drawing.
                    GameScreen.drawCursor(originX +
                        tileX[GameState.currentTile],
                        originY + tileY[GameState.currentTile], g);
                }

                // Label y already drawn this frame, relative to the origin. The selected label
                // below is moved if it would overlap it.
                int lastY = constants[0];
                // A hovered tile takes precedence: its name and marker are shown instead of the
                // current tile's name.
                if (hovered >= constants[0])
                {
                    if (tileX[hovered] < constants[25])
                        centered = constants[0];
                    else if (tileX[hovered] > constants[26])
                        centered = constants[17];
                    else
                        centered = constants[5];
                    // The name is raised constants[6] above the tile point, using the alignment
                    // chosen for the hovered tile.
                    Drawable.fontI.drawTextShadow(g, GameState.tileNames[hovered],
                        originX + tileX[hovered],
                        originY + tileY[hovered] -
                        constants[6],
                        centered, Drawable.fontK);
                    g.drawImage(markerImage, originX + tileX[hovered],
                        originY +
                        tileY[hovered], constants[18]);
                    // A visible marker turns on the legend at the end of paint.
                    i = constants[17];
                    lastY = tileY[hovered] - constants[6];
                }
                else if (tileX[GameState.currentTile] != constants[17] ||
                    tileY[GameState.currentTile] !=
                    constants[17])
                {
                    // Current tile name when nothing is hovered and the tile has a position. It
                    // uses the alignment chosen in the cursor block above.
                    lastY = tileY[GameState.currentTile] - constants[6];
                    Drawable.fontJ.drawTextShadow(
                        g, GameState.tileNames[GameState.currentTile],
                        originX + tileX[GameState.currentTile],
                        originY + tileY[GameState.currentTile] -
                        constants[6],
                        centered, Drawable.fontK);
                }

                int tq;
                // Marks every target tile of the player; each target's flags value is used as a
                // tile index.
                for (tq = constants[0]; tq < Player.getInstance().
                    targets.size(); ++tq)
                {
                    FieldDescriptor fd = (FieldDescriptor)Player.getInstance().targets.elementAt(tq);
                    // Out-of-range values are ignored, so only flags within 0..tileX.length-1
                    // index the arrays.
                    if (fd.flags >= constants[0] && fd.flags < tileX.length)
                    {
                        g.drawImage(markerImage, originX + tileX[fd.flags],
                            originY +
                            tileY[fd.flags], constants[18]);
                    }
                }

                // Shows the selected tile's name only when it differs from the label already
                // drawn: the current tile when nothing is hovered, otherwise the hovered tile.
                if (selected >= constants[0] && ((hovered < constants[0] &&
                    GameState.currentTile != selected) || hovered >=
                    constants[0] && selected != hovered))
                {
                    if (tileX[selected] < constants[25])
                        centered = constants[0];
                    else if (tileX[selected] > constants[26])
                        centered = constants[17];
                    else
                        centered = constants[5];
                    // tq is reused here to hold the selected tile's x.
                    tq = tileX[selected];
                    int wy = tileY[selected] -
                        constants[6];
                    // Keep the selected label from overlapping the label above
                    if (wy > lastY && wy < lastY +
                        constants[27])
                        wy += 40;
                    // A label just above the earlier one, within constants[6], is nudged up 5
                    // more: with lastY 100, a wy of 98 becomes 93 provided 98 + constants[6]
                    // exceeds 100.
                    if (wy < lastY && wy + constants[6] > lastY)
                        wy -= 5;
                    Drawable.fontJ.drawTextShadow(g, GameState.tileNames[selected],
                        originX + tq, originY +
                        wy, centered, Drawable.fontK);
                }
            }

            // Cursor image at the same spot as in the toggled view, still under the scroll
            // translation.
            g.drawImage(shadowImage, cursorX -
                constants[5],
                cursorY, constants[0]);

            // Undoes all translations so the command bar below draws at screen coordinates.
            g.translate(-g.getOriginX(), -g.getOriginY());

            super.paint(g);
        }

        // Legend shown whenever a marker was drawn this frame: the marker image with its text
        // beside it.
        if (i != 0)
        {
            g.drawImage(markerImage, constants[13],
                GameScreen.screenHeight -
                constants[9],
                constants[18]);
            Drawable.fontI.drawText(g, StringConstants.markerLegend, constants[6],
                GameScreen.screenHeight -
                constants[24],
                constants[0]);
        }
    }

    /**
     * Picks the first tile whose screen position lies within constants[13] of the cursor on both
     * axes. If that tile equals the previous pick, it confirms it through Dispatcher.select and
     * clears both picks.
     */
    private static void findSelectedTile()
    {
        // Kept before the scan so a repeated pick can be detected.
        prevSelected = selected;

        selected = constants[4];
        // Scans all tiles in index order; the break makes the lowest index win where boxes
        // overlap.
        for (int i = constants[0]; i < tileX.length; ++i)
        {
            // Strict comparisons give a square box: with constants[13] as d, a tile at screen x 50
            // matches cursors from 51 - d to 49 + d.
            if (FixedTrig.abs(cursorX - (tileX[i] + originX)) <
                constants[13])
            {
                if (FixedTrig.abs(cursorY - (tileY[i] + originY)) <
                    constants[13])
                {
                    selected = i;
                    // A second pick of the same tile confirms it
                    if (prevSelected != constants[4] &&
                        prevSelected == selected)
                    {
                        // Confirmation path. updateCommands calls this after every key step and
                        // every tap, so two consecutive steps that stay inside the same tile's box
                        // also count.
                        Dispatcher.getInstance().select(selected);
                        prevSelected = constants[4];
                        selected = constants[4];
                    }
                    // Stops at the first match, so a confirmed pick leaves selected at -1 rather
                    // than moving on to another tile.
                    break;
                }
            }
        }
    }

    /**
     * Per-frame input and motion. It eases the scroll, applies key movement and re-picks the tile,
     * reads the hovered tile, and handles pointer drags and taps. On pointer screens it also
     * positions the command widgets.
     */
    public final void updateCommands()
    {
        super.updateCommands();

        // Wraps the frame counter once it passes constants[28].
        if ((frame += constants[17]) > constants[28])
            frame = constants[0];

        // Easing only runs while the scroll differs from its target, so an idle view does no work
        // here.
        if (targetX != scrollX || targetY != scrollY)
        {
            // Velocity is double the remaining distance (a shift by 1): 10 pixels away gives 20.
            velX = (targetX - scrollX) << constants[17];
            velY = (targetY - scrollY) << constants[17];
            accX += velX;
            // Only the part of the accumulator above the shift by constants[29] moves the view
            // this frame. An arithmetic shift on a negative sum rounds toward negative infinity.
            scrollX += accX >> constants[29];
            // The AND with constants[30] trims the accumulator; what it keeps carries into the
            // next frame's sum.
            accX &= constants[30];
            accY += velY;
            scrollY += accY >> constants[29];
            accY &= constants[30];
            // Keeps the scroll within 0..maxScroll even if the target lies outside it.
            if (scrollX < 0) scrollX = constants[0];
            if (scrollX > maxScrollX) scrollX = maxScrollX;
            if (scrollY < 0) scrollY = constants[0];
            if (scrollY > maxScrollY) scrollY = maxScrollY;
        }

        // Set by any key step; it re-centres the view and re-picks the tile once all four
        // directions are processed.
        boolean move = false;
        // The flag at index constants[5] moves the cursor up by constants[29] per frame while set.
        if (GameScreen.tileEnabled[
            constants[5]] )
        {
            cursorY -= constants[29];
            // The cursor may go as far as constants[13] before the origin, matching the margin
            // that paint translates by.
            if (cursorY < originY - constants[13]) cursorY = originY -
                constants[13];
            move = true;
        }
        if (GameScreen.tileEnabled[constants[19]])
        {
            cursorY += constants[29];
            // Downward and rightward moves stop at the bounds computed by layout.
            if (cursorY > maxY) cursorY = maxY;
            move = true;
        }
        if (GameScreen.tileEnabled[constants[29]])
        {
            cursorX -= constants[29];
            if (cursorX < originX - constants[13]) cursorX = originX -
                constants[13];
            move = true;
        }
        if (GameScreen.tileEnabled[constants[31]])
        {
            cursorX += constants[29];
            if (cursorX > maxX) cursorX = maxX;
            move = true;
        }

        // Re-centres on the moved cursor; the easing above reaches the new target over the next
        // frames.
        if (move)
        {
            targetX = cursorX - GameScreen.halfWidth;

            targetY = cursorY - GameScreen.halfHeight;
            findSelectedTile();
        }

        World.getInstance();
        // Read every frame, so paint always uses the hover state from the latest update.
        hovered = World.findHovered();

        // Starts a drag only when GameScreen.viewY lies above the command bar, so presses on the
        // commands do not scroll the map. The flag is cleared and the start point stored.
        if (GameScreen.resized && GameScreen.viewY <
            GameScreen.screenHeight - GameScreen3.commandBarHeight)
        {
            GameScreen.resized = false;
            wasDragging = true;
            lastPointerX = GameScreen.viewX;
            lastPointerY = GameScreen.viewY;
        }
        else if (GameScreen.needsRepaint && wasDragging)
        {
            // Moves the target against the pointer so the content follows it: a pointer move from
            // x 100 to 130 lowers targetX by 30.
            targetX -= GameScreen.viewX - lastPointerX;
            targetY -= GameScreen.viewY - lastPointerY;
            if (targetX < 0) targetX = constants[0];
            if (targetY < 0) targetY = constants[0];
            if (targetX > maxScrollX) targetX = maxScrollX;
            if (targetY > maxScrollY) targetY = maxScrollY;
            // While dragging, the view jumps straight to the target instead of easing, and the new
            // pointer point becomes the base for the next delta.
            scrollX = targetX;
            scrollY = targetY;
            lastPointerX = GameScreen.viewX;
            lastPointerY = GameScreen.viewY;
        }

        // On release, a small enough movement counts as a tap that places the cursor. The drag
        // ends and the release flag is cleared either way.
        if (GameScreen.pointerReleased)
        {
            int x = GameScreen.scrollX - GameScreen.viewX;
            int y = GameScreen.scrollY - GameScreen.viewY;
            // A tap means the distance between GameScreen.scrollX/scrollY and the view point is
            // under constants[13] on both axes.
            if (FixedTrig.abs(x) < constants[13] && FixedTrig.abs(y) <
                constants[13])
            {
                // Converts the screen point to map space by adding the scroll, less constants[19]:
                // scroll 40 and point 100 give 140 minus constants[19].
                cursorX = scrollX + GameScreen.scrollX -
                    constants[19];
                cursorY = scrollY + GameScreen.scrollY -
                    constants[19];
                findSelectedTile();
            }
            wasDragging = false;
            GameScreen.pointerReleased = false;
        }

        // Only on pointer screens at least constants[32] wide. It runs every frame, so the widgets
        // follow size changes.
        if (GameScreen.hasPointer && GameScreen.screenWidth >=
            constants[32])
        {
            // Places the three commands around the screen centre with offsets from the constant
            // table, all on one row constants[8] above the bottom.
            leftCommand.x = (GameScreen.screenWidth / constants[5]) -
                constants[33];
            centerCommand.x = (GameScreen.screenWidth / constants[5]) -
                constants[34];
            rightCommand.x = (GameScreen.screenWidth / constants[5]) +
                constants[35];
            leftCommand.y = centerCommand.y = rightCommand.y =
                GameScreen.screenHeight -
                constants[8];
        }
    }

}
