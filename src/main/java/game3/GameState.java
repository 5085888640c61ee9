package game3;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Where the player is (index 25): the current map and zone, what is known
 * of each map id, the tile flags of the current map, the map screen's data and the image cache.
 */
public class GameState {
    static {
        Static.regClass(25);
        cinitclone();
    }

    private static final int BLOCKED = 1;
    private static final int VALID = 2;
    private static final int AVAILABLE = 4;
    private static final int UNLOCKED = 8;
    private static final int WALKABLE = 16;
    private static final int IN_BOUNDS = 32;
    private static final int STAGE_DONE = 64;
    private static final int ANY_ZONE = 128;

    public static short currentMap;
    public static byte currentZone;

    /** What each map id is (BLOCKED, VALID ... bits), indexed by map id. */
    public static int[] mapFlags;
    /** The name of each map, indexed by map id. */
    public static String[] labels;

    /** Tile flags of the current map, a row after the other, tileColumns tiles a row. */
    public static int[] tileFlags;
    /** The current map's size in pixels. */
    public static int worldWidth;
    public static int mapHeight;
    public static int tileColumns;
    public static int tileSize;
    public static int groundOffset;
    /** The right edge of the current map, in pixels. */
    public static int maxX;
    /** The player's mode as the server last reported it. */
    public static int targetState;

    public static byte sceneIndex;
    public static byte startScene;
    public static int score;
    public static int gameMode;
    public static int difficulty;
    public static String currentTitle;
    public static String versionTag;
    public static String buildTag;

    /** The map screen's data for the current map. */
    public static String title;
    public static Image zoomImage;
    public static Vector tiles;
    /** Images by their id as a decimal string. */
    public static Hashtable images;
    /** The cache that CleanupTask trims. */
    public static Vector entries;

    public static void cinitclone() {
        currentMap = 0;
        currentZone = 0;
        mapFlags = new int[0];
        labels = new String[0];
        tileFlags = new int[0];
        tileColumns = 0;
        tileSize = 24;
        groundOffset = 0;
        maxX = Integer.MAX_VALUE;
        targetState = 0;
        sceneIndex = 0;
        startScene = 0;
        score = 0;
        currentTitle = null;
        versionTag = Strings.decodeHexXor("");
        buildTag = Strings.decodeHexXor("");
        title = null;
        zoomImage = null;
        tiles = new Vector();
        images = new Hashtable();
        entries = new Vector();
        gameMode = 0;
        difficulty = 0;
    }

    public static void clears() {
    }

    // Moving

    /** Asks the server to take the player to the map; its answer (MAP) makes it the current one. */
    public static void setStage(int map) {
        Notifier.getInstance().notifyIndex(map);
    }

    /** Asks the server to take the player to the zone of the current map; its answer (MAP) tells the zone. */
    public static void setZone(int zone) {
        Notifier.getInstance().setStatus(zone, -1);
    }

    /** The map picked on the map screen is asked for. */
    public static void selectItem(int map) {
        if (map >= 0) {
            Notifier.getInstance().notifyIndex(map);
        }
    }

    // Map ids

    /** The name of the map, or null when it is not known. */
    public static String lookup(int map) {
        if (map >= 0 && map < labels.length) {
            return labels[map];
        }
        return null;
    }

    private static boolean hasFlag(int map, int flag) {
        return map >= 0 && map < mapFlags.length && (mapFlags[map] & flag) == flag;
    }

    public static boolean isBlocked(int map) {
        return hasFlag(map, BLOCKED);
    }

    public static boolean isValid(int map) {
        return hasFlag(map, VALID);
    }

    public static boolean isAvailable(int map) {
        return hasFlag(map, AVAILABLE);
    }

    public static boolean isUnlocked(int map) {
        return hasFlag(map, UNLOCKED);
    }

    public static boolean isWalkable(int map) {
        return hasFlag(map, WALKABLE);
    }

    public static boolean isInBounds(int map) {
        return hasFlag(map, IN_BOUNDS);
    }

    public static boolean isStageDone(int map) {
        return hasFlag(map, STAGE_DONE);
    }

    /** Whether any zone of the map will do (MoveAction's name; StatusMonitor takes its quest there). */
    public static boolean isActive(int map) {
        return hasFlag(map, ANY_ZONE);
    }

    /** Whether any zone of the map will do. */
    public static boolean isValidLevel(int map) {
        return hasFlag(map, ANY_ZONE);
    }

    // Tiles of the current map

    /** The flags of the tile at the point (0 outside the map). */
    public static int tileAt(int x, int y) {
        if (x < 0 || y < 0 || tileColumns <= 0) {
            return 0;
        }
        int column = x / tileSize;
        int index = y / tileSize * tileColumns + column;
        if (column >= tileColumns || index >= tileFlags.length) {
            return 0;
        }
        return tileFlags[index];
    }

    /** Makes the tile at the point block (bit 64), as a platform that appears. */
    public static void addCell(int x, int y) {
        markTile(x, y, true);
    }

    /** The reverse of addCell. */
    public static void removeCell(int x, int y) {
        markTile(x, y, false);
    }

    private static void markTile(int x, int y, boolean blocking) {
        if (x < 0 || y < 0 || tileColumns <= 0) {
            return;
        }
        int column = x / tileSize;
        int index = y / tileSize * tileColumns + column;
        if (column < tileColumns && index < tileFlags.length) {
            tileFlags[index] = blocking ? tileFlags[index] | 64 : tileFlags[index] & ~64;
        }
    }

    /** Whether the tile at the point has every bit of the mask. */
    public static boolean isBlocked(int x, int y, int mask) {
        return (tileAt(x, y) & mask) == mask;
    }

    /** The coordinate moved back to the start of its tile. */
    public static int adjustCoordinate(int value) {
        return value / tileSize * tileSize;
    }

    // Map screen and caches

    /** Loads the map screen's picture and title of the current map. */
    public static void initState() {
        zoomImage = GameScreen2.loadImage(Strings.decodeHexXor("") + currentMap + Strings.decodeHexXor(""));
        title = lookup(currentMap);
    }

    /** Lets the map screen's picture go. */
    public static void releaseState() {
        zoomImage = null;
    }

    /** Forgets the cached images and the map screen's marks (its picture goes when the screen hides). */
    public static void save() {
        images.clear();
        tiles.removeAllElements();
    }

    /** Keeps the entries up to the index and drops the ones after it. */
    public static void trimTo(int index) {
        entries.setSize(index + 1);
    }

    /** The map becomes the current one; what was cached for the one before is forgotten, the map screen's data is the new one's. */
    public static void flushSlot(int map) {
        save();
        currentMap = (short) map;
        initState();
    }
}
