/*
 * Holds the state of one entry tied to an ItemDef owner, with a list of PageLabel items and a time
 * value. Its status and level predicates compare fields against entries of the shared table $R,
 * which the static initializer fills once before any instance or predicate uses it. copy and
 * shiftByd build independent copies whose label lists are rebuilt entry by entry, so changing a
 * copy's labels leaves the source untouched. formatDate and formatAge turn the time field into
 * text.
 */
package game2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Record {
	/**
	 * Lookup table shared by every instance; each comparison, default and multiplier in this class
	 * reads from it, so it must be filled by initTable first.
	 */
	private static int[] $R;
	private int flags;
	public boolean dirty;
	public Image icon;
	public int speed;
	private int group;
	/**
	 * Every owner-based predicate and getCategory dereferences this field, so calling them with a
	 * null owner throws a NullPointerException.
	 */
	public ItemDef owner;
	public int mode;
	public int kind;
	public int level;
	public int rank;
	public int count;
	public int slot;
	public int frame;
	public int index;
	public int status;
	public int weight;
	public boolean locked;
	public int state;
	public int priority;
	/**
	 * formatDate reads this as a point in time in milliseconds, while formatAge reads it as a
	 * duration in milliseconds; zero or negative makes both return StringConstants.bJ.
	 */
	public long time;
	public long lastTime;
	public long elapsed;
	public boolean active;
	public Layer source;
	/**
	 * Holds PageLabel entries, cast directly wherever they are read; may be null, and each loop
	 * checks for that first.
	 */
	public SynchronizedVector items;
	static {
		Static.regClass(84);
		cinitclone();
	}
	
	/**
	 * Three-way comparison by relational tests rather than subtraction, so widely separated longs
	 * cannot overflow into the wrong sign.
	 */
	private static int compareLongs (long a, long b) {
		return (a < b)? -1 : (a == b)? 0 : 1;
 	 }
	/**
	 * The ternary inverts the chain: the result is true exactly when status equals one of the four
	 * listed table entries.
	 */
	public final boolean isReady() {
		return (notEqual(status, $R[27]) 
				&& notEqual(status, $R[25]) 
				&& notEqual(status, $R[32]) 
				&& !equal(status, $R[33])) 
					? false : true;
	}    
	public final boolean isEmpty() {
		return (equal(owner.level, $R[30]))
				? true : false;
	}
	/**
	 * Copies the owner reference and most fields; icon, mode, frame, priority, lastTime, elapsed,
	 * locked and source are not copied and keep the constructor's defaults or null.
	 */
	public final Record copy() {
    	Record created = new Record();
    	Record copy = created;
        copy.owner = owner;
        // Each label is rebuilt as a new PageLabel sharing the same info reference but holding its
        // own number, which is what lets shiftByd change numbers on the copy only.
        if (isNotNull(items)) {
            copy.items = new SynchronizedVector();
            int i = $R[0];
            while (isLess(i, items.size())) {
                Object object = new PageLabel();
                Object entry = object;
                ((PageLabel)entry).info = ((PageLabel)items.elementAt(i)).info;
                ((PageLabel)entry).number = ((PageLabel)items.elementAt(i)).number;
                copy.items.addElement(object);
                ++i;
                "".length();
                if (-" ".length() == "  ".length()) {
                    return null;
                }
            }
        }
        copy.slot = slot;
        copy.group = group;
        copy.kind = kind;
        copy.speed = speed;
        copy.time = time;
        copy.active = active;
        copy.rank = rank;
        copy.count = count;
        copy.level = level;
        copy.weight = weight;
        copy.index = index;
        copy.flags = flags;
        copy.state = state;
        copy.status = status;
        copy.dirty = dirty;
        return copy;
    }
	/**
	 * True when owner.level lies in the inclusive range from $R[28] to $R[29].
	 */
	public final boolean isExpired() {
		return (isAtMost($R[28], owner.level) && isAtMost(owner.level, $R[29])) ? true : false;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	/**
	 * True when isComplete holds; otherwise true if any of isIdle, isSelected, isHidden or
	 * isDeleted holds, since the negated conjunction is their disjunction.
	 */
	public final boolean isVisible() {
		boolean value = false;
		value = (isNonZero(isComplete() ? 1 : 0))
				? true : !(isZero(isIdle() ? 1 : 0) 
						&& isZero(isSelected() ? 1 : 0) 
						&& isZero(isHidden() ? 1 : 0) 
						&& !isNonZero(isDeleted() ? 1 : 0));
		return value;
	}	
	
	/**
	 * True exactly when status equals $R[5] or $R[7].
	 */
	public final boolean isLocked() {
		return (notEqual(status, $R[5]) && !equal(status, $R[7])) 
				? false : true;
	}
	public final boolean isHidden() {
		return (equal(status, $R[36])) 
				? true : false;
	}
	/**
	 * Returns a marked-active copy whose count becomes offset, and scales each label's number by
	 * the change. For example, with count 3 and offset 5, delta is 2, and each label gains 2 times
	 * the multiplier for its stackable group.
	 */
	public final Record shiftByd(final int offset) {
        Record copy = copy();
        copy.active = true;
        final int delta = offset - copy.count;
        // When offset equals the current count, the copy comes back unchanged apart from active
        // being set.
        if (isZero(delta)) {
            return copy;
        }
        copy.count = offset;
        if (isNotNull(copy.items)) {
            int i = $R[0];
            while (isLess(i, copy.items.size())) {
                final PageLabel label = (PageLabel)copy.items.elementAt(i);
                // The nested tests choose one multiplier per group of stackable values, checked in
                // order; a label matching no group keeps its number.
                if (notEqual(label.info.stackable, $R[4]) && notEqual(label.info.stackable, $R[5])) {
                    if (notEqual(label.info.stackable, $R[6]) && notEqual(label.info.stackable, $R[7]) && notEqual(label.info.stackable, $R[8])) {
                        if (notEqual(label.info.stackable, $R[9]) && notEqual(label.info.stackable, $R[10]) && notEqual(label.info.stackable, $R[11]) && notEqual(label.info.stackable, $R[12]) && notEqual(label.info.stackable, $R[13]) && notEqual(label.info.stackable, $R[14]) && notEqual(label.info.stackable, $R[15]) && notEqual(label.info.stackable, $R[16]) && notEqual(label.info.stackable, $R[17])) {
                            if (notEqual(label.info.stackable, $R[18]) && notEqual(label.info.stackable, $R[19]) && notEqual(label.info.stackable, $R[20]) && notEqual(label.info.stackable, $R[21]) && notEqual(label.info.stackable, $R[22]) && notEqual(label.info.stackable, $R[23])) {
                                if (equal(label.info.stackable, $R[24])) {
                                    label.number += delta * $R[25];
                                }
                            }
                            else {
                                label.number += delta * $R[26];
                            }
                        }
                        else {
                            label.number += delta * $R[27];
                        }
                    }
                    else {
                        label.number += delta * $R[9];
                    }
                }
                else {
                    label.number += delta * $R[14];
                }
                ++i;
            }
        }
        return copy;
    }
	
	/**
	 * True when count equals the category derived from the owner's rank.
	 */
	public final boolean isAtLimit() {
		return (equal(getCategory(), count))
				? true : false;
	}
	// clears the time unless the owner level is in the expired range
	public final void resetTime() {
		if (isZero(isExpired() ? 1 : 0)) {
			time = 0L;
		}
	}
	/**
	 * Converts time with a Calendar and builds the text from calendar fields chosen by table
	 * indices.
	 */
	public final String formatDate() {
		if (isNonPositive(compareTimes(time, 0L))) {
			return StringConstants.bJ;
		}
		Calendar instance = Calendar.getInstance();
		instance.setTimeZone(TimeZone.getTimeZone(StringDecoder.decodeHexXor("")));
		instance.setTime(new Date(time));
		final int hour = instance.get($R[10]);
		final int min = instance.get($R[11]);
		//Date
		final int day = instance.get($R[27]);
		final int month = instance.get($R[31]) + $R[3];
		final int year = instance.get($R[3]);
		// day, month and year, then hour and minute
		return new StringBuffer().append(day).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(min).append("").toString();
	}
	/**
	 * Returns the number of the first non-null label whose stackable equals $R[1], or $R[2] when
	 * the list is null or has no such label.
	 */
	public final int findValue() {
        if (isNotNull(items)) {
            int i = $R[0];
            while (isLess(i, items.size())) {
                PageLabel page = null;
                if (isNotNull(page = (PageLabel)items.elementAt(i)) && 
                		equal(page.info.stackable, $R[1])) {
                    return page.number;
                }
                ++i;
                "".length();
                if (-" ".length() > 0) {
                    return (0x6a ^ 0x4e ^ (0x17 ^ 0x18) & ~(0x8e ^ 0x81)) & (0x57 ^ 0x44 ^ (0x9e ^ 0xa9) ^ -" ".length());
                }
            }
        }
        return $R[2];
    }
	
	
	/**
	 * True exactly when status equals any one of the eighteen listed table entries.
	 */
	public final boolean isComplete() {
		return (notEqual(status, $R[17]) 
				&& notEqual(status, $R[18]) 
				&& notEqual(status, $R[19]) 
				&& notEqual(status, $R[20]) 
				&& notEqual(status, $R[21]) 
				&& notEqual(status, $R[22]) 
				&& notEqual(status, $R[23]) 
				&& notEqual(status, $R[34]) 
				&& notEqual(status, $R[35]) 
				&& notEqual(status, $R[28]) 
				&& notEqual(status, $R[24]) 
				&& notEqual(status, $R[15]) 
				&& notEqual(status, $R[16]) 
				&& notEqual(status, $R[8]) 
				&& notEqual(status, $R[31]) 
				&& notEqual(status, $R[4]) 
				&& notEqual(status, $R[6]) 
				&& !equal(status, $R[30]))
					? false : true;
	}
	/**
	 * True when owner.level is zero or equals one of the four listed entries.
	 */
	public final boolean isSpecial() {
		return (isNonZero(owner.level) 
				&& notEqual(owner.level, $R[31]) 
				&& notEqual(owner.level, $R[32]) 
				&& notEqual(owner.level, $R[4]) 
				&& !equal(owner.level, $R[6]))
					? false : true;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isAtLeast(int value, int value2) {
		return value >= value2;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	/**
	 * Picks the largest whole unit the duration reaches: 30-day months, weeks, days, hours, then
	 * minutes. For example, time 7200000 gives 7200 seconds, below 86400 but at least 3600, so the
	 * result is 2, a space, and StringConstants.dR.
	 */
	public final String formatAge () {
		if (isNonPositive(compareLongs(time, 0L))) {
			return StringConstants.bJ;
		}
		if (isNonNegative(compareLongs((time / 1000L), 2592000L))) {
			return new StringBuffer().append(time / 1000L / 2592000L).append(" ").append(StringConstants.dO).toString();
		} 
		if (isNonNegative(compareLongs((time / 1000L), 604800L))) {
			return new StringBuffer().append(time / 1000L / 604800L).append(" ").append(StringConstants.dP).toString();
		} 
		if (isNonNegative(compareLongs((time / 1000L), 86400L))) {
			return new StringBuffer().append(time / 1000L / 86400L).append(" ").append(StringConstants.dQ).toString();
		} 
		if (isNonNegative(compareLongs((time / 1000L), 3600L))) {
			return new StringBuffer().append(time / 1000L / 3600L).append(" ").append(StringConstants.dR).toString();
		} 
		if (isNonNegative(compareLongs((time / 1000L), 60L))) {
			return new StringBuffer().append(time / 1000L / 60L).append(" ").append(StringConstants.dT).toString();
		} 
		// Durations that are positive but under one minute give an empty string.
		return "";
    }
	private static boolean notEqual(int a, int b) {
		return a != b;
	}
	public final boolean isPinned() {
		return (equal(owner.level, $R[3]))
				? true : false;
	}
	/**
	 * Builds a fresh array, so calling it again through cinitclone replaces the table for all
	 * instances.
	 */
	private static void initTable() {
        Record.$R = new int[41];
        Record.$R[0] = (0x39 ^ 0x16) & ~(0x7b ^ 0x54);
        Record.$R[1] = 0xce ^ 0x9b;
        Record.$R[2] = -" ".length();
        Record.$R[3] = " ".length();
        Record.$R[4] = (4 ^ 0x2c) & ~(0x9a ^ 0xb2) ^ (0x92 ^ 0x94);
        Record.$R[5] = 0xb3 ^ 0xbe ^ (0x9d ^ 0x97);
        Record.$R[6] = 0x80 ^ 0x88;
        Record.$R[7] = 7 ^ 0xe;
        Record.$R[8] = 0x23 ^ 0x30;
        Record.$R[9] = 0xbd ^ 0xad ^ (0x41 ^ 0x5b);
        Record.$R[10] = 77 + 130 - 109 + 68 ^ 50 + 99 - 113 + 137;
        Record.$R[11] = 69 + 121 - 161 + 109 ^ 27 + 27 - -61 + 19;
        Record.$R[12] = 53 + 75 - 42 + 46 ^ 57 + 5 - -3 + 72;
        Record.$R[13] = 0x4e ^ 0x40;
        Record.$R[14] = 0x3e ^ 0x31;
        Record.$R[15] = 0x18 ^ 9;
        Record.$R[16] = 32 + 87 - 42 + 79 ^ 1 + 64 - -48 + 29;
        Record.$R[17] = 0x85 ^ 0xb5 ^ (0x17 ^ 0x33);
        Record.$R[18] = 0x6b ^ 0x7e;
        Record.$R[19] = 0x5f ^ 0x49;
        Record.$R[20] = 0x90 ^ 0xc0 ^ (0x62 ^ 0x25);
        Record.$R[21] = 0xc ^ 0x14;
        Record.$R[22] = 0xdb ^ 0x86 ^ (5 ^ 0x41);
        Record.$R[23] = 0x9c ^ 0x86;
        Record.$R[24] = 0x85 ^ 0x82 ^ (0x38 ^ 0x2f);
        Record.$R[25] = "   ".length();
        Record.$R[26] = (0x71 ^ 0x27) + (0x11 ^ 0x51) - (0xbf ^ 0x92) + (0x9a ^ 0xb7);
        Record.$R[27] = 0x7d ^ 0x78;
        Record.$R[28] = 0x11 ^ 0xc;
        Record.$R[29] = 123 + 117 - 196 + 99 ^ 101 + 57 - 91 + 107;
        Record.$R[30] = 0x1b ^ 0x39;
        Record.$R[31] = "  ".length();
        Record.$R[32] = 0x24 ^ 0x2e ^ (0xab ^ 0xa5);
        Record.$R[33] = 66 + 31 - -3 + 30 ^ 32 + 16 - -6 + 111;
        Record.$R[34] = 0x47 ^ 0x5c;
        Record.$R[35] = 0xda ^ 0xc6;
        Record.$R[36] = 0xbb ^ 0x9b;
        Record.$R[37] = 1 ^ 0x64 ^ (0x75 ^ 0x38);
        Record.$R[38] = 127 + 105 - 191 + 108 ^ 68 + 48 - 4 + 55;
        Record.$R[39] = 0xab ^ 0x97;
        Record.$R[40] = 18 + 151 - 25 + 11;
    }
	private static boolean isAtMost(final int value, final int value2) {
		return value <= value2;
	}
	private static boolean isNonZero(final int value) {
		return value != 0;
	}
	public final boolean isIdle() {
		return (equal(status, $R[13]))
				? true : false;
		}
	/**
	 * Tests rank ranges in order: positive and below $R[17], then from $R[17] up to $R[37], from
	 * $R[37] up to $R[38], and from $R[38] up to $R[39], each excluding its upper bound; a rank
	 * fitting none of them yields $R[24].
	 */
	public final int getCategory() {
		return (isPositive(owner.rank) && isLess(owner.rank, $R[17])) 
				? $R[32] : (isAtLeast(owner.rank, $R[17]) 
						&& isLess(owner.rank, $R[37])) 
							? $R[6] : (isAtLeast(owner.rank, $R[37]) 
									&& isLess(owner.rank, $R[38])) 
										? $R[11] : (isAtLeast(owner.rank, $R[38]) 
												&& isLess(owner.rank, $R[39])) 
													? $R[13] : $R[24];
						}
	private static boolean equal(final int a, final int b) {
		return a == b;
	}
	private static boolean isNonPositive(int value) {
		return value <= 0;
	}
	private static boolean isLess(int value, int valu2) {
		return value < valu2;
}
	
	/**
	 * True if any label's stackable equals $R[40]; a null list gives false.
	 */
	public final boolean hasMarker() {
		if (isNotNull(items)) {
			int index = $R[0];
			while (isLess(index, items.size())) {
				if (equal(((PageLabel)items.elementAt(index)).info.stackable, $R[40])) {
					return true;
				}
				index++;
			}
		}
		return false;
	}
	
	/**
	 * True exactly when owner.level equals one of the four listed entries.
	 */
	public final boolean isQueued() {
		return (notEqual(owner.level, $R[25]) 
				&& notEqual(owner.level, $R[27]) 
				&& notEqual(owner.level, $R[5]) 
				&& !equal(owner.level, $R[7]))
					? false : true;
	}
	public final boolean isDeleted() {
		return (equal(status, $R[30]))
				? true : false;
	}
	private static int compareTimes(long a, long b) {
		return (a < b)? -1 : (a == b)? 0 : 1;
	 }
	/**
	 * True when owner.level is between zero and $R[14], both inclusive.
	 */
	public final boolean isValid() {
		return (isNonNegative(owner.level) 
				&& isAtMost(owner.level, $R[14])) 
					? true : false;
	}
	public final boolean isSelected() {
		return (equal(status, $R[14]))
				? true : false;
	}
	
/**
 * Defaults come from the table, which the static block has filled before any constructor runs.
 */
public Record() {
		this.mode = $R[0];
		this.lastTime = 0L;
		this.locked = $R[0] != 0;
	}
public static void clears() {
		
}
	public static void cinitclone() {
		initTable();
	 }
	 private static boolean isNotNull(final Object v) {
		return v != null;
	}
	 
}
