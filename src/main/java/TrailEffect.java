public final class TrailEffect extends Effect {

        private static int[] constants;

        private SyncVector points;
        private PathPoint head;
        private int[] styles;
        private SyncVector[] branches;
        private boolean looping;
        private boolean mirrored;
        private int age;
        private int phase;
        private int counter;
        private int limit;
        private long lastTime;

        static {
            Static.regClass(125);
            cinitclone();
        }

        /**
         * Renders this trail effect. Every branch is drawn as line segments in the
         * first style color; segments starting at a point whose flags are -1 also get
         * an offset line in the second style color. When looping and mirrored, drawing
         * stops after limit segments and limit grows each time it is reached.
         * Also advances the phase and the weight of each point.
         *
         * @param target The graphics context to render onto
         * @see ScaledGraphics
         * @see GameCanvas
         */

        public final void render(ScaledGraphics target) {
        // Every render starts counting drawn segments from zero, so the cap below applies per
        // frame and not across frames.
        counter = constants[1];

        phase += constants[3];
        // Phase cycles through 0..11; at 12 it wraps back to 0.
        if(isAtLeast(phase,constants[15])) phase = constants[1];

        if(isNotNull(branches)) {
           for(int i1 = constants[1]; isLess(i1, branches.length); i1++) {
              for(int j = constants[1]; isLess(j, branches[i1].size()); j++) {
                 PathPoint segment = (PathPoint)branches[i1].elementAt(j);
                 // A layer outside 0..size-1 marks a point with no predecessor, such as the head
                 // (layer -1), so no segment is drawn from it.
                 if(isNonNegative(segment.layer) && isLess(segment.layer, branches[i1].size())) {
                    PathPoint segmentBb = (PathPoint)branches[i1].elementAt(segment.layer);
                    // Both ends must pass GameCanvas.isVisible before the segment is drawn.
                    if(isNonZero(GameCanvas.isVisible(segment.x, segment.y) ? 1 : 0) && isNonZero(GameCanvas.isVisible(segmentBb.x, segmentBb.y) ? 1 : 0)) {
                       target.setColor(styles[constants[1]]);
                       target.drawLine(segment.x, segment.y, segmentBb.x, segmentBb.y);
                       // Only points with flags -1 get the offset line; twig sprouts are created
                       // with flags 0 and so never get it.
                       if(isEqual(segment.flags, constants[8])) {
                          target.setColor(styles[constants[3]]);
                          // The second-color line is shifted one pixel left, and when looping and
                          // mirrored a matching line is drawn one pixel right.
                          target.drawLine(segment.x - constants[3], segment.y, segmentBb.x - constants[3], segmentBb.y);
                          if(isNonZero(looping ? 1 : 0) && isNonZero(mirrored ? 1 : 0)) {
                             target.drawLine(segment.x + constants[3], segment.y, segmentBb.x + constants[3], segmentBb.y);
                          }
                       }
                    }

                    // The counter advances for every segment with a valid layer, whether or not it
                    // was drawn.
                    if(isNonZero(looping ? 1 : 0) && isNonZero(mirrored ? 1 : 0)) {
                       counter += constants[3];
                       // On reaching the limit the frame stops drawing and the limit grows by 7,
                       // so each frame reveals seven more segments (7, 14, 21...).
                       if(isAtLeast(counter,limit)) {
                          limit += constants[5];
                          return;
                       }
                    }
                 }
              }

              // This indexes points by branch index and relies on layout having made one branch
              // per point, so both lists have the same length.
              PathPoint point = (PathPoint)points.elementAt(i1);
              point.weight += constants[3];
              // Point weight cycles through 0..11, just like phase.
              if(isAtLeast(point.weight,constants[15])) {
                 point.weight = (byte)constants[1];
              }
           }

        }
}

        
        /**
         * Spawns a TrailEffect into the player effect queue. Points that are too far
         * from the head are removed from the source list before the trail is laid out.
         *
         * @param source The list of points forming the base of the trail
         * @param head The initial point that starts the trail
         * @param style The second line color of the trail
         * @see TrailEffect
         * @see Effect#playerQueue
         */

        public static void spawn(SyncVector source, PathPoint head, int style) {
          TrailEffect effect;
          (effect = new TrailEffect()).styles[constants[3]] = style;

          for(int index = constants[1]; isLess(index,source.size()); ++index) {
             PathPoint point;
             // A point is kept only if it lies within 100 horizontally and within 50 vertically of
             // the head; anything else is removed from the caller's list.
             if(isNotNull(point = (PathPoint)source.elementAt(index)) && (!isLess(FixedTrig.abs(point.x - head.x),constants[6]) || isAtLeast(FixedTrig.abs(point.y - head.y),constants[7]))) {
                source.removeElementAt(index);
                // The index is stepped back after a removal so the element that shifted into this
                // slot is checked too.
                --index;
             }
          }

          // Spawned trails always lay out with looping on, so points are visited in list order and
          // not sorted.
          effect.layout(source, head, constants[3] != 0);
          playerQueue.addElement(effect);
}

       /**
        * Updates the trail effect on odd animation ticks: resets the layers and flags
        * of all points and lays the trail out again. When looping and mirrored, the
        * head moves on to the next point at most every 300 ms. After a few updates
        * the effect removes itself from the player queue. Without a head the effect
        * is put into the npc queue instead.
        *
        * @see Effect
        * @see TrailEffect
        * @see PathPoint
        * @see GameCanvas
        */

        public final void update() {
        
        if(isNull(head)) {
           // Without a head, update adds this effect to the npc queue each time it runs; it can be
           // added more than once.
           npcQueue.addElement(this);
        } else {
          try{
           // The rebuild runs only when animTick is odd.
           if(!isEqual(GameCanvas.animTick % constants[0],constants[3])) return;

           // Resetting layer and flags to -1 marks every point unvisited again before layout runs.
           head.layer = (byte)constants[8];
           head.flags = (short)constants[8];

           for(int index = constants[1]; isLess(index,this.points.size()); ++index) {
              PathPoint point;
              (point = (PathPoint)this.points.elementAt(index)).flags = (short)constants[8];
              point.layer = (byte)constants[8];
           }

           // Time is measured in hundredths of a second, so the head moves on only after more than
           // 300 ms, and only while more than one point remains.
           if(isNonZero(looping ? 1 : 0) && isNonZero(mirrored ? 1 : 0) && isGreater(this.points.size(),constants[3])
                   && isPositive(compareLong(System.currentTimeMillis() / 10L - lastTime, 30L))) {
              lastTime = System.currentTimeMillis() / 10L;
              this.head = (PathPoint)this.points.elementAt(constants[1]);
              // The old first point becomes the head and leaves the list, so the trail shortens by
              // one point on each advance.
              this.points.removeElementAt(constants[1]);
           }

           layout(this.points, this.head, this.looping);
           // Age is checked before it is incremented, so removal first happens on the fifth
           // odd-tick update, when age is 4; the limit is reset to 7 at that point.
           if(isGreater(this.age,constants[14])) {
              this.limit = constants[5];
              playerQueue.removeElement(this);
           }

           ++this.age;
          } catch (Exception ex) {
              ex.printStackTrace();
          }
        }

      }



        /**
         * Constructs a new TrailEffect and initializes its internal state including
         * style colors, the point list, counters and the segment limit.
         */


        public TrailEffect() {
            // Array of two colors: index 0 is the main line color and index 1 is the offset line
            // color, which spawn overrides.
            this.styles = new int[constants[0]];
            this.styles[constants[1]] = constants[2];
            this.styles[constants[3]] = constants[4];
            this.points = new SyncVector();
            this.lastTime = 0L;
            this.looping = constants[1] != 0;
            this.mirrored = constants[3] != 0;
            this.age = constants[1];
            this.phase = constants[1];
            this.counter = constants[1];
            this.limit = constants[5];
        }

       /**
        * Layout function for this effect. Rebuilds the branches of the trail from a
        * list of points and a starting head. Without looping the points are sorted by
        * x and visited in random order; with looping they are visited in list order.
        * Each branch walks in short random steps towards its point and finally gets
        * a copy of the point and random side twigs.
        *
        * @param points The list of points that the trail should follow
        * @param head The starting point of the trail
        * @param looping Whether the points are visited in list order
        * @see SyncVector
        * @see PathPoint
        */

        private void layout(SyncVector points, PathPoint head, boolean looping) {
          // An empty point list leaves branches, head and points unchanged.
          if (isNonZero(points.size())) {
             this.looping = looping;
             if(isZero(looping ? 1 : 0)) {
                // sort the points by x
                int size = points.size();
                // This is a selection-style swap sort, ascending by x.
                for(int first = constants[1]; isLess(first,size - constants[3]); ++first) {
                   PathPoint lowest = (PathPoint)points.elementAt(first);

                   for(int second = first + constants[3]; isLess(second,size); ++second) {
                      PathPoint other = (PathPoint)points.elementAt(second);
                      if(isGreater(lowest.x,other.x)) {
                         points.setElementAt(lowest, second);
                         points.setElementAt(other, first);
                         lowest = other;
                      }
                   }
                }
             }

             this.points = points;
             this.head = head;
             // There is one branch per point; the branch at index 0 also starts with the head.
             this.branches = new SyncVector[points.size()];

             for(int index = constants[1]; isLess(index,this.branches.length); ++index) {
                this.branches[index] = new SyncVector();
             }

             head.layer = (byte)constants[8];
             this.branches[constants[1]].addElement(head);
             int target = constants[8];

             int reached = constants[1];
             nextPoint:
             while(isLess(reached,points.size())) {
                int startX = head.x;
                int startY = head.y;
                // When looping, each walk starts from the previous target point and not from the
                // head, which chains the points in order.
                if(isNonZero(looping ? 1 : 0) && isNotEqual(target, constants[8])) {
                   PathPoint previous = (PathPoint)points.elementAt(target);
                   startX = previous.x;
                   startY = previous.y;
                }

                if(isZero(looping ? 1 : 0)) {
                   // pick a random point that has not been visited yet
                   int unvisited = constants[1];

                   for(int index = constants[1]; isLess(index,points.size()); ++index) {
                      // In the unsorted mode, flags -1 means unvisited; a picked point is set to
                      // 0.
                      if(isEqual(((PathPoint)points.elementAt(index)).flags,constants[8])) {
                         ++unvisited;
                      }
                   }

                   int picked = constants[8];
                   if(isNonZero(unvisited)) {
                      int choice = FixedTrig.randomInt(unvisited);
                      int seen = constants[1];

                      for(int index = constants[1]; isLess(index,points.size()); ++index) {
                         PathPoint candidate = (PathPoint)points.elementAt(index);
                         if(isEqual(candidate.flags,constants[8])) {
                            if(isEqual(choice,seen)) {
                               candidate.flags = (short)constants[1];
                               picked = index;
                               break;
                            }

                            ++seen;
                         }
                      }
                   }

                   // If no unvisited point remains, picked stays -1 and the branch index below
                   // would be out of range.
                   target = picked;
                } else {
                   ++target;
                }

                int layer = this.branches[target].size() - constants[3];
                PathPoint goal = (PathPoint)points.elementAt(target);
                int angle = FixedTrig.distance_angle(goal.x - startX, -(goal.y - startY));
                // Step length is random in 10..24.
                int stepLength = FixedTrig.randomInt(constants[9]) + constants[10];

                // walk towards the goal until it is close enough
                for(int step = constants[1]; ; ++step) {
                   int stepAngle = constants[1];
                   if(isNonZero(step)) {
                      // The first step uses angle 0; every later step uses the goal angle offset
                      // by a random value in -5..+4.
                      stepAngle = angle - constants[11] + FixedTrig.randomInt(constants[10]);
                   }

                   int normalized = FixedTrig.normalizeAngle(stepAngle);
                   // The sin/cos results are shifted right by 10, which treats them as fixed-point
                   // with 1024 as one.
                   int offsetX = stepLength * step * FixedTrig.sin(normalized) >> constants[10];
                   int offsetY = -(stepLength * step * FixedTrig.cos(normalized)) >> constants[10];
                   PathPoint stepPoint = new PathPoint(startX + offsetX, startY + offsetY, layer++);
                   this.branches[target].addElement(stepPoint);
                   // The walk ends once the latest step is within 20 of the goal distance measured
                   // from the start. If it never gets there, the loop does not end.
                   if(isAtLeast(FixedTrig.distance(startX, startY, startX + offsetX, startY + offsetY),FixedTrig.distance(startX, startY, goal.x, goal.y) - constants[12])) {
                      ++reached;
                      continue nextPoint;
                   }
                }
             }

             for(int index = constants[1]; isLess(index,this.branches.length); ++index) {
                int size = this.branches[index].size();
                PathPoint point;
                (point = (PathPoint)points.elementAt(index)).layer = (byte)(this.branches[index].size() - constants[3]);
                point.flags = (short)constants[8];
                PathPoint end;
                (end = new PathPoint(point.x, point.y, point.layer)).flags = (short)constants[8];
                this.branches[index].addElement(end);

                // add random side twigs to each step of the branch
                for(int step = constants[3]; isLess(step,size); ++step) {
                   PathPoint base = (PathPoint)this.branches[index].elementAt(step);
                   // Each step gets 0 or 1 twig.
                   int twigs = FixedTrig.randomInt(constants[0]);

                   for(int twig = constants[1]; isLess(twig,twigs); ++twig) {
                      // Twig angle is random in 180..359, with twig length random in 5..14.
                      int twigAngle = constants[13] + FixedTrig.randomInt(constants[13]);
                      int twigLength = constants[11] + FixedTrig.randomInt(constants[10]);
                      int offsetX = twigLength * FixedTrig.sin(FixedTrig.normalizeAngle(twigAngle)) >> constants[10];
                      int offsetY = -(twigLength * FixedTrig.cos(FixedTrig.normalizeAngle(twigAngle))) >> constants[10];
                      PathPoint sprout;
                      (sprout = new PathPoint(base.x + offsetX, base.y + offsetY, step)).flags = (short)constants[1];
                      this.branches[index].addElement(sprout);
                   }
                }
             }
          }

       }




           public static void clears() {}

           private static boolean isAtLeast(int i, int i2){ return i >= i2; }
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns -1, 0 or 1, following the usual compare convention.
     */
    private static int compareLong(long l, long l2) {
        if (l < l2) {
            return -1;
        }
        return l == l2 ? 0 : 1;
    }

    public static void cinitclone() {
        loadI();
    }

    private static void loadI() {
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
