/*
 * Holds one on-screen actor's position, motion, labels and status flags, and keeps one lazily
 * created shared instance that serves as the reference actor for comparisons. drawOverlay stacks
 * text lines and icons upward from the actor by growing baseY. updatePosition moves the actor
 * vertically and resolves landing or falling out of the level. getDisplayHeight and canTarget use
 * the shared instance's partner, hitCount, alignment and animator2 to decide what an actor shows
 * and whether it can be targeted. Thresholds, frame ids and flag values come from the static
 * constants24 table, which must be filled before any Actor is built, since the stage field
 * initializer reads it.
 */
package game2;

public class Actor extends SpriteLayer {
    public static GameConfig config;
    public int posX;
    public Entity activeLayer;
    public boolean visible2;
    public long elapsedTicks;
    public Sprite2 bodyRect;
    private short backSlot;
    public int posY;
    public Actor partner;
    public int velocityY;
    public boolean alive;
    public int animTick2;
    public int baseOffset;
    public byte alignment;
    public boolean visible;
    public int animIndex;
    public int level;
    private boolean cameraFollow;
    public boolean animating;
    public int idleTime;
    private int baseY;
    private byte animMode;
    private boolean showName;
    public boolean enabled2;
    public int velocityX;
    public boolean active2;
    public String label2;
    public int height;
    public int animState;
    public short animState2;
    public boolean flipped;
    /**
     * Shared numeric table that supplies the thresholds, frame ids, spacings and boolean flag
     * values in this class, so one edited entry changes every place that reads it.
     */
    private static int[] constants24;
    public byte cooldown3;
    public String label;
    private int airTime;
    public int hitCount;
    public int state;
    /**
     * Fonts indexed by animMode; drawOverlay reads an entry whenever the label uses the active
     * style or the relation line is drawn, so animMode must be a valid index at those points.
     */
    private static BitmapFont[] periodicEffects;
    /**
     * Set once, when getInstance creates the shared actor.
     */
    private long lastHitTime;
    public static boolean enabled;
    public boolean active;
    public Entity animator2;
    /**
     * Instance initializer reads constants24, so constructing an Actor before the table exists
     * throws NullPointerException.
     */
    private int stage = Actor.constants24[0];
    /**
     * Shared reference actor; drawOverlay and canTarget compare other actors against it.
     */
    private static Actor player;
    public Animation currentAnim;
    private int cooldown2;
    public long lastResetTime;
    public byte textAlign;
    public BoardPiece activeListener;

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Creates the shared actor on first call and returns that same object afterwards. The null
     * check is not synchronized, so two threads making the first call together could each build
     * one.
     */
    public static Actor getInstance() {
        if (isNull(player)) {
            player = new Actor();
            // alive and cameraFollow both start from the same table entry tested against zero.
            player.alive = Actor.constants24[4] != 0;
            player.cameraFollow = Actor.constants24[4] != 0;
            player.lastHitTime = System.currentTimeMillis();
        }
        return player;
    }

    // Stacks the name, status text and icons above the actor.
    public final void drawOverlay(ScaledGraphics gfx) {
        // baseY is rebuilt from baseOffset on every call, so offsets from the previous frame never
        // carry over.
        this.baseY = this.baseOffset + Actor.constants24[13];
        int startY = this.baseY;
        int extra;
        // The starting height gets extra room whenever visible, active2 or flipped is set.
        if (isZero(this.visible ? 1 : 0) && isZero(this.active2 ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
            extra = Actor.constants24[0];
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        } else {
            extra = Actor.constants24[59];
        }
        this.baseY = startY + extra;
        AnimatedSprite frames;
        // A non-negative animState2 whose sprite has loaded lifts everything above it by that
        // sprite's lastValue.
        if (isNonNegative(this.animState2) && isNotNull(frames = lookupSprite(this.animState2, Actor.constants24[4] != 0)) && isNonZero(frames.loaded ? 1 : 0)) {
            this.baseY += frames.lastValue;
        }
        // Overlay text is drawn only when visible2 is false or the actor is alive.
        if (!isNonZero(this.visible2 ? 1 : 0) || isNonZero(this.alive ? 1 : 0)) {
            // nameOffset first records whether a name line was drawn, which gates the label2 line.
            // It is then reused as label2's horizontal shift.
            int nameOffset = Actor.constants24[0];
            if (isNonZero(this.alive ? 1 : 0)) {
                Game.getInstance();
                "".length();
                // For a living actor outside the matching game mode, the name shows only when
                // animMode is positive or the actor has no listener, partner, animation or body
                // rectangle.
                if (notEqual(Game.mode, Actor.constants24[4])) {
                    if (isPositive(this.animMode)) {
                        nameOffset = Actor.constants24[4];
                        // The line height is added before drawing, because drawString gets posY -
                        // baseY. Each new line therefore sits above the ones already drawn, and
                        // the spacing added after it separates it from the next.
                        this.baseY += BitmapFont.fontBold.getLineHeight();
                        if (isZero(this.active ? 1 : 0)) {
                            // Inactive actors use the italic font; active ones use the
                            // periodicEffects font picked by animMode.
                            BitmapFont.fontItalic.drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                            "".length();
                            if ("   ".length() <= "  ".length()) {
                                return;
                            }
                        } else {
                            Actor.periodicEffects[this.animMode].drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                        }
                        this.baseY += Actor.constants24[4];
                        "".length();
                        if ((0x6C ^ 0x68) <= 0) {
                            return;
                        }
                    } else if (isNull(this.activeListener) && isNull(this.partner) && isNull(this.currentAnim) && isNull(this.bodyRect)) {
                        nameOffset = Actor.constants24[4];
                        this.baseY += BitmapFont.fontBold.getLineHeight();
                        if (isZero(this.active ? 1 : 0)) {
                            BitmapFont.fontItalic.drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                            "".length();
                            if ((165 + 68 - 202 + 151 ^ 166 + 58 - 149 + 103) < "  ".length()) {
                                return;
                            }
                        } else {
                            Actor.periodicEffects[this.animMode].drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                        }
                        this.baseY += Actor.constants24[4];
                        "".length();
                        if ((0x73 ^ 0x32 ^ (0x82 ^ 0xC6)) <= 0) {
                            return;
                        }
                    }
                } else {
                    // In the matching mode the name is replaced by one of two fixed labels, chosen
                    // by whether the Game instance is active.
                    if (isZero(Game.getInstance().active ? 1 : 0)) {
                        this.baseY += BitmapFont.fontBold.getLineHeight();
                        BitmapFont.fontHeader.drawString(gfx, StringConstants.inactiveLabel, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                        "".length();
                        if (((204 + 179 - 190 + 29 ^ 31 + 7 - -7 + 107) & ("  ".length() ^ (0xDA ^ 0x9E) ^ -" ".length())) != 0x0) {
                            return;
                        }
                    } else {
                        this.baseY += BitmapFont.fontBold.getLineHeight();
                        BitmapFont.fontHeader.drawString(gfx, StringConstants.activeLabel, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    }
                    this.baseY += Actor.constants24[4];
                }
            } else if (isNotNull(getInstance().partner) && isNonZero(getInstance().partner.equals(this) ? 1 : 0)) {
                nameOffset = Actor.constants24[4];
                this.baseY += Actor.constants24[13];
                this.drawGauge(gfx, this.posX - Actor.constants24[55], this.posY - this.baseY);
                this.baseY += BitmapFont.fontBold.getLineHeight();
                if (isZero(this.active ? 1 : 0)) {
                    BitmapFont.fontItalic.drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                    "".length();
                    if ((0x54 ^ 0x50) < (0x7F ^ 0x7B)) {
                        return;
                    }
                } else {
                    Actor.periodicEffects[this.animMode].drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                }
                this.baseY += Actor.constants24[4];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isNonZero(this.showName ? 1 : 0)) {
                nameOffset = Actor.constants24[4];
                this.baseY += BitmapFont.fontBold.getLineHeight();
                if (isZero(this.active ? 1 : 0)) {
                    BitmapFont.fontItalic.drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                } else {
                    Actor.periodicEffects[this.animMode].drawString(gfx, this.label, this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                }
                this.baseY += Actor.constants24[4];
            }
            // Draws a relation line naming the shared actor when the two hitCounts are negatives
            // of each other, e.g. 3 and -3. Two actors with hitCount 0 also match, since -0 is 0.
            if (isEqual(this.hitCount, -getInstance().hitCount)) {
                this.baseY += Actor.periodicEffects[this.animMode].getLineHeight();
                Actor.periodicEffects[this.animMode].drawString(gfx, new StringBuffer().append(StringConstants.relationPrefix).append(" ").append(getInstance().label).append(" ").append(StringConstants.relationSuffix).toString(), this.posX, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontFooter);
                this.baseY += Actor.constants24[4];
            }
            // label2 is drawn only when it is non-empty and a name line was drawn above it. label2
            // must not be null here, or equals throws.
            if (isZero(this.label2.equals("") ? 1 : 0) && isNonZero(nameOffset)) {
                this.baseY += BitmapFont.fontBold.getLineHeight() - Actor.constants24[4];
                nameOffset = Actor.constants24[0];
                // A positive textAlign shifts label2 right by a table amount; otherwise the shift
                // is the entry-0 value.
                if (isPositive(this.textAlign)) {
                    nameOffset = Actor.constants24[13];
                }
                BitmapFont.fontMono.drawString(gfx, this.label2, this.posX + nameOffset, this.posY - this.baseY, Actor.constants24[9], BitmapFont.fontButton);
                // An icon chosen by textAlign goes left of label2: the x position subtracts the
                // mono width divided by a table divisor plus a table gap, less the shift applied
                // to label2.
                if (isEqual(this.textAlign, Actor.constants24[11])) {
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[125], this.posX - (BitmapFont.fontMono.measureWidth(this.label2) / Actor.constants24[9] + (Actor.constants24[24] - nameOffset)), this.posY - this.baseY + Actor.constants24[4], Actor.constants24[0], Actor.constants24[51]);
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                } else if (isEqual(this.textAlign, Actor.constants24[2])) {
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[126], this.posX - (BitmapFont.fontMono.measureWidth(this.label2) / Actor.constants24[9] + (Actor.constants24[24] - nameOffset)), this.posY - this.baseY + Actor.constants24[4], Actor.constants24[0], Actor.constants24[51]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(this.textAlign, Actor.constants24[9])) {
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[127], this.posX - (BitmapFont.fontMono.measureWidth(this.label2) / Actor.constants24[9] + (Actor.constants24[24] - nameOffset)), this.posY - this.baseY + Actor.constants24[4], Actor.constants24[0], Actor.constants24[51]);
                }
                this.baseY += Actor.constants24[4];
            }
            // Three cooldown3 ranges, bounded by table entries, each pick one icon. All three rise
            // by the height stored for the first icon's frame.
            if (isPositive(this.cooldown3) && isLess(this.cooldown3, Actor.constants24[43])) {
                this.baseY += FrameCache.frames[Actor.constants24[128]][Actor.constants24[2]];
                FrameCache.drawFrameAligned(gfx, Actor.constants24[128], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                this.baseY += Actor.constants24[4];
            } else if (isAtLeast(this.cooldown3, Actor.constants24[43]) && isLess(this.cooldown3, Actor.constants24[12])) {
                this.baseY += FrameCache.frames[Actor.constants24[128]][Actor.constants24[2]];
                FrameCache.drawFrameAligned(gfx, Actor.constants24[129], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                this.baseY += Actor.constants24[4];
            } else if (isAtLeast(this.cooldown3, Actor.constants24[12]) && isLess(this.cooldown3, Actor.constants24[130])) {
                this.baseY += FrameCache.frames[Actor.constants24[128]][Actor.constants24[2]];
                FrameCache.drawFrameAligned(gfx, Actor.constants24[131], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                this.baseY += Actor.constants24[4];
            } else if (isNonNegative(this.hitCount)) {
                if (isNonNegative(this.idleTime)) {
                    this.baseY += FrameCache.frames[Actor.constants24[132]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[132], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[11])) {
                    this.baseY += FrameCache.frames[Actor.constants24[133]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[133], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[9])) {
                    this.baseY += FrameCache.frames[Actor.constants24[134]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[134], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[4])) {
                    this.baseY += FrameCache.frames[Actor.constants24[135]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[135], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[2])) {
                    this.baseY += FrameCache.frames[Actor.constants24[136]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[136], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[13])) {
                    this.baseY += FrameCache.frames[Actor.constants24[137]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[137], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[23])) {
                    this.baseY += FrameCache.frames[Actor.constants24[137]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[135], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isEqual(this.alignment, Actor.constants24[24])) {
                    this.baseY += FrameCache.frames[Actor.constants24[137]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[138], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                } else if (isPositive(this.level)) {
                    this.baseY += FrameCache.frames[Actor.constants24[139]][Actor.constants24[2]];
                    FrameCache.drawFrameAligned(gfx, Actor.constants24[139], this.posX, this.posY - this.baseY, Actor.constants24[0], Actor.constants24[51]);
                    this.baseY += Actor.constants24[4];
                }
            }
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Returns the actor to its starting stage and state and stamps the reset time. updatePosition
     * calls it on landing.
     */
    private void resetState() {
        this.stage = Actor.constants24[0];
        this.state = Actor.constants24[4];
        this.lastResetTime = System.currentTimeMillis();
    }

    /**
     * Applies vertical velocity each call. Below a table cap, velocityY grows by one only on
     * frames where Engine.frameCounter divides evenly by a table value, so the acceleration
     * depends on frame rate.
     */
    private void updatePosition() {
        this.posY += this.velocityY;
        if (isLess(this.velocityY, Actor.constants24[39]) && isZero(Engine.frameCounter % Actor.constants24[9])) {
            ++this.velocityY;
        }
        // animState is overwritten on every call, even when the actor lands.
        this.animState = Actor.constants24[24];
        // Passing Settings.bottomY resets animIndex, sets the falling-out state and returns before
        // any tile test.
        if (isGreater(this.posY, Settings.bottomY)) {
            this.animIndex = Actor.constants24[0];
            this.state = Actor.constants24[13];
            return;
        }
        // Touching the first tile kind counts as landing: state resets, both velocities and the
        // air counters clear, and posY snaps to the tile.
        if (isNonZero(Settings.isTileAt(this.posX, this.posY, Actor.constants24[9]) ? 1 : 0)) {
            this.resetState();
            this.velocityX = this.velocityY = Actor.constants24[0];
            this.animTick2 = this.airTime = Actor.constants24[0];
            this.posY = Settings.snapToTile(this.posY);

        } else if (isNonZero(Settings.isTileAt(this.posX, this.posY, Actor.constants24[72]) ? 1 : 0)) {
            this.animIndex = Actor.constants24[0];
            this.state = Actor.constants24[13];
        }
    }

    /**
     * An active command overrides every actor with CommandState.lastValue. Otherwise the actor's
     * height is used, plus a table amount when visible or active2 is set.
     */
    public final int getDisplayHeight() {
        int displayHeight = 0;
        if (isNonZero(CommandState.commandActive ? 1 : 0)) {
            displayHeight = CommandState.lastValue;
        } else if (isZero(this.visible ? 1 : 0) && isZero(this.active2 ? 1 : 0)) {
            displayHeight = this.height;
        } else {
            displayHeight = this.height + Actor.constants24[9];
        }
        return displayHeight;
    }

    /**
     * A null target, or one with enabled2 set, gets the entry-0 result straight away.
     */
    public static boolean canTarget(Actor target) {
        if (isNotNull(target) && isNonZero(target.enabled2 ? 1 : 0)) {
            return Actor.constants24[0] != 0;
        }
        // Further checks run only when the shared actor has an animator2 whose speed matches
        // neither of two table values. If its speed equals a third value, the target's state must
        // equal one of two table states.
        if (isNotNull(target) && isNotNull(getInstance().animator2) && notEqual(getInstance().animator2.info.speed, Actor.constants24[9])
                && notEqual(getInstance().animator2.info.speed, Actor.constants24[11]) && (!isEqual(getInstance().animator2.info.speed, Actor.constants24[2])
                || !notEqual(target.state, Actor.constants24[50]) || isEqual(target.state, Actor.constants24[13]))) {
            // Any break out of this block skips the level and idle test and goes straight to the
            // target state test below.
            check: {
                // Covers pairs where the shared actor and the target hold two different values
                // from the same four-value alignment set.
                if (isEqual(getInstance().alignment, Actor.constants24[24]) && (!notEqual(target.alignment, Actor.constants24[23])
                        || !notEqual(target.alignment, Actor.constants24[2]) || !notEqual(target.alignment, Actor.constants24[13]))
                        || isEqual(getInstance().alignment, Actor.constants24[23]) && (!notEqual(target.alignment, Actor.constants24[24])
                        || !notEqual(target.alignment, Actor.constants24[2]) || !notEqual(target.alignment, Actor.constants24[13]))
                        || isEqual(getInstance().alignment, Actor.constants24[2]) && (!notEqual(target.alignment, Actor.constants24[24])
                        || !notEqual(target.alignment, Actor.constants24[13]) || !notEqual(target.alignment, Actor.constants24[23]))
                        || isEqual(getInstance().alignment, Actor.constants24[13]) && (!notEqual(target.alignment, Actor.constants24[24])
                        || !notEqual(target.alignment, Actor.constants24[2]) || isEqual(target.alignment, Actor.constants24[23]))) {
                    // The discarded getInstance result only makes sure the shared actor exists
                    // before the static checks.
                    getInstance();
                    "".length();
                    // A matching pair breaks out only when there is no record for the target and
                    // checkSettings returns false.
                    if (isZero(containsRecordFor(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
                        break check;
                    }
                }
                // A target with the special alignment value leaves the block under the same record
                // and settings condition.
                if (isEqual(target.alignment, Actor.constants24[11])) {
                    getInstance();
                    "".length();
                    if (isZero(containsRecordFor(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(getInstance().alignment, Actor.constants24[11])) {
                    getInstance();
                    "".length();
                    if (isZero(containsRecordFor(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
                        break check;
                    }
                }
                // Both actors sharing the same alignment value is handled by the same rule.
                if (isEqual(getInstance().alignment, Actor.constants24[4]) && isEqual(target.alignment, Actor.constants24[4])) {
                    getInstance();
                    "".length();
                    if (isZero(containsRecordFor(target) ? 1 : 0) && !isNonZero(checkSettings() ? 1 : 0)) {
                        break check;
                    }
                }
                // Returns the entry-0 result unless a link ties the two actors: the shared actor's
                // level equal to the target's hitCount, or either actor's non-negative idleTime
                // equal to the other's hitCount. A true checkSettings cancels both idle links.
                if ((!isNonNegative(getInstance().level) || notEqual(getInstance().level, target.hitCount))
                        && (!isNonNegative(getInstance().idleTime) || !isEqual(getInstance().idleTime, target.hitCount) || isNonZero(checkSettings() ? 1 : 0))
                        && (!isNonNegative(target.idleTime) || !isEqual(target.idleTime, getInstance().hitCount) || isNonZero(checkSettings() ? 1 : 0))) {
                    return Actor.constants24[0] != 0;
                }
            }
            // Actors reaching this test get the entry-4 result unless their state equals one of
            // the two table states that the speed check also uses.
            if (notEqual(target.state, Actor.constants24[50]) && notEqual(target.state, Actor.constants24[13])) {
                return Actor.constants24[4] != 0;
            }
            return Actor.constants24[0] != 0;
        }
        return Actor.constants24[0] != 0;
    }
}
