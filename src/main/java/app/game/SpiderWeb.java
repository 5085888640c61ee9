/*
 * Builds and draws a network of strands that joins an anchor point to a list of node points, and
 * runs as an Updatable in the update queues. spawn drops nodes far from the anchor, calls layout
 * and queues the web. layout turns the nodes into one SyncVector of generated points per node, and
 * render draws a line from each point to the point whose index it holds in layer. update
 * periodically resets node flags, may move the anchor along the node list, and lays everything out
 * again. render reads nodes by ring index, so rings.length must match nodes.size() as set by the
 * last layout.
 */
package app.game;

public final class SpiderWeb extends Updatable {
    private Slot anchor;
    private SyncVector nodes;
    private SyncVector[] rings;
    private boolean looping;
    private boolean animated;
    private int age;
    private int phase;
    private int step;
    private int limit;
    private int[] radii;
    private long lastTick;

    /**
     * Filled by initConstants from the static block and read by every method; for example,
     * constants[1] is 0, constants[3] is 1 and constants[8] is -1.
     */
    private static int[] constants;

    static {
        Static.regClass(125);
        cinitclone();
    }

    /**
     * Removes nodes whose x distance from the anchor is 100 or more, or whose y distance is 50 or
     * more; null entries are kept. The index stays put after a removal, so the element
     * shifted into slot i is checked as well.
     */
    public static void spawn(SyncVector nodes, Slot anchor, int radius) {
        SpiderWeb web = new SpiderWeb();
        // radii[1] is the value render passes to setColor for the doubled lines, so the caller's
        // radius becomes that value.
        web.radii[constants[3]] = radius;
        int i = constants[1];
        while (i < nodes.size()) {
            Slot slot;
            // drop nodes that are too far away from the anchor
            if ((slot = (Slot) nodes.elementAt(i)) != null && (TrigTable.abs(slot.posX - anchor.posX) >= constants[6] || TrigTable.abs(slot.posY - anchor.posY) >= constants[7])) {
                nodes.removeElementAt(i);
                continue;
            }
            ++i;
        }
        // constants[3] is 1, so layout runs in looping mode here: the filtered nodes keep their
        // order, and each strand starts at the previous node.
        web.layout(nodes, anchor, constants[3] != 0);
        Updatable.pendingQueue.addElement(web);
    }

    public SpiderWeb() {
        // radii[0] and radii[1] are the two values render passes to setColor. limit starts at 7,
        // the number of segments the first animated frame draws.
        int[] radii = new int[constants[0]];
        radii[constants[1]] = constants[2];
        radii[constants[3]] = constants[4];
        this.radii = radii;
        this.nodes = new SyncVector();
        this.lastTick = 0L;
        // looping starts false, but layout overwrites it whenever it gets a non-empty node list.
        this.looping = constants[1] != 0;
        this.animated = constants[3] != 0;
        this.age = constants[1];
        this.phase = constants[1];
        this.step = constants[1];
        this.limit = constants[5];
    }

    public final void render(ScaledGraphics g) {
        // step counts the segments drawn in this call and restarts at zero, while phase cycles
        // from 0 to 11.
        step = constants[1];
        phase += constants[3];
        if (phase >= constants[15]) {
            phase = constants[1];
        }
        if (rings != null) {
            int r = constants[1];
            while (r < rings.length) {
                int i = constants[1];
                while (i < rings[r].size()) {
                    Slot node;
                    // A point whose layer is negative, or past the ring's end, has no partner and
                    // is neither drawn nor counted toward limit.
                    if ((node = (Slot) rings[r].elementAt(i)).layer >= 0 && node.layer < rings[r].size()) {
                        Slot slot = (Slot) rings[r].elementAt(node.layer);
                        if (GameCanvas.isVisible(node.posX, node.posY) && GameCanvas.isVisible(slot.posX, slot.posY)) {
                            g.setColor(radii[constants[1]]);
                            g.drawLine(node.posX, node.posY, slot.posX, slot.posY);
                            // Flags of -1 mark the closing point that layout adds to each ring, so
                            // it gets an extra line one pixel left, plus one pixel right when
                            // animating; branches carry 0 and get a single line.
                            if (node.flags == constants[8]) {
                                g.setColor(radii[constants[3]]);
                                g.drawLine(node.posX - constants[3], node.posY, slot.posX - constants[3], slot.posY);
                                if (looping && animated) {
                                    g.drawLine(node.posX + constants[3], node.posY, slot.posX + constants[3], slot.posY);
                                }
                            }
                        }
                        // while animating, draw only a growing number of segments per frame
                        if (looping && animated && (step += constants[3]) >= limit) {
                            // limit starts at 7 and grows by 7 each time it is hit, so successive
                            // animated frames stop after 7, 14, 21 segments, and so on.
                            limit += constants[5];
                            return;
                        }
                    }
                    ++i;
                }
                // Each finished ring advances its node's mode through 0 to 11. This reads nodes by
                // ring index and assumes nodes still has at least rings.length elements.
                Slot ringNode = (Slot) nodes.elementAt(r);
                ringNode.mode += (byte) constants[3];
                if (ringNode.mode >= constants[15]) {
                    ringNode.mode = (byte) constants[1];
                }
                ++r;
            }
        }
    }

    @Override
    public final void update() {
        // With no anchor (layout only sets it for a non-empty list), there is nothing to rebuild,
        // so the web adds itself to activeQueue on each call.
        if (anchor == null) {
            Updatable.activeQueue.addElement(this);
            return;
        }
        try {
            // rebuild only on every other frame
            if (GameCanvas.frameCounter % constants[0] != constants[3]) {
                return;
            }
            // Resetting layer and flags to -1 on the anchor and on every node makes all nodes
            // eligible again for the random pick in non-looping layout.
            anchor.layer = (byte) constants[8];
            anchor.flags = (short) constants[8];
            int i = constants[1];
            while (i < nodes.size()) {
                Slot slot = (Slot) nodes.elementAt(i);
                slot.flags = (short) constants[8];
                slot.layer = (byte) constants[8];
                ++i;
            }
            // currentTimeMillis()/10 counts hundredths of a second, so more than 30 means over 300
            // ms since the last move. The first node then becomes the anchor and leaves the list,
            // which shortens the chain by one.
            if (looping && animated && nodes.size() > constants[3] && System.currentTimeMillis() / 10L - lastTick > 30L) {
                lastTick = System.currentTimeMillis() / 10L;
                anchor = (Slot) nodes.elementAt(constants[1]);
                nodes.removeElementAt(constants[1]);
            }
            layout(nodes, anchor, looping);
            // Checked before age is incremented, so the fifth rebuild (age 4) takes the web out of
            // pendingQueue and sets limit back to 7.
            if (age > constants[14]) {
                limit = constants[5];
                Updatable.pendingQueue.removeElement(this);
            }
            ++age;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void layout(SyncVector nodes, Slot anchor, boolean looping) {
        // An empty list leaves every field untouched, so a fresh web keeps a null anchor.
        if (nodes.size() != 0) {
            this.looping = looping;
            if (!looping) {
                // sort the nodes by x position
                SyncVector sorted = nodes;
                // Swaps happen in place, so the caller's vector ends up reordered as well.
                int size = nodes.size();
                int i = constants[1];
                while (i < size - constants[3]) {
                    Slot slot = (Slot) sorted.elementAt(i);
                    int j = i + constants[3];
                    while (j < size) {
                        Slot other = (Slot) sorted.elementAt(j);
                        if (slot.posX > other.posX) {
                            sorted.setElementAt(slot, j);
                            sorted.setElementAt(other, i);
                            slot = other;
                        }
                        ++j;
                    }
                    ++i;
                }
            }
            this.nodes = nodes;
            this.anchor = anchor;
            // There is one ring per node, and ring 0 also starts with the anchor at index 0, so
            // its first generated point joins the anchor.
            rings = new SyncVector[nodes.size()];
            int n = constants[1];
            while (n < rings.length) {
                rings[n] = new SyncVector();
                ++n;
            }
            anchor.layer = (byte) constants[8];
            rings[constants[1]].addElement(anchor);
            // A ring of -1 means no node has been reached yet. In looping mode this makes the
            // first strand start at the anchor and each later strand start at the previous node.
            int ring = constants[8];
            int index = constants[1];
            while (index < nodes.size()) {
                int ox = anchor.posX;
                int oy = anchor.posY;
                if (looping && ring != constants[8]) {
                    Slot slot;
                    ox = (slot = (Slot) nodes.elementAt(ring)).posX;
                    oy = slot.posY;
                }
                if (!looping) {
                    // pick one of the not yet visited nodes at random
                    SyncVector candidates = nodes;
                    int pending = constants[1];
                    int picked;
                    int k = constants[1];
                    while (k < candidates.size()) {
                        if (((Slot) candidates.elementAt(k)).flags == constants[8]) {
                            ++pending;
                        }
                        ++k;
                    }
                    if (pending != 0) {
                        // Chooses the targetIndex-th node still flagged -1 and marks it 0 so it
                        // cannot be chosen twice. For example, with flags [-1, 0, -1] and
                        // targetIndex 1, the scan picks index 2.
                        final int targetIndex = TrigTable.random(pending);
                        int currentIndex = constants[1];
                        int c = constants[1];
                        while (true) {
                            if (c >= candidates.size()) {
                                picked = constants[8];
                                break;
                            }
                            Slot slot;
                            if ((slot = (Slot) candidates.elementAt(c)).flags == constants[8]) {
                                if (targetIndex == currentIndex) {
                                    slot.flags = (short) constants[1];
                                    picked = c;
                                    break;
                                }
                                ++currentIndex;
                            }
                            ++c;
                        }
                    } else {
                        picked = constants[8];
                    }
                    ring = picked;
                } else {
                    ++ring;
                }
                // count starts at the ring's last existing index, so each new point is built with
                // the index of the point added just before it.
                int count = rings[ring].size() - constants[3];
                final Slot slot = (Slot) nodes.elementAt(ring);
                int heading = TrigTable.angle(slot.posX - ox, -(slot.posY - oy));
                // The step length for the whole strand is 10 plus TrigTable.random(15).
                final int radius = TrigTable.random(constants[9]) + constants[10];
                int segment = constants[1];
                // add points along the heading until the target node is reached
                while (true) {
                    int ang = constants[1];
                    if (segment != 0) {
                        // After the first point the direction wanders to heading minus 5 plus
                        // TrigTable.random(10). Segment 0 has dx = dy = 0 anyway, so it sits at
                        // the origin.
                        ang = heading - constants[11] + TrigTable.random(constants[10]);
                    }
                    int angle = TrigTable.normalizeAngle(ang);
                    final int dx = radius * segment * TrigTable.cos(angle) >> constants[10];
                    final int dy = -(radius * segment * TrigTable.sin(angle)) >> constants[10];
                    final Slot point = new Slot(ox + dx, oy + dy, count++);
                    rings[ring].addElement(point);
                    // Stops once a point is within 20 of the target's distance. For example, with
                    // radius 10 and a target 100 away, segment 8 lies about 80 out and 80 >= 80,
                    // so the strand holds nine points.
                    if (TrigTable.distance(ox, oy, ox + dx, oy + dy) >= TrigTable.distance(ox, oy, slot.posX, slot.posY) - constants[12]) {
                        break;
                    }
                    ++segment;
                }
                ++index;
            }
            int r = constants[1];
            while (r < rings.length) {
                // ringSize is taken before the closing point and the branches are added, so
                // branches grow only from strand points 1 to ringSize-1.
                int ringSize = rings[r].size();
                final Slot node;
                (node = (Slot) nodes.elementAt(r)).layer = (byte) (rings[r].size() - constants[3]);
                node.flags = (short) constants[8];
                final Slot end;
                (end = new Slot(node.posX, node.posY, node.layer)).flags = (short) constants[8];
                rings[r].addElement(end);
                int p = constants[3];
                while (p < ringSize) {
                    final Slot base = (Slot) rings[r].elementAt(p);
                    // TrigTable.random(2) side strands per point, each built with base index p and
                    // flags 0, at angle 180 plus TrigTable.random(180) and length 5 plus
                    // TrigTable.random(10).
                    final int branches = TrigTable.random(constants[0]);
                    int b = constants[1];
                    // short random side strands
                    while (b < branches) {
                        final int angle2 = constants[13] + TrigTable.random(constants[13]);
                        final int length = constants[11] + TrigTable.random(constants[10]);
                        final int x = length * TrigTable.cos(TrigTable.normalizeAngle(angle2)) >> constants[10];
                        final int y = -(length * TrigTable.sin(TrigTable.normalizeAngle(angle2))) >> constants[10];
                        final Slot branch = new Slot(base.posX + x, base.posY + y, p);
                        branch.flags = (short) constants[1];
                        rings[r].addElement(branch);
                        ++b;
                    }
                    ++p;
                }
                ++r;
            }
        }
    }
    
    
    public static void cinitclone() { initConstants(); }
    public static void clears() {   }
    
    private static void initConstants() {
        constants = new int[16];
        constants[ 0] = 2;
        constants[ 1] = 0;
        constants[ 2] = 0xFCFCFD;
        constants[ 3] = 1;
        constants[ 4] = 0xAAB7FC;
        constants[ 5] = 7;
        constants[ 6] = 100;
        constants[ 7] = 50;
        constants[ 8] = -1;
        constants[ 9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }
}
