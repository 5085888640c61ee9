/*
 * Missiles are homing effects that live in Effect.pool and fly either toward an ItemCode's
 * code/level point (spawnAt, mode 1) or toward a GameState carrier (spawnGuided, mode 0). On each
 * update the missile adds a trail sprite and turns at most 15 degrees toward its goal. It then
 * moves by a fixed-point step shifted right by 10, and leaves the pool once it is within 16 units
 * on both axes or past 60 ticks. On leaving, it either enables the item or calls
 * carrier.applyMissileHit. The static tier set by spawnGuided and the static trails vector are
 * shared by every live missile and drive both update and render.
 */
package game;

import java.util.Vector;

public final class Missile extends Effect {
    /**
     * Row selector into the projectile image for the tier > 100 body, read from frameTable.
     */
    private int frameOffset;
    private int heading;
    /**
     * 0 homes on carrier and reports a hit; 1 homes on target and enables it on arrival.
     */
    private int mode;
    private int tableIndex;
    /**
     * Shared by all missiles: the last spawnGuided call sets the trail kind and body size for
     * every live instance.
     */
    private static int tier;
    private int offsetX;
    private int offsetY;
    private ItemCode target;
    private short speed;
    private int ticks;
    private boolean guided;
    private int variant;
    private int startX;
    private int startY;
    private int posX;
    private int posY;
    private GameState carrier;
    /**
     * One trail list for all missiles: each update ticks it and each render draws it.
     */
    private static Vector trails;
    private static int spriteIndex;
    private static byte[] frameTable;
    private static int[] spriteTable;
    private static int[] angleBands;
    private int stage;

    static {
        Static.regClass(118);
        // Builds the lookup tables at class load so they exist before any update or render.
        cinitclone();
    }

    /**
     * Stores the heading and derives the per-tick step; the product with speed is divided by 1024
     * through the shift.
     */
    private void setHeading(final int angle) {
        this.heading = angle;
        this.offsetX = this.speed * FixedTrig.cos(angle) >> 10;
        this.offsetY = this.speed * FixedTrig.sin(angle) >> 10;
    }

    private Missile(final int startX, final int startY, final ItemCode target) {
        this.speed = (short) 256;
        this.stage = 1;
        this.frameOffset = 0;
        this.mode = 1;
        this.posX = startX;
        this.posY = startY;
        this.target = target;
        if (startX > target.code) {
            this.setHeading(240);
        } else {
            this.setHeading(300);
        }

        // The constructor ends at heading 180 with offsets recomputed from it, replacing the
        // side-dependent heading set above.
        this.speed = (short) 256;
        this.heading = 180;
        this.offsetX = this.speed * FixedTrig.cos(this.heading) >> 10;
        this.offsetY = this.speed * FixedTrig.sin(this.heading) >> 10;
    }

    public final void update() {
        // Trail kind by tier: above 100, 51 to 100, 31 to 50 and 1 to 30; a tier of zero or below
        // adds no trail.
        if (tier > 100) {
            final Sprite trail = new Sprite(this.posX, this.posY, 2);
            trails.addElement(trail);
        } else if (tier > 50 && tier <= 100) {
            final Sprite trail = new Sprite(this.posX, this.posY, 5);
            trails.addElement(trail);
        } else if (tier > 30 && tier <= 50) {
            final Sprite trail = new Sprite(this.posX, this.posY, 4);
            trails.addElement(trail);
        } else if (tier > 0 && tier <= 30) {
            final Sprite trail = new Sprite(this.posX, this.posY, 3);
            trails.addElement(trail);
        }

        int dx;
        int dy;
        int angle;
        // Carrier missiles also steer and accelerate here, refreshing the offsets and the sprite
        // frame before the common movement below.
        if (this.carrier != null) {
            dx = this.carrier.posX - this.posX;
            dy = this.carrier.posY - (this.carrier.height >> 1) - this.posY;
            ++this.ticks;
            // Accelerate and steer toward the carrier while still far from it and not timed out
            if ((FixedTrig.abs(dx) >= 16 || FixedTrig.abs(dy) >= 16) && this.ticks <= 60) {
                // Turns only if the goal lies within 90 degrees of the heading or is more than 64
                // units away (4096 squared). Example: heading 350 and goal 10 give a difference of
                // -340, below -180, so the heading goes +15 and is wrapped by normalizeAngle.
                if (Math.abs((angle = FixedTrig.arcAngle(dx, dy)) - this.heading) < 90 || dx * dx + dy * dy > 4096) {
                    if (Math.abs(angle - this.heading) < 15) {
                        this.heading = angle;
                    } else if (angle - this.heading >= 0 && angle - this.heading < 180 || angle - this.heading < -180) {
                        this.heading = FixedTrig.normalizeAngle(this.heading + 15);
                    } else {
                        this.heading = FixedTrig.normalizeAngle(this.heading - 15);
                    }
                }

                // Speed grows by 1024 per tick until it reaches 8192 or more: from 256 it takes 8
                // steps, ending at 8448.
                if (this.speed < 8192) {
                    this.speed += 1024;
                }

                this.offsetX = this.speed * FixedTrig.cos(this.heading) >> 10;
                this.offsetY = this.speed * FixedTrig.sin(this.heading) >> 10;
                // Precedence makes this (dx + offsetX) >> 10, so the move is 1/1024 of the summed
                // goal vector and step; for example dx 2048 with offsetX 0 moves 2 units.
                dx = dx + this.offsetX >> 10;
                this.posX += dx;
                dy = dy + this.offsetY >> 10;
                this.posY += dy;
                // dy is negated so the angle is measured with y pointing up, matching the band
                // table.
                final int moveAngle = FixedTrig.arcAngle(dx, -dy);

                // Pick the sprite frame whose angle band contains the movement direction
                int index = 0;
                // Both ends of each band are inclusive, so a boundary angle takes the lower band.
                // Example: 90 lies in 75..105, which is band 4, giving frameTable[4] = 0 and
                // spriteTable[4] = 6. Band 16 covers 345..370 and maps to index 0, joining the
                // first band across 0/360.
                for (int band = 0; band < angleBands.length - 1; ++band) {
                    if (moveAngle >= angleBands[band] && moveAngle <= angleBands[band + 1]) {
                        if (band >= 16) {
                            index = 0;
                        } else {
                            index = band;
                        }
                        break;
                    }
                }

                this.tableIndex = index;
                this.frameOffset = frameTable[this.tableIndex];
                spriteIndex = spriteTable[this.tableIndex];
            }
        }

        dx = 0;
        dy = 0;
        if (this.mode == 0) {
            dx = this.carrier.posX - this.posX;
            dy = this.carrier.posY - 10 - this.posY;
            // With a carrier, ticks was already increased above, so it advances twice per update
            // and the 60 limit is reached after about 30 calls.
            ++this.ticks;
            // In carrier states 5 or 14 the missile closes half the remaining gap each tick; for
            // example, 40 units away becomes 20.
            if (this.carrier.state == 5 || this.carrier.state == 14) {
                this.posX += (this.carrier.posX - this.posX) / 2;
                this.posY += (this.carrier.posY - this.posY) / 2;
            }

            // On arrival or timeout the hit is reported with the launch point, then the missile
            // leaves the pool; the early return skips movement and trail aging.
            if (FixedTrig.abs(dx) < 16 && FixedTrig.abs(dy) < 16 || this.ticks > 60) {
                this.carrier.applyMissileHit(this.startX, this.startY, this.guided, this.variant);
                Effect.pool.removeElement(this);
                return;
            }
        } else if (this.mode == 1) {
            // The item's code and level fields serve as the goal's x and y.
            dx = this.target.code - this.posX;
            dy = this.target.level - 10 - this.posY;
            ++this.ticks;
            if (FixedTrig.abs(dx) < 16 && FixedTrig.abs(dy) < 16 || this.ticks > 60) {
                this.target.enabled = true;
                Effect.pool.removeElement(this);
                return;
            }
        }

        if (Math.abs((angle = FixedTrig.arcAngle(dx, dy)) - this.heading) < 90 || dx * dx + dy * dy > 4096) {
            if (Math.abs(angle - this.heading) < 15) {
                this.heading = angle;
            } else if (angle - this.heading >= 0 && angle - this.heading < 180 || angle - this.heading < -180) {
                this.heading = FixedTrig.normalizeAngle(this.heading + 15);
            } else {
                this.heading = FixedTrig.normalizeAngle(this.heading - 15);
            }
        }

        // Same fixed-point move as the carrier branch, using the offsets left by setHeading or by
        // the last carrier-steering tick.
        dx = dx + this.offsetX >> 10;
        this.posX += dx;
        dx = dy + this.offsetY >> 10;
        this.posY += dx;

        for (int i = 0; i < trails.size(); ++i) {
            final Sprite trail = (Sprite) trails.elementAt(i);
            trail.tick();
            // A trail is dropped once its offset passes 3 after ticking.
            if (trail.offset > 3) {
                trails.removeElementAt(i);
            }
        }

    }

    public final void render(final ScaledGraphics g) {
        // Guided missiles animate by variant from the global frame counter. Example: for variant
        // 115 at frameCount 45, 45 % 20 = 5 selects the second frame, and counts 16 to 19 draw
        // nothing. Variant 116 uses a period of 17, so only count 16 is blank.
        if (this.guided) {
            int frame = GameScreen.frameCount % 7;
            if (this.variant == 114) {
                if (frame < 4) {
                    SpriteTable.drawFrameFlipped(g, 1299, this.posX, this.posY, 0, 3);
                } else {
                    SpriteTable.drawFrameFlipped(g, 1307, this.posX, this.posY, 0, 3);
                }
            } else if (this.variant == 115) {
                if ((frame = GameScreen.frameCount % 20) < 4) {
                    SpriteTable.drawFrameFlipped(g, 1379, this.posX, this.posY, 0, 3);
                } else if (frame < 8) {
                    SpriteTable.drawFrameFlipped(g, 1380, this.posX, this.posY, 0, 3);
                } else if (frame < 12) {
                    SpriteTable.drawFrameFlipped(g, 1379, this.posX, this.posY, 0, 3);
                } else if (frame < 16) {
                    SpriteTable.drawFrameFlipped(g, 1382, this.posX, this.posY, 0, 3);
                }
            } else if (this.variant == 116) {
                if ((frame = GameScreen.frameCount % 17) < 4) {
                    SpriteTable.drawFrameFlipped(g, 1399, this.posX, this.posY, 0, 3);
                } else if (frame < 8) {
                    SpriteTable.drawFrameFlipped(g, 1400, this.posX, this.posY, 0, 3);
                } else if (frame < 12) {
                    SpriteTable.drawFrameFlipped(g, 1401, this.posX, this.posY, 0, 3);
                } else if (frame < 16) {
                    SpriteTable.drawFrameFlipped(g, 1402, this.posX, this.posY, 0, 3);
                }
            } else if (this.variant == 139) {
                if ((frame = GameScreen.frameCount % 20) < 4) {
                    SpriteTable.drawFrameFlipped(g, 1459, this.posX, this.posY, 0, 3);
                } else if (frame < 8) {
                    SpriteTable.drawFrameFlipped(g, 1380, this.posX, this.posY, 0, 3);
                } else if (frame < 12) {
                    SpriteTable.drawFrameFlipped(g, 1461, this.posX, this.posY, 0, 3);
                } else if (frame < 16) {
                    SpriteTable.drawFrameFlipped(g, 1382, this.posX, this.posY, 0, 3);
                }
            } else if (this.variant == 144 || this.variant == 163) {
                if ((frame = GameScreen.frameCount % 20) < 4) {
                    SpriteTable.drawFrameFlipped(g, 1459, this.posX, this.posY, 0, 3);
                } else if (frame < 8) {
                    SpriteTable.drawFrameFlipped(g, 1380, this.posX, this.posY, 0, 3);
                } else if (frame < 12) {
                    SpriteTable.drawFrameFlipped(g, 1461, this.posX, this.posY, 0, 3);
                } else if (frame < 16) {
                    SpriteTable.drawFrameFlipped(g, 1382, this.posX, this.posY, 0, 3);
                }
            }
        } else {
            // Unguided bodies use the sprite entry chosen by the last angle-band lookup.
            final int spriteIndex = spriteTable[this.tableIndex];
            if (tier > 100) {
                // Only tier > 100 uses a 31x23 cell picked by frameOffset; lower tiers draw a
                // fixed 14x14 or 8x8 corner. A tier of zero or below draws no body.
                g.drawRegion(World.projectileImage, 0, this.frameOffset * 23, 31, 23, spriteIndex, this.posX, this.posY, 0);
            } else if (tier > 50 && tier <= 100) {
                g.drawRegion(World.projectileImage, 0, 0, 14, 14, spriteIndex, this.posX, this.posY, 0);
            } else if (tier > 30 && tier <= 50) {
                g.drawRegion(World.projectileImage, 0, 0, 8, 8, spriteIndex, this.posX, this.posY, 0);
            } else if (tier > 0 && tier <= 30) {
                g.drawRegion(World.projectileImage, 0, 0, 8, 8, spriteIndex, this.posX, this.posY, 0);
            }

            int i = 0;

            // Every missile draws the whole shared trail list, so trails from other missiles
            // appear here too.
            while (i < trails.size()) {
                final Sprite trail;
                if ((trail = (Sprite) trails.elementAt(i)) != null) {
                    trail.draw(g);
                }

                ++i;
            }

        }
    }

    public static void spawnAt(final int x, final int y, final ItemCode target) {
        Effect.pool.addElement(new Missile(x, y, target));
    }

    /**
     * Carrier missile: startX/startY are only passed back to applyMissileHit and are not used for
     * movement.
     */
    private Missile(final int x, final int y, final boolean guided, final int variant, final int startX, final int startY, final GameState carrier) {
        this.speed = (short) 256;
        this.stage = 1;
        this.frameOffset = 0;
        this.mode = 0;
        this.posX = x;
        this.posY = y;
        this.guided = guided;
        this.variant = variant;
        this.startX = startX;
        this.startY = startY;
        this.carrier = carrier;
        if (guided) {
            // stage is always 1 at this point, so a guided missile starts at heading 90.
            this.setHeading(this.stage * 90);
            ++this.stage;
            if (this.stage > 3) {
                this.stage = 1;
            }
        } else if (this.posX > carrier.posX) {
            this.setHeading(240);
        } else {
            this.setHeading(300);
        }
    }

    public static void spawnGuided(final int x, final int y, final boolean guided, final short tier, final int variant, final int startX, final int startY, final GameState carrier) {
        // Overwrites the shared tier before adding the missile, so existing missiles change their
        // trail and body size too.
        Missile.tier = tier;
        Effect.pool.addElement(new Missile(x, y, guided, variant, startX, startY, carrier));
    }

    public static void clears() {
    }

    public static void cinitclone() {
        trails = new Vector();
        spriteIndex = 0;
        // frameTable repeats 0,1,2,1 and is read only at indices 0 to 15 chosen by the band
        // lookup.
        byte[] frames = new byte[25];
        frames[0] = (byte) 0;
        frames[1] = (byte) 1;
        frames[2] = (byte) 2;
        frames[3] = (byte) 1;
        frames[4] = (byte) 0;
        frames[5] = (byte) 1;
        frames[6] = (byte) 2;
        frames[7] = (byte) 1;
        frames[8] = (byte) 0;
        frames[9] = (byte) 1;
        frames[10] = (byte) 2;
        frames[11] = (byte) 1;
        frames[12] = (byte) 0;
        frames[13] = (byte) 1;
        frames[14] = (byte) 2;
        frames[15] = (byte) 1;
        frames[16] = (byte) 0;
        frames[17] = (byte) 1;
        frames[18] = (byte) 2;
        frames[19] = (byte) 1;
        frames[20] = (byte) 0;
        frames[21] = (byte) 1;
        frames[22] = (byte) 2;
        frames[23] = (byte) 1;
        frames[24] = (byte) 0;
        frameTable = frames;
        int[] sprites = new int[16];
        sprites[0] = 0;
        sprites[1] = 0;
        sprites[2] = 0;
        sprites[3] = 7;
        sprites[4] = 6;
        sprites[5] = 6;
        sprites[6] = 6;
        sprites[7] = 2;
        sprites[8] = 2;
        sprites[9] = 3;
        sprites[10] = 3;
        sprites[11] = 4;
        sprites[12] = 5;
        sprites[13] = 5;
        sprites[14] = 5;
        sprites[15] = 1;
        spriteTable = sprites;
        // 18 bounds give 17 bands; the last bound of 370 runs past 360 so angles from 345 upward
        // fall in band 16.
        int[] bands = new int[18];
        bands[0] = 0;
        bands[1] = 15;
        bands[2] = 37;
        bands[3] = 52;
        bands[4] = 75;
        bands[5] = 105;
        bands[6] = 127;
        bands[7] = 142;
        bands[8] = 165;
        bands[9] = 195;
        bands[10] = 217;
        bands[11] = 232;
        bands[12] = 255;
        bands[13] = 285;
        bands[14] = 307;
        bands[15] = 322;
        bands[16] = 345;
        bands[17] = 370;
        angleBands = bands;
    }
}
