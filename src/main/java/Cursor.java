/**
 * Decides whether a point lies inside the camera's view, with the bottom edge extended by 30, and
 * not hidden by a tracked entity. Each constructor stores a position and picks that entity, which
 * is static, so all instances share the latest pick.
 */
public final class Cursor {

    private static int[] i;
    public int counter = i[0];
    public byte mode;
    public int posX;
    public int posY;
    public int speed;
    public static Entity target;

    static {
        Static.regClass(182);
        cinitclone();
    }

    public final boolean isOnScreen() {

        // Left side check
        if (posX < World.cameraX) {
            return false;
        }

        // Right side check
        if (posX > (World.cameraX + World.viewWidth)) {
            return false;
        }
        
        // Top side check
        if (posY < World.cameraY) {
            return false;
        }

        // Bottom side check
        if (posY > (World.cameraY + World.viewHeight + i[1])) {
            // With cameraY 100 and viewHeight 200, posY up to 330 still counts as visible.
            return false;
        }

        // Hidden while the tracked entity is in state 8
        if (target != null && target.state == i[2]) {
            return false;
        }

        return true;
    }

    private static void initConstants() {
        i = new int[5];
        i[0] = 0;
        i[1] = 30;
        i[2] = 8;
        i[3] = 1;
        i[4] = 202;
    }

    public Cursor(int posX, int posY) {
        mode = 0;
        this.posX = posX;
        this.posY = posY;

        int i = 0;

        // Track the last entity of kind 202
        while (i < World.entities.size()) {
            Entity en = (Entity) World.entities.elementAt(i);
            // A later match overwrites an earlier one; with no match, target keeps any earlier
            // value, possibly null.
            if (en.kind == 202) {
                target = en;
            }
            i++;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
