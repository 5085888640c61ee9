/*
 * Holds the state of one feed entry and derives display text and category checks from it. The two
 * formatters turn timestamp into text, and both return Strings.noTime when it is zero or negative.
 * copy duplicates most fields and rebuilds the entries list with new PageLabel objects; withFrame
 * builds on copy to move the item to another selection. The predicates read either status or
 * owner.rarity and owner.category, and those that read owner need a non-null owner.
 */
package app.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class FeedItem {

	public int retries;
	public int rank;
	public long timestamp;
	public int zoom;
	public int slot;
	private int flags;
	public int index;
	public Image thumbnail;
	public int count;
	private int mode;
	public boolean visible;
	public Item2 owner;
	public int offset;
	public boolean enabled;
	public int weight;
	public int priority;
	public long lastRead;
	public boolean pinned;
	public int score;
	public long expiry;
	public SyncVector entries;
	public int selection;
	public int status;
	public TileMap badge;
	public int color;

	static {
		// Registers the class with Static under id 84 when the class loads.
		Static.regClass(84);
	}

	public FeedItem() {
		super();
		enabled = false;
		retries = 0;
		lastRead = 0;
	}

	// Hook for re-running static initialization; this class keeps no such state.
	public static void cinitclone() {
	}

	public static void clears() {
	}
	
	/**
	 * Treats timestamp as milliseconds since the epoch and splits it into day, month, year, hour
	 * and minute in the zone set below; the fields are read only after both the zone and the time
	 * are set.
	 */
	public String formatDate() {
		if (timestamp <= 0) return Strings.noTime;

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone(TextCodec.decode("")));
		calendar.setTime(new Date(timestamp));

		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);
		int day = calendar.get(Calendar.DATE);
		// Calendar.MONTH counts from zero, so one is added to give 1 to 12.
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		
		return new StringBuffer()
				.append(day)
				.append("")
				.append(month)
				.append("")
				.append(year)
				.append(" ")
				.append(hours)
				.append("")
				.append(minutes)
				.append("")
				.toString();
		
	}
	
	/**
	 * Treats timestamp as milliseconds and picks the largest unit it reaches, with a truncated
	 * count; a month is taken as 30 days. For example, 200,000,000 ms is 200,000 s, which is below
	 * a week (604,800 s) but at least a day (86,400 s), so the result is "2 " plus Strings.days.
	 * Anything under 60 seconds gives an empty string.
	 */
	public String timeAgo() {
		if (timestamp <= 0) return Strings.noTime;

		if (timestamp / 1000 >= 30 * 24 * 60 * 60) {
			return new StringBuffer()
					.append(timestamp / 1000 / (30 * 24 * 60 * 60))
					.append(" ")
					.append(Strings.months)
					.toString();
		}

		if (timestamp / 1000 >= 7 * 24 * 60 * 60) {
			return new StringBuffer()
					.append(timestamp / 1000 / (7 * 24 * 60 * 60))
					.append(" ")
					.append(Strings.weeks)
					.toString();
		}

		if (timestamp / 1000 >= 24 * 60 * 60) {
			return new StringBuffer()
					.append(timestamp / 1000 / (24 * 60 * 60))
					.append(" ")
					.append(Strings.days)
					.toString();
		}

		if (timestamp / 1000 >= 60 * 60) {
			return new StringBuffer()
					.append(timestamp / 1000 / (60 * 60))
					.append(" ")
					.append(Strings.hours)
					.toString();
		}

		if (timestamp / 1000 >= 60) {
			return new StringBuffer()
					.append(timestamp / 1000 / 60)
					.append(" ")
					.append(Strings.minutes)
					.toString();
		}
		return "";
	}
	
	/**
	 * Each PageLabel is new, so withFrame can change page on the copy without touching this item's
	 * entries, but the info reference is shared. The fields retries, rank, thumbnail, weight,
	 * lastRead, expiry, badge and enabled are not copied and keep their constructor or default
	 * values.
	 */
	public FeedItem copy() {
		FeedItem item = new FeedItem();
		item.owner = owner;

		if (entries != null) {
			item.entries = new SyncVector();

			for (int i = 0; i < entries.size(); i++) {
				PageLabel ptr = new PageLabel();				
				ptr.info = ((PageLabel) entries.elementAt(i)).info;
				ptr.page = ((PageLabel) entries.elementAt(i)).page;				
				item.entries.addElement(ptr);
			}
		}

		item.priority = priority;
		item.mode = mode;
		item.zoom = zoom;
		item.count = count;
		item.timestamp = timestamp;
		item.visible = visible;
		item.offset = offset;
		item.selection = selection;
		item.slot = slot;
		item.color = color;
		item.score = score;
		item.flags = flags;
		item.index = index;
		item.status = status;
		item.pinned = pinned;
		
		return item;
	}
	
	/**
	 * Always returns a copy marked visible. When frame differs from selection, each entry's page
	 * shifts by delta times a step chosen by info.page (15, 10, 5, 150 or 3), and other kinds stay
	 * unchanged. For example, selection 4, frame 6 and info.page 8 give delta 2, so page rises by
	 * 20.
	 */
	public FeedItem withFrame(int frame) {
		FeedItem item = copy();
		item.visible = true;
		// delta is negative when moving to a lower frame, which lowers the pages.
		int delta = frame - item.selection;

		if (delta == 0) {
			return item;
		}

		item.selection = frame;

		if (item.entries != null) {
			for (int i = 0; i < item.entries.size(); i++) {
				PageLabel ptr = (PageLabel) item.entries.elementAt(i);

				if (ptr.info.page == 6 || ptr.info.page == 7) {
					ptr.page += delta * 15;

				} else if (ptr.info.page == 8 || ptr.info.page == 9 || ptr.info.page == 19) {
					ptr.page += delta * 10;

				} else if (ptr.info.page == 10 || ptr.info.page == 11 || ptr.info.page == 12
					|| ptr.info.page == 13 || ptr.info.page == 14 || ptr.info.page == 15
					|| ptr.info.page == 17 || ptr.info.page == 18 || ptr.info.page == 20) {
					ptr.page += delta * 5;

				} else if (ptr.info.page == 21 || ptr.info.page == 22 || ptr.info.page == 23
					|| ptr.info.page == 24 || ptr.info.page == 25 || ptr.info.page == 26) {
					ptr.page += delta * 150;

				} else if (ptr.info.page == 16) {
					ptr.page += delta * 3;
				}
			}
		}
		return item;
	}

	public boolean isMarked() {
		return status == 15;
	}
	
	public boolean isFresh() {
		return owner.rarity == 1;
	}

	public boolean isLocalUser() {
		return owner.rarity == 0 || owner.rarity == 2 || owner.rarity == 4 || owner.rarity == 6 || owner.rarity == 8;
	}

	public boolean isHidden() {
		return owner.rarity >= 29 && owner.rarity <= 33;
	}

	public boolean isGuest() {
		return owner.rarity == 3 || owner.rarity == 5 || owner.rarity == 7 || owner.rarity == 9;
	}

	/**
	 * Covers every rarity from 0 to 15, so each value accepted by isFresh, isLocalUser and isGuest
	 * also passes here.
	 */
	public boolean isAdmin() {
		return owner.rarity >= 0 && owner.rarity <= 15;
	}

	public boolean isFailed() {
		return status == 7 || status == 9;
	}

	public boolean isClosed() {
		return status == 32;
	}

	public boolean isNew() {
		return status == 14;
	}

	public boolean isPublic() {
		return status == 20
			|| status == 21
			|| status == 22
			|| status == 23
			|| status == 24
			|| status == 25
			|| status == 26
			|| status == 27
			|| status == 28
			|| status == 29
			|| status == 16
			|| status == 17
			|| status == 18
			|| status == 19
			|| status == 2
			|| status == 6
			|| status == 8
			|| status == 34;
	}

	/**
	 * Status 34 is also in the isPublic set, so a blocked item counts as public.
	 */
	public boolean isBlocked() {
		return status == 34;
	}

	public boolean isReady() {
		return status == 5
			|| status == 3
			|| status == 4
			|| status == 39;
	}

	public boolean isLocked() {
		return owner.rarity == 34;
	}

	/**
	 * Returns the page of the first non-null entry whose info.page is 85, or -1 when entries is
	 * null or nothing matches.
	 */
	public int findValue() {
		if (entries != null) {
			for (int i = 0; i < entries.size(); i++) {
				PageLabel ptr = (PageLabel) entries.elementAt(i);

				if (ptr != null && ptr.info.page == 85) {
					return ptr.page;
				}
			}
		}
		return -1;
	}

	/**
	 * Returns true as soon as an entry's info.page is 155, and false when entries is null or
	 * empty.
	 */
	public boolean hasPending() {

		if (entries != null) {
			for (int i = 0; i < entries.size(); i++) {
				if (((PageLabel) entries.elementAt(i)).info.page == 155) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True only when selection equals the tier that getTier derives from owner.category.
	 */
	public boolean isReachable() {
		return getTier() == selection;
	}

	/**
	 * Maps category ranges to tiers: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, and 50
	 * to 59 gives 14. Everything else, including zero and negatives, gives 16, so category 45
	 * yields 12.
	 */
	public int getTier() {
		if (owner.category > 0 && owner.category < 20) return 4;
		if (owner.category >= 20 && owner.category < 40) return 8;
		if (owner.category >= 40 && owner.category < 50) return 12;
		if (owner.category >= 50 && owner.category < 60) return 14;
		return 16;
	}

	/**
	 * True when status is in the isPublic set or is 14, 15, 32 or 34, and false otherwise.
	 */
	public boolean isDone() {
		if (isPublic()) {
			return true;
		}
		if (!isNew() && !isMarked() && !isClosed() && !isBlocked()) {
			return false;
		}
		return true;
	}

	/**
	 * Zeroing timestamp makes both formatters return Strings.noTime; owners with rarity 29 to 33
	 * keep their timestamp.
	 */
	public void resetTimestamp() {
		if (!isHidden()) {
			timestamp = 0;
		}
	}

}
