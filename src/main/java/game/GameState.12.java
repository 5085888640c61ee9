/*
 * Simulates and tracks a single game entity: its position, velocity, health, energy and item
 * lists. The per-tick `update` adds velocity to position, applies gravity, steers toward
 * `currentPath`, stops at tile walls, picks `animState` and handles landing and level completion.
 * The other methods handle the inventory arrays: merging stackable entries, looking items up and
 * asking the server to use one. `moveTowards` and `applyDamage` report changes through `Network`
 * and `World`. Every literal value comes from the shared `constants` table, and the static methods
 * work on the shared `instance`.
 */
package game;

public class GameState extends DisplayList
{

    private void update()
    {
        // In this move mode, `velX` is set again from `facing` on every tick, so any earlier
        // horizontal speed is replaced by one of two table speeds.
        if(isEqual(World.moveMode, constants[4]))
        {
            if(isEqual(facing, constants[4]))
                velX = constants[13];
            else
                velX = constants[75];
        }
        if(isNonZero(isSpecialState() ? 1 : 0))
        {
            visible = constants[4] != 0;
            active = constants[0] != 0;
        }
        if(isNonZero(hasActiveOrder() ? 1 : 0))
        {
            blocked = constants[4] != 0;
            active = constants[0] != 0;
        }
        // Position advances before gravity is added further down, so this tick's move uses the
        // vertical velocity left by the previous tick.
        posX += velX;
        posY += velY;
        // A negative `posY` is clamped back into range and the vertical velocity is reset, so the
        // entity cannot leave the top of the world.
        if(isNegative(posY))
        {
            posY = constants[0];
            velY = constants[3];
        }
        velY += constants[4];
        // Steer horizontally towards the current target point
        if(isEnabled(moving ? 1 : 0) && isNotNull(currentPath))
        {
            int i;
            // `i` is the horizontal distance still left to the target. The speed is capped at that
            // distance so it cannot overshoot, and a speed pointing the wrong way is replaced by
            // it. Example: target 30 to the right and `velX` 50 gives `velX` 30, and `velX` -5
            // also gives 30. At distance zero the final branch stops horizontal motion.
            if(isPositive(i = currentPath.posX - posX))
            {
                if(isGreaterThan(velX, i))
                    velX = i;
                if(!isNonNegative(velX))
                    velX = i;
            } else
            if(isNegative(i))
            {
                if(isBelow(velX, i))
                    velX = i;
                if(isPositive(velX))
                    velX = i;
            } else
            {
                velX = i;
            }
        }
        // A base animation is chosen from `animStep`. When `enabled` is set, the vertical-velocity
        // checks below override it.
        if(isEnabled(animStep))
            animState = constants[24];
        else
            animState = constants[69];
        if(isNonZero(enabled ? 1 : 0))
            if(isEqual(velY, constants[73]))
                animState = constants[25];
            else
            if(isEqual(velY, constants[74]))
                animState = constants[26];
            else
            if(isEqual(velY, constants[3]))
                animState = constants[10];
            else
            if(isEnabled(velY))
                animState = constants[16];
        // Wall check on the leading side. The tile flags just above the feet at `posX ± halfWidth`
        // are masked. If every bit in the mask is set and the entity has crossed into that tile,
        // it is snapped so its edge sits on the tile boundary, and `velX` is zeroed. The left side
        // uses a different mask.
        if(isEqual(facing, constants[4]))
        {
            if(isEqual(Cursor.tileFlagsAt(posX + halfWidth, posY - constants[4]) & constants[2], constants[2]) && isLessOrEqual(posX, Cursor.snapToTile(posX + halfWidth) + constants[5]))
            {
                posX = Cursor.snapToTile(posX + halfWidth) - halfWidth;
                velX = constants[0];
            }
        } else
        if(isEqual(Cursor.tileFlagsAt(posX - halfWidth, posY - constants[4]) & constants[25], constants[25]) && isGreaterOrEqual(posX, Cursor.snapToTile(posX - halfWidth) + constants[5]))
        {
            posX = Cursor.snapToTile(posX + constants[7] - halfWidth) + halfWidth;
            velX = constants[0];
        }
        if(isEnabled(velY))
            if(isNonZero(moving ? 1 : 0))
            {
                // `collisionTicks` records the height at which this landing branch was taken.
                collisionTicks = posY;
                state = constants[2];
                animStep = constants[0];
                if(isNonZero(enabled ? 1 : 0))
                    capeFrameIndex = constants[4];
                else
                    capeFrameIndex = constants[0];
                velY = constants[4];
            } else
            {
                resetState();
            }
        // Level completion sets both static flags, tells the server and runs the screen
        // transition. The early return skips the fall and target checks for this tick.
        if(isNonZero(moving ? 1 : 0) && isEnabled(levelComplete ? 1 : 0) && isNonZero(containsCell() ? 1 : 0))
        {
            levelComplete = constants[4] != 0;
            gameOver = constants[4] != 0;
            Network.getInstance().endLevel();
            fadingOut = constants[4] != 0;
            GameScreen.beginTransition();
            GameScreen.finishTransition();
            return;
        }
        // A negative `animTick` counts upward by one table step per tick.
        if(isNegative(animTick))
            animTick += constants[4];
        // When `posY` is past `fallLimit` and the tile above the entity is solid, a moving entity
        // restarts its motion state and other entities are reset.
        if(isGreaterThan(posY, fallLimit) && isNonZero(Cursor.isSolidAt(posX, posY - fallLimit, constants[71]) ? 1 : 0))
        {
            if(isNonZero(moving ? 1 : 0))
            {
                state = constants[2];
                animStep = constants[0];
                capeFrameIndex = constants[0];
                velY = constants[4];
            } else
            {
                resetState();
            }
        }
        // Reaching a point below the target's `posY` ends the path by resetting the state.
        if(isEnabled(moving ? 1 : 0) && isNotNull(currentPath))
            if(isBelow(posY, currentPath.posY))
                resetState();
    }

    public final void mergeDuplicates()
    {
        try
        {
            // First pass: only non-null, stackable entries that pass the `hidden` test are
            // candidates for merging.
            SyncVector syncvector = new SyncVector();
            for(int i = constants[0]; isBelow(i, activeBodies.length); i++)
            {
                FeedItem item;
                if(isNotNull(item = activeBodies[i]) && isNonZero(item.owner.stackable ? 1 : 0) && isEnabled(item.hidden ? 1 : 0))
                    syncvector.addElement(item);
            }

            // Pairwise pass. Each later entry with an equal owner and the same `selected` flag is
            // folded into the earlier one. It is removed from `activeBodies` through its `level`
            // index and nulled in the vector so it is not matched again. Example: entries of one
            // owner with heights 2, 3 and 4 end as a single entry of height 9. This relies on each
            // entry's `level` equalling its array index.
            for(int j = constants[0]; isBelow(j, syncvector.size()); j++)
            {
                FeedItem first;
                if(isNotNull(first = (FeedItem)syncvector.elementAt(j)))
                {
                    for(int k = j + constants[4]; isBelow(k, syncvector.size()); k++)
                    {
                        FeedItem second;
                        if(isNotNull(second = (FeedItem)syncvector.elementAt(k)) && isNonZero(first.owner.equals(second.owner) ? 1 : 0) && isEqual(first.selected ? 1 : 0, second.selected ? 1 : 0))
                        {
                            first.height += second.height;
                            activeBodies[second.level] = null;
                            syncvector.setElementAt(null, k);
                        }
                    }
                }
            }

            // Compact the remaining entries towards the front of the array
            for(int l = constants[0]; isBelow(l, activeBodies.length); l++)
            {
                // Compaction moves each surviving entry to the first empty slot at or before it
                // and updates its `level`. Example: [A, null, B] becomes [A, B, null], with B's
                // `level` set to 1.
                if(!isNotNull(activeBodies[l]))
                    continue;
                for(int i1 = constants[0]; isLessOrEqual(i1, l); i1++)
                    if(isNull(activeBodies[i1]))
                    {
                        activeBodies[i1] = activeBodies[l];
                        activeBodies[i1].level = i1;
                        activeBodies[l] = null;
                        break;
                    }

            }

        }
        catch(Exception exception)
        {
            // On any exception the stack trace is printed and the array may be left partly merged.
            exception.printStackTrace();
            System.out.println(HexStringDecoder.decode(""));
        }
    }

    /**
     * Returns null unless `blocked` is set. Otherwise it returns a new table in which four frame
     * ids fill pairs of slots, with the first two ids used twice. Any slot not assigned keeps
     * Java's default of 0.
     */
    private int[] createFrames()
    {
        int ai[] = null;
        if(isNonZero(blocked ? 1 : 0))
        {
            int frameIds[] = new int[constants[5]];
            frameIds[constants[0]] = constants[92];
            frameIds[constants[4]] = constants[92];
            frameIds[constants[9]] = constants[93];
            frameIds[constants[11]] = constants[93];
            frameIds[constants[2]] = constants[94];
            frameIds[constants[13]] = constants[94];
            frameIds[constants[23]] = constants[95];
            frameIds[constants[24]] = constants[95];
            frameIds[constants[25]] = constants[92];
            frameIds[constants[26]] = constants[92];
            frameIds[constants[10]] = constants[93];
            frameIds[constants[16]] = constants[93];
            ai = frameIds;
        }
        return ai;
    }

    /**
     * Scans the current state's `items` and returns a new vector of the non-null entries whose
     * owner type equals `i`. The vector is empty when none match.
     */
    public static SyncVector findByType(int i)
    {
        FeedItem afeedback[] = getCurrent().items;
        SyncVector syncvector = new SyncVector();
        for(int j = constants[0]; isBelow(j, afeedback.length); j++)
        {
            FeedItem item;
            if(isNotNull(item = afeedback[j]) && isEqual(item.owner.type, i))
                syncvector.addElement(item);
        }

        return syncvector;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    /**
     * Returns the magnitude of `i - j` as computed by `FixedTrig.abs`.
     */
    private static int wrappedDifference(int i, int j)
    {
        return FixedTrig.abs(i - j);
    }

    /**
     * Scans `items` in order and picks the first entry that matches `kind` and whose
     * `requiredLevel` does not exceed the shared instance's `frameCount`. It sends that slot index
     * to the server and does not change `items` here. When nothing matches or `items` is null, the
     * method returns the `constants[0]`-derived flag.
     */
    public final boolean removeFirstOfKind(int i)
    {
        if(isNull(items))
            return constants[0] != 0;
        for(int j = constants[0]; isBelow(j, items.length); j++)
            if(isNotNull(items[j]) && isEqual(items[j].owner.kind, i) && isLessOrEqual(items[j].owner.requiredLevel, instance.frameCount))
            {
                Network.getInstance().sendUseItem(j);
                return constants[4] != 0;
            }

        return constants[0] != 0;
    }

    private void setAnimation(int i)
    {
        // The frame counter is reset first, so the new animation does not carry over the old
        // animation's position.
        animationFrame = constants[0];
        animation = World.animations[i];
    }

    /**
     * Draws nothing when `buildColorTable` yields null. Otherwise the tick modulo a table period
     * picks one of four frames, with thresholds tested from highest to lowest, and each frame is
     * drawn at its own small offset.
     */
    public final void drawSprite(ScaledGraphics gd, int i, int j)
    {
        int ai[];
        if(isNotNull(ai = buildColorTable()))
        {
            int k;
            if(isGreaterThan(k = GameScreen.tick % constants[55], constants[26]))
                SpriteTable.drawFrameFlipped(gd, ai[constants[0]], i, j, constants[0], constants[81]);
            else
            if(isGreaterThan(k, constants[23]))
                SpriteTable.drawFrameFlipped(gd, ai[constants[4]], i, j + constants[9], constants[0], constants[81]);
            else
            if(isGreaterThan(k, constants[11]))
                SpriteTable.drawFrameFlipped(gd, ai[constants[9]], i - constants[9], j + constants[4], constants[0], constants[81]);
            else
                SpriteTable.drawFrameFlipped(gd, ai[constants[11]], i - constants[9], j, constants[0], constants[81]);
        }
    }

    /**
     * `dx` is taken from health and `dy` from energy. Both are clamped at the floor, and health is
     * restored to `maxHealth` when `moving` passes its test. Unless `state` is one of two excluded
     * values, a health value that reaches the floor is raised back to a minimum. Example: health
     * 20 and `dx` 5 gives 15, and "5" floats above the entity.
     */
    public final void applyDamage(int dx, int dy, boolean flag, int amount)
    {
        health -= dx;
        energy -= dy;
        if(isEnabled(moving ? 1 : 0))
            health = maxHealth;
        if(isNegative(health))
            health = constants[0];
        if(isNegative(energy))
            energy = constants[0];
        if(isNotPositive(health) && isNotEqual(state, constants[50]) && isNotEqual(state, constants[13]))
            health = constants[4];
        if(isNotPositive(dx))
        {
            if(isNonZero(moving ? 1 : 0))
                World.showText("", posX, posY - fallLimit, constants[24]);
            else
                World.showText("", posX, posY - fallLimit, constants[2]);
        } else
        {
            World.showText((new StringBuffer("")).append(dx).toString(), posX, posY - fallLimit, constants[0]);
        }
        if(isPositive(dx))
            mode = (byte)constants[2];
        // With `flag` set, `amount` selects one effect and the method returns at once. An
        // unmatched `amount` does nothing more. Without `flag`, the hit animation plays instead.
        if(isNonZero(flag ? 1 : 0))
        {
            if(isEqual(amount, constants[183]))
            {
                AnimatedEffect.spawnAt(constants[15], posX, posY - hitHeight, constants[4]);
                return;
            }
            if(isEqual(amount, constants[322]))
            {
                AnimatedEffect.spawnAt(constants[323], posX, posY, constants[4]);
                return;
            }
            if(isEqual(amount, constants[324]))
            {
                World.effectMode = constants[4];
                World.effectTimer = constants[0];
                AnimatedEffect.spawnOn(constants[325], this, constants[9]);
                return;
            }
            if(isEqual(amount, constants[326]))
            {
                AnimatedEffect.spawnOn(constants[325], this, constants[4]);
                return;
            }
        } else
        {
            setAnimation(constants[82]);
        }
    }

    /**
     * `k` and `l` are the numbers of horizontal and vertical steps. Moves are sent to the server
     * as a horizontal walk of fixed 50-unit steps, then a vertical walk of fixed 10-unit steps,
     * each ending on an exact position. Example: start x 100, target x 300 and `k` 3 sends x 150,
     * 200, 250 and then 300.
     */
    public static void moveTowards(int i, int j)
    {
        int k = FixedTrig.abs(i - instance.posX) / constants[8];
        int l = FixedTrig.abs(j - instance.posY) / constants[10];
        int i1 = instance.posX;
        int j1 = instance.posY;
        // A short vertical distance first sends an offset position and forces a minimum number of
        // vertical steps.
        if(isBelow(l, constants[11]))
        {
            Network.getInstance().sendMove(instance.posX, j1 = j - constants[12]);
            l = constants[11];
        }
        // Send intermediate positions: horizontal steps first, then vertical steps
        for(int k1 = constants[0]; isBelow(k1, k); k1++)
        {
            // The direction is compared against `instance.posX`, which does not change inside the
            // loop, so every step goes the same way.
            if(isGreaterThan(i, instance.posX))
                i1 += 50;
            else
                i1 -= 50;
            Network.getInstance().sendMove(i1, j1);
        }

        Network.getInstance().sendMove(i, j1);
        for(int l1 = constants[0]; isBelow(l1, l); l1++)
        {
            if(isGreaterThan(j, instance.posY))
                j1 += 10;
            else
                j1 -= 10;
            Network.getInstance().sendMove(i, j1);
        }

        Network.getInstance().sendMove(i, j);
        // The local position and the last-saved position are updated only after all moves have
        // been sent.
        instance.lastMoveTime = System.currentTimeMillis();
        instance.posX = instance.lastSavedX = i;
        instance.posY = instance.lastSavedY = j;
    }

    public static CommandParser sharedState;
    public int posX;
    public FeedItem equipment[];
    public static boolean debugMode;
    private byte mode;
    private int animationFrame;
    public SyncVector owners;
    private Layer animation;
    public int halfWidth;
    public int posY;
    public GameState parent;
    public short armorValue;
    public int velY;
    public boolean moving;
    public int animStep;
    public short coins;
    public int fallLimit;
    public int frames[];
    private int animTick;
    public short paletteIndex;
    public int facing;
    public LocaleEntry mapData;
    public int lastSavedY;
    public boolean available;
    public int health;
    public boolean active;
    private static boolean gameOver;
    public short damageCounter;
    public static boolean levelComplete;
    public boolean enabled;
    public int velX;
    public boolean blocked;
    public int hitHeight;
    public FeedItem items[];
    public int animState;
    public boolean visible;
    public int lastSavedX;
    /**
     * Shared table that supplies every numeric literal the methods compare against or assign.
     */
    private static int constants[];
    public static boolean fadingOut;
    private long lastMoveTime;
    private int capeFrameIndex;
    public int state;
    /**
     * Each non-null entry's `level` must hold its own index, because `mergeDuplicates` clears
     * entries through it.
     */
    public FeedItem activeBodies[];
    /**
     * Target point that `update` steers toward horizontally while `moving` passes its test.
     */
    public Point currentPath;
    public int maxHealth;
    /**
     * Shared state that the static `moveTowards` and `removeFirstOfKind` read and update.
     */
    private static GameState instance;
    private int collisionTicks;
    public int energy;
}
