/*
 * Draws jagged, branching line chains from an origin Bullet to a list of point Bullets. spawn
 * drops points too far from the origin, builds the chains with buildPath and adds the effect to
 * playerQueue; update then rebuilds them every other frame, and render draws them segment by
 * segment. In chained mode each walk starts at the previous point, and update periodically makes
 * the first point the new origin. Bullet kind and ttl serve as markers: kind holds the index of
 * the node a node is joined to, and ttl -1 marks unpicked points and chain tips.
 */
package app.ui;

public final class EffectSprite extends Effect {

	private int timer;
	/**
	 * Counts rebuilds done by update; once past 3 the effect leaves playerQueue.
	 */
	private int age;
	private int counter;
	/**
	 * Chained-mode segment budget per render call; starts at 7 and grows by 7 each time it is
	 * reached.
	 */
	private int limit;
	private Bullet target;
	private SyncVector path;
	/**
	 * One node list per point, rebuilt by buildPath; bucket 0 also begins with the origin.
	 */
	private SyncVector[] buckets;
	private boolean reversed;
	private boolean active;
	/**
	 * Time of the last hop, in hundredths of a second.
	 */
	private long lastTime;
	/**
	 * frames[0] colors every segment and frames[1] the extra lines beside tip segments; spawn
	 * overwrites frames[1].
	 */
	private int[] frames = new int[] { CONSTANTS[2], CONSTANTS[4] };
	
	private static int[] CONSTANTS;
	
	public final void update() {
		// With no origin the effect only puts itself in npcQueue.
		if (isNull(target)) {
			npcQueue.addElement(this);
			return;
		}
		try {
			// the path is only rebuilt on odd frames
			if (GameScreen.frameCounter % CONSTANTS[0] != CONSTANTS[3]) {
				return;
			}
			// Resets the origin and every point to kind and ttl -1, which buildPath reads as
			// unpicked, before rebuilding.
			target.kind = (byte)CONSTANTS[8];
			target.ttl = (short)CONSTANTS[8];
			for (int i = CONSTANTS[1]; i < path.size(); ++i) {
				Bullet point = (Bullet)path.elementAt(i);
				point.ttl = (short)CONSTANTS[8];
				point.kind = (byte)CONSTANTS[8];
			}
			// With at least two points and more than 30 hundredths (300 ms) since the last hop,
			// the first point becomes the origin and is removed, shortening the chain by one.
			if (reversed && active && path.size() > CONSTANTS[3] && System.currentTimeMillis() / 10L - lastTime > 30L) {
				lastTime = System.currentTimeMillis() / 10L;
				target = (Bullet)path.elementAt(CONSTANTS[1]);
				path.removeElementAt(CONSTANTS[1]);
			}
			buildPath(path, target, reversed);
			// age is tested before the increment, so the fifth rebuild (age 4) resets limit to 7
			// and removes the effect from playerQueue.
			if (age > CONSTANTS[14]) {
				limit = CONSTANTS[5];
				playerQueue.removeElement(this);
			}
			++age;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	public final void render(ScaledGraphics g) {
		// counter restarts each call, so limit caps the segments of one call.
		counter = CONSTANTS[1];
		timer += CONSTANTS[3];
		if (timer >= CONSTANTS[15]) {
			timer = CONSTANTS[1];
		}
		if (isNotNull(buckets)) {
			for (int i = CONSTANTS[1]; i < buckets.length; ++i) {
				for (int j = CONSTANTS[1]; j < buckets[i].size(); ++j) {
					Bullet from;
					if ((from = (Bullet)buckets[i].elementAt(j)).kind >= 0 && from.kind < buckets[i].size()) {
						Bullet to = (Bullet)buckets[i].elementAt(from.kind);
						// A segment is drawn only when both ends are visible, but in chained mode
						// it still counts against limit.
						if ((GameScreen.isVisible(from.posX, from.posY) ? CONSTANTS[3] : CONSTANTS[1]) != 0 && (GameScreen.isVisible(to.posX, to.posY) ? CONSTANTS[3] : CONSTANTS[1]) != 0) {
							g.setColor(frames[CONSTANTS[1]]);
							g.drawLine(from.posX, from.posY, to.posX, to.posY);
							// Nodes with ttl -1, such as each chain tip, get a second line in
							// frames[1] one unit left, and in chained mode another one unit right;
							// side branches have ttl 0.
							if (from.ttl == (short)CONSTANTS[8]) {
								g.setColor(frames[CONSTANTS[3]]);
								g.drawLine(from.posX - CONSTANTS[3], from.posY, to.posX - CONSTANTS[3], to.posY);
								if (reversed && active) {
									g.drawLine(from.posX + CONSTANTS[3], from.posY, to.posX + CONSTANTS[3], to.posY);
								}
							}
						}
						// in chained mode only a growing number of segments is drawn per frame
						if (reversed && active && (counter += CONSTANTS[3]) >= limit) {
							// Example: limit starts at 7, so the first call stops after 7 segments
							// and the next after 14; returning here also skips the flags step for
							// the remaining points.
							limit += CONSTANTS[5];
							return;
						}
					}
				}
				// Each point's flags counts 0 to 11 and wraps, one step per call that finishes its
				// bucket.
				Bullet point = (Bullet)path.elementAt(i);
				Bullet pointRef = point;
				point.flags += CONSTANTS[3];
				if (pointRef.flags >= (byte)CONSTANTS[15]) {
					pointRef.flags = (byte)CONSTANTS[1];
				}
			}
		}
	}
	
	/**
	 * An empty list leaves path, target and buckets as they were. In non-reversed mode points must
	 * enter with ttl -1, as update sets them, since that marks them unpicked.
	 */
	private void buildPath(SyncVector points, Bullet origin, boolean reverse) {
		if (points.size() != 0) {
			reversed = reverse;
			if (!reverse) {
				// order the points by x
				SyncVector list = points;
				int size = points.size();
				// Swaps in place, so the caller's vector ends up sorted as well.
				for (int i = CONSTANTS[1]; i < size - CONSTANTS[3]; ++i) {
					Bullet first = (Bullet)list.elementAt(i);
					for (int j = i + CONSTANTS[3]; j < size; ++j) {
						Bullet other = (Bullet)list.elementAt(j);
						if (first.posX > other.posX) {
							list.setElementAt(first, j);
							list.setElementAt(other, i);
							first = other;
						}
					}
				}
			}
			path = points;
			target = origin;
			buckets = new SyncVector[points.size()];
			for (int i = CONSTANTS[1]; i < buckets.length; ++i) {
				buckets[i] = new SyncVector();
			}
			// The origin gets kind -1 so render never draws a segment from it.
			origin.kind = (byte)CONSTANTS[8];
			buckets[CONSTANTS[1]].addElement(origin);
			// current -1 means no point reached yet, so the first chained walk starts at the
			// origin.
			int current = CONSTANTS[8];
			int done = CONSTANTS[1];
			nextPoint: while (done < points.size()) {
				int startX = origin.posX;
				int startY = origin.posY;
				if (reverse && current != CONSTANTS[8]) {
					Bullet previous;
					startX = (previous = (Bullet)points.elementAt(current)).posX;
					startY = previous.posY;
				}
				if (!reverse) {
					// pick a random point that has not been visited yet
					int remaining = CONSTANTS[1];
					for (int k = CONSTANTS[1]; k < points.size(); ++k) {
						if (((Bullet)points.elementAt(k)).ttl == CONSTANTS[8]) {
							remaining++;
						}
					}
					int picked = CONSTANTS[8];
					if (remaining != 0) {
						int choice = MathUtil.randomInt(remaining);
						int seen = CONSTANTS[1];
						for (int k = CONSTANTS[1]; k < points.size(); ++k) {
							Bullet candidate;
							if ((candidate = (Bullet)points.elementAt(k)).ttl == CONSTANTS[8]) {
								if (choice == seen) {
									// ttl 0 excludes this point from later counts.
									candidate.ttl = (short)CONSTANTS[1];
									picked = k;
									break;
								}
								seen++;
							}
						}
					}
					current = picked;
				} else {
					current++;
				}
				// parent starts at the bucket's last index, so each new node is passed the index
				// of the node added before it; in bucket 0 that is the origin at 0.
				int parent = buckets[current].size() - CONSTANTS[3];
				Bullet goal;
				int angle = MathUtil.arcTan2((goal = (Bullet)points.elementAt(current)).posX - startX, -(goal.posY - startY));
				// Step length is randomInt(15) plus 10.
				int step = MathUtil.randomInt(CONSTANTS[9]) + CONSTANTS[10];
				int n = CONSTANTS[1];
				// walk towards the goal in jittered steps until it is close enough
				do {
					// The first node (n 0) lies on the start point; later ones aim at angle minus
					// 5 plus randomInt(10), a jitter around the goal direction.
					int direction = CONSTANTS[1];
					if (n != 0) {
						direction = angle - CONSTANTS[11] + MathUtil.randomInt(CONSTANTS[10]);
					}
					int normalized = MathUtil.normalizeAngle(direction);
					// The shift by 10 divides by 1024; dy is negated to match the negated y used
					// for angle.
					int dx = step * n * MathUtil.cos(normalized) >> CONSTANTS[10];
					int dy = -(step * n * MathUtil.sin(normalized)) >> CONSTANTS[10];
					Bullet node = new Bullet(startX + dx, startY + dy, parent++);
					buckets[current].addElement(node);
					// Example: goal distance 100, step 20: nodes at 0, 20, 40, 60, 80; 80 reaches
					// 100 minus 20, so five nodes end the walk.
					if (MathUtil.distance(startX, startY, startX + dx, startY + dy) >= MathUtil.distance(startX, startY, goal.posX, goal.posY) - CONSTANTS[12]) {
						done++;
						continue nextPoint;
					}
					n++;
				} while (true);
			}
			// close each chain at its point and add short side branches
			for (int i = CONSTANTS[1]; i < buckets.length; ++i) {
				// size is taken before the tip is added, so branches grow only from walk nodes 1
				// to size-1.
				int size = buckets[i].size();
				Bullet end;
				(end = (Bullet)points.elementAt(i)).kind = (byte)(buckets[i].size() - CONSTANTS[3]);
				end.ttl = (short)CONSTANTS[8];
				Bullet tip;
				(tip = new Bullet(end.posX, end.posY, (int)end.kind)).ttl = (short)CONSTANTS[8];
				buckets[i].addElement(tip);
				for (int j = CONSTANTS[3]; j < size; ++j) {
					Bullet node = (Bullet)buckets[i].elementAt(j);
					// randomInt(2) gives zero or one branch per node.
					int branches = MathUtil.randomInt(CONSTANTS[0]);
					for (int k = CONSTANTS[1]; k < branches; ++k) {
						// Direction is 180 plus randomInt(180), length 5 plus randomInt(10);
						// branch ttl 0 keeps them out of the extra lines.
						int direction = CONSTANTS[13] + MathUtil.randomInt(CONSTANTS[13]);
						int length;
						int dx = (length = CONSTANTS[11] + MathUtil.randomInt(CONSTANTS[10])) * MathUtil.cos(MathUtil.normalizeAngle(direction)) >> CONSTANTS[10];
						int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(direction))) >> CONSTANTS[10];
						Bullet branch;
						(branch = new Bullet(node.posX + dx, node.posY + dy, j)).ttl = (short)CONSTANTS[1];
						buckets[i].addElement(branch);
					}
				}
			}
		}
	}
	
	public static void spawn(SyncVector points, Bullet origin, int color) {
		EffectSprite block;
		for (int j = CONSTANTS[1]; j < points.size(); ++j) {
			Bullet point;
			// A point is dropped when 100 or more away in x or 50 or more in y; null entries stay,
			// and j steps back so the shifted element is checked.
			if ((point = (Bullet)points.elementAt(j)) != null && (MathUtil.abs(point.posX - origin.posX) >= CONSTANTS[6] || MathUtil.abs(point.posY - origin.posY) >= CONSTANTS[7])) {
				points.removeElementAt(j);
				--j;
			}
		}
		(block = new EffectSprite()).frames[CONSTANTS[3]] = color;
		// Passes true, so spawned effects always run in chained mode.
		block.buildPath(points, origin, CONSTANTS[3] != 0);
		playerQueue.addElement(block);
	}
	
	/**
	 * Starts non-chained and active with a 7-segment budget; buildPath later sets reversed.
	 */
	public EffectSprite() {
		path = new SyncVector();
		lastTime = 0L;
		reversed = CONSTANTS[1] != 0;
		active = CONSTANTS[3] != 0;
		age = CONSTANTS[1];
		timer = CONSTANTS[1];
		counter = CONSTANTS[1];
		limit = CONSTANTS[5];
	}
	
	public static void cinitclone() {
		// The frames field initializer and the constructor read this table, so it must be filled
		// first, which the static block does.
		CONSTANTS = new int[16];
		CONSTANTS[0] = 2 & 255;
		CONSTANTS[1] = 106 % 106;
		CONSTANTS[2] = 0xFCFCFD;
		CONSTANTS[3] = 186 / 186;
		CONSTANTS[4] = 0xAAB7FC;
		CONSTANTS[5] = 7;
		CONSTANTS[6] = 100;
		CONSTANTS[7] = 50;
		CONSTANTS[8] = -1;
		CONSTANTS[9] = 15;
		CONSTANTS[10] = 10;
		CONSTANTS[11] = 5;
		CONSTANTS[12] = 20;
		CONSTANTS[13] = 180;
		CONSTANTS[14] = 3;
		CONSTANTS[15] = 12;
	}
	
	private static boolean isNull(Object obj) {
		return obj == null;
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(125);
		cinitclone();
	}
	
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	
	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}
	
	/**
	 * Returns -1, 0 or 1 by comparison rather than subtraction, so large differences cannot
	 * overflow.
	 */
	private static int compareLongs(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}
	
	private static boolean isGreater(int left, int right) {
		return left > right;
	}
	
	private static boolean isPositive(int value) {
		return value > 0;
	}
	
	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}
	
	private static boolean isLess(int left, int right) {
		return left < right;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
}
