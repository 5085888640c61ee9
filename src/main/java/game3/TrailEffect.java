/*
 * Builds and draws a jagged, branching line effect over a list of nodes. spawn filters the nodes
 * near a start point and lays them out chained from it. layout gives each node a list of jittered
 * points walking towards it, plus short side branches, and render joins each point to the point
 * its flags index names. update lays the same nodes out again on odd frames, advances the head in
 * chained mode and drops the effect after a few passes.
 */
package game3;

public final class TrailEffect extends Renderable
{
	static
	{
		Static.regClass(125);
		cinitclone();
	}
	
	/**
	 * Two line colours: index 0 for every line, and index 1, which spawn overrides, for the extra
	 * lines drawn beside nodes whose delay is -1.
	 */
	private int[] coords;
	private SyncList path;
	private Coord head;
	/**
	 * One list per path node; render joins each point to the point at index flags in the same list
	 * and skips negative flags such as the head's -1.
	 */
	private SyncList[] segments;
	private int step, timer, limit, age;
	private long lastTick;
	private boolean flipped, mirrored;
	
	public TrailEffect()
	{
		coords = new int[cl[0]];
		coords[cl[1]] = cl[2];
		coords[cl[3]] = cl[4];
		path = new SyncList();
		lastTick = 0L;
		// flipped starts false and mirrored starts true; mirrored is never changed in this class,
		// so the tests on both reduce to flipped.
		flipped = (cl[1] != 0);
		mirrored = (cl[3] != 0);
		age = cl[1];
		timer = cl[1];
		step = cl[1];
		limit = cl[5];
	}
	
	public static void spawn(SyncList path, Coord start, int color)
	{
		// The colour goes to slot 1; then any node 100 or more away horizontally or 50 or more
		// away vertically is removed from the caller's own list, so a node 120 to the right is
		// dropped.
		final TrailEffect trail;
		(trail = new TrailEffect()).coords[cl[3]] = color;
		// drop nodes that are too far away from the start point
		for(int i = cl[1]; isLess(i, path.size()); i++)
			if(isNotNull(path.elementAt(i)))
			{
				final Coord coord;
				// Steps back after a removal, so the node that shifts into slot i is checked too.
				if(!isLess(FastTrig.abs((coord = (Coord)path.elementAt(i)).x-start.x),cl[6]) || isAtLeast(FastTrig.abs(coord.y-start.y),cl[7]))
					path.removeElementAt(i--);
			}
		trail.layout(path, start, cl[3] != 0);
		Renderable.background.addElement(trail);
	}
	
	public final void update()
	{
		if(isNull(head))
		{
			Renderable.foreground.addElement(this);
			return;
		}
		try
		{
			if(!isEqual(GameScreen2.frameCounter%cl[0], cl[3])) return;
			head.flags = (byte)cl[8];
			head.delay = (short)cl[8];
			for(int i = cl[1]; isLess(i, path.size()); i++)
			{
				final Coord coord;
				(coord = (Coord)path.elementAt(i)).delay = (short)cl[8];
				coord.flags = (byte)cl[8];
			}
			// In chained mode with more than one node, the head moves to the first node at most
			// once per 300 ms: the clock is divided by 10 and the gap must exceed 30.
			if(isNonZero(flipped ? 1 : 0) && isNonZero(mirrored ? 1 : 0) && isGreater(path.size(),cl[3]) && isPositive(compareLong(System.currentTimeMillis()/10-lastTick,30L)))
			{
				lastTick = System.currentTimeMillis()/10;
				head = (Coord)path.elementAt(cl[1]);
				path.removeElementAt(cl[1]);
			}
			layout(path, head, flipped);
			// age is compared before it is incremented, so the effect leaves the background list
			// on the fifth update that passes the frame check.
			if(isGreater(age++,cl[14]))
			{
				limit = cl[5];
				Renderable.background.removeElement(this);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void layout(SyncList path, Coord head, boolean backwards)
	{
		if(isNonZero(path.size()))
		{
			flipped = backwards;
			if(isZero(backwards ? 1 : 0))
			{
				// order the nodes by x
				final SyncList sorted = path;
				// Selection sort in place on the caller's list, ascending by x, so segment i
				// belongs to the i-th node in x order.
				for(int i = cl[1]; isLess(i, sorted.size()-cl[3]); i++)
				{
					Coord best = ((Coord)sorted.elementAt(i));
					for(int j = i+cl[3]; isLess(j, sorted.size()); j++)
					{
						final Coord other = ((Coord)sorted.elementAt(j));
						if(isGreater(best.x,other.x))
						{
							sorted.setElementAt(best,j);
							sorted.setElementAt(other,i);
							best = other;
						}
					}
				}
			}
			this.path = path;
			this.head = head;
			segments = new SyncList[this.path.size()];
			for(int i = cl[1]; isLess(i, segments.length); i++)
				segments[i] = new SyncList();
			int last = cl[8];
			head.flags = (byte)cl[8];
			segments[cl[1]].addElement(head);
			for(int i = cl[1]; isLess(i, path.size()); i++)
			{
				// Random mode starts every walk at head; chained mode increments last, so the
				// walks run head to node 0, then node 0 to node 1, and so on.
				int startX = head.x, startY = head.y;
				if(isNonZero(backwards ? 1 : 0) && isNotEqual(last,cl[8]))
				{
					final Coord anchor;
					startX = (anchor = (Coord)path.elementAt(last)).x;
					startY = anchor.y;
				}
				if(isZero(backwards ? 1 : 0))
				{
					// pick a random node that has not been reached yet
					int count = cl[1];
					for(int j = cl[1]; isLess(j, path.size()); j++)
						if(isEqual(((Coord)path.elementAt(j)).delay,cl[8])) count++;
					int pick;
					// Takes the roll-th node that is still unreached and sets its delay to 0, so
					// no node is picked twice in one layout.
					if(isNonZero(count))
					{
						pick = -1;
						final int roll = FastTrig.randomInt(count);
						count = cl[1];
						for(int j = cl[1]; isLess(j, path.size()); j++)
						{
							final Coord node;
							if(isEqual((node=((Coord)path.elementAt(j))).delay,cl[8]))
							{
								if(isEqual(roll,count))
								{
									pick = j;
									node.delay = (short)cl[1];
									break;
								}
								count++;
							}
						}
					}
					else pick = cl[8];
					last = pick;
				}
				else last++;
				final Coord goal;
				int ang = FastTrig.atan2((goal = (Coord)path.elementAt(last)).x-startX,-(goal.y-startY));
				int segLen = FastTrig.randomInt(cl[9])+cl[10];
				int x, y;
				// walk towards the goal with a jittered heading until it is close enough
				for(int j = cl[1]; true; j++)
				{
					int heading = cl[1];
					if(isNonZero(j))
						heading = ang-cl[11]+FastTrig.randomInt(cl[10]);
					final int dir = FastTrig.normalizeAngle(heading);
					// Each point lies segLen times the step number from the start, and the right
					// shift by 10 divides the product by 1024.
					x = (segLen*(j)*FastTrig.cos(dir))>>cl[10];
					y = (-(segLen*(j)*FastTrig.sin(dir)))>>cl[10];
					final Coord next = new Coord(startX+x,startY+y,segments[last].size()-cl[3]);
					segments[last].addElement(next);
					// Stops once the point is within 20 of the goal's distance from the start; for
					// a goal 100 away, the walk ends at the first point 80 or more out.
					if(isAtLeast(FastTrig.distance(startX, startY, startX+x, startY+y), FastTrig.distance(startX, startY, goal.x, goal.y)-cl[12]))
						break;
				}
			}
			for(int i = cl[1]; isLess(i, segments.length); i++)
			{
				// Each node takes the last index of its segment as flags and delay -1, and a copy
				// of it is appended, which joins the node to the end of the walk that reached it.
				final int segCount = segments[i].size();
				Coord connector;
				(connector = ((Coord)path.elementAt(i))).flags = (byte)(segments[i].size()-cl[3]);
				connector.delay = (short)cl[8];
				(connector = new Coord(connector.x, connector.y, connector.flags)).delay = (short)cl[8];
				segments[i].addElement(connector);
				// add short side branches to each segment point
				for(int j = cl[3]; isLess(j, segCount); j++)
				{
					final Coord root = ((Coord)segments[i].elementAt(j));
					final int digits = FastTrig.randomInt(cl[0]);
					for(int k = cl[1]; isLess(k, digits); k++)
					{
						final int segmentAngle = (cl[13]+FastTrig.randomInt(cl[13]));
						final int branchLen = (cl[11]+FastTrig.randomInt(cl[10]));
						final int rotDX, rotDY;
						rotDX = (branchLen*FastTrig.cos(FastTrig.normalizeAngle((segmentAngle)))) >> cl[10];
						rotDY = (-(branchLen*FastTrig.sin(FastTrig.normalizeAngle(((segmentAngle)))))) >> cl[10];
						Coord pen;
						(pen = new Coord(root.x+rotDX, root.y+rotDY, j)).delay = (short)cl[1];
						segments[i].addElement(pen);
					}
				}
			}
		}
	}
	
	public final void render(final ScaledGraphics g)
	{
		step = cl[1];
		timer += cl[3];
		if(isAtLeast(timer,cl[15]))
			timer = cl[1];
		if(isNotNull(segments))
		{
			for(int i = cl[1]; isLess(i, segments.length); i++)
			{
				for(int j = cl[1]; isLess(j, segments[i].size()); j++)
				{
					Coord arm, twig;
					if(isNonNegative(((Coord)segments[i].elementAt(j)).flags) && isLess((arm = (Coord)segments[i].elementAt(j)).flags, segments[i].size()))
					{
						twig = ((Coord)segments[i].elementAt(arm.flags));
						if(isNonZero(GameScreen2.isVisible(arm.x, arm.y)?1:0) && isNonZero(GameScreen2.isVisible(twig.x, twig.y)?1:0))
						{
							g.setColor(coords[cl[1]]);
							g.drawLine(arm.x, arm.y, twig.x, twig.y);
							if(isEqual(arm.delay,cl[8]))
							{
								g.setColor(coords[cl[3]]);
								g.drawLine(arm.x-cl[3], arm.y, twig.x-cl[3], twig.y);
								if(isNonZero(flipped?1:0) && isNonZero(mirrored?1:0))
									g.drawLine(arm.x+cl[3], arm.y, twig.x+cl[3], twig.y);
							}
						}
						// reveal the trail a few lines more on every frame
						if(isNonZero(flipped?1:0) && isNonZero(mirrored?1:0))
						{
							step += cl[3];
							// Each call draws up to limit lines, then raises limit by 7 and stops,
							// so the reveal grows 7, 14, 21 lines on successive frames.
							if(isAtLeast(step, limit))
							{
								limit += cl[5];
								return;
							}
						}
					}
				}
				final Coord tip = ((Coord)path.elementAt(i));
				tip.mode += cl[3];
				if(isAtLeast(tip.mode,cl[15]))
					tip.mode = (byte)cl[1];
			}
		}
	}
	
	private static boolean isGreater(int a, int b) {return a > b;}
	private static boolean isAtLeast(int a, int b) {return a >= b;}
	private static boolean isPositive(int a) {return a > 0;}
	private static boolean isNull(Object o) {return o == null;}
	private static boolean isNotNull(Object o) {return o != null;}
	private static boolean isNonNegative(int a) {return a >= 0;}
	private static boolean isNonZero(int a) {return a != 0;}
	private static boolean isLess(int a, int b) {return a < b;}
	private static boolean isEqual(int a, int b) {return a == b;}
	private static boolean isNotEqual(int a, int b) {return a != b;}
	private static boolean isZero(int a) {return a == 0;}
	private static int compareLong(long a, long b) {return (a < b? -1 : (a == b? 0 : 1));}
	
	private static int[] cl;
	public static void clears() {}
	public static void cinitclone() {initTable();}
	private static void initTable()
	{
		cl = new int[16];
		cl[0] = 2;
		cl[1] = 0;
		cl[2] = 0xFCFCFD;
		cl[3] = 1;
		cl[4] = 0xAAB7FC;
		cl[5] = 7;
		cl[6] = 100;
		cl[7] = 50;
		cl[8] = -1;
		cl[9] = 15;
		cl[10] = 10;
		cl[11] = 5;
		cl[12] = 20;
		cl[13] = 180;
		cl[14] = 3;
		cl[15] = 12;
	}
}
