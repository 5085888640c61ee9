/*
 * Tracks a screen position, with a mode byte, counter and speed, and tests whether that position
 * lies inside the World view window. A static target entity is picked by the constructor from
 * World.entities and also gates that test, so every Cursor shares one target.
 */
package game;

public final class Cursor {

    public int posY;
    public byte mode;
    public int counter;
    public int speed;
    private static int[] constants;
    public int posX;
    /**
     * Every constructor call reassigns this only when World.entities holds an entity of kind 202;
     * otherwise the earlier value stays.
     */
    public static Entity target;

    static {
        Static.regClass(182);
        cinitclone();
    }


    /**
     * Returns false as soon as any check fails, and true only if all of them pass. The vertical
     * check allows 30 extra pixels below the view, so with viewY 0 and viewHeight 100 a posY of
     * 125 still counts as on screen. A target whose state is not 8 also gives false.
     */
    public final boolean isOnScreen() {
        if (this.posX < World.viewX) {
            return constants[0] != 0;
        } else if (this.posX > World.viewX + World.viewWidth) {
            return constants[0] != 0;
        } else if (this.posY < World.viewY) {
            return constants[0] != 0;
        } else if (this.posY > World.viewY + World.viewHeight + constants[1]) {
            return constants[0] != 0;
        } else if ((target != null) && (target.state != constants[2])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    private static void initConstants() {
        constants = new int[5];
        // Evaluates to 0; the entry below it is 30, and constants[2] works out to 167 ^ 175 = 8.
        constants[0] = 0 & (27 ^ 70 ^ (103 ^ 125));
        constants[1] = 30;
        constants[2] = 167 ^ 175;
        constants[3] = 0 + 1 - 0 + 0;
        constants[4] = 202;
    }

    public Cursor(int x, int y) {
        this.counter = constants[0];
        this.mode = (byte) constants[0];
        this.posX = x;
        this.posY = y;
        // the last entity of kind 202 becomes the target
        int index = constants[0];
        while (index < World.entities.size()) {
            Entity entity;
            if ((entity = (Entity) World.entities.elementAt(index)).kind == constants[4]) {
                target = entity;
            }
            index++;
        }
    }

    public static void clears() {

    }

    public static void cinitclone() {
        initConstants();
    }
}
