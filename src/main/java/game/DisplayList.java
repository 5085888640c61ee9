/*
 * Holds a list of SpriteAnimation items that paint or renderAll draws at one position and that
 * update advances and prunes. Both draw methods place items the same way, putting mirrored items
 * lower, and differ only in the frame-drawing call they make.
 */
package game;

public class DisplayList
{
	private static int[] constants;
	static
	{
		Static.regClass(85);// DisplayList
		cinitclone();
	}
	public SyncVector	items = new SyncVector();

	public final void paint(final ScaledGraphics g, final int x, final int y, final int gap)
	{
		for (int i = constants[0]; DisplayList.isLess(i, items.size()); ++i)
		{
			final SpriteAnimation aem;
			if (DisplayList.isNotNull(aem = (SpriteAnimation)items.elementAt(i)))
			{
				// Null entries are skipped. A mirrored item drawn with y 10 and gap 6 lands at 10
				// + 6 + 4 = 20.
				int drawY = y;
				if (DisplayList.isNonZero(aem.mirrored ? 1 : 0))
				{
					drawY = y + gap + constants[1];
				}
				aem.paintCurrentFrame(g, x, drawY);
			}
		}
	}

	public final void renderAll(final ScaledGraphics g, final int x, final int y, final int gap)
	{
		for (int i = constants[0]; DisplayList.isLess(i, items.size()); ++i)
		{
			final SpriteAnimation aem;
			if (DisplayList.isNotNull(aem = (SpriteAnimation)items.elementAt(i)))
			{
				int drawY = y;
				if (DisplayList.isNonZero(aem.mirrored ? 1 : 0))
				{
					drawY = y + gap + constants[1];
				}
				aem.paintActive(g, x, drawY);
			}
		}
	}

	/**
	 * Advances every item one frame and drops any whose animation has wrapped. It then clears the
	 * whole list when op is zero and animId is 14, or when op matches constants[3] and animId is
	 * zero.
	 */
	public final void update(final byte op, final int animId)
	{
		for (int i = constants[0]; DisplayList.isLess(i, items.size()); ++i)
		{
			final SpriteAnimation aem;
			if (DisplayList.isNotNull(aem = (SpriteAnimation)items.elementAt(i)))
			{
				aem.advanceFrame();
				if (DisplayList.isNonZero(aem.wrapped ? 1 : 0))
				{
					items.removeElement(aem);
				}
			}
		}
		if ((DisplayList.isZero(op) && DisplayList.isEqual(animId, constants[2])))
		{
			items.removeAllElements();
		}
		if (DisplayList.isEqual(op, constants[3]) && DisplayList.isZero(animId))
		{
			items.removeAllElements();
		}
	}

	private static boolean isLess(final int lhs, final int rhs)
	{
		return lhs < rhs;
	}

	private static boolean isNotNull(final Object object)
	{
		return object != null;
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	private static boolean isEqual(final int lhs, final int rhs)
	{
		return lhs == rhs;
	}

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	public static void clears()
	{
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Fills the offsets the methods above read. The static block runs it, so it has run before any
	 * method can use constants.
	 */
	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x6E ^ 0x38) & ~(0x3A ^ 0x4C);
		constants[1] = 4;
		constants[2] = 14;
		constants[3] = "".length() + " ".length();
	}
}
