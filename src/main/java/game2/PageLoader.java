package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class PageLoader extends TaskQueue
{
    private boolean persistent;
    private byte lifetime;
    private int baseX;
    private int baseY;
    private int direction;
    private short pageKey;
    private int frameIndex;
    private static PageData[] pages;
    private CachedImage2 entry;
    private long expiresAt;
    private static Hashtable entryCache;
    private static Hashtable pageCache;
    private static int[] constants;
    
    public PageLoader() {
        this.lifetime = (byte)PageLoader.constants[0];
        this.expiresAt = 0L;
    }
    
    private PageData currentPage() {
        return PageLoader.pages[this.pageKey];
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static int compareDeadline(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static void initConstants() {
        (PageLoader.constants = new int[6])[0] = (0x1E ^ 0x2C) & ~(0xA ^ 0x38);
        PageLoader.constants[1] = " ".length();
        PageLoader.constants[2] = (~0x7012 & 0x73FA);
        PageLoader.constants[3] = (0x82 ^ 0x96);
        PageLoader.constants[4] = "  ".length();
        PageLoader.constants[5] = (0x38 ^ 0x20);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void schedule(final short pageKey, final int baseX, final int baseY, final byte lifetime, final short n, final int direction) {
        final PageLoader pageLoader = new PageLoader();
        pageLoader.pageKey = pageKey;
        pageLoader.baseX = baseX;
        pageLoader.lifetime = lifetime;
        pageLoader.baseY = baseY;
        if (isNegative(pageLoader.lifetime)) {
            pageLoader.persistent = (PageLoader.constants[1] != 0);
        }
        else {
            pageLoader.persistent = (PageLoader.constants[0] != 0);
        }
        if (isPositive(n)) {
            pageLoader.expiresAt = System.currentTimeMillis() + n * PageLoader.constants[2];
        }
        else {
            pageLoader.expiresAt = -1L;
        }
        pageLoader.direction = direction;
        TaskQueue.pending.addElement(pageLoader);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        Static.regClass(161);
        cinitclone();
    }
    
    public static void pruneStale() {
        try {
            final Enumeration keys = PageLoader.pageCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isPositive(compareDeadline(System.currentTimeMillis() - ((PageData)PageLoader.pageCache.get(s)).createdAt, 600000L))) {
                    PageLoader.pageCache.remove(s);
                    "".length();
                }
                "".length();
                if ("   ".length() <= -" ".length()) {
                    return;
                }
                continue;
            }
        }
        catch (Exception ex) {
            "".length();
            return;
        }
    }
    
    private static PageData parsePage(final byte[] array) {
        try {
            final PageData pageData = new PageData();
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
            pageData.tiles = new Bounds[dataInputStream.readByte()];
            for (int i = PageLoader.constants[0]; isLess(i, pageData.tiles.length); ++i) {
                pageData.tiles[i] = new Bounds();
                dataInputStream.readByte();
                pageData.tiles[i].left = dataInputStream.readUnsignedByte();
                pageData.tiles[i].top = dataInputStream.readUnsignedByte();
                pageData.tiles[i].bottom = dataInputStream.readUnsignedByte();
                pageData.tiles[i].right = dataInputStream.readUnsignedByte();
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return null;
                }
            }
            pageData.layers = new TileMap[dataInputStream.readShort()];
            for (int j = PageLoader.constants[0]; isLess(j, pageData.layers.length); ++j) {
                pageData.layers[j] = new TileMap();
                final byte b = dataInputStream.readByte();
                pageData.layers[j].mapIndices = new short[b];
                pageData.layers[j].indexTable = new short[b];
                pageData.layers[j].mapData = new byte[b];
                for (int k = PageLoader.constants[0]; isLess(k, b); ++k) {
                    pageData.layers[j].mapIndices[k] = dataInputStream.readShort();
                    pageData.layers[j].indexTable[k] = dataInputStream.readShort();
                    pageData.layers[j].mapData[k] = dataInputStream.readByte();
                    "".length();
                    if ((97 + 33 - 36 + 52 ^ 69 + 34 - -40 + 8) <= 0) {
                        return null;
                    }
                }
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            }
            final short short1 = dataInputStream.readShort();
            pageData.order = new short[short1];
            for (int l = PageLoader.constants[0]; isLess(l, short1); ++l) {
                pageData.order[l] = dataInputStream.readShort();
                "".length();
                if ("   ".length() <= 0) {
                    return null;
                }
            }
            return pageData;
        }
        catch (Exception ex) {
            "".length();
            return null;
        }
    }
    
    public void draw(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentPage().order)) {
            final TileMap tileMap = this.currentPage().layers[this.currentPage().order[this.frameIndex]];
            for (int i = PageLoader.constants[0]; isLess(i, tileMap.mapIndices.length); ++i) {
                final Bounds bounds = this.currentPage().tiles[tileMap.mapData[i]];
                if (isPositive(this.direction)) {
                    scaledGraphics.drawRegion(this.entry.image, bounds.left, bounds.top, bounds.bottom, bounds.right, PageLoader.constants[0], this.baseX + tileMap.mapIndices[i], this.baseY + tileMap.indexTable[i] - PageLoader.constants[1], PageLoader.constants[3]);
                    "".length();
                    if (-(0x2D ^ 0x21) >= 0) {
                        return;
                    }
                    continue;
                }
                else {
                    scaledGraphics.drawRegion(this.entry.image, bounds.left, bounds.top, bounds.bottom, bounds.right, PageLoader.constants[4], this.baseX - tileMap.mapIndices[i], this.baseY + tileMap.indexTable[i] - PageLoader.constants[1], PageLoader.constants[5]);
                }
            }
        }
    }
    
    public static void storePage(final short n, final byte[] array) {
        if (isNull(((PageData)PageLoader.pageCache.get(String.valueOf(n))).order)) {
            new PageData();
            final PageData pageData = parsePage(array);
            if (isNotNull(pageData)) {
                PageLoader.pageCache.put(String.valueOf(n), pageData);
            }
            "".length();
        }
    }
    
    public void update() {
        try {
            PageLoader.pages[this.pageKey] = (PageData)PageLoader.pageCache.get(String.valueOf(this.pageKey));
            if (isNull(PageLoader.pages[this.pageKey])) {
                PageLoader.pages[this.pageKey] = new PageData();
                PageLoader.pageCache.put(String.valueOf(this.pageKey), PageLoader.pages[this.pageKey]);
                "".length();
                this.currentPage().loadedAt = System.currentTimeMillis();
                Messenger.getInstance().update((byte)PageLoader.constants[1], this.pageKey);
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            else if (isNull(this.currentPage().order) && isPositive(compareTimes(System.currentTimeMillis() - this.currentPage().loadedAt, 3000L))) {
                this.currentPage().loadedAt = System.currentTimeMillis();
                Messenger.getInstance().update((byte)PageLoader.constants[1], this.pageKey);
            }
            if (isNotNull(this.currentPage().order)) {
                this.entry = (CachedImage2)PageLoader.entryCache.get(String.valueOf(this.pageKey));
                if (isNull(this.entry)) {
                    this.entry = new CachedImage2();
                    PageLoader.entryCache.put(String.valueOf(this.pageKey), this.entry);
                    "".length();
                    this.entry.image = ImageDecoder.decode(SaveRecord.readRecord(StringDecoder.decode("") + this.pageKey));
                    if (isNull(this.entry.image)) {
                        this.entry.lastUsed = System.currentTimeMillis();
                        Messenger.getInstance().update((byte)PageLoader.constants[0], this.pageKey);
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return;
                        }
                    }
                }
                else if (isNull(this.entry.image) && isPositive(compareTimes(System.currentTimeMillis() - this.entry.lastUsed, 6000L))) {
                    this.entry.lastUsed = System.currentTimeMillis();
                    Messenger.getInstance().update((byte)PageLoader.constants[0], this.pageKey);
                }
            }
            if (!isNotNull(this.entry) || !isNotNull(this.entry.image) || !isNotNull(this.currentPage().order)) {
                return;
            }
            ++this.frameIndex;
            if (isAtLeast(this.frameIndex, this.currentPage().order.length)) {
                if (isNonZero(compareTimes(this.expiresAt, -1L))) {
                    if (isNonPositive(compareTimes(this.expiresAt - System.currentTimeMillis(), 0L))) {
                        TaskQueue.pending.removeElement((Object)this);
                        "".length();
                        "".length();
                        if (-(0x4A ^ 0x4F) >= 0) {
                            return;
                        }
                    }
                    else {
                        this.frameIndex = PageLoader.constants[0];
                        "".length();
                        if (-" ".length() >= "   ".length()) {
                            return;
                        }
                    }
                }
                else if (isZero(this.persistent ? 1 : 0)) {
                    --this.lifetime;
                    if (isNonPositive((int)this.lifetime)) {
                        TaskQueue.pending.removeElement((Object)this);
                        "".length();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                    else {
                        this.frameIndex = PageLoader.constants[0];
                    }
                }
                else {
                    this.frameIndex = PageLoader.constants[0];
                }
            }
            this.entry.createdAt = System.currentTimeMillis();
        }
        catch (Exception ex) {
            System.out.println(StringDecoder.decode("") + ex.toString());
        }
    }
    
    public static void cinitclone() {
        initConstants();
        PageLoader.pages = new PageData[PageLoader.constants[3]];
        PageLoader.entryCache = new Hashtable();
        PageLoader.pageCache = new Hashtable();
    }
    
    public static void pruneEntries() {
        try {
            final Enumeration keys = PageLoader.entryCache.keys();
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                final String s = (String)keys.nextElement();
                if (isPositive(compareTimestamp(System.currentTimeMillis() - ((CachedImage2)PageLoader.entryCache.get(s)).createdAt, 60000L))) {
                    PageLoader.entryCache.remove(s);
                    "".length();
                }
                "".length();
                if (null != null) {
                    return;
                }
                continue;
            }
        }
        catch (Exception ex) {
            "".length();
            return;
        }
    }
    
    private static int compareTimestamp(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public static void storeEntry(final short n, final byte[] array) {
        CachedImage2 decode;
        if (isNull(decode = (CachedImage2)PageLoader.entryCache.get(String.valueOf(n)))) {
            decode = new CachedImage2();
            PageLoader.entryCache.put(String.valueOf(n), decode);
            "".length();
        }
        decode.image = ImageDecoder.decode(array);
        if (isNotEqual(ResourceTable.kind, PageLoader.constants[1])) {
            SaveRecord.storeBytes(StringDecoder.decode("") + n, array);
        }
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void clears() {
    }
}
