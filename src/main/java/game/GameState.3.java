/*
 * Picks, on some ticks, the object this game object should target: a Catalog entry, a BattleUnit,
 * another GameState or a Tile2. updatePath first drops an unusable parent. It then either ends
 * early while a current target is still inside its search box, or rescans the World lists for the
 * nearest match of each kind. Distance is measured from getCurrent() as the larger of the x and y
 * gaps. Each kind keeps its best distance in one slot of a local array, and the slot with the
 * smallest distance goes to clearState. The static pathDirty and filter flags are shared by every
 * instance and steer which boxes and tiles count.
 */
package game;

/**
 * Holds the four current target references (currentFrame2, icon, parent and attachedModel). It
 * also holds the position, team and state fields that updatePath reads when another instance
 * considers this object as a parent candidate.
 */
public class GameState extends EffectGroup {
    /**
     * Shared by every instance. When set, a parent in state constants68[59] or with visible3 is
     * dropped at the start of a pass, and the pass ends early while any target is still on screen.
     * Otherwise the flag is reassigned from constants68[0] before the rescan.
     */
    public static boolean pathDirty;
    public static ScriptCompiler sharedState;
    /**
     * Horizontal position tested against another instance's unit or ally box when this object is a
     * parent candidate.
     */
    public int posX;
    public SyncVector owner2;
    /**
     * A set visible3 rules this object out as another instance's parent, and with pathDirty set it
     * also drops this object from a parent field at the start of a pass.
     */
    public boolean visible3;
    public static boolean registered;
    public static byte[] animTable;
    /**
     * Tile target, tracked in distance slot constants68[11]. In restricted mode every accepting
     * branch assigns null, so it is never set there.
     */
    public Tile2 attachedModel;
    public TextBubble behavior;
    public Tile3 animation2;
    /**
     * Vertical position tested against another instance's unit or ally box when this object is a
     * parent candidate.
     */
    public int posY;
    /**
     * GameState target, tracked in distance slot constants68[9]. It is dropped as soon as it
     * becomes active2, and otherwise rescanned from World.gameStates.
     */
    public GameState parent;
    /**
     * Must be zero on the object running updatePath for any parent candidate to be accepted,
     * because the scans read this object's field, not the candidate's.
     */
    public short paletteIndex;
    public int mass;
    public int velY;
    public short damageCounter;
    private Layer armLayer;
    /**
     * Read from each candidate and from the static instance to apply the team rules of the ally
     * scan.
     */
    public byte team;
    /**
     * Tile filter flags (filterBasic, filterPair, filterLocked, filterAvailable, filterMain,
     * filterExtra) are static, so setting one changes tile selection for every instance.
     */
    public static boolean filterBasic;
    public int animStep;
    private static ObjectMap activeScreen;
    public boolean enabled2;
    public short extentX;
    public short screenX2;
    private long elapsed2;
    public static boolean filterLocked;
    public static boolean filterPair;
    private int[][] frameTable;
    public boolean blocked;
    /**
     * An active2 object is never chosen as a parent, and a held parent that becomes active2 is
     * cleared on the first line of updatePath.
     */
    public boolean active2;
    public static boolean filterAvailable;
    public boolean active3;
    public static boolean escorting;
    /**
     * Shared table from which updatePath reads every bound, sentinel, type id and state code,
     * including the indices of the bestDistances slots.
     */
    private static int[] constants68;
    /**
     * Its kind chooses the vertical padding of the catalog box. It is dereferenced without a null
     * check once the tick test in updatePath passes.
     */
    public ItemGroup collider;
    public boolean endX;
    public int depth;
    public static boolean filterMain;
    /**
     * Tested only in the first cursor profile: below constants68[3] when no parent is held, and
     * negative when a held parent is being replaced.
     */
    public int cooldown2;
    /**
     * Parent candidates in state constants68[59], constants68[50] or constants68[13] are excluded
     * (the last two only in the scans that test them).
     */
    public int state;
    public short armor;
    /**
     * Like paletteIndex, this object's own value must be zero for any parent candidate to pass.
     */
    public short alphaLevel;
    /**
     * Static reference whose team and collider.kind decide the ally rules in the second cursor
     * profile. It must be non-null, with a non-null collider when Cursor.variant is
     * constants68[309], whenever that scan runs.
     */
    private static GameState instance;
    /**
     * Catalog target, tracked in slot constants68[0]. It is kept only while its phase is nonzero,
     * differs from constants68[4] and the entry lies inside the catalog box.
     */
    public Catalog currentFrame2;
    private long flags;
    public static boolean filterExtra;
    /**
     * BattleUnit target, tracked in slot constants68[4]. Its type id chooses which of two boxes is
     * used to decide whether it is kept.
     */
    public BattleUnit icon;

    /**
     * Runs one targeting pass, which ends in one of three ways. It can end without calling
     * clearState, when the tick test fails or pathDirty is set and a target is on screen. It can
     * end by calling clearState on the slot of a target still in range. Or it can end by calling
     * clearState with the slot of smallest best distance, which stays constants68[3] if every slot
     * still holds the sentinel.
     */
    private void updatePath() {
        // Dropping an active2 parent first means the pathDirty test and canCoexist below see the
        // updated parent, possibly null.
        if (isNotNull(parent) && isNonZero(parent.active2 ? 1 : 0)) {
            parent = null;
        }
        // With pathDirty set, a parent in state constants68[59] or with visible3 is also dropped
        // here. Without pathDirty, such a parent is only rejected by the later keep checks.
        if (isNonZero(pathDirty ? 1 : 0) && isNotNull(parent)
                && (!isNotEqual(parent.state, constants68[59]) || isNonZero(parent.visible3 ? 1 : 0))) {
            parent = null;
        }
        // The search runs only on ticks where GameScreen.tickHigh is not a multiple of
        // constants68[9] and canCoexist(parent) returns false. Otherwise the method ends without
        // touching any target.
        if (isNonZero(GameScreen.tickHigh % constants68[9]) && isZero(canCoexist(parent) ? 1 : 0)) {
            // verticalPadding only raises the top edge of the catalog box (frameMinY). It stays
            // constants68[0] unless the collider kind test below passes.
            int verticalPadding = constants68[0];
            // The switch applies when collider.kind is zero or equals constants68[4],
            // constants68[11] or constants68[13]. Then a gameMode other than constants68[4]
            // selects constants68[64], and otherwise constants68[0].
            if (!isNonZero(collider.kind) || !isNotEqual(collider.kind, constants68[4])
                    || !isNotEqual(collider.kind, constants68[11]) || isEqual(collider.kind, constants68[13])) {
                if (isNotEqual(World.gameMode, constants68[4])) {
                    verticalPadding = constants68[64];
                } else {
                    verticalPadding = constants68[0];
                }
            }
            // Closest distance found per target kind; the sentinel marks kinds without a target.
            int[] bestDistances = new int[constants68[2]];
            // Java zero-fills the new array, so only the four seeded slots start at the sentinel
            // constants68[3]. Slot constants68[0] is the catalog entry, constants68[4] the unit,
            // constants68[9] the parent and constants68[11] the tile.
            bestDistances[constants68[0]] = constants68[3];
            bestDistances[constants68[4]] = constants68[3];
            bestDistances[constants68[9]] = constants68[3];
            bestDistances[constants68[11]] = constants68[3];
            // The view box is the camera rectangle widened by constants68[10] to the left, right
            // and bottom, with no margin above cameraY. The bottom also subtracts World.hudHeight.
            // Example: cameraX 100 and screenWidth 240 give x from 100 - constants68[10] to 340 +
            // constants68[10].
            int viewMinX = World.cameraX - constants68[10];
            int viewMaxX = World.cameraX + GameScreen.screenWidth + constants68[10];
            int viewMinY = World.cameraY;
            // maxY is reused as the bottom edge of the catalog, unit and ally boxes below, so each
            // later step reassigns it before reading it.
            int maxY = World.cameraY + GameScreen.screenHeight - World.hudHeight + constants68[10];
            if (isNonZero(pathDirty ? 1 : 0)) {
                // Keep the current targets while any of them is still on screen.
                if (isNotNull(currentFrame2) && isNotEqual(currentFrame2.phase, constants68[4])
                        && isNotEqual(currentFrame2.phase, constants68[25]) && isNonZero(currentFrame2.phase)
                        && isLessOrEqual(viewMinX, currentFrame2.posX) && isLessOrEqual(currentFrame2.posX, viewMaxX)
                        && isLessOrEqual(viewMinY, currentFrame2.baseY) && !isGreater(currentFrame2.baseY, maxY)
                        || isNotNull(icon) && isLessOrEqual(viewMinX, icon.posX) && isLessOrEqual(icon.posX, viewMaxX)
                        && isLessOrEqual(viewMinY, icon.posY) && !isGreater(icon.posY, maxY)
                        || isNotNull(parent) && isLessOrEqual(viewMinX, parent.posX)
                        && isLessOrEqual(parent.posX, viewMaxX) && isLessOrEqual(viewMinY, parent.posY)
                        && !isGreater(parent.posY, maxY)
                        || isNotNull(attachedModel) && isLessOrEqual(viewMinX, attachedModel.baseX)
                        && isLessOrEqual(attachedModel.baseX, viewMaxX) && isLessOrEqual(viewMinY, attachedModel.baseY)
                        && isLessOrEqual(attachedModel.baseY, maxY)) {
                    // Returning here calls no clearState, and pathDirty stays set, so the same
                    // test repeats on the next qualifying tick.
                    return;
                }
                // Every target has left the view, so the flag is reassigned from constants68[0]
                // and the full rescan below runs in this same pass.
                pathDirty = constants68[0] != 0;
            }
            int index;
            // With no tile held, any tile within constants68[147] of getCurrent() on both axes is
            // a candidate, whether or not it is on screen.
            if (isNull(attachedModel)) {
                index = constants68[0];
                while (isLess(index, World.tiles.size())) {
                    Tile2 tile = (Tile2) World.tiles.elementAt(index);
                    // Distance is the larger axis gap. Example: getCurrent() at (10, 50) and a
                    // tile at (40, 45) give gaps 30 and 5, so the distance is 30.
                    int distX = Math.abs(getCurrent().posX - tile.baseX);
                    int distY = Math.abs(getCurrent().posY - tile.baseY);
                    int distance;
                    if (isGreater(distX, distY)) {
                        distance = distX;
                    } else {
                        distance = distY;
                    }
                    // Breaking out of checkTile skips the filter tests for this tile and goes
                    // straight to the next index.
                    checkTile: {
                        // The attachedModel null test is re-read for each tile. So in restricted
                        // mode, where attachedModel stays null, each accepted tile overwrites the
                        // slot's distance regardless of order.
                        if (isLessOrEqual(distX, constants68[147]) && isLessOrEqual(distY, constants68[147])
                                && (!isNotNull(attachedModel) || isLess(distance, bestDistances[constants68[11]]))) {
                            World.getController();
                            // In a nonzero game mode with a selection present, only tiles whose
                            // model typeId equals constants68[61] are accepted, and the filter
                            // flags are not consulted.
                            if (isNonZero(World.gameMode)) {
                                World.getController();
                                if (isNonZero(World.hasSelection() ? 1 : 0)) {
                                    if (isEqual(tile.model.typeId, constants68[61])) {
                                        if (isNonZero(World.restrictedMode ? 1 : 0)) {
                                            attachedModel = null;
                                        } else {
                                            attachedModel = tile;
                                        }
                                        bestDistances[constants68[11]] = distance;
                                    }
                                    break checkTile;
                                }
                            }
                            // With none of filterMain, filterPair, filterBasic or filterExtra set,
                            // every tile in range is accepted. filterAvailable and filterLocked
                            // take no part in this test.
                            if (isZero(filterMain ? 1 : 0) && isZero(filterPair ? 1 : 0) && isZero(filterBasic ? 1 : 0)
                                    && isZero(filterExtra ? 1 : 0)) {
                                // Restricted mode still records the distance but leaves
                                // attachedModel null.
                                if (isNonZero(World.restrictedMode ? 1 : 0)) {
                                    attachedModel = null;
                                } else {
                                    attachedModel = tile;
                                }
                                bestDistances[constants68[11]] = distance;
                            } else if (isNonZero(filterMain ? 1 : 0) && !isNotEqual(tile.model.typeId, constants68[61])
                                    || isNonZero(filterPair ? 1 : 0) && (!isNotEqual(tile.model.typeId, constants68[17])
                                    || !isNotEqual(tile.model.typeId, constants68[51]))
                                    || isNonZero(filterBasic ? 1 : 0) && !isNotEqual(tile.model.typeId, constants68[1])
                                    || isNonZero(filterAvailable ? 1 : 0) && !isZero(tile.model.isAvailable() ? 1 : 0)
                                    || isNonZero(filterLocked ? 1 : 0) && isNonZero(tile.model.isLocked() ? 1 : 0)) {
                                // Reached when a filter flag is set: the tile matched an enabled
                                // filter. These are filterMain for typeId constants68[61],
                                // filterPair for constants68[17] or constants68[51], filterBasic
                                // for constants68[1], filterAvailable for isAvailable() and
                                // filterLocked for isLocked().
                                if (isNonZero(World.restrictedMode ? 1 : 0)) {
                                    attachedModel = null;
                                } else {
                                    attachedModel = tile;
                                }
                                bestDistances[constants68[11]] = distance;
                            }
                        }
                    }
                    index++;
                }
            } else {
                // A held tile still inside the view box ends the pass at once with clearState on
                // the tile slot, before catalog, unit and parent targets are examined.
                if (isLessOrEqual(viewMinX, attachedModel.baseX) && isLessOrEqual(attachedModel.baseX, viewMaxX)
                        && isLessOrEqual(viewMinY, attachedModel.baseY) && isLessOrEqual(attachedModel.baseY, maxY)) {
                    clearState(constants68[11]);
                    return;
                }
                // The held tile has left the view, so it is dropped. The rescan bounds candidates
                // by the view box instead of the constants68[147] range used when no tile was
                // held.
                attachedModel = null;
                index = constants68[0];
                while (isLess(index, World.tiles.size())) {
                    Tile2 tile = (Tile2) World.tiles.elementAt(index);
                    int distX = Math.abs(getCurrent().posX - tile.baseX);
                    int distY = Math.abs(getCurrent().posY - tile.baseY);
                    int distance;
                    if (isGreater(distX, distY)) {
                        distance = distX;
                    } else {
                        distance = distY;
                    }
                    checkVisibleTile: {
                        // Acceptance below repeats the rules of the first tile scan; only the
                        // position test differs.
                        if (isLessOrEqual(viewMinX, tile.baseX) && isLessOrEqual(tile.baseX, viewMaxX)
                                && isLessOrEqual(viewMinY, tile.baseY) && isLessOrEqual(tile.baseY, maxY)
                                && (!isNotNull(attachedModel) || isLess(distance, bestDistances[constants68[11]]))) {
                            World.getController();
                            if (isNonZero(World.gameMode)) {
                                World.getController();
                                if (isNonZero(World.hasSelection() ? 1 : 0)) {
                                    if (isEqual(tile.model.typeId, constants68[61])) {
                                        if (isNonZero(World.restrictedMode ? 1 : 0)) {
                                            attachedModel = null;
                                        } else {
                                            attachedModel = tile;
                                        }
                                        bestDistances[constants68[11]] = distance;
                                    }
                                    break checkVisibleTile;
                                }
                            }
                            if (isZero(filterMain ? 1 : 0) && isZero(filterPair ? 1 : 0) && isZero(filterBasic ? 1 : 0)
                                    && isZero(filterExtra ? 1 : 0)) {
                                if (isNonZero(World.restrictedMode ? 1 : 0)) {
                                    attachedModel = null;
                                } else {
                                    attachedModel = tile;
                                }
                                bestDistances[constants68[11]] = distance;
                            } else if (isNonZero(filterMain ? 1 : 0) && !isNotEqual(tile.model.typeId, constants68[61])
                                    || isNonZero(filterPair ? 1 : 0) && (!isNotEqual(tile.model.typeId, constants68[17])
                                    || !isNotEqual(tile.model.typeId, constants68[51]))
                                    || isNonZero(filterBasic ? 1 : 0) && !isNotEqual(tile.model.typeId, constants68[1])
                                    || isNonZero(filterAvailable ? 1 : 0) && !isZero(tile.model.isAvailable() ? 1 : 0)
                                    || isNonZero(filterLocked ? 1 : 0) && isNonZero(tile.model.isLocked() ? 1 : 0)) {
                                if (isNonZero(World.restrictedMode ? 1 : 0)) {
                                    attachedModel = null;
                                } else {
                                    attachedModel = tile;
                                }
                                bestDistances[constants68[11]] = distance;
                            }
                        }
                    }
                    index++;
                }
            }
            // The cursor picks between two search profiles. This first one applies when
            // Cursor.mode is not constants68[11] and Cursor.variant is not constants68[309]; it
            // pads the catalog box sideways and reuses the unit box for parents. The else branch
            // further down uses an unpadded catalog box and a separate ally box with team rules.
            if (isNotEqual(Cursor.mode, constants68[11]) && isNotEqual(Cursor.variant, constants68[309])) {
                // In the catalog box, x spans posX plus or minus (extentX + constants68[10]). y
                // runs from posY - extentY - verticalPadding to posY + extentY, capped at posY +
                // constants68[43]. Example: posY 100, extentY 30 and constants68[43] equal to 20
                // give a maxY of 120, not 130.
                int frameMinX = getCurrent().posX - getCurrent().getExtentX() - constants68[10];
                int frameMaxX = getCurrent().posX + getCurrent().getExtentX() + constants68[10];
                int frameMinY = getCurrent().posY - getCurrent().getExtentY() - verticalPadding;
                if (isGreater(maxY = getCurrent().posY + getCurrent().getExtentY(), getCurrent().posY + constants68[43])) {
                    maxY = getCurrent().posY + constants68[43];
                }
                // With no catalog target held, the nearest qualifying entry wins. Ties keep the
                // earlier entry because the distance comparison is strict.
                if (isNull(currentFrame2)) {
                    index = constants68[0];
                    while (isLess(index, World.catalogs.size())) {
                        Catalog entry = (Catalog) World.catalogs.elementAt(index);
                        int distX = Math.abs(getCurrent().posX - entry.posX);
                        int distY = Math.abs(getCurrent().posY - entry.baseY);
                        int distance;
                        if (isGreater(distX, distY)) {
                            distance = distX;
                        } else {
                            distance = distY;
                        }
                        // An entry is rejected when its entityIndex and getCurrent().team form an
                        // excluded pair: constants68[229], [79], [310] or [313] with team
                        // constants68[2]; [80], [311], [312] or [314] with team constants68[13];
                        // or [315] with team constants68[23]. It is also rejected when entityIndex
                        // is constants68[316], in restricted mode on layer constants68[11], with
                        // phase zero or constants68[4], or outside the box.
                        if ((!isEqual(entry.entityIndex, constants68[229]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[79]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[310]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[80]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[311]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[312]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[313]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[314]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[315]) || isNotEqual(getCurrent().team, constants68[23]))
                                && (!isEqual(entry.entityIndex, constants68[316]) || !isEqual(entry.phase, constants68[25])
                                || isNonZero(entry.isBlocked() ? 1 : 0))
                                && (!isNonZero(World.restrictedMode ? 1 : 0) || isNotEqual(entry.layer, constants68[11]))
                                && isNotEqual(entry.entityIndex, constants68[316]) && isLessOrEqual(frameMinX, entry.posX)
                                && isLessOrEqual(entry.posX, frameMaxX) && isLessOrEqual(frameMinY, entry.baseY)
                                && isLessOrEqual(entry.baseY, maxY) && isNonZero(entry.phase)
                                && isNotEqual(entry.phase, constants68[4])
                                && (!isNotNull(currentFrame2) || isLess(distance, bestDistances[constants68[0]]))) {
                            currentFrame2 = entry;
                            bestDistances[constants68[0]] = distance;
                        }
                        index++;
                    }
                } else {
                    // A held entry is kept, ending the pass with clearState on its slot, if its
                    // phase is still valid and it lies inside the catalog box. The entityIndex and
                    // team rules are not re-checked for it.
                    if (isNotEqual(currentFrame2.phase, constants68[4]) && isNonZero(currentFrame2.phase)
                            && isLessOrEqual(frameMinX, currentFrame2.posX) && isLessOrEqual(currentFrame2.posX, frameMaxX)
                            && isLessOrEqual(frameMinY, currentFrame2.baseY) && isLessOrEqual(currentFrame2.baseY, maxY)) {
                        clearState(constants68[0]);
                        return;
                    }
                    // Otherwise the entry is dropped and the list is rescanned with the same rules
                    // as the no-target scan.
                    currentFrame2 = null;
                    index = constants68[0];
                    while (isLess(index, World.catalogs.size())) {
                        Catalog entry = (Catalog) World.catalogs.elementAt(index);
                        int distX = Math.abs(getCurrent().posX - entry.posX);
                        int distY = Math.abs(getCurrent().posY - entry.baseY);
                        int distance;
                        if (isGreater(distX, distY)) {
                            distance = distX;
                        } else {
                            distance = distY;
                        }
                        if ((!isEqual(entry.entityIndex, constants68[229]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[311]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[79]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[310]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[80]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[312]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[313]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[314]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[315]) || isNotEqual(getCurrent().team, constants68[23]))
                                && (!isEqual(entry.entityIndex, constants68[316]) || !isEqual(entry.phase, constants68[25])
                                || isNonZero(entry.isBlocked() ? 1 : 0))
                                && (!isNonZero(World.restrictedMode ? 1 : 0) || isNotEqual(entry.layer, constants68[11]))
                                && isNotEqual(entry.entityIndex, constants68[316]) && isLessOrEqual(frameMinX, entry.posX)
                                && isLessOrEqual(entry.posX, frameMaxX) && isLessOrEqual(frameMinY, entry.baseY)
                                && isLessOrEqual(entry.baseY, maxY) && isNonZero(entry.phase)
                                && isNotEqual(entry.phase, constants68[4])
                                && (!isNotNull(currentFrame2) || isLess(distance, bestDistances[constants68[0]]))) {
                            currentFrame2 = entry;
                            bestDistances[constants68[0]] = distance;
                        }
                        index++;
                    }
                }
                // The unit box used to keep the held icon is plus or minus constants68[317] in x
                // and constants68[43] in y. When the icon's type id is constants68[55], it is plus
                // or minus constants68[39] and constants68[10] instead.
                int unitMinX = getCurrent().posX - constants68[317];
                int unitMaxX = getCurrent().posX + constants68[317];
                int unitMinY = getCurrent().posY - constants68[43];
                maxY = getCurrent().posY + constants68[43];
                if (isNotNull(icon) && isEqual(icon.type.id, constants68[55])) {
                    unitMinX = getCurrent().posX - constants68[39];
                    unitMaxX = getCurrent().posX + constants68[39];
                    unitMinY = getCurrent().posY - constants68[10];
                    maxY = getCurrent().posY + constants68[10];
                }
                // Units in state constants68[59] are skipped, and in this profile no unit
                // qualifies while Cursor.mode equals constants68[4].
                if (isNull(icon)) {
                    index = constants68[0];
                    while (isLess(index, World.battleUnits.size())) {
                        BattleUnit unit;
                        if (isNotEqual((unit = (BattleUnit) World.battleUnits.elementAt(index)).state, constants68[59])
                                && isNotEqual(Cursor.mode, constants68[4])) {
                            int distX = Math.abs(getCurrent().posX - unit.posX);
                            int distY = Math.abs(getCurrent().posY - unit.posY);
                            int distance;
                            if (isGreater(distX, distY)) {
                                distance = distX;
                            } else {
                                distance = distY;
                            }
                            // The box is rebuilt from each unit's own type in variables that
                            // outlive the loop. The parent search below therefore uses the box of
                            // the last unit that passed the state and cursor test, or the
                            // icon-based box if none did.
                            unitMinX = getCurrent().posX - constants68[317];
                            unitMaxX = getCurrent().posX + constants68[317];
                            unitMinY = getCurrent().posY - constants68[43];
                            maxY = getCurrent().posY + constants68[43];
                            if (isEqual(unit.type.id, constants68[55])) {
                                unitMinX = getCurrent().posX - constants68[39];
                                unitMaxX = getCurrent().posX + constants68[39];
                                unitMinY = getCurrent().posY - constants68[10];
                                maxY = getCurrent().posY + constants68[10];
                            }
                            if (isLessOrEqual(unitMinX, unit.posX) && isLessOrEqual(unit.posX, unitMaxX)
                                    && isLessOrEqual(unitMinY, unit.posY) && isLessOrEqual(unit.posY, maxY)
                                    && (!isNotNull(icon) || isLess(distance, bestDistances[constants68[4]]))) {
                                // In restricted mode with gameMode equal to constants68[4], the
                                // first unit that would qualify ends the scan before the
                                // assignment, so this loop takes no unit in that mode.
                                if (isNonZero(World.restrictedMode ? 1 : 0) && !isNotEqual(World.gameMode, constants68[4])) {
                                    break;
                                }
                                icon = unit;
                                bestDistances[constants68[4]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    // A held icon still inside its box ends the pass with clearState on the unit
                    // slot. Its state is not re-checked.
                    if (isLessOrEqual(unitMinX, icon.posX) && isLessOrEqual(icon.posX, unitMaxX)
                            && isLessOrEqual(unitMinY, icon.posY) && isLessOrEqual(icon.posY, maxY)) {
                        clearState(constants68[4]);
                        return;
                    }
                    // clearListener() runs before the rescan, and the loop's null test on icon
                    // reads whatever that call leaves in the field.
                    clearListener();
                    index = constants68[0];
                    while (isLess(index, World.battleUnits.size())) {
                        BattleUnit unit;
                        if (isNotEqual((unit = (BattleUnit) World.battleUnits.elementAt(index)).state, constants68[59])
                                && isNotEqual(Cursor.mode, constants68[4])) {
                            int distX = Math.abs(getCurrent().posX - unit.posX);
                            int distY = Math.abs(getCurrent().posY - unit.posY);
                            int distance;
                            if (isGreater(distX, distY)) {
                                distance = distX;
                            } else {
                                distance = distY;
                            }
                            unitMinX = getCurrent().posX - constants68[317];
                            unitMaxX = getCurrent().posX + constants68[317];
                            unitMinY = getCurrent().posY - constants68[43];
                            maxY = getCurrent().posY + constants68[43];
                            if (isEqual(unit.type.id, constants68[55])) {
                                unitMinX = getCurrent().posX - constants68[39];
                                unitMaxX = getCurrent().posX + constants68[39];
                                unitMinY = getCurrent().posY - constants68[10];
                                maxY = getCurrent().posY + constants68[10];
                            }
                            if (isLessOrEqual(unitMinX, unit.posX) && isLessOrEqual(unit.posX, unitMaxX)
                                    && isLessOrEqual(unitMinY, unit.posY) && isLessOrEqual(unit.posY, maxY)
                                    && (!isNotNull(icon) || isLess(distance, bestDistances[constants68[4]]))) {
                                if (isNonZero(World.restrictedMode ? 1 : 0) && !isNotEqual(World.gameMode, constants68[4])) {
                                    break;
                                }
                                icon = unit;
                                bestDistances[constants68[4]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // A parent candidate must be inactive, not visible3, not in state constants68[59],
                // constants68[50] or constants68[13], and have cooldown2 below constants68[3]. The
                // alphaLevel and paletteIndex tests read this object, so a nonzero value in either
                // blocks every candidate.
                if (isNull(parent)) {
                    index = constants68[0];
                    while (isLess(index, World.gameStates.size())) {
                        GameState candidate;
                        if (isZero((candidate = (GameState) World.gameStates.elementAt(index)).active2 ? 1 : 0)
                                && isNotEqual(candidate.state, constants68[59]) && isZero(candidate.visible3 ? 1 : 0)
                                && isLess(candidate.cooldown2, constants68[3]) && isZero(alphaLevel) && isZero(paletteIndex)
                                && isNotEqual(candidate.state, constants68[50]) && isNotEqual(candidate.state, constants68[13])) {
                            int distX = Math.abs(getCurrent().posX - candidate.posX);
                            int distY = Math.abs(getCurrent().posY - candidate.posY);
                            int distance;
                            if (isGreater(distX, distY)) {
                                distance = distX;
                            } else {
                                distance = distY;
                            }
                            if (isLessOrEqual(unitMinX, candidate.posX) && isLessOrEqual(candidate.posX, unitMaxX)
                                    && isLessOrEqual(unitMinY, candidate.posY) && isLessOrEqual(candidate.posY, maxY)
                                    && (!isNotNull(parent) || isLess(distance, bestDistances[constants68[9]]))) {
                                parent = candidate;
                                bestDistances[constants68[9]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    // The held parent is kept, ending the pass on slot constants68[9], if it lies
                    // in the box and is neither in state constants68[59] nor visible3.
                    if (isLessOrEqual(unitMinX, parent.posX) && isLessOrEqual(parent.posX, unitMaxX)
                            && isLessOrEqual(unitMinY, parent.posY) && isLessOrEqual(parent.posY, maxY)
                            && isNotEqual(parent.state, constants68[59]) && isZero(parent.visible3 ? 1 : 0)) {
                        clearState(constants68[9]);
                        return;
                    }
                    parent = null;
                    index = constants68[0];
                    while (isLess(index, World.gameStates.size())) {
                        GameState candidate;
                        // The replacement scan requires a negative cooldown2 rather than one below
                        // constants68[3].
                        if (isZero((candidate = (GameState) World.gameStates.elementAt(index)).active2 ? 1 : 0)
                                && isNotEqual(candidate.state, constants68[59]) && isZero(candidate.visible3 ? 1 : 0)
                                && isNegative(candidate.cooldown2) && isZero(alphaLevel) && isZero(paletteIndex)
                                && isNotEqual(candidate.state, constants68[50]) && isNotEqual(candidate.state, constants68[13])) {
                            int distX = Math.abs(getCurrent().posX - candidate.posX);
                            int distY = Math.abs(getCurrent().posY - candidate.posY);
                            int distance;
                            if (isGreater(distX, distY)) {
                                distance = distX;
                            } else {
                                distance = distY;
                            }
                            if (isLessOrEqual(unitMinX, candidate.posX) && isLessOrEqual(candidate.posX, unitMaxX)
                                    && isLessOrEqual(unitMinY, candidate.posY) && isLessOrEqual(candidate.posY, maxY)
                                    && (!isNotNull(parent) || isLess(distance, bestDistances[constants68[9]]))) {
                                parent = candidate;
                                bestDistances[constants68[9]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // Select the target kind with the smallest distance.
                index = constants68[3];
                int slot = constants68[0];
                while (isLess(slot, bestDistances.length)) {
                    if (isEqual(index, constants68[3])) {
                        if (isNotEqual(bestDistances[slot], constants68[3])) {
                            index = slot;
                        }
                    } else if (isLess(bestDistances[slot], bestDistances[index])
                            && isNotEqual(bestDistances[slot], constants68[3])) {
                        index = slot;
                    }
                    slot++;
                }
                // Only this profile calls World.refresh(), after its search, when restricted mode
                // is on, gameMode equals constants68[4] and the controller is not active.
                if (isNonZero(World.restrictedMode ? 1 : 0) && isEqual(World.gameMode, constants68[4])
                        && isZero(World.getController().active ? 1 : 0)) {
                    World.refresh();
                }
            } else {
                // This second profile is used when Cursor.mode equals constants68[11] or
                // Cursor.variant equals constants68[309]. Its catalog box has no constants68[10]
                // side margin.
                int frameMinX = getCurrent().posX - getCurrent().getExtentX();
                int frameMaxX = getCurrent().posX + getCurrent().getExtentX();
                int frameMinY = getCurrent().posY - getCurrent().getExtentY() - verticalPadding;
                if (isGreater(maxY = getCurrent().posY + getCurrent().getExtentY(), getCurrent().posY + constants68[43])) {
                    maxY = getCurrent().posY + constants68[43];
                }
                // Catalog scanning keeps the first profile's entityIndex and team table. Entries
                // with entityIndex constants68[316] are allowed, unless their phase is
                // constants68[25] and isBlocked() returns false.
                if (isNull(currentFrame2)) {
                    index = constants68[0];
                    while (isLess(index, World.catalogs.size())) {
                        Catalog entry = (Catalog) World.catalogs.elementAt(index);
                        int distX = Math.abs(getCurrent().posX - entry.posX);
                        int distY = Math.abs(getCurrent().posY - entry.baseY);
                        int distance;
                        if (isGreater(distX, distY)) {
                            distance = distX;
                        } else {
                            distance = distY;
                        }
                        if ((!isEqual(entry.entityIndex, constants68[229]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[311]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[79]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[310]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[80]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[312]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[313]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[314]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[315]) || isNotEqual(getCurrent().team, constants68[23]))
                                && (!isEqual(entry.entityIndex, constants68[316]) || !isEqual(entry.phase, constants68[25])
                                || isNonZero(entry.isBlocked() ? 1 : 0))
                                && (!isNonZero(World.restrictedMode ? 1 : 0) || isNotEqual(entry.layer, constants68[11]))
                                && isLessOrEqual(frameMinX, entry.posX) && isLessOrEqual(entry.posX, frameMaxX)
                                && isLessOrEqual(frameMinY, entry.baseY) && isLessOrEqual(entry.baseY, maxY)
                                && isNonZero(entry.phase) && isNotEqual(entry.phase, constants68[4])
                                && (!isNotNull(currentFrame2) || isLess(distance, bestDistances[constants68[0]]))) {
                            currentFrame2 = entry;
                            bestDistances[constants68[0]] = distance;
                        }
                        index++;
                    }
                } else {
                    // The held entry is kept on the same phase and box test as in the first
                    // profile, measured against this profile's unpadded box.
                    if (isNotEqual(currentFrame2.phase, constants68[4]) && isNonZero(currentFrame2.phase)
                            && isLessOrEqual(frameMinX, currentFrame2.posX) && isLessOrEqual(currentFrame2.posX, frameMaxX)
                            && isLessOrEqual(frameMinY, currentFrame2.baseY) && isLessOrEqual(currentFrame2.baseY, maxY)) {
                        clearState(constants68[0]);
                        return;
                    }
                    currentFrame2 = null;
                    index = constants68[0];
                    while (isLess(index, World.catalogs.size())) {
                        Catalog entry = (Catalog) World.catalogs.elementAt(index);
                        int distX = Math.abs(getCurrent().posX - entry.posX);
                        int distY = Math.abs(getCurrent().posY - entry.baseY);
                        int distance;
                        if (isGreater(distX, distY)) {
                            distance = distX;
                        } else {
                            distance = distY;
                        }
                        if ((!isEqual(entry.entityIndex, constants68[229]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[311]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[79]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[310]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[80]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[312]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[313]) || isNotEqual(getCurrent().team, constants68[2]))
                                && (!isEqual(entry.entityIndex, constants68[314]) || isNotEqual(getCurrent().team, constants68[13]))
                                && (!isEqual(entry.entityIndex, constants68[315]) || isNotEqual(getCurrent().team, constants68[23]))
                                && (!isEqual(entry.entityIndex, constants68[316]) || !isEqual(entry.phase, constants68[25])
                                || isNonZero(entry.isBlocked() ? 1 : 0))
                                && (!isNonZero(World.restrictedMode ? 1 : 0) || isNotEqual(entry.layer, constants68[11]))
                                && isLessOrEqual(frameMinX, entry.posX) && isLessOrEqual(entry.posX, frameMaxX)
                                && isLessOrEqual(frameMinY, entry.baseY) && isLessOrEqual(entry.baseY, maxY)
                                && isNonZero(entry.phase) && isNotEqual(entry.phase, constants68[4])
                                && (!isNotNull(currentFrame2) || isLess(distance, bestDistances[constants68[0]]))) {
                            currentFrame2 = entry;
                            bestDistances[constants68[0]] = distance;
                        }
                        index++;
                    }
                }
                int unitMinX = getCurrent().posX - constants68[317];
                int unitMaxX = getCurrent().posX + constants68[317];
                int unitMinY = getCurrent().posY - constants68[43];
                maxY = getCurrent().posY + constants68[43];
                if (isNotNull(icon) && isEqual(icon.type.id, constants68[55])) {
                    unitMinX = getCurrent().posX - constants68[39];
                    unitMaxX = getCurrent().posX + constants68[39];
                    unitMinY = getCurrent().posY - constants68[10];
                    maxY = getCurrent().posY + constants68[10];
                }
                // Cursor.mode is not tested here. Each unit's box goes into its own candidate
                // locals, so unitMinX, unitMaxX and unitMinY keep the icon's box, and only maxY is
                // overwritten.
                if (isNull(icon)) {
                    index = constants68[0];
                    while (isLess(index, World.battleUnits.size())) {
                        BattleUnit unit;
                        if (isNotEqual((unit = (BattleUnit) World.battleUnits.elementAt(index)).state, constants68[59])) {
                            int distX = Math.abs(getCurrent().posX - unit.posX);
                            int distY = Math.abs(getCurrent().posY - unit.posY);
                            int distance;
                            if (isGreater(distX, distY)) {
                                distance = distX;
                            } else {
                                distance = distY;
                            }
                            int candidateMinX = getCurrent().posX - constants68[317];
                            int candidateMaxX = getCurrent().posX + constants68[317];
                            int candidateMinY = getCurrent().posY - constants68[43];
                            maxY = getCurrent().posY + constants68[43];
                            if (isEqual(unit.type.id, constants68[55])) {
                                candidateMinX = getCurrent().posX - constants68[39];
                                candidateMaxX = getCurrent().posX + constants68[39];
                                candidateMinY = getCurrent().posY - constants68[10];
                                maxY = getCurrent().posY + constants68[10];
                            }
                            if (isLessOrEqual(candidateMinX, unit.posX) && isLessOrEqual(unit.posX, candidateMaxX)
                                    && isLessOrEqual(candidateMinY, unit.posY) && isLessOrEqual(unit.posY, maxY)
                                    && (!isNotNull(icon) || isLess(distance, bestDistances[constants68[4]]))) {
                                if (isNonZero(World.restrictedMode ? 1 : 0) && !isNotEqual(World.gameMode, constants68[4])) {
                                    break;
                                }
                                icon = unit;
                                bestDistances[constants68[4]] = distance;
                            }
                        }
                        index++;
                    }
                } else {
                    // The held icon is kept on the box derived from its own type, as in the first
                    // profile.
                    if (isLessOrEqual(unitMinX, icon.posX) && isLessOrEqual(icon.posX, unitMaxX)
                            && isLessOrEqual(unitMinY, icon.posY) && isLessOrEqual(icon.posY, maxY)) {
                        clearState(constants68[4]);
                        return;
                    }
                    clearListener();
                    index = constants68[0];
                    while (isLess(index, World.battleUnits.size())) {
                        BattleUnit unit;
                        if (isNotEqual((unit = (BattleUnit) World.battleUnits.elementAt(index)).state, constants68[59])) {
                            int distX = Math.abs(getCurrent().posX - unit.posX);
                            int distY = Math.abs(getCurrent().posY - unit.posY);
                            int distance;
                            if (isGreater(distX, distY)) {
                                distance = distX;
                            } else {
                                distance = distY;
                            }
                            int candidateMinX = getCurrent().posX - constants68[317];
                            int candidateMaxX = getCurrent().posX + constants68[317];
                            int candidateMinY = getCurrent().posY - constants68[43];
                            maxY = getCurrent().posY + constants68[43];
                            if (isEqual(unit.type.id, constants68[55])) {
                                candidateMinX = getCurrent().posX - constants68[39];
                                candidateMaxX = getCurrent().posX + constants68[39];
                                candidateMinY = getCurrent().posY - constants68[10];
                                maxY = getCurrent().posY + constants68[10];
                            }
                            if (isLessOrEqual(candidateMinX, unit.posX) && isLessOrEqual(unit.posX, candidateMaxX)
                                    && isLessOrEqual(candidateMinY, unit.posY) && isLessOrEqual(unit.posY, maxY)
                                    && (!isNotNull(icon) || isLess(distance, bestDistances[constants68[4]]))) {
                                if (isNonZero(World.restrictedMode ? 1 : 0) && !isNotEqual(World.gameMode, constants68[4])) {
                                    break;
                                }
                                icon = unit;
                                bestDistances[constants68[4]] = distance;
                            }
                        }
                        index++;
                    }
                }
                // The ally box is plus or minus constants68[64] in x and constants68[43] in y
                // around getCurrent(), the same for every candidate. maxY is reset here after the
                // unit loops changed it.
                int allyMinX = getCurrent().posX - constants68[64];
                int allyMaxX = getCurrent().posX + constants68[64];
                int allyMinY = getCurrent().posY - constants68[43];
                maxY = getCurrent().posY + constants68[43];
                // With no parent held, the nearest candidate in the ally box wins. Unlike the
                // first profile, cooldown2 is not consulted.
                if (isNull(parent)) {
                    index = constants68[0];
                    while (isLess(index, World.gameStates.size())) {
                        pickAlly: {
                            GameState candidate;
                            // Each rejection breaks out of the labelled block straight to index++.
                            if (isZero((candidate = (GameState) World.gameStates.elementAt(index)).active2 ? 1 : 0)) {
                                // With Cursor.variant not constants68[309], Cursor.mode is
                                // constants68[11]. A candidate must then be on a different team
                                // from instance, not visible3, and not in state constants68[59],
                                // [50] or [13]. This object's alphaLevel and paletteIndex must
                                // both be zero.
                                if (isNotEqual(Cursor.variant, constants68[309])) {
                                    if (!isNotEqual(candidate.state, constants68[59]) || !isZero(candidate.visible3 ? 1 : 0)
                                            || !isNotEqual(candidate.team, instance.team) || !isZero(alphaLevel)
                                            || !isZero(paletteIndex) || !isNotEqual(candidate.state, constants68[50])) {
                                        break pickAlly;
                                    }
                                    if (isEqual(candidate.state, constants68[13])) {
                                        break pickAlly;
                                    }
                                } else {
                                    // With Cursor.variant constants68[309], the team rules depend
                                    // on instance.collider.kind. For kind constants68[23], a
                                    // same-team candidate needs state equal to constants68[50] and
                                    // to constants68[13], while a candidate from another team must
                                    // differ from both. For any other kind, it must be on another
                                    // team and differ from both states.
                                    if (!isNotEqual(candidate.state, constants68[59]) || !isZero(candidate.visible3 ? 1 : 0)
                                            || !isZero(alphaLevel) || !isZero(paletteIndex)) {
                                        break pickAlly;
                                    }
                                    if (isEqual(instance.collider.kind, constants68[23])) {
                                        if (isEqual(instance.team, candidate.team)) {
                                            if (!isEqual(candidate.state, constants68[50])) {
                                                break pickAlly;
                                            }
                                            if (isNotEqual(candidate.state, constants68[13])) {
                                                break pickAlly;
                                            }
                                        } else {
                                            if (!isNotEqual(candidate.state, constants68[50])) {
                                                break pickAlly;
                                            }
                                            if (isEqual(candidate.state, constants68[13])) {
                                                break pickAlly;
                                            }
                                        }
                                    } else if (!isNotEqual(instance.team, candidate.team)
                                            || !isNotEqual(candidate.state, constants68[50])
                                            || !isNotEqual(candidate.state, constants68[13])) {
                                        break pickAlly;
                                    }
                                }
                                int distX = Math.abs(getCurrent().posX - candidate.posX);
                                int distY = Math.abs(getCurrent().posY - candidate.posY);
                                int distance;
                                if (isGreater(distX, distY)) {
                                    distance = distX;
                                } else {
                                    distance = distY;
                                }
                                if (isLessOrEqual(allyMinX, candidate.posX) && isLessOrEqual(candidate.posX, allyMaxX)
                                        && isLessOrEqual(allyMinY, candidate.posY) && isLessOrEqual(candidate.posY, maxY)
                                        && (!isNotNull(parent) || isLess(distance, bestDistances[constants68[9]]))) {
                                    parent = candidate;
                                    bestDistances[constants68[9]] = distance;
                                }
                            }
                        }
                        index++;
                    }
                } else {
                    // The held parent is kept if it lies in the ally box, is not visible3 and is
                    // not in state constants68[59], [50] or [13]. Its team is not re-checked.
                    if (isLessOrEqual(allyMinX, parent.posX) && isLessOrEqual(parent.posX, allyMaxX)
                            && isLessOrEqual(allyMinY, parent.posY) && isLessOrEqual(parent.posY, maxY)
                            && isNotEqual(parent.state, constants68[59]) && isZero(parent.visible3 ? 1 : 0)
                            && isNotEqual(parent.state, constants68[50]) && isNotEqual(parent.state, constants68[13])) {
                        clearState(constants68[9]);
                        return;
                    }
                    // The parent is dropped, and the rescan applies the same team and state rules
                    // as the no-parent scan.
                    parent = null;
                    index = constants68[0];
                    while (isLess(index, World.gameStates.size())) {
                        pickNewAlly: {
                            GameState candidate;
                            if (isZero((candidate = (GameState) World.gameStates.elementAt(index)).active2 ? 1 : 0)) {
                                if (isNotEqual(Cursor.variant, constants68[309])) {
                                    if (!isNotEqual(candidate.state, constants68[59]) || !isZero(candidate.visible3 ? 1 : 0)
                                            || !isNotEqual(candidate.team, instance.team) || !isZero(alphaLevel)
                                            || !isZero(paletteIndex) || !isNotEqual(candidate.state, constants68[50])) {
                                        break pickNewAlly;
                                    }
                                    if (isEqual(candidate.state, constants68[13])) {
                                        break pickNewAlly;
                                    }
                                } else {
                                    if (!isNotEqual(candidate.state, constants68[59]) || !isZero(candidate.visible3 ? 1 : 0)
                                            || !isZero(alphaLevel) || !isZero(paletteIndex)) {
                                        break pickNewAlly;
                                    }
                                    if (isEqual(instance.collider.kind, constants68[23])) {
                                        if (isEqual(instance.team, candidate.team)) {
                                            if (!isEqual(candidate.state, constants68[50])) {
                                                break pickNewAlly;
                                            }
                                            if (isNotEqual(candidate.state, constants68[13])) {
                                                break pickNewAlly;
                                            }
                                        } else {
                                            if (!isNotEqual(candidate.state, constants68[50])) {
                                                break pickNewAlly;
                                            }
                                            if (isEqual(candidate.state, constants68[13])) {
                                                break pickNewAlly;
                                            }
                                        }
                                    } else if (!isNotEqual(instance.team, candidate.team)
                                            || !isNotEqual(candidate.state, constants68[50])
                                            || !isNotEqual(candidate.state, constants68[13])) {
                                        break pickNewAlly;
                                    }
                                }
                                int distX = Math.abs(getCurrent().posX - candidate.posX);
                                int distY = Math.abs(getCurrent().posY - candidate.posY);
                                int distance;
                                if (isGreater(distX, distY)) {
                                    distance = distX;
                                } else {
                                    distance = distY;
                                }
                                if (isLessOrEqual(allyMinX, candidate.posX) && isLessOrEqual(candidate.posX, allyMaxX)
                                        && isLessOrEqual(allyMinY, candidate.posY) && isLessOrEqual(candidate.posY, maxY)
                                        && (!isNotNull(parent) || isLess(distance, bestDistances[constants68[9]]))) {
                                    parent = candidate;
                                    bestDistances[constants68[9]] = distance;
                                }
                            }
                        }
                        index++;
                    }
                }
                // Select the target kind with the smallest distance.
                index = constants68[3];
                int slot = constants68[0];
                while (isLess(slot, bestDistances.length)) {
                    if (isEqual(index, constants68[3])) {
                        if (isNotEqual(bestDistances[slot], constants68[3])) {
                            index = slot;
                        }
                    } else if (isLess(bestDistances[slot], bestDistances[index])
                            && isNotEqual(bestDistances[slot], constants68[3])) {
                        index = slot;
                    }
                    slot++;
                }
            }
            // Both profiles reach this point with index naming the winning slot, or constants68[3]
            // if none was filled. The early returns above have already called clearState with
            // their own slot.
            clearState(index);
        }
    }
}
