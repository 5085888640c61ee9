/*
 * Holds one game unit's position, motion, flags, faction and group ids, and keeps a lazily created
 * singleton that stands for the local player. drawLabels builds a stack of text lines and icons
 * above the unit by growing labelY upward from y, and checks the singleton to decide whether this
 * unit is targeted or shares its group. updateFall moves the unit by velocityY, adds gravity, and
 * then either lands it or kills it against CollisionMap. isHostile compares the singleton's zone
 * rules, faction and link or rival ids with another unit's to decide whether that unit is an
 * opponent. Nearly every threshold, state code, offset and icon id comes from the static
 * constants68 table, which must be filled before any instance exists, because the animTick
 * initializer reads it.
 */
package game;

public class GameState extends EffectGroup {
    public static GameData gameData;
    public int x;
    /**
     * Only stored here; none of the shown methods read it.
     */
    public Tile3 lastZone;
    public boolean hidden;
    public long timestamp;
    public Tile2 tile;
    private short status;
    public int y;
    /**
     * drawLabels compares the singleton's target with each unit, and a non-null target on the
     * player hides the player's name unless fontIndex is positive.
     */
    public GameState target;
    /**
     * Added to y at the start of each updateFall step, and cleared to constants68[0] on landing.
     */
    public int velocityY;
    public boolean isPlayer;
    /**
     * moveSpeed and moveAccel are cleared together only when updateFall lands the unit.
     */
    public int moveSpeed;
    public int labelOffset;
    public byte faction;
    public boolean mounted;
    public int health;
    /**
     * drawLabels shows icon constants68[139] only when this is positive, while isHostile treats
     * any non-negative value on the player as set, so zero counts there but not here.
     */
    public int linkedId;
    private boolean controllable;
    public boolean active;
    /**
     * A non-negative value marks this unit as having a rival group: drawLabels then shows icon
     * constants68[132] before any faction icon, and isHostile compares it with the other side's
     * groupId.
     */
    public int rivalId;
    /**
     * Running distance above y for the next label line; each drawLabels call recomputes it from
     * labelOffset, so only its value after that call means anything.
     */
    private int labelY;
    /**
     * Must be a valid index into fonts whenever customFont is set or the group line is drawn,
     * because both read fonts[fontIndex]; a positive value also forces the player's name to show.
     */
    private byte fontIndex;
    /**
     * Controls the name line only for units that are neither the player nor the player's target.
     */
    private boolean showName;
    public boolean immune;
    public int jumpState;
    public boolean boosted;
    public String title;
    public int baseHeight;
    public int pose;
    public short effectId;
    public boolean seated;
    /**
     * Shared table of every threshold, state code, offset and icon id used here; drawLabels reads
     * indices up to 139, so it needs at least 140 entries once those branches run.
     */
    private static int[] constants68;
    public byte rank;
    public String name;
    private int moveAccel;
    public int groupId;
    public int state;
    private static BitmapFont[] fonts;
    private long createdAt;
    public static boolean enabled;
    /**
     * When set, name lines use fonts[fontIndex] in place of BitmapFont.nameFont; the group line
     * always uses fonts[fontIndex].
     */
    public boolean customFont;
    /**
     * isHostile reads only the singleton's zone; when it is null no unit is hostile.
     */
    public Tile3 zone;
    /**
     * Runs in every constructor, so constants68 must already be assigned when getInstance first
     * builds the player.
     */
    private int animTick = GameState.constants68[0];
    private static GameState instance;
    public Catalog catalog;
    private int spareValue;
    public long stateTime;
    public byte titleType;
    /**
     * Tested only for null in drawLabels, where its presence can hide the player's name.
     */
    public BattleUnit battleUnit;

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    // Creates the local player on first use.
    public static GameState getInstance() {
        // Only the first call builds the unit; isPlayer and controllable both get constants68[4]
        // != 0, and createdAt records the creation time in milliseconds.
        if (isNull(instance)) {
            (instance = new GameState()).isPlayer = constants68[4] != 0;
            instance.controllable = constants68[4] != 0;
            instance.createdAt = System.currentTimeMillis();
        }
        return instance;
    }

    // Draws the name, status text, title and icons stacked above the unit.
    public final void drawLabels(ScaledGraphics graphics) {
        // labelY grows as each line is stacked. Every line first adds its own height, draws at y -
        // labelY, then adds a gap of constants68[4], so the next line sits above it.
        this.labelY = labelOffset + constants68[13];
        // labelY now equals labelOffset plus constants68[13]; the lift chosen below is added on
        // top of this starting value.
        int base = this.labelY;
        int extra;
        // Any of mounted, boosted or seated lifts the whole stack by constants68[59] instead of
        // constants68[0].
        if (isZero(mounted ? 1 : 0) && isZero(boosted ? 1 : 0) && isZero(seated ? 1 : 0)) {
            extra = constants68[0];
        } else {
            extra = constants68[59];
        }
        this.labelY = base + extra;
        SpriteAnimation effect;
        // The effect's height is reserved only when effectId is non-negative, findEffect returns
        // an effect and that effect is visible; the effect itself is not drawn here.
        if (isNonNegative(effectId) && isNotNull(effect = findEffect(effectId, constants68[4] != 0))
                && isNonZero(effect.visible ? 1 : 0)) {
            this.labelY += effect.height;
        }
        // A hidden unit gets no labels at all unless it is the player, who always passes this
        // test.
        if (!isNonZero(hidden ? 1 : 0) || isNonZero(isPlayer ? 1 : 0)) {
            // Left at constants68[0] unless a name line is drawn; it later decides whether a title
            // may follow.
            int labelState = constants68[0];
            if (isNonZero(isPlayer ? 1 : 0)) {
                Level.getInstance();
                // When Level.mode equals constants68[4], the player shows the started or not-started
                // message in place of its name.
                if (notEqual(Level.mode, constants68[4])) {
                    // A positive fontIndex always shows the player's name; otherwise the name
                    // shows only when battleUnit, target, catalog and tile are all null.
                    if (isPositive(fontIndex)) {
                        labelState = constants68[4];
                        this.labelY += BitmapFont.lineFont.getHeight();
                        if (isZero(customFont ? 1 : 0)) {
                            BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                        } else {
                            fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                        }
                        this.labelY += constants68[4];
                    } else if (isNull(battleUnit) && isNull(target) && isNull(catalog) && isNull(tile)) {
                        labelState = constants68[4];
                        this.labelY += BitmapFont.lineFont.getHeight();
                        if (isZero(customFont ? 1 : 0)) {
                            BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                        } else {
                            fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                        }
                        this.labelY += constants68[4];
                    }
                } else {
                    // In this mode labelState stays at constants68[0], the same value it has when
                    // no name line is drawn.
                    if (isZero(Level.getInstance().started ? 1 : 0)) {
                        this.labelY += BitmapFont.lineFont.getHeight();
                        BitmapFont.messageFont.drawString(graphics, Texts.notStartedText, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                    } else {
                        this.labelY += BitmapFont.lineFont.getHeight();
                        BitmapFont.messageFont.drawString(graphics, Texts.startedText, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                    }
                    this.labelY += constants68[4];
                }
            } else if (isNotNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                labelState = constants68[4];
                this.labelY += constants68[13];
                drawMarker(graphics, x - constants68[55], y - this.labelY);
                this.labelY += BitmapFont.lineFont.getHeight();
                if (isZero(customFont ? 1 : 0)) {
                    BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                } else {
                    fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                }
                this.labelY += constants68[4];
            } else if (isNonZero(showName ? 1 : 0)) {
                labelState = constants68[4];
                this.labelY += BitmapFont.lineFont.getHeight();
                if (isZero(customFont ? 1 : 0)) {
                    BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                } else {
                    fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                }
                this.labelY += constants68[4];
            }
            // Matches when this unit's groupId is the negation of the player's: groupId 5 matches
            // a player at -5, and groupId 0 matches 0, so a player in group 0 also draws this line
            // over itself; the text contains the player's name, not this unit's.
            if (isEqual(groupId, -getInstance().groupId)) {
                this.labelY += fonts[fontIndex].getHeight();
                fonts[fontIndex].drawString(graphics,
                        Texts.groupPrefix + " " + getInstance().name + " " + Texts.groupSuffix,
                        x, y - this.labelY, constants68[9], BitmapFont.nameColor);
                this.labelY += constants68[4];
            }
            // title must be non-null. It is drawn only when it is non-empty and a name line was
            // drawn (labelState non-zero). The title overlaps the line below by constants68[4].
            // After this check labelState is reused as a horizontal offset: constants68[13] for a
            // positive titleType, else constants68[0].
            if (isZero(title.equals("") ? 1 : 0) && isNonZero(labelState)) {
                this.labelY += BitmapFont.lineFont.getHeight() - constants68[4];
                labelState = constants68[0];
                if (isPositive(titleType)) {
                    labelState = constants68[13];
                }
                BitmapFont.titleFont.drawString(graphics, title, x + labelState, y - this.labelY, constants68[9], BitmapFont.titleColor);
                // The type icon sits left of the title at x minus the title width divided by
                // constants68[9], minus (constants68[24] minus the offset).
                if (isEqual(titleType, constants68[11])) {
                    // The three titleType values pick icons constants68[125], [126] and [127]; any
                    // other type draws the title without an icon, but a positive type still shifts
                    // it.
                    SpriteTable.drawIcon(graphics, constants68[125], x - (BitmapFont.titleFont.stringWidth(title) / constants68[9] + (constants68[24] - labelState)),
                            y - this.labelY + constants68[4], constants68[0], constants68[51]);
                } else if (isEqual(titleType, constants68[2])) {
                    SpriteTable.drawIcon(graphics, constants68[126], x - (BitmapFont.titleFont.stringWidth(title) / constants68[9] + (constants68[24] - labelState)),
                            y - this.labelY + constants68[4], constants68[0], constants68[51]);
                } else if (isEqual(titleType, constants68[9])) {
                    SpriteTable.drawIcon(graphics, constants68[127], x - (BitmapFont.titleFont.stringWidth(title) / constants68[9] + (constants68[24] - labelState)),
                            y - this.labelY + constants68[4], constants68[0], constants68[51]);
                }
                this.labelY += constants68[4];
            }
            // At most one icon is drawn after the title, because each branch returns. Rank bands
            // are [1, constants68[43]), [constants68[43], constants68[12]) and [constants68[12],
            // constants68[130]). All three reserve the height of icon constants68[128]. A ranked unit
            // never gets a faction icon.
            if (isPositive(rank) && isLess(rank, constants68[43])) {
                this.labelY += SpriteTable.iconSizes[constants68[128]][constants68[2]];
                SpriteTable.drawIcon(graphics, constants68[128], x, y - this.labelY, constants68[0], constants68[51]);
                this.labelY += constants68[4];
                return;
            }
            if (isAtLeast(rank, constants68[43]) && isLess(rank, constants68[12])) {
                this.labelY += SpriteTable.iconSizes[constants68[128]][constants68[2]];
                SpriteTable.drawIcon(graphics, constants68[129], x, y - this.labelY, constants68[0], constants68[51]);
                this.labelY += constants68[4];
                return;
            }
            if (isAtLeast(rank, constants68[12]) && isLess(rank, constants68[130])) {
                this.labelY += SpriteTable.iconSizes[constants68[128]][constants68[2]];
                SpriteTable.drawIcon(graphics, constants68[131], x, y - this.labelY, constants68[0], constants68[51]);
                this.labelY += constants68[4];
                return;
            }
            // Faction and link icons are considered only for a non-negative groupId, and rivalId
            // comes before faction, which comes before linkedId; a unit with rivalId 3 and
            // linkedId 2 shows only the rival icon.
            if (isNonNegative(groupId)) {
                if (isNonNegative(rivalId)) {
                    this.labelY += SpriteTable.iconSizes[constants68[132]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[132], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[11])) {
                    this.labelY += SpriteTable.iconSizes[constants68[133]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[133], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[9])) {
                    this.labelY += SpriteTable.iconSizes[constants68[134]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[134], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[4])) {
                    this.labelY += SpriteTable.iconSizes[constants68[135]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[135], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[2])) {
                    this.labelY += SpriteTable.iconSizes[constants68[136]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[136], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[13])) {
                    this.labelY += SpriteTable.iconSizes[constants68[137]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[137], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[23])) {
                    this.labelY += SpriteTable.iconSizes[constants68[137]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[135], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isEqual(faction, constants68[24])) {
                    this.labelY += SpriteTable.iconSizes[constants68[137]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[138], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                    return;
                }
                if (isPositive(linkedId)) {
                    this.labelY += SpriteTable.iconSizes[constants68[139]][constants68[2]];
                    SpriteTable.drawIcon(graphics, constants68[139], x, y - this.labelY, constants68[0], constants68[51]);
                    this.labelY += constants68[4];
                }
            }
        }
    }

    /**
     * Booleans are passed through here as 1 or 0, so this serves as the truth test throughout the
     * class.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Called only when updateFall lands the unit: it clears animTick, sets state to constants68[4]
     * and stamps stateTime with the current time.
     */
    private void resetState() {
        animTick = constants68[0];
        state = constants68[4];
        stateTime = System.currentTimeMillis();
    }

    // Applies gravity, then handles leaving the map and landing.
    private void updateFall() {
        // Position moves by the old velocity before gravity is applied. Gravity adds constants68[4]
        // only on frames where frameCount is a multiple of constants68[9], and only while velocity
        // is below constants68[39].
        y += velocityY;
        if (isLess(velocityY, constants68[39]) && isZero(GameEngine.frameCount % constants68[9])) {
            velocityY += constants68[4];
        }
        // pose is set on every falling step, including the step that lands, because resetState
        // leaves pose alone.
        pose = constants68[24];
        // The off-map test comes before the ground test, so a unit below CollisionMap.bottom dies
        // even if that spot is also blocked.
        if (isGreater(y, CollisionMap.bottom)) {
            health = constants68[0];
            state = constants68[13];
            return;
        }
        // Landing clears jumpState and both vertical and horizontal motion, then snaps y onto the
        // ground, so the next step starts at rest.
        if (isNonZero(CollisionMap.isBlocked(x, y, constants68[9]) ? 1 : 0)) {
            resetState();
            jumpState = velocityY = constants68[0];
            moveSpeed = moveAccel = constants68[0];
            y = CollisionMap.snapToGround(y);
            return;
        }
        // The constants68[72] collision kills the unit. It is only tested when the unit did not land
        // this frame.
        if (isNonZero(CollisionMap.isBlocked(x, y, constants68[72]) ? 1 : 0)) {
            // The same health and state values as the off-map case.
            health = constants68[0];
            state = constants68[13];
        }
    }

    /**
     * A fixed height overrides everything. Only mounted or boosted add constants68[9]; seated does
     * not.
     */
    public final int getHeight() {
        if (isNonZero(EngineConfig.useFixedHeight ? 1 : 0)) {
            return EngineConfig.fixedHeight;
        }
        if (isZero(mounted ? 1 : 0) && isZero(boosted ? 1 : 0)) {
            return baseHeight;
        }
        return baseHeight + constants68[9];
    }

    // Decides whether the local player may treat the given unit as an opponent.
    public static boolean isHostile(GameState other) {
        // An immune unit is never hostile; a null other skips both ifs and reaches the final
        // return of constants68[0] != 0.
        if (isNotNull(other) && isNonZero(other.immune ? 1 : 0)) {
            return constants68[0] != 0;
        }
        // No zone, or zone modes constants68[9] and constants68[11], make every unit non-hostile.
        // In mode constants68[2] only units in state constants68[50] or constants68[13] get past
        // here, and the state check below then rejects them, so that mode never gives a hostile
        // result.
        if (isNotNull(other) && isNotNull(getInstance().zone) && notEqual(getInstance().zone.rules.mode, constants68[9])
                && notEqual(getInstance().zone.rules.mode, constants68[11]) && (!isEqual(getInstance().zone.rules.mode, constants68[2])
                || !notEqual(other.state, constants68[50]) || isEqual(other.state, constants68[13]))) {
            check: {
                // Any two different factions among constants68[24], constants68[23], constants68[2] and
                // constants68[13] are opposed. Opposed pairs, either side in constants68[11], or both
                // in constants68[4] break out to the state check. This holds unless the other unit
                // is a friend or the match is free-for-all.
                if (isEqual(getInstance().faction, constants68[24]) && (!notEqual(other.faction, constants68[23])
                        || !notEqual(other.faction, constants68[2]) || !notEqual(other.faction, constants68[13]))
                        || isEqual(getInstance().faction, constants68[23]) && (!notEqual(other.faction, constants68[24])
                        || !notEqual(other.faction, constants68[2]) || !notEqual(other.faction, constants68[13]))
                        || isEqual(getInstance().faction, constants68[2]) && (!notEqual(other.faction, constants68[24])
                        || !notEqual(other.faction, constants68[13]) || !notEqual(other.faction, constants68[23]))
                        || isEqual(getInstance().faction, constants68[13]) && (!notEqual(other.faction, constants68[24])
                        || !notEqual(other.faction, constants68[2]) || isEqual(other.faction, constants68[23]))) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(other.faction, constants68[11])) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(getInstance().faction, constants68[11])) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(getInstance().faction, constants68[4]) && isEqual(other.faction, constants68[4])) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                // Units not opposed by faction, or spared as friends or by free-for-all, still
                // count as opponents when the player's non-negative linkedId equals other.groupId
                // (free-for-all does not matter for this one), or when either side's non-negative
                // rivalId names the other's group outside free-for-all.
                if ((!isNonNegative(getInstance().linkedId) || notEqual(getInstance().linkedId, other.groupId))
                        && (!isNonNegative(getInstance().rivalId) || !isEqual(getInstance().rivalId, other.groupId) || isNonZero(isFreeForAll() ? 1 : 0))
                        && (!isNonNegative(other.rivalId) || !isEqual(other.rivalId, getInstance().groupId) || isNonZero(isFreeForAll() ? 1 : 0))) {
                    return constants68[0] != 0;
                }
            }
            // Even an opponent is not hostile while in state constants68[50] or constants68[13].
            if (notEqual(other.state, constants68[50]) && notEqual(other.state, constants68[13])) {
                return constants68[4] != 0;
            }
            return constants68[0] != 0;
        }
        return constants68[0] != 0;
    }
}
