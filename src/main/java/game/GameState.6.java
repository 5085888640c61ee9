package game;

/**
 * Holds one unit's position, movement, label and allegiance fields. The single shared instance
 * from getInstance is the local player, and the static helpers compare other units against it.
 */
public class GameState extends EffectGroup {
    public static GameData gameData;
    public int x;
    public Tile3 lastZone;
    public boolean hidden;
    public long timestamp;
    public Tile2 tile;
    private short status;
    public int y;
    public GameState target;
    public int velocityY;
    public boolean isPlayer;
    public int moveSpeed;
    public int labelOffset;
    public byte faction;
    public boolean mounted;
    public int health;
    public int linkedId;
    private boolean controllable;
    public boolean active;
    public int rivalId;
    private int labelY;
    private byte fontIndex;
    private boolean showName;
    public boolean immune;
    public int jumpState;
    public boolean boosted;
    public String title;
    public int baseHeight;
    public int pose;
    public short effectId;
    public boolean seated;
    private static int[] constants;
    public byte rank;
    public String name;
    private int moveAccel;
    public int groupId;
    public int state;
    private static BitmapFont[] fonts;
    private long createdAt;
    public static boolean enabled;
    public boolean customFont;
    public Tile3 zone;
    /**
     * Reads the static constants table at construction, so the table must be filled before any
     * GameState is created; otherwise this throws NullPointerException.
     */
    private int animTick = GameState.constants[0];
    private static GameState instance;
    public Catalog catalog;
    private int spareValue;
    public long stateTime;
    public byte titleType;
    public BattleUnit battleUnit;

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    // Creates the local player on first use.
    public static GameState getInstance() {
        // Only the first call sets isPlayer, controllable and createdAt; later calls return the
        // same object unchanged.
        if (isNull(instance)) {
            (instance = new GameState()).isPlayer = constants[4] != 0;
            instance.controllable = constants[4] != 0;
            instance.createdAt = System.currentTimeMillis();
        }
        return instance;
    }

    // Draws the name, status text, title and icons stacked above the unit.
    public final void drawLabels(ScaledGraphics graphics) {
        // labelY grows as each line is stacked. Every line first adds its own height, draws at y -
        // labelY, then adds a gap of constants[4], so the next line sits above it.
        this.labelY = labelOffset + constants[13];
        int base = this.labelY;
        int extra;
        // Any of mounted, boosted or seated lifts the whole stack by constants[59] instead of
        // constants[0].
        if (isZero(mounted ? 1 : 0) && isZero(boosted ? 1 : 0) && isZero(seated ? 1 : 0)) {
            extra = constants[0];
        } else {
            extra = constants[59];
        }
        this.labelY = base + extra;
        SpriteAnimation effect;
        // A negative effectId means no effect. The effect's height only counts while it is
        // visible.
        if (isNonNegative(effectId) && isNotNull(effect = findEffect(effectId, constants[4] != 0))
                && isNonZero(effect.visible ? 1 : 0)) {
            this.labelY += effect.height;
        }
        // Hidden units get no labels at all unless they are the local player.
        if (!isNonZero(hidden ? 1 : 0) || isNonZero(isPlayer ? 1 : 0)) {
            int labelState = constants[0];
            if (isNonZero(isPlayer ? 1 : 0)) {
                Level.getInstance();
                // When Level.mode equals constants[4], the player shows the started or not-started
                // message in place of its name.
                if (notEqual(Level.mode, constants[4])) {
                    // With a positive fontIndex the player's name is always drawn. Otherwise it is
                    // drawn only while battleUnit, target, catalog and tile are all null.
                    if (isPositive(fontIndex)) {
                        labelState = constants[4];
                        this.labelY += BitmapFont.lineFont.getHeight();
                        if (isZero(customFont ? 1 : 0)) {
                            BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                        } else {
                            fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                        }
                        this.labelY += constants[4];
                    } else if (isNull(battleUnit) && isNull(target) && isNull(catalog) && isNull(tile)) {
                        labelState = constants[4];
                        this.labelY += BitmapFont.lineFont.getHeight();
                        if (isZero(customFont ? 1 : 0)) {
                            BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                        } else {
                            fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                        }
                        this.labelY += constants[4];
                    }
                } else {
                    if (isZero(Level.getInstance().started ? 1 : 0)) {
                        this.labelY += BitmapFont.lineFont.getHeight();
                        BitmapFont.messageFont.drawString(graphics, Texts.notStartedText, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                    } else {
                        this.labelY += BitmapFont.lineFont.getHeight();
                        BitmapFont.messageFont.drawString(graphics, Texts.startedText, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                    }
                    this.labelY += constants[4];
                }
            } else if (isNotNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                labelState = constants[4];
                this.labelY += constants[13];
                drawMarker(graphics, x - constants[55], y - this.labelY);
                this.labelY += BitmapFont.lineFont.getHeight();
                if (isZero(customFont ? 1 : 0)) {
                    BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                } else {
                    fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                }
                this.labelY += constants[4];
            } else if (isNonZero(showName ? 1 : 0)) {
                labelState = constants[4];
                this.labelY += BitmapFont.lineFont.getHeight();
                if (isZero(customFont ? 1 : 0)) {
                    BitmapFont.nameFont.drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                } else {
                    fonts[fontIndex].drawString(graphics, name, x, y - this.labelY, constants[9], BitmapFont.nameColor);
                }
                this.labelY += constants[4];
            }
            // Matches units whose groupId is the negation of the player's. The line uses
            // fonts[fontIndex] whether or not customFont is set.
            if (isEqual(groupId, -getInstance().groupId)) {
                this.labelY += fonts[fontIndex].getHeight();
                fonts[fontIndex].drawString(graphics,
                        Texts.groupPrefix + " " + getInstance().name + " " + Texts.groupSuffix,
                        x, y - this.labelY, constants[9], BitmapFont.nameColor);
                this.labelY += constants[4];
            }
            // title must be non-null. It is drawn only when it is non-empty and a name line was
            // drawn (labelState non-zero). The title overlaps the line below by constants[4].
            // After this check labelState is reused as a horizontal offset: constants[13] for a
            // positive titleType, else constants[0].
            if (isZero(title.equals("") ? 1 : 0) && isNonZero(labelState)) {
                this.labelY += BitmapFont.lineFont.getHeight() - constants[4];
                labelState = constants[0];
                if (isPositive(titleType)) {
                    labelState = constants[13];
                }
                BitmapFont.titleFont.drawString(graphics, title, x + labelState, y - this.labelY, constants[9], BitmapFont.titleColor);
                // The type icon sits left of the title at x minus the title width divided by
                // constants[9], minus (constants[24] minus the offset).
                if (isEqual(titleType, constants[11])) {
                    SpriteTable.drawIcon(graphics, constants[125], x - (BitmapFont.titleFont.stringWidth(title) / constants[9] + (constants[24] - labelState)),
                            y - this.labelY + constants[4], constants[0], constants[51]);
                } else if (isEqual(titleType, constants[2])) {
                    SpriteTable.drawIcon(graphics, constants[126], x - (BitmapFont.titleFont.stringWidth(title) / constants[9] + (constants[24] - labelState)),
                            y - this.labelY + constants[4], constants[0], constants[51]);
                } else if (isEqual(titleType, constants[9])) {
                    SpriteTable.drawIcon(graphics, constants[127], x - (BitmapFont.titleFont.stringWidth(title) / constants[9] + (constants[24] - labelState)),
                            y - this.labelY + constants[4], constants[0], constants[51]);
                }
                this.labelY += constants[4];
            }
            // At most one icon is drawn after the title, because each branch returns. Rank bands
            // are [1, constants[43]), [constants[43], constants[12]) and [constants[12],
            // constants[130]). All three reserve the height of icon constants[128]. A ranked unit
            // never gets a faction icon.
            if (isPositive(rank) && isLess(rank, constants[43])) {
                this.labelY += SpriteTable.iconSizes[constants[128]][constants[2]];
                SpriteTable.drawIcon(graphics, constants[128], x, y - this.labelY, constants[0], constants[51]);
                this.labelY += constants[4];
                return;
            }
            if (isAtLeast(rank, constants[43]) && isLess(rank, constants[12])) {
                this.labelY += SpriteTable.iconSizes[constants[128]][constants[2]];
                SpriteTable.drawIcon(graphics, constants[129], x, y - this.labelY, constants[0], constants[51]);
                this.labelY += constants[4];
                return;
            }
            if (isAtLeast(rank, constants[12]) && isLess(rank, constants[130])) {
                this.labelY += SpriteTable.iconSizes[constants[128]][constants[2]];
                SpriteTable.drawIcon(graphics, constants[131], x, y - this.labelY, constants[0], constants[51]);
                this.labelY += constants[4];
                return;
            }
            // Faction icons need a non-negative groupId. A non-negative rivalId takes precedence,
            // then the first matching faction wins. The linkedId icon appears only when no faction
            // matched.
            if (isNonNegative(groupId)) {
                if (isNonNegative(rivalId)) {
                    this.labelY += SpriteTable.iconSizes[constants[132]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[132], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[11])) {
                    this.labelY += SpriteTable.iconSizes[constants[133]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[133], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[9])) {
                    this.labelY += SpriteTable.iconSizes[constants[134]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[134], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[4])) {
                    this.labelY += SpriteTable.iconSizes[constants[135]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[135], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[2])) {
                    this.labelY += SpriteTable.iconSizes[constants[136]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[136], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[13])) {
                    this.labelY += SpriteTable.iconSizes[constants[137]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[137], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[23])) {
                    this.labelY += SpriteTable.iconSizes[constants[137]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[135], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isEqual(faction, constants[24])) {
                    this.labelY += SpriteTable.iconSizes[constants[137]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[138], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                    return;
                }
                if (isPositive(linkedId)) {
                    this.labelY += SpriteTable.iconSizes[constants[139]][constants[2]];
                    SpriteTable.drawIcon(graphics, constants[139], x, y - this.labelY, constants[0], constants[51]);
                    this.labelY += constants[4];
                }
            }
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Restarts the state clock. Called on landing so the new state starts timing from now.
     */
    private void resetState() {
        animTick = constants[0];
        state = constants[4];
        stateTime = System.currentTimeMillis();
    }

    // Applies gravity, then handles leaving the map and landing.
    private void updateFall() {
        // Position moves by the old velocity before gravity is applied. Gravity adds constants[4]
        // only on frames where frameCount is a multiple of constants[9], and only while velocity
        // is below constants[39].
        y += velocityY;
        if (isLess(velocityY, constants[39]) && isZero(GameEngine.frameCount % constants[9])) {
            velocityY += constants[4];
        }
        pose = constants[24];
        // Falling past the bottom of the map zeroes health. This is checked before ground contact,
        // so a unit below the bottom never lands.
        if (isGreater(y, CollisionMap.bottom)) {
            health = constants[0];
            state = constants[13];
            return;
        }
        // On landing all vertical and horizontal motion is cleared and y is snapped onto the
        // ground.
        if (isNonZero(CollisionMap.isBlocked(x, y, constants[9]) ? 1 : 0)) {
            resetState();
            jumpState = velocityY = constants[0];
            moveSpeed = moveAccel = constants[0];
            y = CollisionMap.snapToGround(y);
            return;
        }
        // The constants[72] collision kills the unit. It is only tested when the unit did not land
        // this frame.
        if (isNonZero(CollisionMap.isBlocked(x, y, constants[72]) ? 1 : 0)) {
            health = constants[0];
            state = constants[13];
        }
    }

    /**
     * A fixed height overrides everything. Only mounted or boosted add constants[9]; seated does
     * not.
     */
    public final int getHeight() {
        if (isNonZero(EngineConfig.useFixedHeight ? 1 : 0)) {
            return EngineConfig.fixedHeight;
        }
        if (isZero(mounted ? 1 : 0) && isZero(boosted ? 1 : 0)) {
            return baseHeight;
        }
        return baseHeight + constants[9];
    }

    // Decides whether the local player may treat the given unit as an opponent.
    public static boolean isHostile(GameState other) {
        if (isNotNull(other) && isNonZero(other.immune ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (isNotNull(other) && isNotNull(getInstance().zone) && notEqual(getInstance().zone.rules.mode, constants[9])
                && notEqual(getInstance().zone.rules.mode, constants[11]) && (!isEqual(getInstance().zone.rules.mode, constants[2])
                || !notEqual(other.state, constants[50]) || isEqual(other.state, constants[13]))) {
            check: {
                // Any two different factions among constants[24], constants[23], constants[2] and
                // constants[13] are opposed. Opposed pairs, either side in constants[11], or both
                // in constants[4] break out to the state check. This holds unless the other unit
                // is a friend or the match is free-for-all.
                if (isEqual(getInstance().faction, constants[24]) && (!notEqual(other.faction, constants[23])
                        || !notEqual(other.faction, constants[2]) || !notEqual(other.faction, constants[13]))
                        || isEqual(getInstance().faction, constants[23]) && (!notEqual(other.faction, constants[24])
                        || !notEqual(other.faction, constants[2]) || !notEqual(other.faction, constants[13]))
                        || isEqual(getInstance().faction, constants[2]) && (!notEqual(other.faction, constants[24])
                        || !notEqual(other.faction, constants[13]) || !notEqual(other.faction, constants[23]))
                        || isEqual(getInstance().faction, constants[13]) && (!notEqual(other.faction, constants[24])
                        || !notEqual(other.faction, constants[2]) || isEqual(other.faction, constants[23]))) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(other.faction, constants[11])) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(getInstance().faction, constants[11])) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                if (isEqual(getInstance().faction, constants[4]) && isEqual(other.faction, constants[4])) {
                    if (isZero(isFriend(other) ? 1 : 0) && !isNonZero(isFreeForAll() ? 1 : 0)) {
                        break check;
                    }
                }
                // Otherwise the unit is hostile only through group links. The player's linkedId
                // matching the other's group always counts. A rivalId matching in either direction
                // counts except in free-for-all.
                if ((!isNonNegative(getInstance().linkedId) || notEqual(getInstance().linkedId, other.groupId))
                        && (!isNonNegative(getInstance().rivalId) || !isEqual(getInstance().rivalId, other.groupId) || isNonZero(isFreeForAll() ? 1 : 0))
                        && (!isNonNegative(other.rivalId) || !isEqual(other.rivalId, getInstance().groupId) || isNonZero(isFreeForAll() ? 1 : 0))) {
                    return constants[0] != 0;
                }
            }
            // Even an opponent is not hostile while in state constants[50] or constants[13].
            if (notEqual(other.state, constants[50]) && notEqual(other.state, constants[13])) {
                return constants[4] != 0;
            }
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }
}
