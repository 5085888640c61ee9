/*
 * Draws a label either as offset two-font text or next to an icon found by its key, and can show a
 * countdown instead. With style 1, expiresAt is a deadline duration seconds after construction,
 * and updateExpired sets expired once that deadline passes; with style 0 it keeps the raw
 * duration. Mode -1 selects text-only drawing. Any other mode looks up the icon in
 * SpriteSheet.cache, loading it and calling Notifier on a miss.
 */
package game3;

public final class TimedLabel
{

    public String label;
    public short key;
    public short mode;
    private byte style;
    /**
     * Milliseconds since the epoch, except for style 0, where it holds duration unscaled.
     */
    long expiresAt;
    /**
     * Only ever set to true here; nothing in this class sets it back to false.
     */
    public boolean expired;

    static
    {
        Static.regClass(102);
        cinitclone();
    }

    /**
     * Only style 1 can expire; e.g. created with duration 30 at time T, it flips at T + 30000 ms.
     */
    public final void updateExpired()
    {
        if(this.style == constants[1] && System.currentTimeMillis() - this.expiresAt >= 0)
        {
            this.expired = true;
        }
    }

    public TimedLabel(short type, short mode, long duration, String label, byte style)
    {
        // duration is in seconds here, so 30 adds 30000 ms to the current time.
        this.expiresAt = System.currentTimeMillis() + duration * 1000;
        this.label = label;
        this.key = type;
        this.mode = mode;
        this.style = style;
        if(this.style == 0)
        {
            this.expiresAt = duration;
        }
    }

    public final void draw(ScaledGraphics gfx, int x, int y)
    {
        // constants[0] is -1, so mode -1 draws text only and returns without touching the icon
        // cache.
        if(this.mode == constants[0])
        {
            if(this.style != constants[1])
            {
                // The large font goes one pixel right and down first, then the caption font at x,
                // y on top, so the first copy shows behind the second.
                BitmapFont.fontLarge.drawText(gfx, this.label, x + constants[1], y + constants[1], 1);
                BitmapFont.fontCaption.drawText(gfx, this.label, x, y, 1);
            }
            else
            {
                // Whole seconds left, truncated toward zero; at 0 or less nothing is drawn, so the
                // label vanishes when time runs out.
                final int remaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000);
                if(remaining > 0)
                {
                    // Countdown text is shifted left by 5 and 4 pixels (constants[2] and
                    // constants[3]) for the two layers.
                    BitmapFont.fontLarge.drawText(gfx, this.label + Strings.decodeHexXor("") + formatTime(remaining), x - constants[2], y + constants[1], 1);
                    BitmapFont.fontCaption.drawText(gfx, this.label + Strings.decodeHexXor("") + formatTime(remaining), x - constants[3], y, 1);
                }
            }
            return;
        }
        // Icons are shared through SpriteSheet.cache under the key's decimal string.
        CachedImage2 entry = (CachedImage2) SpriteSheet.cache.get(this.key + "");
        if(entry == null)
        {
            // The entry is stored before decoding, so a failed decode leaves an entry with a null
            // image that later calls find instead of decoding again.
            entry = new CachedImage2();
            SpriteSheet.cache.put(this.key + "", entry);
            entry.image = ImageDecoder.decode(SaveEntry.loadBytes(this.key + ""));
            if(entry.image == null)
            {
                entry.lastUsed = System.currentTimeMillis();
                Notifier.getInstance().notifyKey(this.key);
                return;
            }
        }
        else if(entry.image == null)
        {
            // For a missing image, Notifier is called at most once per 60000 ms (one minute) per
            // key; nothing decodes the image again here.
            if((System.currentTimeMillis() - entry.lastUsed) > 60000)
            {
                entry.lastUsed = System.currentTimeMillis();
                Notifier.getInstance().notifyKey(this.key);
            }
        }
        if(entry != null && entry.image != null)
        {
            if(this.style == 0)
            {
                // The icon sits left of x by the text width plus twice its own width (getWidth
                // shifted left by 1), and down by a quarter of its height (constants[3] is 4). The
                // text starts just right of the icon, with anchor constants[4], which is 0.
                final int cache = BitmapFont.fontLarge.measureWidth(this.label + Strings.decodeHexXor(""));
                gfx.drawImage(entry.image, x - cache - (entry.image.getWidth() << constants[1]), y + (ScaledGraphics.getImageHeight(entry.image) / constants[3]), constants[4]);
                BitmapFont.fontLarge.drawText(gfx, this.label, x - cache - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(entry.image), y + (1) + (ScaledGraphics
                    .getImageHeight(entry.image) / constants[3]), constants[4]);
                BitmapFont.fontCaption.drawText(gfx, this.label, x - cache - (entry.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(entry.image), y + (ScaledGraphics.getImageHeight(entry.image) / constants[3]), constants[4]);
            }
            else if(this.style == constants[1])
            {
                // Style 1 measures and draws the remaining time instead of the label.
                final int remaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000);
                final int cache = BitmapFont.fontLarge.measureWidth(formatTime(remaining) + "");
                gfx.drawImage(entry.image, x - cache - (entry.image.getWidth() << constants[1]), y + (ScaledGraphics.getImageHeight(entry.image) / constants[3]), constants[4]);
                BitmapFont.fontLarge.drawText(gfx, Strings.decodeHexXor("") + formatTime(remaining), x - cache - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(entry.image), y + (1) + (ScaledGraphics
                    .getImageHeight(entry.image) / constants[3]), constants[4]);
                BitmapFont.fontCaption.drawText(gfx, Strings.decodeHexXor("") + formatTime(remaining), x - cache - (entry.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(entry.image), y + (ScaledGraphics.getImageHeight(entry.image) / constants[3]), constants[4]);
            }
        }
    }

    /**
     * Splits seconds by 60 and keeps only the two largest nonzero units, joined with no separator;
     * e.g. 3725 gives 1 hour, 2 minutes, 5 seconds and returns "12", while 45 returns "45".
     */
    private static String formatTime(int totalSeconds)
    {
        final int seconds = totalSeconds % constants[5];
        final int allMinutes = totalSeconds / constants[5];
        final int minutes = allMinutes % constants[5];
        final int hours = allMinutes / constants[5];
        if(hours > 0)
        {
            return hours + "" + minutes;
        }
        if(minutes > 0)
        {
            return minutes + "" + seconds;
        }
        if(seconds >= 0)
        {
            return String.valueOf(seconds);
        }
        return "" + seconds;
    }
    
    private static int[] constants;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initConstantTable();
    }

    private static void initConstantTable()
    {
        // Values -1, 1, 5, 4, 0 and 60: text mode, style 1 and pixel offset, the two countdown
        // shifts (4 also divides icon height), anchor, and the time base.
        constants = new int[0x6];
        constants[0x0] = -0x1;
        constants[0x1] = 0x0 ^ 1;
        constants[0x2] = 0x1a ^ 0x1f;
        constants[0x3] = 0x10 ^ 0x14;
        constants[0x4] = 0x0;
        constants[0x5] = 0x3c;
    }
}
