/**
 * Moves a sprite in two phases. States 1 to 3 throw it in an arc under gravity. When its vertical
 * speed reaches exactly 6 it switches to state 0 or 4. From then on it chases the first player in
 * GameWorld.players each frame until it lands inside that player's box, where it removes itself
 * from GameWorld.homingSprites. Class setup registers the class and fills the shared frames table,
 * whose first entry sets the length of the animation loop.
 */
public final class HomingSprite {

    public HomingSprite()
    {
    }

    public void update()
    {
        // states 1 to 3 fly an arc under gravity, any other state homes in on the player
        if(state <= 0 || state >= 4)
        {
            Player player = (Player)GameWorld.players.elementAt(0);
            px = player.x;
            // The target is the player's vertical middle, which is y minus halfHeight.
            py = player.y - player.halfHeight;
            x += sx;
            y += sy;
            speed++;
            // Speed grows by one per frame but is capped at the smaller half-extent, so each step
            // stays no longer than half the hit box; for example, halfWidth 8 and halfHeight 12
            // cap it at 8, cutting the launch speed of 11 down on the first homing frame.
            if(speed > Math.min(player.halfWidth, player.halfHeight))
                speed = Math.min(player.halfWidth, player.halfHeight);
            // The heading comes from atan2 of (dx, dy), with sine giving x and cosine giving y, so
            // the new velocity points from the sprite to the target at the current speed.
            sx = FixedTrig.scaledSin(FixedTrig.atan2(px - x, py - y), speed);
            sy = FixedTrig.scaledCos(FixedTrig.atan2(px - x, py - y), speed);
            frame++;
            if(frame == frames[0])
                frame = 0;
            if(x < px + player.halfWidth && x > px - player.halfWidth && y < py + player.halfHeight && y > py - player.halfHeight)
                GameWorld.homingSprites.removeElement(this);
        } else
        {
            x += sx;
            y += sy;
            // Gravity adds 2 per frame, while horizontal speed is eased by 1 toward the -2 to 2
            // band.
            sy += 2;
            if(sx < -2)
                sx++;
            if(sx > 2)
                sx--;
            if(sy == 6)
            {
                // State 2 resumes as state 0 and other launch states as 4; both restart homing at
                // speed 11 toward the target stored during the last homing frame.
                if(state == 2)
                {
                    state = 0;
                } else
                {
                    state = 4;
                }
                speed = 11;
                sx = FixedTrig.scaledSin(FixedTrig.atan2(px - x, py - y), speed);
                sy = FixedTrig.scaledCos(FixedTrig.atan2(px - x, py - y), speed);
            }
        }
    }

    private int state;
    private int x;
    private int y;
    private int sx;
    private int sy;
    private int px;
    private int py;
    private int speed;
    private int frame;
    private static int frames[];
    private static int[] c;

    private static void initConstants()
    {
        c = new int[10];
        c[0] = 4;
        c[1] = 2;
        c[2] = -2;
        c[3] = 1;
        c[4] = 6;
        c[5] = 0;
        c[6] = 11;
        c[7] = 3;
        c[8] = 10;
        c[9] = 5;
    }

    public static void cinitclone()
    {
        initConstants();
        int firstTable[] = new int[c[7]];
        firstTable[c[5]] = c[8];
        firstTable[c[3]] = c[9];
        firstTable[c[1]] = c[6];
        int size = c[7];
        int secondTable[] = new int[size];
        secondTable[c[5]] = c[8];
        secondTable[c[3]] = c[9];
        secondTable[c[1]] = c[6];
        int count = c[7];
        int frameTable[] = new int[count];
        frameTable[c[5]] = c[0];
        frameTable[c[3]] = c[3];
        frameTable[c[1]] = c[0];
        // frames ends up as {4, 1, 4}; update reads only frames[0], so the animation loops over
        // frames 0 to 3.
        frames = frameTable;
    }

    static 
    {
        Static.regClass(188);
        cinitclone();
    }

    public static void clears()
    {
    }
}
