/*
 * Holds a label that render draws with a shadow: fontG one pixel down and right, then fontI on
 * top. With slot -1 only text is drawn. Otherwise an image for itemId is fetched from
 * SpriteSheet.cache, decoded from a saved record on first use, and requested again through
 * Dispatcher while it is missing. Mode selects how expireTime is stored and whether a countdown
 * from formatTime is drawn. updateExpiry sets expired only for mode 1.
 */
package app.game;

public final class TimedLabel {
    public String text;
    public short itemId;
    public short slot;
    private static int[] constants;
    long expireTime;
    private byte mode; // 1 = shows a countdown until expireTime
    public boolean expired;
    public TimedLabel(short itemId, short slot, long time, String text, byte mode) {
        // time is in seconds from now. For example, time 90 gives an expiry 90000 ms ahead. Mode 0
        // then overwrites this value.
        this.expireTime = System.currentTimeMillis() + time*1000L;
        this.text = text;
        this.itemId = itemId;
        this.slot = slot;
        this.mode = mode;
        // mode 0 keeps the given time as it is
        if(isZero(this.mode)) this.expireTime = time;
    }
    public final void updateExpiry() {
        // The comparison becomes non-negative once the current time reaches expireTime. Labels in
        // any mode other than 1 never set expired here.
        if(intEquals(this.mode, 1) && isNonNegative(compareLong(System.currentTimeMillis() - this.expireTime, 0L))) {
            this.expired = true;
        }
    }
    public final void render(ScaledGraphics g, int x, int y) {
        if(intEquals(this.slot, -1)) {
            if(intNotEquals(this.mode, 1)) {
                BitmapFont.fontG.drawText(g, this.text, x + 1, y + 1, 1);
                BitmapFont.fontI.drawText(g, this.text, x, y, 1);
            } else {
                // Integer division truncates, so 1500 ms left gives 1. With under one second left
                // the value is 0, and the text-only countdown is not drawn.
                int secondsLeft = (int)((this.expireTime - System.currentTimeMillis()) / 1000L);
                if(isPositive(secondsLeft)) {
                    // The countdown is shifted 4 pixels left of the plain-text position, with the
                    // shadow one pixel further left and one lower.
                    BitmapFont.fontG.drawText(g, this.text + StringDecoder.decodeHexXor("") + formatTime(secondsLeft), x - 5, y + 1, 1);
                    BitmapFont.fontI.drawText(g, this.text + StringDecoder.decodeHexXor("") + formatTime(secondsLeft), x - 4, y, 1);
                }
            }
        } else {
            // The entry is cached even if decoding fails, so later frames take the throttled retry
            // branch instead of decoding again.
            TimedImage entry = (TimedImage)SpriteSheet.cache.get(String.valueOf(this.itemId));
            if(isNull(entry)) {
                entry = new TimedImage();
                SpriteSheet.cache.put(String.valueOf(this.itemId), entry);
                // If no image decodes, lastUsed is stamped, Dispatcher is notified, and nothing is
                // drawn this frame.
                entry.image = ImageDecoder.decode(SaveRecord.readRecord(String.valueOf(this.itemId)));
                if(isNull(entry.image)) {
                    entry.lastUsed = System.currentTimeMillis();
                    Dispatcher.getInstance().markUsed(this.itemId);
                    return;
                }
            } else if(isNull(entry.image) && isPositive(compareLong(System.currentTimeMillis() - entry.lastUsed, 60000L))) {
                // image still missing: ask again at most once a minute
                entry.lastUsed = System.currentTimeMillis();
                Dispatcher.getInstance().markUsed(this.itemId);
            }
            // The image sits to the left of x, offset by the text width plus twice its own width.
            // The text follows the image at getImageWidth, and both are lowered by a quarter of
            // the image height.
            if(isNotNull(entry) && isNotNull(entry.image)) {
                if(isZero(this.mode)) {
                    int textWidth = BitmapFont.fontG.measureWidth(this.text + StringDecoder.decodeHexXor(""));
                    g.drawImage(entry.image, x - textWidth - (entry.image.getWidth()<<1), y + ScaledGraphics.getImageHeight(entry.image) / 4, 0);
                    BitmapFont.fontG.drawText(g, this.text, x - textWidth - (entry.image.getWidth()<<1) + 1 + ScaledGraphics.getImageWidth(entry.image), y + 1 + ScaledGraphics.getImageHeight(entry.image) / 4, 0);
                    BitmapFont.fontI.drawText(g, this.text, x - textWidth - (entry.image.getWidth()<<1) + ScaledGraphics.getImageWidth(entry.image), y + ScaledGraphics.getImageHeight(entry.image) / 4, 0);
                } else if(intEquals(this.mode, 1)) {
                    // Unlike the text-only branch, this countdown is drawn even when secondsLeft
                    // is zero or negative.
                    int secondsLeft = (int)((this.expireTime - System.currentTimeMillis()) / 1000L);
                    int textWidth = BitmapFont.fontG.measureWidth(formatTime(secondsLeft) + "");
                    g.drawImage(entry.image, x - textWidth - (entry.image.getWidth()<<1), y + ScaledGraphics.getImageHeight(entry.image) / 4, 0);
                    BitmapFont.fontG.drawText(g, StringDecoder.decodeHexXor("") + formatTime(secondsLeft), x - textWidth - (entry.image.getWidth()<<1) + 1 + ScaledGraphics.getImageWidth(entry.image), y + 1 + ScaledGraphics.getImageHeight(entry.image) / 4, 0);
                    BitmapFont.fontI.drawText(g, StringDecoder.decodeHexXor("") + formatTime(secondsLeft), x - textWidth - (entry.image.getWidth()<<1) + ScaledGraphics.getImageWidth(entry.image), y + ScaledGraphics.getImageHeight(entry.image) / 4, 0);
                }
            }
        }
    }
    /**
     * Splits seconds by 60 into hours, minutes and seconds, then picks two units. For 3725,
     * seconds is 5, totalMinutes is 62, minutes is 2 and hours is 1, so hours and minutes are
     * used. For 65, minutes and seconds are used. Below a minute only seconds are used, and
     * negative input keeps its sign through Java's remainder.
     */
    private static String formatTime(int totalSeconds) {
        int seconds = totalSeconds % constants[5];
        int totalMinutes;
        int minutes = (totalMinutes = totalSeconds / constants[5]) % constants[5];
        int hours;
        if(isPositive(hours = totalMinutes / constants[5])) {
            return hours + "" + minutes;
        } else if(isPositive(minutes)) {
            return minutes + "" + seconds;
        } else {
            return isNegative(seconds) ? "" + seconds : seconds + "";
        }
    }

    /**
     * formatTime divides by constants[5], which is 60.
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

    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Returns -1, 0 or 1, the same ordering as Long.compare.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean intNotEquals(int first, int second) {
        return first != second;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(102);
        // Builds constants at class load, so formatTime has its divisor before any render call.
        cinitclone();
    }
}
