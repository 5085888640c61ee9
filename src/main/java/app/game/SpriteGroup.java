/*
 * Keeps a list of SpriteAnimator items that are drawn at a given position and ticked on each
 * update, and removes items once they have finished a cycle. The two draw methods differ only in
 * the SpriteAnimator call they make. Both skip null entries and draw looping items lower than the
 * others.
 */
package app.game;

public class SpriteGroup {
    public SyncVector items;
    
    private static int[] constants;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public SpriteGroup() {
        this.items = new SyncVector();
    }

    public final void drawItems(ScaledGraphics g, int drawX, int drawY, int gap) {
        int i = constants[0];
        while (i < items.size()) {
            SpriteAnimator anim;
            if ((anim = (SpriteAnimator) items.elementAt(i)) != null) {
                int y = drawY;
                // Items with loops set are drawn gap + 4 below drawY; all other items are drawn at
                // drawY.
                if (anim.loops) {
                    y = drawY + gap + constants[1];
                }
                anim.drawFrameParts(g, drawX, y);
            }
            ++i;
        }
    }

    public final void updateItems(byte mode, int state) {
        for (int i = constants[0]; i < items.size(); ++i) {
            SpriteAnimator anim;
            if ((anim = (SpriteAnimator) items.elementAt(i)) != null) {
                anim.tick();
                // An item whose cycled flag is set after its tick is removed at once, within the
                // same pass.
                if (anim.cycled) {
                    items.removeElement(anim);
                }
            }
        }
        // After ticking, the whole list is cleared when mode is 0 and state is 14, or when mode is
        // 1 and state is 0.
        if (mode == 0 && state == constants[2]) {
            items.removeAllElements();
        }
        if (mode == constants[3] && state == 0) {
            items.removeAllElements();
        }
    }

    public final void drawItemsOffset(ScaledGraphics g, int drawX, int drawY, int gap) {
        int i = constants[0];
        while (i < items.size()) {
            SpriteAnimator anim;
            if ((anim = (SpriteAnimator) items.elementAt(i)) != null) {
                int y = drawY;
                if (anim.loops) {
                    y = drawY + gap + constants[1];
                }
                anim.paintCurrent(g, drawX, y);
            }
            ++i;
        }
    }
    
    
    public static void cinitclone() { initConstants(); }
    public static void clears() {   }
    
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }
}
