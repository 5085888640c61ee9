/*
 * Holds one entry's state: a numeric state code, an ItemRecord viewer whose rarity and tier drive
 * most checks, and a SyncList of PageReference items, each pairing an info number with a page
 * value. The is* predicates test either state or viewer.rarity against fixed sets of codes, and
 * isEnabled combines several of them. formatAge and formatTimestamp turn timestamp into text.
 * setFrame builds a changed copy through copy(), so the receiver's items stay untouched. Most
 * methods read viewer without a null check, so it must be set before they are called.
 */
package game3;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post
{

	public boolean ready = false;
	public ItemRecord viewer;
	public SyncList items;
	public long timestamp;
	public int depth;
	public int frame;
	public int count;
	public int state;
    public int mode = 0;
	public int base;
	public int group;
	public int extra;
	public int priority;
	public int offset;
	public int slot;
	private int level;
	private int flags;
	public boolean checked;
	public boolean expanded;
	public Image icon;
	public int index;
	public long lastSeen = 0L;
	public int height;
	public long startTime;
	public Region2 style;

	static
	{
		Static.regClass(84);
		cinitclone();
	}

	// There is no static state to set up here.
	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
	
	public final boolean isReady()
	{
		if(state == 32)
			return true;
		return false;
	}
	
	public final boolean isActive()
	{
		if(viewer.rarity >= 29 && viewer.rarity <= 33)
			return true;
		return false;
	}

	/**
	 * Returns true for any isSpecial state, and otherwise true when the state is 14, 15, 32 or 34;
	 * every other state gives false. State 34 is already caught by isSpecial.
	 */
	public final boolean isEnabled()
	{
		if(isSpecial())
			return true;
		return !isEnabled2() && !isSelected() && !isReady() && !isFinal() ? false : true;
	}

	public final boolean isClosed()
	{
		if(state == 5 || state == 3 || state == 4 || state == 39)
			return true;
		return false;
	}

	public final boolean isDisabled()
	{
		// Accepts only the even rarities 0 to 8. isNotAllowed covers the odd rarities 3 to 9, and
		// rarity 1 falls under isVisible2 instead, so these three sets never overlap.
		if(viewer.rarity == 0 || viewer.rarity == 2 || viewer.rarity == 4 || viewer.rarity == 6 || viewer.rarity == 8)
			return true;
		return false;
	}

	public final boolean isEnabled2()
	{
		if(state == 14)
			return true;
		return false;
	}

	public final boolean isSelected()
	{
		if(state == 15)
			return true;
		return false;
	}

	public final boolean isVisible()
	{
		if(viewer.rarity == 34)
			return true;
		return false;
	}

	public final boolean isNotAllowed()
	{
		if(viewer.rarity == 3 || viewer.rarity == 5 || viewer.rarity == 7 || viewer.rarity == 9)
			return true;
		return false;
	}

	public final boolean isFinal()
	{
		if(state == 34)
			return true;
		return false;
	}

	/**
	 * Codes 2, 6, 8, 16 through 29, and 34 count as special. The three tests form one OR that is
	 * split across lines.
	 */
	public final boolean isSpecial()
	{
		if(state == 20 || state == 21 || state == 22 || state == 23 || state == 24 || state == 25 || state == 26 || state == 27)
			return true;
		if(state == 28 || state == 29 || state == 16 || state == 17 || state == 18 || state == 19 || state == 2)
			return true;
		if(state == 6 || state == 8 || state == 34)
			return true;
		return false;
	}

	public final boolean isPending()
	{
		if(state == 7 || state == 9)
			return true;
		return false;
	}

	public final boolean isVisible2()
	{
		if(viewer.rarity == 1)
			return true;
		return false;
	}

	/**
	 * Picks the largest unit that fits by testing timestamp in seconds against 2592000, 604800,
	 * 86400, 3600 and 60, in that order. It then prints the whole quotient, rounded down, followed
	 * by a fixed unit text. For 7200000 the value is 7200 seconds, which first passes the 3600
	 * test and gives "2 " plus text042. Under 60 seconds it returns an empty string, and zero or a
	 * negative value returns text324.
	 */
	public final String formatAge()
	{
		if(timestamp <= 0L)
		{
			return EncodedStrings.text324;
		}
		if(timestamp / 1000L >= (long)0x278d00)
		{
			return new StringBuffer().append(timestamp / 1000L / (long)0x278d00).append(" ").append(EncodedStrings.text249).toString();
		}
		if(timestamp / 1000L >= (long)0x93a80)
		{
			return new StringBuffer().append(timestamp / 1000L / (long)0x93a80).append(" ").append(EncodedStrings.text021).toString();
		}
		if(timestamp / 1000L >= (long)0x15180)
		{
			return new StringBuffer().append(timestamp / 1000L / (long)0x15180).append(" ").append(EncodedStrings.text356).toString();
		}
		if(timestamp / 1000L >= 3600L)
		{
			return new StringBuffer().append(timestamp / 1000L / 3600L).append(" ").append(EncodedStrings.text042).toString();
		}
		if(timestamp / 1000L >= 60L)
		{
			return new StringBuffer().append(timestamp / 1000L / 60L).append(" ").append(EncodedStrings.text033).toString();
		} else
		{
			return "";
		}
	}
	
	public final String formatTimestamp()
	{
		if(timestamp <= 0L)
		{
			return EncodedStrings.text324;
		}
		// timestamp is read here as milliseconds since the epoch, which is what Date expects.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone(Strings.decodeHexXor("")));
		calendar.setTime(new Date(timestamp));
		// Calendar field numbers 11, 12, 5, 2 and 1 are HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH
		// and YEAR. MONTH counts from zero, hence the +1.
		int hour = calendar.get(11);
		int minute = calendar.get(12);
		int day = calendar.get(5);
		int month = calendar.get(2) + 1;
		int year = calendar.get(1);
		return new StringBuffer().append(day).append("").append(month).append("").append(year).append(" ").append(hour).append("").append(minute).append("").toString();
	}
	
	/**
	 * Keeps the timestamp only while viewer.rarity is 29 to 33 (isActive). Otherwise it zeroes the
	 * timestamp, after which both format methods return text324.
	 */
	public final void resetElapsed()
	{
		if(!isActive())
			timestamp = 0L;
	}

	/**
	 * Returns the page of the first item whose info number is 85, skipping null entries. It
	 * returns -1 when items is null or holds no such entry.
	 */
	public final int getItemValue()
	{
		if(items != null)
		{
			for(int i = 0; i < items.size(); i++)
			{
				PageReference pageReference = (PageReference)items.elementAt(i);
				if(pageReference != null && pageReference.info.number == 85)
					return pageReference.page;
			}

		}
		return -1;
	}

	/**
	 * Builds a new Post that shares the same viewer and each item's info, but holds fresh
	 * PageReference objects, so page changes on the copy do not reach this Post. Fields not
	 * assigned below, such as ready, mode, slot, icon, index, lastSeen, startTime and style, keep
	 * the new object's defaults.
	 */
	public final Post copy()
	{
		Post post = new Post();
		post.viewer = viewer;
		if(items != null)
		{
			post.items = new SyncList();
			for(int i = 0; i < items.size(); i++)
			{
				PageReference pageReference = new PageReference();
				pageReference.info = ((PageReference)items.elementAt(i)).info;
				pageReference.page = ((PageReference)items.elementAt(i)).page;
				post.items.addElement(pageReference);
			}

		}
		post.base = base;
		post.level = level;
		post.count = count;
		post.depth = depth;
		post.timestamp = timestamp;
		post.expanded = expanded;
		post.extra = extra;
		post.frame = frame;
		post.group = group;
		post.height = height;
		post.offset = offset;
		post.flags = flags;
		post.priority = priority;
		post.state = state;
		post.checked = checked;
		return post;
	}

	/**
	 * Returns a copy moved to newFrame and leaves this Post unchanged. The copy is marked expanded
	 * even when the frame stays the same.
	 */
	public final Post setFrame(int newFrame)
	{
		Post post = copy();
		post.expanded = true;
		// Steps per frame are 15 for kinds 6 and 7; 10 for 8, 9 and 19; 5 for 10 to 15, 17, 18 and
		// 20; 150 for 21 to 26; and 3 for 16. Going from frame 2 to 5 adds 3 * 15 = 45 to a kind 6
		// page. A lower newFrame gives a negative delta and shrinks pages, and kinds not listed
		// keep their page.
		int delta = newFrame - post.frame;
		if(delta == 0)
			return post;
		post.frame = newFrame;
		if(post.items != null)
		{
			// Each item kind grows by its own step per frame of change.
			for(int i = 0; i < post.items.size(); i++)
			{
				PageReference pageReference = (PageReference)post.items.elementAt(i);
				if(pageReference.info.number == 6 || pageReference.info.number == 7)
				{
					pageReference.page += delta * 15;
					continue;
				}
				if(pageReference.info.number == 8 || pageReference.info.number == 9 || pageReference.info.number == 19)
				{
					pageReference.page += delta * 10;
					continue;
				}
				if(pageReference.info.number == 10 || pageReference.info.number == 11 || pageReference.info.number == 12 || pageReference.info.number == 13 || pageReference.info.number == 14 || pageReference.info.number == 15 || pageReference.info.number == 17 || pageReference.info.number == 18 || pageReference.info.number == 20)
				{
					pageReference.page += delta * 5;
					continue;
				}
				if(pageReference.info.number == 21 || pageReference.info.number == 22 || pageReference.info.number == 23 || pageReference.info.number == 24 || pageReference.info.number == 25 || pageReference.info.number == 26)
				{
					pageReference.page += delta * 150;
					continue;
				}
				if(pageReference.info.number == 16)
				{
					pageReference.page += delta * 3;
					continue;
				}
			}

		}
		return post;
	}

	/**
	 * True when any item has info number 155. False when items is null or empty.
	 */
	public final boolean hasMarker()
	{
		if(items != null)
		{
			for(int i = 0; i < items.size(); i++)
				if(((PageReference)items.elementAt(i)).info.number == 155)
					return true;

		}
		return false;
	}
	
	/**
	 * Maps viewer.tier to a frame limit: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, and
	 * 50 to 59 gives 14. Anything else gives 16, including zero, negatives and 60 upward; a tier
	 * of 45 yields 12.
	 */
	public final int getTier()
	{
		if(viewer.tier > 0 && viewer.tier < 20)
		{
			return 4;
		}
		if(viewer.tier >= 20 && viewer.tier < 40)
		{
			return 8;
		}
		if(viewer.tier >= 40 && viewer.tier < 50)
		{
			return 12;
		}
		if(viewer.tier >= 50 && viewer.tier < 60)
		{
			return 14;
		} else
		{
			return 16;
		}
	}

	public final boolean isUnique()
	{
		if(viewer.rarity >= 0 && viewer.rarity <= 15)
			return true;
		return false;
	}

	/**
	 * Compares frame with getTier's limit, so a viewer of tier 25 is on its last frame at frame 8.
	 */
	public final boolean isLastFrame()
	{
		if(getTier() == frame)
			return true;
		return false;
	}
}
