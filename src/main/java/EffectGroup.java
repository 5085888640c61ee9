/**
 * Keeps a list of SpriteAnimation objects in a SyncVector and draws or advances them as a group.
 * Both draw methods place an animation at the given x and y, but an animation with its looping
 * flag set is moved down by gap plus 4. updateAll advances every frame and removes animations
 * whose cycle has finished. It empties the whole list when mode is 0 and state is 14, or when mode
 * is 1 and state is 0. The static initializer fills the constants table before any instance method
 * reads it.
 */
public class EffectGroup {

        private static int[] constants;

        public SyncVector effects;

        static {
            Static.regClass(85);
            cinitclone();
        }

        public EffectGroup() {
            this.effects = new SyncVector();
        }

        public final void drawAll(ScaledGraphics target, int x, int y, int gap) {
          SpriteAnimation animation;
           // The bound is read from effects.size() on each pass, so the loop follows the list as
           // updateAll shrinks it.
           for(int index = constants[0]; isLess(index,this.effects.size()); ++index) {
              if(isNotNull(animation = (SpriteAnimation)this.effects.elementAt(index))) {
                 int drawY = y;
                 // A looping animation is drawn lower, for example y 10 and gap 6 give drawY 20.
                 if(isNonZero(animation.looping ? 1 : 0)) {
                    drawY = y + gap + constants[1];
                 }

                 animation.drawFrame(target, x, drawY);
              }
           }

        }

        public final void updateAll(byte mode, int state) {
          SpriteAnimation animation;
          for(int index = constants[0]; isLess(index,this.effects.size()); ++index) {
             if(isNotNull(animation = (SpriteAnimation)this.effects.elementAt(index))) {
                 animation.advanceFrame();
                 if (isNonZero(animation.cycleDone ? 1 : 0)) {
                     this.effects.removeElement(animation);
                 }
              }
          }

          // These two clears run after the per-animation pass, so animations are still advanced on
          // the same call that empties the list.
          if(isZero(mode) && isEqual(state,constants[2])) {
             this.effects.removeAllElements();
          }

          if(isEqual(mode,constants[3]) && isZero(state)) {
             this.effects.removeAllElements();
          }

       }

        /**
         * Uses the same offset rule as drawAll, but it calls drawCurrent instead of drawFrame.
         */
        public final void drawAllOffset(ScaledGraphics target, int x, int y, int gap) {
          for(int index = constants[0]; isLess(index,this.effects.size()); ++index) {
             SpriteAnimation animation;
             if(isNotNull(animation = (SpriteAnimation)this.effects.elementAt(index))) {
                int drawY = y;
                if(isNonZero(animation.looping ? 1 : 0)) {
                   drawY = y + gap + constants[1];
                }

                animation.drawCurrent(target, x, drawY);
             }
          }

        }

        public static void clears() {}

    private static boolean isLess(int i2, int i3) {
        return i2 < i3;
    }

    private static boolean isNotNull(Object p) {
        return p != null;
    }

    private static boolean isEqual(int i2, int i3) {
        return i2 == i3;
    }

    private static boolean isNonZero(int i2) {
        return i2 != 0;
    }

    private static boolean isZero(int i2) {
        return i2 == 0;
    }

    private static void initI() {
        // The slots are 0 as the loop start, 4 as the extra offset, 14 as the state paired with
        // mode 0, and 1 as the mode paired with state 0.
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }

    public static void cinitclone() {
        initI();
    }
}
