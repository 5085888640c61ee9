/*
 * Builds and draws jagged lines from an origin cell to a set of target cells. spawn filters the
 * targets by distance and hands them to layout. layout fills one bucket of points per target,
 * adding random jitter and side branches, and each point's layer gives the index of the point it
 * joins. update rebuilds the layout every other tick, can move the origin along the path, and
 * retires the walker after a few rebuilds. render draws each linked pair, and in reverse mode it
 * reveals the segments gradually through limit.
 */
package game;

public final class PathWalker extends Effect
{
	private int						age;
	/**
	 * Two values passed to setColor: the first is used for every segment and the second for side
	 * lines; spawn overwrites the second.
	 */
	private int						indices[];
	/**
	 * The number of segments render may draw this frame while reverse and enabled are set. It
	 * starts at 7 and grows by 7 per frame.
	 */
	private int						limit;
	private SyncVector				path;
	private Cell					current;
	/**
	 * One point list per path cell. Each point's layer is the index, within the same list, of the
	 * point it connects to.
	 */
	private SyncVector				buckets[];
	private int						tick;
	private int						steps;
	private boolean					reverse;
	private boolean					enabled;
	private long					lastTick;
	private static int[] constants;
	static
	{
		Static.regClass(125);// PathWalker
		cinitclone();
	}

	/**
	 * Draws each point joined to its layer point when both ends are visible. Points whose flags
	 * are -1 get an extra line one unit to the left in the second color, plus one to the right in
	 * reverse mode.
	 */
	public final void render( ScaledGraphics g )
	{
		steps = constants[1];
		tick += constants[3];
		if (PathWalker.isAtLeast(tick, constants[15]))
		{
			tick = constants[1];
		}
		if (PathWalker.isNotNull(this.buckets))
		{
			for (int b = constants[1]; PathWalker.isLess(b, this.buckets.length); ++b)
			{
				for (int c = constants[1]; PathWalker.isLess(c, this.buckets[b].size()); ++c)
				{
					Cell c1 = (Cell) this.buckets[b].elementAt(c);
					if (PathWalker.isNonNegative(c1.layer) && PathWalker.isLess(c1.layer, this.buckets[b].size()))
					{
						Cell c2 = (Cell) this.buckets[b].elementAt(c1.layer);
						if ((PathWalker.isNonZero(GameScreen.isVisible(c1.col, c1.row) ? 1 : 0) && PathWalker.isNonZero(GameScreen.isVisible(c2.col, c2.row) ? 1 : 0)))
						{
							g.setColor(this.indices[constants[1]]);
							g.drawLine(c1.col, c1.row, c2.col, c2.row);
							if (PathWalker.intEquals(c1.flags, constants[8]))
							{
								g.setColor(this.indices[constants[3]]);
								g.drawLine(c1.col - constants[3], c1.row, c2.col - constants[3], c2.row);
								if ((PathWalker.isNonZero(this.reverse ? 1 : 0) && PathWalker.isNonZero(this.enabled ? 1 : 0)))
								{
									g.drawLine(c1.col + constants[3], c1.row, c2.col + constants[3], c2.row);
								}
							}
						}
						// Every linked point is counted, drawn or not. Once the count reaches
						// limit the frame stops and limit rises by 7, so frames show 7, 14, 21 and
						// so on. That frame also skips the state step below.
						if ((PathWalker.isNonZero(this.reverse ? 1 : 0) && PathWalker.isNonZero(this.enabled ? 1 : 0)))
						{
							steps += constants[3];
							if (PathWalker.isAtLeast(steps, this.limit))
							{
								this.limit += constants[5];
								return;
							}
						}
					}
				}
				Cell c = (Cell) this.path.elementAt(b);
				c.state += constants[3];
				if (PathWalker.isAtLeast(c.state, constants[15]))
				{
					c.state = (byte) constants[1];
				}
			}
		}
	}

	// Drops targets too far from the origin, then starts a walker through the rest.
	public static void spawn( final SyncVector targets, final Cell origin, final int color )
	{
		PathWalker walker = new PathWalker();
		walker.indices[constants[3]] = color;
		for (int i = constants[1]; PathWalker.isLess(i, targets.size());)
		{
			Cell c = (Cell) targets.elementAt(i);
			// Removes a target lying 100 or more columns or 50 or more rows from the origin. With
			// origin (0,0), (120,10) is dropped and (30,40) is kept. Null entries stay, and the
			// index only advances when nothing was removed.
			if (PathWalker.isNotNull(c) && (PathWalker.isAtLeast(FixedTrig.abs(c.col - origin.col), constants[6]) || PathWalker.isAtLeast(FixedTrig.abs(c.row - origin.row), constants[7])))
			{
				targets.removeElementAt(i);
			}
			else
			{
				++i;
			}
		}
		// Layout runs in reverse mode, and this same targets list becomes the walker's path, so
		// later changes to it reach the walker.
		walker.layout(targets, origin, constants[3] != 0);
		Effect.pool.addElement(walker);
	}

	public final void update()
	{
		// A null current means layout got an empty path; the walker then goes to Effect.pool2.
		if (PathWalker.isNull(this.current))
		{
			Effect.pool2.addElement(this);
		}
		else
		{
			try
			{
				// Acts only when GameScreen.tick % 2 is 1, so the layout is rebuilt every other
				// tick.
				if (PathWalker.intEquals(GameScreen.tick % constants[0], constants[3]))
				{
					// Resets markers to -1, the value layout treats as unvisited and render as a
					// main segment.
					this.current.layer = (byte) constants[8];
					this.current.flags = (short) constants[8];
					for (int i = constants[1]; PathWalker.isLess(i, this.path.size()); ++i)
					{
						Cell c = (Cell) this.path.elementAt(i);
						c.flags = (short) constants[8];
						c.layer = (byte) constants[8];
					}
					if (((PathWalker.isNonZero(this.reverse ? 1 : 0) && PathWalker.isNonZero(this.enabled ? 1 : 0)) && PathWalker.isGreater(this.path.size(), constants[3])))
					{
						// Milliseconds divided by 10 give hundredths of a second. The origin moves
						// onto the first path cell, which is removed from the path, at most once
						// per 300 ms and only while more than one cell remains.
						if (PathWalker.isPositive(PathWalker.compareLong(System.currentTimeMillis() / 10L - this.lastTick, 30L)))
						{
							this.lastTick = System.currentTimeMillis() / 10L;
							this.current = (Cell) this.path.elementAt(constants[1]);
							this.path.removeElementAt(constants[1]);
						}
					}
					this.layout(this.path, this.current, this.reverse);
					// Once age exceeds 3, the walker leaves Effect.pool and limit returns to 7.
					if (PathWalker.isGreater(this.age, constants[14]))
					{
						this.limit = constants[5];
						Effect.pool.removeElement(this);
					}
					++this.age;
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		return;
	}

	/**
	 * An empty path is a no-op. Reverse mode chains the segments current→path[0]→path[1] and so
	 * on. Otherwise the path is selection-sorted by ascending col, and each segment runs from
	 * current to a randomly chosen unvisited cell.
	 */
	private void layout( final SyncVector path, final Cell start, final boolean reverse )
	{
		if (PathWalker.isNonZero(path.size()))
		{
			Cell current = start;
			this.reverse = reverse;
			if (PathWalker.isZero(reverse ? 1 : 0))
			{
				for (int i = constants[1], size = path.size(); PathWalker.isLess(i, size - constants[3]); ++i)
				{
					Cell min = (Cell) path.elementAt(i);
					for (int n = i + constants[3]; PathWalker.isLess(n, size); ++n)
					{
						Cell c = (Cell) path.elementAt(n);
						if (PathWalker.isGreater(min.col, c.col))
						{
							path.setElementAt(min, n);
							path.setElementAt(c, i);
							min = c;
						}
					}
				}
			}
			this.path = path;
			this.current = current;
			this.buckets = new SyncVector[path.size()];
			for (int b = constants[1]; PathWalker.isLess(b, this.buckets.length); ++b)
			{
				this.buckets[b] = new SyncVector();
			}
			current.layer = (byte) constants[8];
			this.buckets[constants[1]].addElement(current);
			for (int i = constants[8], n = constants[1]; PathWalker.isLess(n, path.size()); ++n)
			{
				int sx = current.col;
				int sy = current.row;
				if ((PathWalker.isNonZero(reverse ? 1 : 0) && PathWalker.notEquals(i, constants[8])))
				{
					Cell c3 = (Cell) path.elementAt(i);
					sx = c3.col;
					sy = c3.row;
				}
				if (PathWalker.isZero(reverse ? 1 : 0))
				{
					i = constants[8];
					int max = constants[1];
					for (int x = constants[1]; PathWalker.isLess(x, path.size()); ++x)
					{
						final Cell c3;
						// Counts the cells still marked -1, picks one at random and clears its
						// mark, so each cell is chosen once.
						if (PathWalker.intEquals((c3 = (Cell) path.elementAt(x)).flags, constants[8]))
						{
							++max;
						}
					}
					if (PathWalker.isNonZero(max))
					{
						int j = FixedTrig.randomInt(max), x = constants[1];
						for (int m = constants[1]; PathWalker.isLess(m, path.size()); ++m)
						{
							final Cell c3;
							if (PathWalker.intEquals((c3 = (Cell) path.elementAt(m)).flags, constants[8]))
							{
								if (PathWalker.intEquals(j, x))
								{
									i = m;
									c3.flags = (short) constants[1];
									break;
								}
								++x;
							}
						}
					}
				}
				else
				{
					++i;
				}
				// New points link back to the bucket's last point, so each grown point joins the
				// one before it.
				int offset = this.buckets[i].size() - constants[3];
				Cell c4;
				int angle = FixedTrig.atan2((c4 = (Cell) path.elementAt(i)).col - sx, -(c4.row - sy));
				int dist = FixedTrig.randomInt(constants[9]) + constants[10];
				int k = constants[1];
				grow: while (true)
				{
					int heading = constants[1];
					if (PathWalker.isNonZero(k))
					{
						heading = angle - constants[11] + FixedTrig.randomInt(constants[10]);
					}
					int norm = FixedTrig.normalizeAngle(heading);
					// Points lie dist*k from the start, on a heading of angle - 5 + randomInt(10);
					// the >> 10 divides the scaled product by 1024.
					int px = dist * k * FixedTrig.sin(norm) >> constants[10];
					int py = -(dist * k * FixedTrig.cos(norm)) >> constants[10];
					this.buckets[i].addElement(new Cell(sx + px, sy + py, offset++));
					// Growth stops within 20 of the target's distance. For a target 100 away, it
					// stops once a point is 80 or more from the start.
					if (PathWalker.isAtLeast(FixedTrig.distance(sx, sy, sx + px, sy + py), FixedTrig.distance(sx, sy, c4.col, c4.row) - constants[12]))
					{
						break grow;
					}
					++k;
				}
			}
			// Each bucket gains a copy of its target, linked to the last grown point. Interior
			// points gain randomInt(2) short branches that link back to them, and their flags are
			// not -1, so render draws no extra line for them.
			for (int i = constants[1]; PathWalker.isLess(i, this.buckets.length); ++i)
			{
				int active = this.buckets[i].size();
				final Cell c3 = (Cell) path.elementAt(i);
				c3.layer = (byte) (this.buckets[i].size() - constants[3]);
				c3.flags = (short) constants[8];
				final Cell c5 = new Cell(c3.col, c3.row, c3.layer);
				c5.flags = (short) constants[8];
				this.buckets[i].addElement(c5);
				for (int n = constants[3]; PathWalker.isLess(n, active); ++n)
				{
					final Cell c6 = (Cell) this.buckets[i].elementAt(n);
					for (int max3 = constants[1], j = FixedTrig.randomInt(constants[0]); PathWalker.isLess(max3, j); ++max3)
					{
						final int angle2 = constants[13] + FixedTrig.randomInt(constants[13]);
						final int dist2 = constants[11] + FixedTrig.randomInt(constants[10]);
						final int px2 = dist2 * FixedTrig.sin(FixedTrig.normalizeAngle(angle2)) >> constants[10];
						final int py2 = -(dist2 * FixedTrig.cos(FixedTrig.normalizeAngle(angle2))) >> constants[10];
						final Cell c7 = new Cell(c6.col + px2, c6.row + py2, n);
						c7.flags = (short) constants[1];
						this.buckets[i].addElement(c7);
					}
				}
			}
		}
	}

	private static boolean isNull( final Object object )
	{
		return object == null;
	}

	public static void clears()
	{}

	private static boolean isNotNull( final Object object )
	{
		return object != null;
	}

	private static boolean isGreater( final int lhs, final int rhs )
	{
		return lhs > rhs;
	}

	private static boolean isPositive( final int n )
	{
		return n > 0;
	}

	private static boolean isNonZero( final int n )
	{
		return n != 0;
	}

	private static boolean notEquals( final int lhs, final int rhs )
	{
		return lhs != rhs;
	}

	private static boolean isLess( final int lhs, final int rhs )
	{
		return lhs < rhs;
	}

	private static boolean isAtLeast( final int lhs, final int rhs )
	{
		return lhs >= rhs;
	}

	private static boolean intEquals( final int lhs, final int rhs )
	{
		return lhs == rhs;
	}

	private static boolean isNonNegative( final int n )
	{
		return n >= 0;
	}

	private static boolean isZero( final int n )
	{
		return n == 0;
	}

	public PathWalker()
	{
		this.indices = new int[constants[0]];
		this.indices[constants[1]] = constants[2];
		this.indices[constants[3]] = constants[4];
		this.path = new SyncVector();
		this.lastTick = 0L;
		this.reverse = (constants[1] != 0);
		this.enabled = (constants[3] != 0);
		this.age = constants[1];
		this.tick = constants[1];
		this.steps = constants[1];
		this.limit = constants[5];
	}

	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[16];
		constants[0] = "  ".length();
		constants[1] = "".length();
		constants[2] = 0xFCFCFD;
		constants[3] = " ".length();
		constants[4] = 0xAAB7FC;
		constants[5] = 7;
		constants[6] = 100;
		constants[7] = 50;
		constants[8] = -" ".length();
		constants[9] = 15;
		constants[10] = 10;
		constants[11] = 5;
		constants[12] = 20;
		constants[13] = 180;
		constants[14] = "   ".length();
		constants[15] = 12;
	}

	/**
	 * Returns -1, 0 or 1 as n is less than, equal to or greater than n2.
	 */
	private static int compareLong( final long n, final long n2 )
	{
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
}
