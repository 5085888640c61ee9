/*
 * Builds and animates a branching line effect that runs from an anchor slot through a set of
 * target slots. spawn filters the targets, calls layout to build one slot vector per target in
 * rings, and queues the effect on TaskQueue.pending. update rebuilds the layout on every second
 * frame, in chained mode moves the anchor onto the first target, and drops the effect from the
 * queue after its fifth rebuild. draw joins each slot in rings to its parent slot. The ordered
 * flag that layout sets decides both the walk order and whether draw reveals segments a few at a
 * time.
 */
package game2;

public final class Trail extends TaskQueue {
    static {
        Static.regClass(125);
        cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
    }

    private static boolean equal(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean nonNegative(int value) {
        return value >= 0;
    }

    private static boolean less(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean notNull(Object ref) {
        return ref != null;
    }

    private static boolean positive(int value) {
        return value > 0;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean greater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean notEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    private static boolean atLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static int compare(long lhs, long rhs) {
        return lhs < rhs ? -1 : lhs == rhs ? 0 : 1;
    }

    /**
     * params[0] and params[1] are the two colors draw passes to setColor; limit starts at 7, the
     * number of segments draw shows on its first revealing pass.
     */
    public Trail() {
        params = new int[2];
        params[0] = 0xFCFCFD;
        params[1] = 0xAAB7FC;
        points = new SynchronizedVector();
        ordered = false;
        looping = true;
        age = 0;
        phase = 0;
        counter = 0;
        limit = constants[5];
        lastTime = 0L;
    }

    /**
     * Declared without an initializer, so the table that the static block fills earlier in class
     * initialization is kept; the constructor reads constants[5] and relies on that.
     */
    private static int[] constants;

    private SynchronizedVector points;

    /**
     * One vector per target point; within a vector, draw treats each slot's layer as the index of
     * the slot it is drawn from.
     */
    private SynchronizedVector[] rings;

    private Slot anchor;

    private boolean ordered;

    private boolean looping;

    private int[] params;

    /**
     * Incremented once per rebuild in update; the effect leaves TaskQueue.pending once it exceeds
     * 3.
     */
    private int age;

    private int phase;

    private int counter;

    /**
     * Segment cap for the current draw pass in chained mode; draw raises it by 7 whenever it is
     * reached.
     */
    private int limit;

    /**
     * Time of the last anchor move, in units of 10 ms (currentTimeMillis / 10).
     */
    private long lastTime;

    /**
     * Targets whose |dx| is 100 or more, or whose |dy| is 50 or more, from head are removed from
     * items itself, so the caller's vector is changed. After a removal idx steps back, so the
     * element that slides into that slot is checked too. spawn always lays out in
     * forward (chained) order because constants[3] is 1.
     */
    public static void spawn(SynchronizedVector items, Slot head, int hue) {
        Trail fx = new Trail();
        // hue replaces only the second color, which draw uses for highlighted segments.
        fx.params[constants[3]] = hue;
        int idx = constants[1];
        while (less(idx, items.size())) {
            Slot s;
            if (notNull(s = (Slot) items.elementAt(idx))) {
                // drop points too far from the head
                if (!less(Trig.abs(s.posX - head.posX), constants[6]) || atLeast(Trig.abs(s.posY - head.posY), constants[7])) {
                    items.removeElementAt(idx--);
                }
            }
            idx++;
        }
        // items becomes the trail's own points vector, so later anchor moves in update also remove
        // entries from the caller's vector.
        fx.layout(items, head, constants[3] != 0);
        TaskQueue.pending.addElement(fx);
    }
    
    public final void update() {
        if (!isNull(anchor)) {
            try {
                // The body runs only when frameCounter % 2 is 1, that is on every second frame.
                if (equal(GameCanvas.frameCounter % constants[0], constants[3])) {
                    // Resetting layer and width to -1 on the anchor and every point prepares the
                    // next layout: unordered layout treats width -1 as not yet visited, and the
                    // anchor must stay a root with layer -1.
                    anchor.layer = (byte) constants[8];
                    anchor.width = (short) constants[8];
                    int idx = constants[1];
                    while (less(idx, points.size())) {
                        Slot pt = (Slot) points.elementAt(idx);
                        pt.width = (short) constants[8];
                        pt.layer = (byte) constants[8];
                        idx++;
                    }
                    
                    if (isTrue(ordered ? 1 : 0) && isTrue(looping ? 1 : 0)) {
                        if (greater(points.size(), constants[3])) {
                            // advance the anchor at most every 300 ms
                            if (positive(compare(System.currentTimeMillis() / 10L - lastTime, 30L))) {
                                lastTime = System.currentTimeMillis() / 10L;
                                // The first point becomes the new anchor and leaves points, so the
                                // chain shortens by one per move; the size check keeps at least
                                // one point.
                                anchor = (Slot) points.elementAt(constants[1]);
                                points.removeElementAt(constants[1]);
                            }
                        }
                    }
                    
                    // layout runs on every pass, so the walk jitter and the branches are
                    // re-randomized each time.
                    layout(points, anchor, ordered);
                    // age is tested before it is incremented: passes with age 0 to 3 continue, and
                    // the pass with age 4 rebuilds once more, resets limit to 7 and leaves the
                    // pending queue.
                    if (greater(age, constants[14])) {
                        limit = constants[5];
                        TaskQueue.pending.removeElement(this);
                    }
                    
                    age += constants[3];
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Without an anchor, meaning layout has not yet run with a non-empty vector, update
            // only adds the effect to TaskQueue.active.
            TaskQueue.active.addElement(this);
        }
    }
    
    public final void draw(ScaledGraphics g) {
        // counter counts the segments considered in this pass; phase cycles from 0 to 11, one step
        // per call.
        counter = constants[1];
        phase += constants[3];
        if (atLeast(phase, constants[15])) {
            phase = constants[1];
        }
        
        if (notNull(rings)) {
            int r = constants[1];
            while (less(r, rings.length)) {
                int s = constants[1];
                while (less(s, rings[r].size())) {
                    Slot childPt = (Slot) rings[r].elementAt(s);
                    // A layer of -1, or any index outside the ring, marks a root slot with no
                    // parent; it is skipped and does not count toward the reveal cap.
                    if (!nonNegative(childPt.layer) || !less(childPt.layer, rings[r].size())) {
                        s += constants[3];
                        continue;
                    }
                    
                    Slot parentPt = (Slot) rings[r].elementAt(childPt.layer);
                    // The line is drawn only when both ends are inside the view, but the segment
                    // still counts toward the cap below.
                    if (isTrue(GameCanvas.isInsideView(childPt.posX, childPt.posY) ? 1 : 0)
                            && isTrue(GameCanvas.isInsideView(parentPt.posX, parentPt.posY) ? 1 : 0)) {
                        g.setColor(params[constants[1]]);
                        g.drawLine(childPt.posX, childPt.posY, parentPt.posX, parentPt.posY);
                        // Children with width -1, such as the center copy that layout adds for
                        // each target, get a second line one unit left in params[1], and in
                        // chained looping mode a third one unit right.
                        if (equal(childPt.width, constants[8])) {
                            g.setColor(params[constants[3]]);
                            g.drawLine(childPt.posX - constants[3], childPt.posY, parentPt.posX - constants[3], parentPt.posY);
                            if (isTrue(ordered ? 1 : 0) && isTrue(looping ? 1 : 0)) {
                                g.drawLine(childPt.posX + constants[3], childPt.posY, parentPt.posX + constants[3], parentPt.posY);
                            }
                        }
                    }
                    
                    s += constants[3];
                    // reveal the trail progressively, a few segments per frame
                    if (isTrue(ordered ? 1 : 0) && isTrue(looping ? 1 : 0)) {
                        counter += constants[3];
                        // With limit 7, the first pass stops after 7 segments and raises limit to
                        // 14, the next stops after 14, and so on; returning early also skips the
                        // height step for the current and later rings.
                        if (atLeast(counter, limit)) {
                            limit += constants[5];
                            return;
                        }
                    }
                }
                
                // After a ring is fully walked, the height of the matching point cycles through 0
                // to 11.
                Slot p2 = (Slot) points.elementAt(r);
                p2.height += constants[3];
                if (atLeast(p2.height, constants[15])) {
                    p2.height = (byte) constants[1];
                }
                r += constants[3];
            }
        }
    }
    
    private void layout(SynchronizedVector pts, Slot anchorPt, boolean forward) {
        // An empty vector changes nothing, so rings, anchor, points and ordered keep their
        // previous values.
        if (isTrue(pts.size())) {
            this.ordered = forward;
            if (isZero(forward ? 1 : 0)) {
                // sort points by x
                SynchronizedVector order = pts;
                int len = pts.size();
                int i = constants[1];
                // Exchange sort into ascending posX: for xs 30, 10, 20, i = 0 swaps 30 and 10,
                // then i = 1 swaps 30 and 20, giving 10, 20, 30. The caller's vector is reordered
                // in place.
                while (less(i, len - constants[3])) {
                    Slot key = (Slot) order.elementAt(i);
                    int j = i + constants[3];
                    while (less(j, len)) {
                        Slot val = (Slot) order.elementAt(j);
                        if (greater(key.posX, val.posX)) {
                            order.setElementAt(key, j);
                            order.setElementAt(val, i);
                            key = val;
                        }
                        j += constants[3];
                    }
                    i += constants[3];
                }
            }
            
            this.points = pts;
            this.anchor = anchorPt;
            // rings holds one vector per point, and ring 0 starts with the anchor as its root.
            rings = new SynchronizedVector[pts.size()];
            int r = constants[1];
            while (less(r, rings.length)) {
                rings[r] = new SynchronizedVector();
                r += constants[3];
            }
            
            anchorPt.layer = (byte) constants[8];
            rings[constants[1]].addElement(anchorPt);
            // frontier is the index of the last target reached; -1 means none yet, so the first
            // walk starts from the anchor.
            int frontier = constants[8];
            int step = constants[1];
            while (less(step, pts.size())) {
                int curX = anchorPt.posX;
                int curY = anchorPt.posY;
                // In chained mode each walk starts at the previous target, giving anchor to
                // pts[0], pts[0] to pts[1] and so on; in unordered mode every walk starts at the
                // anchor.
                if (isTrue(forward ? 1 : 0) && notEqual(frontier, constants[8])) {
                    Slot ref = (Slot) pts.elementAt(frontier);
                    curX = ref.posX;
                    curY = ref.posY;
                }
                
                int nextIndex;
                if (isZero(forward ? 1 : 0)) {
                    // pick a random point not yet visited
                    SynchronizedVector poll = pts;
                    int cnt = constants[1];
                    int n = constants[1];
                    while (less(n, poll.size())) {
                        Slot sel = (Slot) poll.elementAt(n);
                        if (equal(sel.width, constants[8])) {
                            cnt++;
                        }
                        n++;
                    }
                    
                    int nextPick;
                    if (isTrue(cnt)) {
                        int roll = Trig.randomInt(cnt);
                        int pick = constants[1];
                        nextPick = constants[8];
                        int k = constants[1];
                        while (less(k, poll.size())) {
                            Slot roller = (Slot) poll.elementAt(k);
                            if (equal(roller.width, constants[8])) {
                                if (equal(roll, pick)) {
                                    // The chosen point's width becomes 0, so it is not picked
                                    // again in this layout.
                                    roller.width = (short) constants[1];
                                    nextPick = k;
                                    break;
                                }
                                
                                pick++;
                            }
                            k++;
                        }
                    } else {
                        nextPick = constants[8];
                    }
                    
                    nextIndex = nextPick;
                } else {
                    nextIndex = frontier + constants[3];
                }
                
                frontier = nextIndex;
                // grow is one below the ring's size, so each new slot gets, as its third
                // constructor argument, the index of the slot added just before it: ring 0 links
                // its first slot to the anchor, and other rings start with -1, a root.
                int grow = rings[frontier].size() - constants[3];
                Slot sel = (Slot) pts.elementAt(frontier);
                int heading = Trig.atan2(sel.posX - curX, -(sel.posY - curY));
                int gap = Trig.randomInt(constants[9]) + constants[10];
                
                // walk towards the target with jittered steps until it is reached
                int lane = constants[1];
                // Every slot is offset from the walk's start, not from the previous slot: lane 0
                // sits on the start itself, and lane k is scaled by k * gap along the heading
                // jittered by -5 plus randomInt(10).
                while (true) {
                    int dir = constants[1];
                    if (isTrue(lane)) {
                        dir = heading - constants[11] + Trig.randomInt(constants[10]);
                    }
                    
                    int rad = Trig.normalizeAngle(dir);
                    int offX = gap * lane * Trig.cos(rad) >> constants[10];
                    int offY = -(gap * lane * Trig.sin(rad)) >> constants[10];
                    Slot created = new Slot(curX + offX, curY + offY, grow++);
                    rings[frontier].addElement(created);
                    // The walk stops once a slot comes within 20 of the target's distance: with
                    // about 12 per lane and a target 100 away, lanes 0 to 7 are created, since 7 *
                    // 12 = 84 first reaches 80. A target within 20 of the start stops at lane 0.
                    if (atLeast(
                            Trig.distance(curX, curY, curX + offX, curY + offY),
                            Trig.distance(curX, curY, sel.posX, sel.posY) - constants[12])) {
                        step += constants[3];
                        break;
                    }
                    
                    lane += constants[3];
                }
            }
            
            // add short random branches along each path
            int ri = constants[1];
            while (less(ri, rings.length)) {
                // end is taken before any appends, so branches hang only off walk slots, never off
                // the center copy or other branches.
                int end = rings[ri].size();
                Slot base = (Slot) pts.elementAt(ri);
                // The target points to the last walk slot, and a copy with width -1 is appended so
                // that draw connects and highlights the final segment.
                base.layer = (byte) (rings[ri].size() - constants[3]);
                base.width = (short) constants[8];
                Slot center = new Slot(base.posX, base.posY, base.layer);
                center.width = (short) constants[8];
                rings[ri].addElement(center);
                
                // depth starts at 1, so the first walk slot gets no branches.
                int depth = constants[3];
                while (less(depth, end)) {
                    Slot scan = (Slot) rings[ri].elementAt(depth);
                    // Each walk slot gets randomInt(2) branches at an angle of 180 plus
                    // randomInt(180), each with width 0 so that only the base color is drawn for
                    // it.
                    int arms = Trig.randomInt(constants[0]);
                    int arm = constants[1];
                    while (less(arm, arms)) {
                        int ang = constants[13] + Trig.randomInt(constants[13]);
                        int span = constants[11] + Trig.randomInt(constants[10]);
                        int px = span * Trig.cos(Trig.normalizeAngle(ang)) >> constants[10];
                        int py = -(span * Trig.sin(Trig.normalizeAngle(ang))) >> constants[10];
                        Slot structural = new Slot(scan.posX + px, scan.posY + py, depth);
                        structural.width = (short) constants[1];
                        
                        rings[ri].addElement(structural);
                        arm += constants[3];
                    }
                    
                    depth += constants[3];
                }
                
                ri += constants[3];
            }
        }
    }
    
    public static void clears() {  }

    /**
     * Every method reads this table by index, so the order of entries matters.
     */
    private static void fillConstants() {
        constants = new int[16];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 0xFCFCFD;
        constants[3] = 1;
        constants[4] = 0xAAB7FC;
        constants[5] = 7;
        constants[6] = 100;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }
}
