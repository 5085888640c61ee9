/*
 * Keeps a synchronized list of sprite animations and draws or advances them all in list order.
 * Both draw methods place sprites the same way and differ only in which paint call they make.
 * updateAll advances each animation, drops those that have wrapped, and can empty the list for two
 * task and id pairs.
 */
package game3;

public class SpriteList
{
	static
	{
		Static.regClass(85);
		cinitclone();
	}

	public SyncList items = new SyncList();

	public final void drawAll(final ScaledGraphics g, int x, int y, final int textH)
	{
		for (int i = cl[0]; isLess(i, items.size()); i++)
		{
			SpriteAnimation anim;
			if (isNotNull(anim = ((SpriteAnimation) items.elementAt(i))))
			{
				int drawY = y;
				// Looping animations are drawn below the text line: with y 100 and textH 12 they
				// draw at 116.
				if (isNonZero(anim.looping?1:0))
					drawY = y+textH+cl[1];
				anim.paintCurrent(g, x, drawY);
			}
		}
	}

	public final void updateAll(final byte task, final int id)
	{
		for (int i = cl[0]; isLess(i, items.size()); i++)
		{
			final SpriteAnimation anim;
			if (isNotNull(anim = ((SpriteAnimation) items.elementAt(i))))
			{
				anim.advanceFrame();
				if (isNonZero(anim.wrapped?1:0))
				{
					items.removeElement(anim);
				}
			}
		}
		// After the per-animation pass, the whole list is emptied when task is 0 and id is 14, or
		// when task is 1 and id is 0.
		if(isZero(task) && isEqual(id,cl[2]))
			items.removeAllElements();
		if(isEqual(task,cl[3])&&isZero(id))
			items.removeAllElements();
	}

	public final void drawWithOffset(final ScaledGraphics g, int x, int y, final int textH)
	{
		for (int i = cl[0]; isLess(i, items.size()); i++)
		{
			SpriteAnimation anim;
			if (isNotNull(anim = ((SpriteAnimation) items.elementAt(i))))
			{
				int drawY = y;
				if (isNonZero(anim.looping?1:0))
					drawY = y+textH+cl[1];
				anim.paintCurrentAlt(g, x, drawY);
			}
		}
	}

	private static boolean isLess(int a, int b) {return a < b;}
	private static boolean isNotNull(Object o) {return o != null;}
	private static boolean isEqual(int a, int b) {return a == b;}
	private static boolean isNonZero(int a) {return a != 0;}
	private static boolean isZero(int a) {return a == 0;}

	private static int[] cl;
	public static void clears() {}
	public static void cinitclone() {initTable();}
	private static void initTable()
	{
		cl = new int[4];
		cl[0] = 0;
		cl[1] = 4;
		cl[2] = 14;
		cl[3] = 1;
	}
}
