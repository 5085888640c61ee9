/**
 * Keeps a label tied to a type id and draws it either beside that type's sprite or as plain text,
 * optionally with a countdown. When mode is not -1, render loads the sprite through
 * SpriteSheet.cache, SaveRecord and ImageDecoder, and asks the Dispatcher for it if it is missing.
 * On that path kind 0 draws the label and kind 1 draws only the time left until expiresAt,
 * formatted by formatSeconds. refreshExpired sets expired once a kind 1 countdown has run out.
 * Every method relies on the constants table that the static initializer fills.
 */
public final class TimedLabel {
    private static int[] constants;

    public short typeId;
    /**
     * A value of -1 selects the text-only path in render; any other value draws the sprite for
     * typeId beside the text.
     */
    public short mode;
    public String label;
    public boolean expired;
    private byte kind;
    /**
     * For kind 1 this is a wall-clock time in milliseconds that the countdown runs to. For kind 0
     * the constructor stores the raw duration here instead.
     */
    long expiresAt;

    static {
        Static.regClass(102);
        // Fills constants before any instance method indexes into it; render, formatSeconds and
        // refreshExpired all read from it.
        initClass();
    }

    private static boolean isZero(int n) {
        if (!(n == 0)) {
            return false;
        }
        return true;
    }

    private static boolean notEqual(int a, int b) {
        if (!(a != b)) {
            return false;
        }
        return true;
    }

    private static boolean isPositive(int n) {
        if (!(n > 0)) {
            return false;
        }
        return true;
    }

    private static boolean isNonNegative(int n) {
        if (!(n >= 0)) {
            return false;
        }
        return true;
    }

    private static boolean isEqual(int a, int b) {
        if (!(a == b)) {
            return false;
        }
        return true;
    }

    private static boolean isNegative(int n) {
        if (!(n < 0)) {
            return false;
        }
        return true;
    }

    /**
     * Index 0 is the -1 mode that selects text-only rendering. Index 1 is both the countdown kind
     * and the one-pixel offset. Index 5 is 60, used for the time split. The other entries are
     * offsets, a divisor and the final argument of the draw calls.
     */
    private static void initConstants() {
        constants = new int[6];
        constants[0] = -1;
        constants[1] = 1;
        constants[2] = 5;
        constants[3] = 4;
        constants[4] = 0;
        constants[5] = 60;
    }

    public static void initClass() {
        initConstants();
    }

    public final void render(final ScaledGraphics g, final int x, final int y) {
        if (!isEqual(this.mode, constants[0])) {
            // Sprite for this type comes from the cache; a missing image is requested again at most once a minute
            TimedImage item = (TimedImage) SpriteSheet.cache.get(String.valueOf(this.typeId));
            if (item == null) {
                item = new TimedImage();
                SpriteSheet.cache.put(String.valueOf(this.typeId), item);
                // The entry is cached before decoding. If the record yields no image, the empty
                // entry stays in the cache, and the lastUsed time set below starts the throttle.
                item.image = ImageDecoder.decode(SaveRecord.readRecord(String.valueOf(this.typeId)));
                if (item.image == null) {
                    item.lastUsed = System.currentTimeMillis();
                    Dispatcher.getInstance().requestSprite(this.typeId);
                    return;
                }
            }
            else if (item.image == null && isPositive(compareLongDelta(System.currentTimeMillis() - item.lastUsed, 60000L))) {
                item.lastUsed = System.currentTimeMillis();
                Dispatcher.getInstance().requestSprite(this.typeId);
            }
            if (item == null || item.image == null) {
                return;
            }
            // The sprite sits left of x by the text width plus twice the sprite width, lowered by
            // a quarter of its height. For example, a text width of 30 and a sprite width of 10
            // put the sprite at x - 50, and the text starts after the sprite's scaled width. The
            // text is drawn with fontG offset by one pixel in x and y, then with fontI at the base
            // position.
            if (isZero(this.kind)) {
                final int width = BitmapFont.fontG.measureWidth(String.valueOf(this.label) + StringDecoder.decodeHexXor(""));
                g.drawImage(item.image, x - width - (item.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(item.image) / constants[3], constants[4]);
                BitmapFont.fontG.drawText(g, this.label, x - width - (item.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(item.image), y + constants[1] + ScaledGraphics.getImageHeight(item.image) / constants[3], constants[4]);
                BitmapFont.fontI.drawText(g, this.label, x - width - (item.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(item.image), y + ScaledGraphics.getImageHeight(item.image) / constants[3], constants[4]);
            }
            else if (isEqual(this.kind, constants[1])) {
                // Integer division truncates toward zero, so 1999 ms left shows as 1. After expiry
                // the value goes negative, and this path still draws it.
                final int seconds = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
                final int width2 = BitmapFont.fontG.measureWidth(String.valueOf(formatSeconds(seconds)) + "");
                g.drawImage(item.image, x - width2 - (item.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(item.image) / constants[3], constants[4]);
                BitmapFont.fontG.drawText(g, String.valueOf(StringDecoder.decodeHexXor("")) + formatSeconds(seconds), x - width2 - (item.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(item.image), y + constants[1] + ScaledGraphics.getImageHeight(item.image) / constants[3], constants[4]);
                BitmapFont.fontI.drawText(g, String.valueOf(StringDecoder.decodeHexXor("")) + formatSeconds(seconds), x - width2 - (item.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(item.image), y + ScaledGraphics.getImageHeight(item.image) / constants[3], constants[4]);
            }
            return;
        }
        // Text-only path. Kind 1 shows the label with its countdown, but only while seconds is
        // above 0, so the text vanishes once fewer than 1000 ms remain. Any other kind shows just
        // the label.
        if (!notEqual(this.kind, constants[1])) {
            final int seconds = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
            if (isPositive(seconds)) {
                BitmapFont.fontG.drawText(g, String.valueOf(this.label) + StringDecoder.decodeHexXor("") + formatSeconds(seconds), x - constants[2], y + constants[1], constants[1]);
                BitmapFont.fontI.drawText(g, String.valueOf(this.label) + StringDecoder.decodeHexXor("") + formatSeconds(seconds), x - constants[3], y, constants[1]);
            }
            return;
        }
        BitmapFont.fontG.drawText(g, this.label, x + constants[1], y + constants[1], constants[1]);
        BitmapFont.fontI.drawText(g, this.label, x, y, constants[1]);
    }

    // Splits a second count into hours, minutes and seconds and keeps the two leading parts
    private static String formatSeconds(final int seconds) {
        // Example: 3725 gives s 5, m 2 and h 1, so hours then minutes are returned. 125 gives m 2
        // and s 5, so minutes then seconds are returned. Java division and remainder keep the
        // sign, so -5 leaves h and m at 0 and s at -5.
        final int s = seconds % constants[5];
        final int m = seconds / constants[5] % constants[5];
        final int h = seconds / constants[5] / constants[5];
        if (isPositive(h)) {
            return String.valueOf(h) + "" + m;
        }
        if (isPositive(m)) {
            return String.valueOf(m) + "" + s;
        }
        if (isNegative(s)) {
            return "" + s;
        }
        return String.valueOf(s);
    }

    public final void refreshExpired() {
        // Only kind 1 can expire. Once the clock reaches expiresAt the flag becomes true, and
        // nothing in this class sets it back to false.
        if (isEqual(this.kind, constants[1]) && isNonNegative(compareLong(System.currentTimeMillis() - this.expiresAt, 0L))) {
            this.expired = (constants[1] != 0);
        }
    }


public static void clears() {}

    private static int compareLong(long a, long b) {
        // Three-way comparison that returns -1, 0 or 1.
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static int compareLongDelta(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }


public TimedLabel(final short typeId, final short mode, final long duration, final String label, final byte kind) {
        // duration is in seconds here. For kind 0 the check below overwrites expiresAt with the
        // unscaled duration.
        this.expiresAt = System.currentTimeMillis() + duration * 1000L;
        this.label = label;
        this.typeId = typeId;
        this.mode = mode;
        this.kind = kind;
        if (isZero(this.kind)) {
            this.expiresAt = duration;
        }
    }
}
