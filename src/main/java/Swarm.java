/**
 * Animates either a single chaser or a small rising cluster, chosen by which constructor builds
 * it. update moves it each frame and removes it from GameWorld.swarms when it is done. draw
 * switches between two sprite frames on GameScreen.animTick.
 */
public final class Swarm {

    public Swarm(int startX, int startY, Player player) {
        x = startX;
        y = startY;
        sx = startX;
        // The chaser first rises to a point randomInt(40) plus 20 above its start, and only then
        // follows the player.
        sy = startY - (FixedTrig.randomInt(c[0]) + c[1]);
        state = c[2];
        mode = c[2];
        p = player;
    }

    public Swarm(int startX, int startY) {
        state = c[2];
        mode = c[3];
        sx = startX;
        sy = startY;
        fx = new int[c[4]];
        fy = new int[c[4]];
        dir = new int[c[4]];
        wait = c[5];
        // Five particles start within 20 of startX and 10 above startY; odd indices get dir -1 and
        // drift left, even ones get dir 1 and drift right.
        for (int k = c[6]; k < fx.length; k++) {
            fx[k] = FixedTrig.randomRange(startX - c[1], startX + c[1]);
            fy[k] = startY - c[7];
            dir[k] = k % c[3] != 0 ? c[8] : c[2];
        }
    }

    public void update() {
        if (mode == c[2]) {
            if (p == null) {
                GameWorld.swarms.removeElement(this);
                return;
            }
            if (state == c[2]) {
                if (y > sy) {
                    y -= c[3];
                    // While rising 2 per frame, x wobbles by 1 minus animTick % 3, and wait is
                    // reset to 100 each frame, so the chase always starts with a full timer.
                    x += c[2] - GameScreen.animTick % c[9];
                } else state = c[3];
                wait = c[10];
            } else {
                wait -= c[2];
                // When the gap is 50 or more on both axes it closes a tenth of the gap per frame,
                // otherwise a quarter; a gap of 40 moves 10.
                if (FixedTrig.abs(p.x - x) >= c[11] && FixedTrig.abs(p.y - y) >= c[11]) {
                    x += (p.x - x) / c[7];
                    y += (p.y - y) / c[7];
                } else {
                    x += (p.x - x) / c[12];
                    y += (p.y - y) / c[12];
                }
                // Once wait runs out it sticks to the player's middle and is removed when wait
                // drops below -5; before that, coming within 10 on both axes removes it.
                if (wait < 0) {
                    x = p.x;
                    y = p.y - p.height / c[3];
                    if (wait < c[13]) {
                        GameWorld.swarms.removeElement(this);
                        return;
                    }
                } else if (FixedTrig.abs(p.x - x) < c[7] && FixedTrig.abs(p.y - y) < c[7]) {
                    GameWorld.swarms.removeElement(this);
                    return;
                }
            }
        } else if (mode == c[3]) {
            for (int i = c[6]; i < fx.length; i++) {
                // Each particle rises 0 to 4 per frame and bounces between startX minus 20 and
                // startX plus 20; any one passing above y 0 removes the whole group.
                fy[i] -= GameScreen.animTick % c[4];
                fx[i] += dir[i] != c[8] ? c[2] : -c[2];
                if (fx[i] <= sx - c[1] || fx[i] >= sx + c[1]) dir[i] = -dir[i];
                if (fy[i] < 0) GameWorld.swarms.removeElement(this);
            }

        }
    }

    public void draw(GameGraphics g) {
        // Frame 1433 shows when animTick % 5 is 3 or 4, and frame 1434 otherwise.
        if (mode == c[2]) if (GameScreen.animTick % c[4] > c[3]) SpriteSheet.drawFrameFlipped(g, c[14],
                x, y, c[6], c[9]);
        else SpriteSheet.drawFrameFlipped(g, c[15], x, y, c[6], c[9]);
        else for (int i = c[6]; i < fx.length; i++)
            if (GameScreen.animTick % c[4] > c[3]) SpriteSheet.drawFrameFlipped(g, c[14], fx[i],
                    fy[i], c[6], c[9]);
            else SpriteSheet.drawFrameFlipped(g, c[15], fx[i], fy[i], c[6], c[9]);

    }

    private int state;
    private int mode;
    private int x;
    private int y;
    private int sx;
    private int sy;
    private int fx[];
    private int fy[];
    private int dir[];
    private int wait;
    private Player p;
    private static int[] c;

    private static void initConstants() {
        c = new int[16];
        c[0] = 40;
        c[1] = 20;
        c[2] = 1;
        c[3] = 2;
        c[4] = 5;
        c[5] = 300;
        c[6] = 0;
        c[7] = 10;
        c[8] = -1;
        c[9] = 3;
        c[10] = 100;
        c[11] = 50;
        c[12] = 4;
        c[13] = -5;
        c[14] = 1433;
        c[15] = 1434;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(56);
        cinitclone();
    }

    public static void clears() {
    }
}
