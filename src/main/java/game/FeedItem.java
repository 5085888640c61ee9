/*
 * Holds one entry's state and an ordered list of page labels, and answers yes/no questions about
 * it by comparing its state, or its owner's level and rank, against a shared table of integers.
 * The table is filled once by the static initializer before any instance exists, and every
 * predicate and the constructor read from it. copy() builds a new item with fresh label objects,
 * and moveTo() builds on that copy to shift the position and each label's page by a multiplier.
 * formatDate and formatRelativeTime turn the timestamp into display text.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class FeedItem {
    public int rank;
    public EntryRecord owner;
    public int mode;
    public int level;
    public int state;
    public int depth;
    public int column;
    public int height;
    public int position;
    /**
     * Holds PageLabel objects; the loops below cast each element to PageLabel.
     */
    public SyncVector children;
    public boolean selected;
    /**
     * Milliseconds; zero or negative means "no time" for both formatting methods.
     */
    public long timestamp;
    public int sortOrder;
    public long deadline;
    private int flags;
    public int weight;
    public int attempts;
    public int count;
    private int slot;
    public Layer style;
    public int value;
    public long lastUpdated;
    public boolean hidden;
    public Image icon;
    public boolean enabled = false;
    /**
     * Filled by initConstantTable from the static initializer; the constructor reads it, so it
     * must be filled before any instance is made.
     */
    private static int[] constants;

    /**
     * Three-way compare returning -1, 0 or 1; callers test the sign rather than the raw longs.
     */
    private static int compareLongs(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    public final boolean isReady() {
        // True when state equals any of constants 27, 25, 32 or 33, because constants[3] is the
        // length of a one-space string and so is non-zero; any other state gives false.
        return (notEquals(this.state, constants[27]) &&
                notEquals(this.state, constants[25]) &&
                notEquals(this.state, constants[32]) &&
                !isEqual(this.state, constants[33])) ?
               constants[0] != 0 : constants[3] != 0;
    }

    public final boolean isLocked() {
        // Dereferences owner, so a null owner throws NullPointerException here and in every other
        // owner-based check.
        return isEqual(this.owner.level, constants[30]) ?
               constants[3] != 0 : constants[0] != 0;
    }

    public final FeedItem copy() {
        FeedItem result;
        // The new item starts from the constructor's defaults; fields not copied below, such as
        // mode, deadline, count, value, style, icon, lastUpdated and enabled, keep those defaults.
        result = new FeedItem();
        result.owner = owner;
        if (isNotNull(children)) {
            // The list and each PageLabel are new, so moveTo can change page on the copy without
            // touching this item, but info is copied by reference and stays shared.
            result.children = new SyncVector();
            int index = constants[0];
            while (isLessThan(index, children.size())) {
                PageLabel pageLabel;
                pageLabel = new PageLabel();
                pageLabel.info = ((PageLabel)children.elementAt(index)).info;
                pageLabel.page = ((PageLabel)children.elementAt(index)).page;
                result.children.addElement(pageLabel);
                ++index;
            }
        }
        result.sortOrder = sortOrder;
        result.slot = slot;
        result.level = level;
        result.height = height;
        result.timestamp = timestamp;
        result.selected = selected;
        result.column = column;
        result.position = position;
        result.rank = rank;
        result.weight = weight;
        result.attempts = attempts;
        result.flags = flags;
        result.depth = depth;
        result.state = state;
        result.hidden = hidden;
        return result;
    }

    public final boolean isExpired() {
        // Inclusive range test: true when constants[28] <= owner.level <= constants[29].
        return (isAtMost(constants[28], this.owner.level) && isAtMost(this.owner.level, constants[29])) ? constants[3] != 0 : constants[0] != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    public final boolean isIdle() {
        // isSpecial wins first; otherwise any one of the four single-state checks makes the item
        // idle.
        if (isNonZero(isSpecial() ? 1 : 0)) {
            return constants[3] != 0;
        }
        if (isZero(isBlocked2() ? 1 : 0) && isZero(isClosed() ? 1 : 0) && isZero(isFailed() ? 1 : 0) && !isNonZero(isStopped() ? 1 : 0)) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    public final boolean isPending() {
        // True only when state is constants[5] or constants[7].
        return (notEquals(this.state, constants[5]) && !isEqual(this.state, constants[7])) ? constants[0] != 0 : constants[3] != 0;
    }

    public final boolean isFailed() {
        return isEqual(this.state, constants[36]) ? constants[3] != 0 : constants[0] != 0;
    }

    public final FeedItem moveTo(int target) {
        FeedItem copy;
        copy = this.copy();
        // The moved copy is always marked selected, even when the position does not change.
        copy.selected = (constants[3] != 0);
        // from here on, target holds the distance from the old position
        target -= copy.position;
        if (isZero(target)) {
            return copy;
        }
        // Adding the delta leaves position equal to the original target argument.
        copy.position += target;
        if (isNotNull(copy.children)) {
            int index = constants[0];
            while (isLessThan(index, copy.children.size())) {
                final PageLabel pageLabel = (PageLabel)copy.children.elementAt(index);
                // Each label's info.locked value picks a multiplier for the delta; values matching
                // none of the groups leave page unchanged. Example: position 5, target 8 gives
                // delta 3, and a label whose locked equals constants[24] gains constants[25] (3)
                // times 3, so 9.
                if (notEquals(pageLabel.info.locked, constants[4]) && notEquals(pageLabel.info.locked, constants[5])) {
                    if (notEquals(pageLabel.info.locked, constants[6]) && notEquals(pageLabel.info.locked, constants[7]) && notEquals(pageLabel.info.locked, constants[8])) {
                        if (notEquals(pageLabel.info.locked, constants[9]) && notEquals(pageLabel.info.locked, constants[10]) && notEquals(pageLabel.info.locked, constants[11]) && notEquals(pageLabel.info.locked, constants[12]) && notEquals(pageLabel.info.locked, constants[13]) && notEquals(pageLabel.info.locked, constants[14]) && notEquals(pageLabel.info.locked, constants[15]) && notEquals(pageLabel.info.locked, constants[16]) && notEquals(pageLabel.info.locked, constants[17])) {
                            if (notEquals(pageLabel.info.locked, constants[18]) && notEquals(pageLabel.info.locked, constants[19]) && notEquals(pageLabel.info.locked, constants[20]) && notEquals(pageLabel.info.locked, constants[21]) && notEquals(pageLabel.info.locked, constants[22]) && notEquals(pageLabel.info.locked, constants[23])) {
                                if (isEqual(pageLabel.info.locked, constants[24])) {
                                    pageLabel.page += constants[25] * target;
                                }
                            }
                            else {
                                pageLabel.page += constants[26] * target;
                            }
                        }
                        else {
                            pageLabel.page += constants[27] * target;
                        }
                    }
                    else {
                        pageLabel.page += constants[9] * target;
                    }
                }
                else {
                    pageLabel.page += constants[14] * target;
                }
                ++index;
            }
        }
        return copy;
    }

    public final boolean isLinked() {
        // True when the rank-derived span from computeSpan equals the current position.
        return (isEqual(this.computeSpan(), this.position)) ? (constants[3] != 0) : (constants[0] != 0);
    }

    public final void clearTimestamp() {
        // The timestamp is kept only while isExpired holds; otherwise it is reset to zero.
        if (isZero(this.isExpired() ? 1 : 0)) {
            this.timestamp = 0L;
        }
    }

    public FeedItem() {
        // mode starts from the table's first entry; timestamp and the other fields keep Java's
        // zero defaults.
        this.mode = constants[0];
        this.lastUpdated = 0L;
    }

    public final boolean hasMarker() {
        if (isNotNull(this.children)) {
            int index = constants[0];
            while (isLessThan(index, this.children.size())) {
                // Stops at the first label whose info.locked equals constants[40]; elements are
                // not null-checked here, unlike in findValue.
                if (isEqual(((PageLabel)this.children.elementAt(index)).info.locked, constants[40])) {
                    return constants[3] != 0;
                }
                ++index;
            }
        }
        return constants[0] != 0;
    }

    public final boolean isClosed() {
        // True only when state equals constants[14].
        return isEqual(this.state, constants[14]) ? constants[3] != 0 : constants[0] != 0;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public final String formatDate() {
        // A timestamp of zero or below short-circuits to the shared "no timestamp" label.
        if (isNonPositive(compareTimestamps(this.timestamp, 0L))) {
            return EncryptedStrings.noTimestampLabel;
        }
        Calendar instance = null;
        instance = Calendar.getInstance();
        // The zone id comes from HexStringDecoder, so the fields read below depend on that zone
        // rather than the device default.
        instance.setTimeZone(TimeZone.getTimeZone(HexStringDecoder.decode("")));
        instance.setTime(new Date(this.timestamp));
        int hour = instance.get(constants[10]);
        int minute = instance.get(constants[11]);
        int day = instance.get(constants[27]);
        // Calendar months are zero-based
        int month = instance.get(constants[31]) + constants[3];
        // constants[3] is 1, which is Calendar.YEAR.
        int year = instance.get(constants[3]);
        // Numbers are appended with no zero padding, so a minute of 5 prints as "5"; the date part
        // and time part are separated by a space.
        return new StringBuffer().append(day).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(minute).append("").toString();
    }

    public final int findValue() {
        if (isNotNull(this.children)) {
            int index = constants[0];
            PageLabel pageLabel = null;
            while (isLessThan(index, this.children.size())) {
                // Null entries are skipped; the first label whose info.locked equals constants[1]
                // supplies the page.
                if (isNotNull(pageLabel = (PageLabel)this.children.elementAt(index))) {
                    if (isEqual(pageLabel.info.locked, constants[1])) {
                        return pageLabel.page;
                    }
                }
                ++index;
            }
        }
        // constants[2] is minus the length of a one-space string, that is -1, returned when
        // children is null or nothing matches.
        return constants[2];
    }

    public final boolean isSpecial() {
        // Inverted test: false when state differs from every listed constant, true when it matches
        // any one of them.
        return (notEquals(this.state, constants[17]) && notEquals(this.state, constants[18]) && notEquals(this.state, constants[19]) && notEquals(this.state, constants[20]) && notEquals(this.state, constants[21]) && notEquals(this.state, constants[22]) && notEquals(this.state, constants[23]) && notEquals(this.state, constants[34]) && notEquals(this.state, constants[35]) && notEquals(this.state, constants[28]) && notEquals(this.state, constants[24]) && notEquals(this.state, constants[15]) && notEquals(this.state, constants[16]) && notEquals(this.state, constants[8]) && notEquals(this.state, constants[31]) && notEquals(this.state, constants[4]) && notEquals(this.state, constants[6]) && !isEqual(this.state, constants[30])) ? (constants[0] != 0) : (constants[3] != 0);
    }

    public final boolean isLinkedOwner() {
        // True when owner.level is zero or equals constants 31, 32, 4 or 6.
        return (isNonZero(this.owner.level) && notEquals(this.owner.level, constants[31]) && notEquals(this.owner.level, constants[32]) && notEquals(this.owner.level, constants[4]) && !isEqual(this.owner.level, constants[6])) ? (constants[0] != 0) : (constants[3] != 0);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public final String formatRelativeTime() {
        // The timestamp is read as an elapsed duration in milliseconds and converted to seconds
        // for each bucket.
        if (isNonPositive(compareLongs(this.timestamp, 0L))) {
            return EncryptedStrings.noTimestampLabel;
        }
        // 2592000 seconds is 30 days, so months here are 30-day blocks; the checks run largest
        // first and each count is truncated. Example: 90,000,000 ms is 90,000 s, below 604800 but
        // at least 86400, giving "1" plus the days label.
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 2592000L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 2592000L).append(" ").append(EncryptedStrings.monthsLabel).toString();
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 604800L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 604800L).append(" ").append(EncryptedStrings.weeksLabel).toString();
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 86400L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 86400L).append(" ").append(EncryptedStrings.daysLabel).toString();
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 3600L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 3600L).append(" ").append(EncryptedStrings.hoursLabel).toString();
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 60L))) {
            return new StringBuffer().append(this.timestamp / 1000L / 60L).append(" ").append(EncryptedStrings.minutesLabel).toString();
        }
        // Durations under 60 seconds fall through to an empty string.
        return "";
    }

    private static boolean notEquals(final int left, final int right) {
        return left != right;
    }

    public final boolean isAvailable() {
        // constants[3] is 1, so this is true only when owner.level is exactly 1.
        return isEqual(this.owner.level, constants[3]) ? constants[3] != 0 : constants[0] != 0;
    }

    // Lookup table for the integer constants used throughout the class
    private static void initConstantTable() {
        (constants = new int[41])[0] = (0x39 ^ 0x16) & ~(0x7b ^ 0x54);
        constants[1] = 0xce ^ 0x9b;
        constants[2] = -(" ".length());
        constants[3] = " ".length();
        constants[4] = (4 ^ 0x2c) & ~(0x9a ^ 0xb2) ^ (0x92 ^ 0x94);
        constants[5] = 0xb3 ^ 0xbe ^ (0x9d ^ 0x97);
        constants[6] = 0x80 ^ 0x88;
        constants[7] = 7 ^ 0xe;
        constants[8] = 0x23 ^ 0x30;
        constants[9] = 0xbd ^ 0xad ^ (0x41 ^ 0x5b);
        constants[10] = 77 + 130 - 109 + 68 ^ 50 + 99 - 113 + 137;
        constants[11] = 69 + 121 - 161 + 109 ^ 27 + 27 - -61 + 19;
        constants[12] = 53 + 75 - 42 + 46 ^ 57 + 5 - -3 + 72;
        constants[13] = 0x4e ^ 0x40;
        constants[14] = 0x3e ^ 0x31;
        constants[15] = 0x18 ^ 9;
        constants[16] = 32 + 87 - 42 + 79 ^ 1 + 64 - -48 + 29;
        constants[17] = 0x85 ^ 0xb5 ^ (0x17 ^ 0x33);
        constants[18] = 0x6b ^ 0x7e;
        constants[19] = 0x5f ^ 0x49;
        constants[20] = 0x90 ^ 0xc0 ^ (0x62 ^ 0x25);
        constants[21] = 0xc ^ 0x14;
        constants[22] = 0xdb ^ 0x86 ^ (5 ^ 0x41);
        constants[23] = 0x9c ^ 0x86;
        constants[24] = 0x85 ^ 0x82 ^ (0x38 ^ 0x2f);
        constants[25] = "   ".length();
        constants[26] = (0x71 ^ 0x27) + (0x11 ^ 0x51) - (0xbf ^ 0x92) + (0x9a ^ 0xb7);
        constants[27] = 0x7d ^ 0x78;
        constants[28] = 0x11 ^ 0xc;
        constants[29] = 123 + 117 - 196 + 99 ^ 101 + 57 - 91 + 107;
        constants[30] = 0x1b ^ 0x39;
        constants[31] = "  ".length();
        constants[32] = 0x24 ^ 0x2e ^ (0xab ^ 0xa5);
        constants[33] = 66 + 31 - -3 + 30 ^ 32 + 16 - -6 + 111;
        constants[34] = 0x47 ^ 0x5c;
        constants[35] = 0xda ^ 0xc6;
        constants[36] = 0xbb ^ 0x9b;
        constants[37] = 1 ^ 0x64 ^ (0x75 ^ 0x38);
        constants[38] = 127 + 105 - 191 + 108 ^ 68 + 48 - 4 + 55;
        constants[39] = 0xab ^ 0x97;
        constants[40] = 18 + 151 - 25 + 11;
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public final boolean isBlocked2() {
        return isEqual(this.state, constants[13]) ? constants[3] != 0 : constants[0] != 0;
    }

    public final int computeSpan() {
        // Rank ranges are tested in this order, each lower bound inclusive and upper bound
        // exclusive; a rank of zero or below, or one outside all four ranges, falls through to
        // constants[24].
        if (isPositive(this.owner.rank) && isLessThan(this.owner.rank, constants[17])) {
            return constants[32];
        }
        if (isAtLeast(this.owner.rank, constants[17]) && isLessThan(this.owner.rank, constants[37])) {
            return constants[6];
        }
        if (isAtLeast(this.owner.rank, constants[37]) && isLessThan(this.owner.rank, constants[38])) {
            return constants[11];
        }
        if (isAtLeast(this.owner.rank, constants[38]) && isLessThan(this.owner.rank, constants[39])) {
            return constants[13];
        }
        return constants[24];
    }

    public final boolean isMuted() {
        // True when owner.level equals constants 25, 27, 5 or 7.
        return (notEquals(this.owner.level, constants[25]) && notEquals(this.owner.level, constants[27]) && notEquals(this.owner.level, constants[5]) && !isEqual(this.owner.level, constants[7])) ? (constants[0] != 0) : (constants[3] != 0);
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }

    public final boolean isStopped() {
        return isEqual(this.state, constants[30]) ? constants[3] != 0 : constants[0] != 0;
    }

    private static int compareTimestamps(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    public final boolean isVisible() {
        // Inclusive range: true when 0 <= owner.level <= constants[14].
        return (isNonNegative(this.owner.level) && isAtMost(this.owner.level, constants[14])) ? (constants[3] != 0) : (constants[0] != 0);
    }

    public static void clears() {
    }

    static {
        // Runs before cinitclone, so the constant table is still unfilled during this call.
        Static.regClass(84);
        cinitclone();
    }
}
