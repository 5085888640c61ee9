/*
 * Draws and drives a scrollable world map screen with two views: a fixed background image with
 * hand-placed location points, and an overview that scales world coordinates down by 12 onto the
 * loaded map image and marks monsters, party members, markers, areas and the player. show() loads
 * images, computes the origin and layout and releases fonts, and hide() drops images and reloads
 * the same fonts, so the two calls must stay paired. Each update() moves the cursor by keys or
 * taps, eases scrollX/scrollY toward a target, and re-selects the location under the cursor.
 * paint() only reads that shared static state. Button callbacks arrive through onResult, which
 * leaves the screen, switches views or travels.
 */
package app.ui;

import javax.microedition.lcdui.Image;

/**
 * Used as a lazily created singleton, and most of its state is static, so values such as the
 * images, origin and tables outlive any one instance.
 */
public final class MapScreen extends Board implements ResultCallback {

    /**
     * Loaded in show() only while null; hide() sets it back to null, so the next show() loads all
     * three images again and recaches the background size.
     */
    private static Image backgroundImage;

    private static Image markerImage;

    private static Image cursorImage;

    private static MapScreen instance;

    /**
     * Offset added to every tileXs/tileYs point to place it on screen. show() recomputes it only
     * on an axis where the screen exceeds the background, so otherwise it keeps its last value (0
     * after cinitclone). Example with centerX 120 and a 200 px wide background: originX = 120 -
     * 100 - 12 = 8.
     */
    private static int originX, originY;

    /**
     * Cursor position in map space; paint draws it after the 10 px margin and scroll translation,
     * 2 px left of this point.
     */
    private static int cursorX, cursorY;

    /**
     * animFrame wraps to 0 past 10000; maxScrollX/Y bound both scroll and target scroll;
     * previousTarget holds the prior selection for the select-twice rule.
     */
    private static int animFrame, maxScrollX, maxScrollY, previousTarget;

    /**
     * Index of the location within 10 px of the cursor, or -1; it is also the destination for the
     * travel button.
     */
    private static int targetIndex;

    /**
     * Replaced on every update() from GameScreen.getQuestLocation(); paint treats a negative value
     * as no quest target.
     */
    private static int questTarget;

    /**
     * Current pixel scroll, kept in 0..maxScrollX after each easing step.
     */
    private static int scrollX;

    private static int scrollY;

    /**
     * Point the easing moves toward: cursor moves center it on the cursor, drags shift it against
     * the finger.
     */
    private static int targetScrollX;

    private static int targetScrollY;

    /**
     * Twice the remaining distance in pixels, recomputed every frame the view is still moving.
     */
    private static int velocityX;

    private static int velocityY;

    /**
     * Carries sixteenths of a pixel between frames; only its low 4 bits survive each step.
     */
    private static int fractionX;

    private static int fractionY;

    /**
     * Background size cached at first load and used to decide centering on each axis.
     */
    private static int backgroundWidth, backgroundHeight;

    /**
     * Per-location x inside the background, indexed like World.currentLocation and quest
     * locations. A location whose pair is (1,1) gets no selection frame or label when it is the
     * current one.
     */
    private static int[] tileXs;

    private static int[] tileYs;

    /**
     * Left edge of the centered overview map, clamped to 0 when the map is wider than the screen.
     */
    private int overviewX;

    private int overviewY;

    /**
     * Upper bound for key-driven cursor movement, set per view by updateLayout.
     */
    private int cursorMaxX;

    private int cursorMaxY;

    /**
     * Pointer position from the previous frame of a drag, so each frame scrolls only by the new
     * movement.
     */
    private int lastPointerX;

    private int lastPointerY;

    /**
     * Set only by a press above the button bar, so drags that start on the buttons never scroll
     * the map.
     */
    private boolean wasDragging = false;

    /**
     * True while the overview map is shown; flipped by button 1001.
     */
    private boolean toggled;

    static {
        Static.regClass(92);
        // The location tables must be filled before any instance paints or selects.
        cinitclone();
    }

    /**
     * Creates the three buttons whose ids 1000, 1001 and 14004 come back through onResult; show()
     * recreates them each time.
     */
    public MapScreen() {
        east = new Sprite(Strings.titleText, this, 1000, null);
        north = new Sprite(Strings.bottomText, this, 1001, null);
        west = new Sprite(Decoder.decode(""), this, 14004, null);
        // Starting at -1 means the first selection can never count as a repeat.
        previousTarget = -1;
    }

    /**
     * Lazily creates the shared screen on first call and returns the same one afterwards.
     */
    public static MapScreen getInstance() {
        if (null == instance) {
            instance = new MapScreen();
        }
        return instance;
    }

    /**
     * Clears to black and shifts drawing by a 10 px margin and the scroll, then draws one of the
     * two views; a quest legend is added at the bottom if any marker was drawn.
     */
    public final void paint(GameGraphics graphics) {
        boolean markerShown = false;
        graphics.setColor(0);
        graphics.fillRect(0, 0, Core.screenWidth, Core.screenHeight);
        graphics.translate(10, 10);
        // With scrollX 30, everything drawn after this lands 30 px further left.
        graphics.translate(-scrollX, -scrollY);
        if (toggled) {
            graphics.drawImage(World.mapImage, overviewX, overviewY, 0);
            for (int idx = 0; idx < GameScreen.monsters.size(); idx++) {
                Monster monster = (Monster) GameScreen.monsters.elementAt(idx);
                // World to overview scale: a monster at x 600 lands 50 px right of overviewX.
                int mx = monster.x / 12;
                int my = monster.y / 12;
                // monster dots are coloured by level relative to the player
                if (monster.level < Player.getCurrent().level - 2) {
                    // Example with player level 10: below 8 grey, above 12 red, 8 to 12 yellow.
                    graphics.setColor(0xAAAAAA);
                } else if (monster.level > Player.getCurrent().level + 2) {
                    graphics.setColor(0xFF0000);
                } else {
                    graphics.setColor(0xFFFF00);
                }
                // 3x3 dot centered on the scaled point.
                graphics.fillRect(overviewX + mx - 1, overviewY + my - 1, 3, 3);
            }
            for (int idx = 0; idx < GameScreen.partyMembers.size(); idx++) {
                PartyMember member = (PartyMember) GameScreen.partyMembers.elementAt(idx);
                // Skips entries with no character and the current player, who is drawn last on
                // top.
                if (member.character != null && member.character != Player.getCurrent()) {
                    int px = member.character.x / 12;
                    int py = member.character.y / 12;
                    // Visible on 8 of every 10 frames, so party dots blink.
                    if (Core.frameCounter % 10 < 8) {
                        graphics.setColor(0xFFFFFF);
                        graphics.fillRect(overviewX + px - 2, overviewY + py - 2, 5, 5);
                        graphics.setColor(0xFF00);
                        graphics.fillRect(overviewX + px - 1, overviewY + py - 1, 3, 3);
                    }
                }
            }
            // Ensures the GameScreen singleton exists before its marker list is refreshed and read
            // for this frame.
            GameScreen.getInstance();
            GameScreen.refreshMapMarkers();
            for (int idx = 0; idx < GameScreen.mapMarkers.size(); idx++) {
                MapMarker marker = (MapMarker) GameScreen.mapMarkers.elementAt(idx);
                int qx = marker.x / 12;
                int qy = marker.y / 12;
                graphics.setColor(0xFFFFFF);
                graphics.fillRect(overviewX + qx - 2, overviewY + qy - 2, 5, 5);
                graphics.setColor(0xFF00);
                graphics.fillRect(overviewX + qx - 1, overviewY + qy - 1, 3, 3);
                graphics.drawImage(markerImage, overviewX + qx, overviewY + qy, 3);
                // Any marker switches the bottom text from noQuestText to the quest legend.
                markerShown = true;
            }
            for (int idx = 0; idx < World.areas.size(); idx = (byte) (idx + 1)) {
                Area area = (Area) World.areas.elementAt(idx);
                // Area center is the midpoint of its bounds, then scaled: left 120 and right 360
                // give 240 / 12 = 20.
                int ax = (area.left + area.right) / 2 / 12;
                int ay = (area.top + area.bottom) / 2 / 12;
                if (Core.frameCounter % 10 < 8) {
                    graphics.setColor(0);
                    graphics.fillRect(overviewX + ax - 2, overviewY + ay - 2, 5, 5);
                    graphics.setColor(0xFFFFFF);
                    graphics.fillRect(overviewX + ax - 1, overviewY + ay - 1, 3, 3);
                }
            }
            int playerX = Player.getCurrent().x / 12;
            int playerY = Player.getCurrent().y / 12;
            graphics.setColor(0xFFFFFF);
            graphics.fillRect(overviewX + playerX - 2, overviewY + playerY - 2, 5, 5);
            // The inner dot shows only on frames 6 to 9 of each 10, while the white square is
            // always drawn.
            if (Core.frameCounter % 10 > 5) {
                graphics.setColor(255);
                graphics.fillRect(overviewX + playerX - 1, overviewY + playerY - 1, 3, 3);
            }
            graphics.drawImage(cursorImage, cursorX - 2, cursorY, 0);
            super.paint(graphics);
            // Without markers the overview shows noQuestText where the legend would go.
            if (!markerShown) {
                BitmapFont.highlightFont.drawString(graphics, World.noQuestText, 10, Core.screenHeight - 17, 0);
            }
        } else {
            // The background is centered on each axis where the screen is larger and pinned to the
            // edge otherwise; a 240x320 screen with a 340x340 background draws it at 0,0.
            if (Core.screenWidth > backgroundWidth && Core.screenHeight > backgroundHeight) {
                graphics.drawImage(backgroundImage, Core.centerX, Core.centerY, Anchor.CENTER);
            } else if (Core.screenWidth > backgroundWidth) {
                graphics.drawImage(backgroundImage, Core.centerX, 0, Anchor.TOP_CENTER);
            } else if (Core.screenHeight > backgroundHeight) {
                graphics.drawImage(backgroundImage, 0, Core.centerY, Anchor.LEFT_CENTER);
            } else {
                graphics.drawImage(backgroundImage, 0, 0, 0);
            }
            // Only when currentLocation is a valid index into locationNames.
            if (World.currentLocation < World.locationNames.length && World.currentLocation >= 0) {
                int currentAlign = 0;
                if (tileXs[World.currentLocation] != 1 || tileYs[World.currentLocation] != 1) {
                    int align;
                    // Alignment code from x: under 100 gives 0, over 200 gives 1, else 2; x 150
                    // gives 2.
                    if (tileXs[World.currentLocation] < 100) {
                        align = 0;
                    } else if (tileXs[World.currentLocation] > 200) {
                        align = 1;
                    } else {
                        align = 2;
                    }
                    currentAlign = align;
                    Core.drawSelection(tileXs[World.currentLocation] + originX,
                            tileYs[World.currentLocation] + originY, graphics);
                }
                // Unscaled y of the label already drawn, used below to nudge the selected label
                // away from it.
                int labelY = 0;
                // A quest target takes the label slot in place of the current location and gets a
                // marker.
                if (questTarget >= 0) {
                    int align;
                    if (tileXs[questTarget] < 100) {
                        align = 0;
                    } else if (tileXs[questTarget] > 200) {
                        align = 1;
                    } else {
                        align = 2;
                    }
                    int questAlign = align;
                    BitmapFont.highlightFont.drawString(graphics, World.locationNames[questTarget],
                            tileXs[questTarget] + originX, tileYs[questTarget] + originY - 20, questAlign,
                            BitmapFont.shadowStyle);
                    graphics.drawImage(markerImage, tileXs[questTarget] + originX, tileYs[questTarget] + originY, 3);
                    markerShown = true;
                    labelY = tileYs[questTarget] - 20;
                } else if (tileXs[World.currentLocation] != 1 || tileYs[World.currentLocation] != 1) {
                    labelY = tileYs[World.currentLocation] - 20;
                    BitmapFont.labelFont.drawString(graphics, World.locationNames[World.currentLocation],
                            tileXs[World.currentLocation] + originX, tileYs[World.currentLocation] + originY - 20,
                            currentAlign, BitmapFont.shadowStyle);
                }
                // Marks every quest whose location indexes the tables; others are skipped.
                for (int idx = 0; idx < Player.getCurrent().quests.size(); idx++) {
                    Quest quest = (Quest) Player.getCurrent().quests.elementAt(idx);
                    if (quest.location >= 0 && quest.location < tileXs.length) {
                        graphics.drawImage(markerImage, tileXs[quest.location] + originX,
                                tileYs[quest.location] + originY, 3);
                    }
                }
                // The selected location is labelled only when it differs from the one already
                // labelled: the quest target if there is one, else the current location.
                if (targetIndex >= 0
                        && (questTarget < 0 && World.currentLocation != targetIndex
                                || questTarget >= 0 && targetIndex != questTarget)) {
                    int align;
                    if (tileXs[targetIndex] < 100) {
                        align = 0;
                    } else if (tileXs[targetIndex] > 200) {
                        align = 1;
                    } else {
                        align = 2;
                    }
                    int targetAlign = align;
                    int targetX = tileXs[targetIndex];
                    int targetY = tileYs[targetIndex] - 20;
                    // keep the selected label from overlapping the label already drawn
                    if (targetY > labelY && targetY - labelY < 30) {
                        // Example: labelY 100 and targetY 120 fall within 30 below, so the label
                        // moves to 160.
                        targetY += 40;
                    }
                    if (targetY < labelY && labelY - targetY < 20) {
                        // Example: labelY 100 and targetY 90 fall within 20 above, so the label
                        // moves to 85.
                        targetY -= 5;
                    }
                    BitmapFont.labelFont.drawString(graphics, World.locationNames[targetIndex], targetX + originX,
                            targetY + originY, targetAlign, BitmapFont.shadowStyle);
                }
            }
            graphics.drawImage(cursorImage, cursorX - 2, cursorY, 0);
            // Resets translation to zero so the base class draws its buttons in screen
            // coordinates.
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            super.paint(graphics);
        }
        // Legend uses the marker image at the bottom left with its text to the right.
        if (markerShown) {
            graphics.drawImage(markerImage, 10, Core.screenHeight - 12, 3);
            BitmapFont.highlightFont.drawString(graphics, Strings.questLegendText, 20, Core.screenHeight - 17, 0);
        }
    }

    /**
     * Runs the base update, eases scroll, applies keys, refreshes the quest target, handles the
     * pointer, then lays out buttons.
     */
    public final void update() {
        super.update();
        if ((animFrame += 1) > 10000) {
            animFrame = 0;
        }
        if (scrollX != targetScrollX || scrollY != targetScrollY) {
            // ease the scroll position towards the target in 1/16 steps
            velocityX = (targetScrollX - scrollX) << 1;
            velocityY = (targetScrollY - scrollY) << 1;
            // Each step moves about one eighth of the distance: distance 40 gives velocity 80,
            // scroll +5, fraction 0. A distance of -3 gives -6, so the scroll moves -1 and the
            // fraction becomes 10.
            fractionX += velocityX;
            scrollX += fractionX >> 4;
            fractionX &= 15;
            fractionY += velocityY;
            scrollY += fractionY >> 4;
            fractionY &= 15;
            // Clamped after each step so easing never shows beyond the content.
            if (scrollX < 0) {
                scrollX = 0;
            }
            if (scrollX > maxScrollX) {
                scrollX = maxScrollX;
            }
            if (scrollY < 0) {
                scrollY = 0;
            }
            if (scrollY > maxScrollY) {
                scrollY = maxScrollY;
            }
        }
        boolean moved = false;
        // Key slots 2 and 8 move the cursor up and down, 4 and 6 left and right, 4 px per frame.
        if (Core.keys[2]) {
            // The cursor may go up to 10 px past the origin, to the left or above it.
            if ((cursorY -= 4) < originY - 10) {
                cursorY = originY - 10;
            }
            moved = true;
        }
        if (Core.keys[8]) {
            if ((cursorY += 4) > cursorMaxY) {
                cursorY = cursorMaxY;
            }
            moved = true;
        }
        if (Core.keys[4]) {
            if ((cursorX -= 4) < originX - 10) {
                cursorX = originX - 10;
            }
            moved = true;
        }
        if (Core.keys[6]) {
            if ((cursorX += 4) > cursorMaxX) {
                cursorX = cursorMaxX;
            }
            moved = true;
        }
        // Selection runs on every frame with movement, so two moved frames in a row that both land
        // within 10 px of one location count as a repeat and open it.
        if (moved) {
            targetScrollX = cursorX - Core.centerX;
            targetScrollY = cursorY - Core.centerY;
            selectTargetAtCursor();
        }
        GameScreen.getInstance();
        questTarget = GameScreen.getQuestLocation();
        // A press above the button bar is consumed here and starts a drag.
        if (Core.pointerPressed && Core.pointerY < Core.screenHeight - Board.barHeight) {
            Core.pointerPressed = false;
            wasDragging = true;
            lastPointerX = Core.pointerX;
            lastPointerY = Core.pointerY;
        } else if (Core.pointerDragged && wasDragging) {
            // Scrolls opposite to the finger: moving right 15 px lowers targetScrollX by 15.
            // Scroll is then set directly so dragging has no easing lag.
            targetScrollX -= Core.pointerX - lastPointerX;
            targetScrollY -= Core.pointerY - lastPointerY;
            if (targetScrollX < 0) {
                targetScrollX = 0;
            }
            if (targetScrollY < 0) {
                targetScrollY = 0;
            }
            if (targetScrollX > maxScrollX) {
                targetScrollX = maxScrollX;
            }
            if (targetScrollY > maxScrollY) {
                targetScrollY = maxScrollY;
            }
            scrollX = targetScrollX;
            scrollY = targetScrollY;
            lastPointerX = Core.pointerX;
            lastPointerY = Core.pointerY;
        }
        if (Core.pointerReleased) {
            int dx = Core.pressX - Core.pointerX;
            int dy = Core.pressY - Core.pointerY;
            // a release close to the press point counts as a tap
            if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                // The -8 cancels the 10 px margin and the 2 px cursor offset: a tap at screen
                // (100,80) with scroll (30,0) gives cursor (122,72), drawn back at screen
                // (100,80).
                cursorX = scrollX + Core.pressX - 8;
                cursorY = scrollY + Core.pressY - 8;
                selectTargetAtCursor();
            }
            // Any release ends a drag and is consumed.
            wasDragging = false;
            Core.pointerReleased = false;
        }
        // Screens at least 320 wide on touch devices get buttons in one row 26 px above the
        // bottom; width 360 puts them at x 20, 145 and 268.
        if (Core.touchScreen && Core.screenWidth >= 320) {
            west.x = Core.screenWidth / 2 - 160;
            north.x = Core.screenWidth / 2 - 35;
            east.x = Core.screenWidth / 2 + 88;
            int buttonY = Core.screenHeight - 26;
            east.y = buttonY;
            north.y = buttonY;
            west.y = buttonY;
        }
    }

    /**
     * Centers the overview map, sets scroll and cursor bounds for the active view, and puts the
     * cursor on the player or the current location. Scroll then restarts at 0, aimed at the
     * cursor, so update() eases the view there.
     */
    private void updateLayout() {
        int mapWidth = GameGraphics.getWidth(World.mapImage);
        overviewX = (Core.screenWidth - mapWidth) / 2;
        // 20 px below the map are kept free for the bottom bar.
        overviewY = (Core.screenHeight - 20 - GameGraphics.getHeight(World.mapImage)) / 2;
        if (overviewX < 0) {
            overviewX = 0;
        }
        if (overviewY < 0) {
            overviewY = 0;
        }
        if (toggled) {
            // Content is the map plus margins: a 400 px map on a 240 px screen allows scrollX up
            // to 180.
            maxScrollX = mapWidth + 20 - Core.screenWidth;
            maxScrollY = GameGraphics.getHeight(World.mapImage) + 40 - Core.screenHeight;
            cursorMaxX = mapWidth + 20;
            cursorMaxY = mapWidth + 40;
            if (cursorMaxY < Core.screenHeight - 26) {
                cursorMaxY = Core.screenHeight - 26;
            }
            if (cursorMaxX < Core.screenWidth) {
                cursorMaxX = Core.screenWidth;
            }
            cursorX = overviewX + Player.getCurrent().x / 12;
            cursorY = overviewY + Player.getCurrent().y / 12;
        } else {
            // The background view uses a fixed 340 px extent.
            maxScrollX = 340 - Core.screenWidth;
            maxScrollY = 340 - Core.screenHeight;
            // Requires World.currentLocation to be a valid index into the 193-entry tables.
            cursorX = tileXs[World.currentLocation] + originX;
            cursorY = tileYs[World.currentLocation] + originY;
            cursorMaxX = 330 + originX;
            cursorMaxY = 310 + originY;
        }
        // Both views trim 10 px from the cursor bounds.
        cursorMaxX -= 10;
        cursorMaxY -= 10;
        // Content smaller than the screen allows no scrolling.
        if (maxScrollX < 0) {
            maxScrollX = 0;
        }
        if (maxScrollY < 0) {
            maxScrollY = 0;
        }
        scrollY = 0;
        scrollX = 0;
        targetScrollY = 0;
        targetScrollX = 0;
        targetScrollX = cursorX - Core.centerX;
        targetScrollY = cursorY - Core.centerY;
    }

    /**
     * Order matters: images must load before the origin is computed from their size, the origin
     * before updateLayout places the cursor, and the cursor before selecting.
     */
    public final void show() {
        super.show();
        // Paired with Sound.resume() in hide().
        Sound.pause();
        World.loadMap();
        // Recreated each time, which also restores north if onResult replaced it with the menu
        // button.
        east = new Sprite(Strings.titleText, this, 1000, null);
        north = new Sprite(Strings.bottomText, this, 1001, null);
        west = new Sprite(Decoder.decode(""), this, 14004, null);
        if (backgroundImage == null) {
            backgroundImage = Core.loadImage(Decoder.decode(""));
            markerImage = Core.loadImage(Decoder.decode(""));
            cursorImage = Core.loadImage(Decoder.decode(""));
            backgroundWidth = GameGraphics.getWidth(backgroundImage);
            backgroundHeight = GameGraphics.getHeight(backgroundImage);
        }
        if (Core.screenWidth > backgroundWidth) {
            originX = Core.centerX - backgroundWidth / 2 - 12;
        }
        if (Core.screenHeight > backgroundHeight) {
            originY = Core.centerY - backgroundHeight / 2;
        }
        updateLayout();
        // previousTarget is reset at the end, so this selection never counts as the first half of
        // a repeat.
        selectTargetAtCursor();
        // Fonts released here are reloaded by hide() in the same order; a font added to one list
        // belongs in the other.
        BitmapFont.titleFont.release();
        BitmapFont.menuFont.release();
        BitmapFont.dialogFont.release();
        BitmapFont.smallFont.release();
        BitmapFont.smallFont.release();
        BitmapFont.numberFont.release();
        BitmapFont.damageFont.release();
        BitmapFont.chatFont.release();
        BitmapFont.statusFont.release();
        BitmapFont.hintFont.release();
        BitmapFont.nameFont.release();
        BitmapFont.buttonFont.release();
        BitmapFont.scoreFont.release();
        BitmapFont.largeFont.release();
        BitmapFont.systemFont.release();
        System.gc();
        previousTarget = -1;
    }

    /**
     * Drops the background and marker images so show() reloads them, unloads the map, then
     * restores sound and fonts.
     */
    public final void hide() {
        super.hide();
        backgroundImage = null;
        markerImage = null;
        System.gc();
        World.unloadMap();
        Sound.resume();
        BitmapFont.titleFont.reload();
        BitmapFont.menuFont.reload();
        BitmapFont.dialogFont.reload();
        BitmapFont.smallFont.reload();
        BitmapFont.smallFont.reload();
        BitmapFont.numberFont.reload();
        BitmapFont.damageFont.reload();
        BitmapFont.chatFont.reload();
        BitmapFont.statusFont.reload();
        BitmapFont.hintFont.reload();
        BitmapFont.nameFont.reload();
        BitmapFont.buttonFont.reload();
        BitmapFont.scoreFont.reload();
        BitmapFont.largeFont.reload();
        BitmapFont.systemFont.reload();
    }

    /**
     * Ids match the buttons built in the constructor and show().
     */
    public final void onResult(int id, Object data) {
        switch (id) {
            case 1000:
                // When actionCounter is not positive or state equals 14, north becomes
                // GameScreen's menu button and the counter is set to 0 before the switch.
                if (Player.getCurrent().actionCounter <= 0 || Player.getCurrent().state == 14) {
                    north = GameScreen.getInstance().menuButton;
                    Player.getCurrent().actionCounter = 0;
                }
                GameScreen.getInstance().show();
                return;
            case 1001:
                // The two views have different bounds, so layout must be recomputed after each
                // switch.
                toggled = !toggled;
                updateLayout();
                return;
            case 14004:
                // Passes targetIndex as is, including -1 when nothing is selected.
                World.travelTo(targetIndex);
                break;
            default:
                break;
        }
    }

    /** Selects the location under the cursor; selecting the same one twice opens it. */
    private static void selectTargetAtCursor() {
        // Keeps the prior selection before scanning; targetIndex stays -1 if no point is close
        // enough.
        previousTarget = targetIndex;
        targetIndex = -1;
        for (int idx = 0; idx < tileXs.length; idx++) {
            // The square test needs both axis distances under 10, and the lowest matching index
            // wins.
            if (MathUtil.abs(cursorX - (tileXs[idx] + originX)) < 10
                    && MathUtil.abs(cursorY - (tileYs[idx] + originY)) < 10) {
                targetIndex = idx;
                // A repeat opens the location and clears both indexes, so the next selection
                // starts over.
                if (previousTarget != -1 && previousTarget == targetIndex) {
                    GameController.getInstance().showLocation(targetIndex);
                    previousTarget = -1;
                    targetIndex = -1;
                    return;
                }
                break;
            }
        }
    }

    /**
     * Resets the background and origin and rebuilds both location tables, 193 entries each.
     */
    public static void cinitclone() {
        backgroundImage = null;
        originX = 0;
        originY = 0;
        tileXs = new int[193];
        // Entries 0 and 56 and every entry from 74 to 192 hold (1,1), the pair paint skips for the
        // current location.
        tileXs[0] = 1;
        tileXs[1] = 156;
        tileXs[2] = 140;
        tileXs[3] = 174;
        tileXs[4] = 196;
        tileXs[5] = 195;
        tileXs[6] = 125;
        tileXs[7] = 148;
        tileXs[8] = 156;
        tileXs[9] = 173;
        tileXs[10] = 199;
        tileXs[11] = 203;
        tileXs[12] = 222;
        tileXs[13] = 264;
        tileXs[14] = 283;
        tileXs[15] = 277;
        tileXs[16] = 298;
        tileXs[17] = 307;
        tileXs[18] = 311;
        tileXs[19] = 315;
        tileXs[20] = 116;
        tileXs[21] = 90;
        tileXs[22] = 59;
        tileXs[23] = 31;
        tileXs[24] = 252;
        tileXs[25] = 55;
        tileXs[26] = 81;
        tileXs[27] = 111;
        tileXs[28] = 148;
        tileXs[29] = 187;
        tileXs[30] = 219;
        tileXs[31] = 253;
        tileXs[32] = 278;
        tileXs[33] = 304;
        tileXs[34] = 311;
        tileXs[35] = 310;
        tileXs[36] = 284;
        tileXs[37] = 309;
        tileXs[38] = 294;
        tileXs[39] = 62;
        tileXs[40] = 92;
        tileXs[41] = 117;
        tileXs[42] = 99;
        tileXs[43] = 134;
        tileXs[44] = 154;
        tileXs[45] = 175;
        tileXs[46] = 34;
        tileXs[47] = 52;
        tileXs[48] = 40;
        tileXs[49] = 78;
        tileXs[50] = 59;
        tileXs[51] = 82;
        tileXs[52] = 114;
        tileXs[53] = 179;
        tileXs[54] = 158;
        tileXs[55] = 142;
        tileXs[56] = 1;
        tileXs[57] = 215;
        tileXs[58] = 291;
        tileXs[59] = 242;
        tileXs[60] = 147;
        tileXs[61] = 301;
        tileXs[62] = 71;
        tileXs[63] = 23;
        tileXs[64] = 116;
        tileXs[65] = 126;
        tileXs[66] = 305;
        tileXs[67] = 286;
        tileXs[68] = 264;
        tileXs[69] = 20;
        tileXs[70] = 46;
        tileXs[71] = 70;
        tileXs[72] = 78;
        tileXs[73] = 2;
        tileXs[74] = 1;
        tileXs[75] = 1;
        tileXs[76] = 1;
        tileXs[77] = 1;
        tileXs[78] = 1;
        tileXs[79] = 1;
        tileXs[80] = 1;
        tileXs[81] = 1;
        tileXs[82] = 1;
        tileXs[83] = 1;
        tileXs[84] = 1;
        tileXs[85] = 1;
        tileXs[86] = 1;
        tileXs[87] = 1;
        tileXs[88] = 1;
        tileXs[89] = 1;
        tileXs[90] = 1;
        tileXs[91] = 1;
        tileXs[92] = 1;
        tileXs[93] = 1;
        tileXs[94] = 1;
        tileXs[95] = 1;
        tileXs[96] = 1;
        tileXs[97] = 1;
        tileXs[98] = 1;
        tileXs[99] = 1;
        tileXs[100] = 1;
        tileXs[101] = 1;
        tileXs[102] = 1;
        tileXs[103] = 1;
        tileXs[104] = 1;
        tileXs[105] = 1;
        tileXs[106] = 1;
        tileXs[107] = 1;
        tileXs[108] = 1;
        tileXs[109] = 1;
        tileXs[110] = 1;
        tileXs[111] = 1;
        tileXs[112] = 1;
        tileXs[113] = 1;
        tileXs[114] = 1;
        tileXs[115] = 1;
        tileXs[116] = 1;
        tileXs[117] = 1;
        tileXs[118] = 1;
        tileXs[119] = 1;
        tileXs[120] = 1;
        tileXs[121] = 1;
        tileXs[122] = 1;
        tileXs[123] = 1;
        tileXs[124] = 1;
        tileXs[125] = 1;
        tileXs[126] = 1;
        tileXs[127] = 1;
        tileXs[128] = 1;
        tileXs[129] = 1;
        tileXs[130] = 1;
        tileXs[131] = 1;
        tileXs[132] = 1;
        tileXs[133] = 1;
        tileXs[134] = 1;
        tileXs[135] = 1;
        tileXs[136] = 1;
        tileXs[137] = 1;
        tileXs[138] = 1;
        tileXs[139] = 1;
        tileXs[140] = 1;
        tileXs[141] = 1;
        tileXs[142] = 1;
        tileXs[143] = 1;
        tileXs[144] = 1;
        tileXs[145] = 1;
        tileXs[146] = 1;
        tileXs[147] = 1;
        tileXs[148] = 1;
        tileXs[149] = 1;
        tileXs[150] = 1;
        tileXs[151] = 1;
        tileXs[152] = 1;
        tileXs[153] = 1;
        tileXs[154] = 1;
        tileXs[155] = 1;
        tileXs[156] = 1;
        tileXs[157] = 1;
        tileXs[158] = 1;
        tileXs[159] = 1;
        tileXs[160] = 1;
        tileXs[161] = 1;
        tileXs[162] = 1;
        tileXs[163] = 1;
        tileXs[164] = 1;
        tileXs[165] = 1;
        tileXs[166] = 1;
        tileXs[167] = 1;
        tileXs[168] = 1;
        tileXs[169] = 1;
        tileXs[170] = 1;
        tileXs[171] = 1;
        tileXs[172] = 1;
        tileXs[173] = 1;
        tileXs[174] = 1;
        tileXs[175] = 1;
        tileXs[176] = 1;
        tileXs[177] = 1;
        tileXs[178] = 1;
        tileXs[179] = 1;
        tileXs[180] = 1;
        tileXs[181] = 1;
        tileXs[182] = 1;
        tileXs[183] = 1;
        tileXs[184] = 1;
        tileXs[185] = 1;
        tileXs[186] = 1;
        tileXs[187] = 1;
        tileXs[188] = 1;
        tileXs[189] = 1;
        tileXs[190] = 1;
        tileXs[191] = 1;
        tileXs[192] = 1;
        // Parallel to tileXs: the same index gives the y of the same location.
        tileYs = new int[193];
        tileYs[0] = 1;
        tileYs[1] = 68;
        tileYs[2] = 75;
        tileYs[3] = 88;
        tileYs[4] = 80;
        tileYs[5] = 107;
        tileYs[6] = 87;
        tileYs[7] = 114;
        tileYs[8] = 136;
        tileYs[9] = 160;
        tileYs[10] = 168;
        tileYs[11] = 196;
        tileYs[12] = 216;
        tileYs[13] = 219;
        tileYs[14] = 248;
        tileYs[15] = 265;
        tileYs[16] = 276;
        tileYs[17] = 260;
        tileYs[18] = 232;
        tileYs[19] = 204;
        tileYs[20] = 111;
        tileYs[21] = 82;
        tileYs[22] = 79;
        tileYs[23] = 59;
        tileYs[24] = 168;
        tileYs[25] = 33;
        tileYs[26] = 28;
        tileYs[27] = 34;
        tileYs[28] = 45;
        tileYs[29] = 20;
        tileYs[30] = 54;
        tileYs[31] = 44;
        tileYs[32] = 19;
        tileYs[33] = 40;
        tileYs[34] = 60;
        tileYs[35] = 100;
        tileYs[36] = 175;
        tileYs[37] = 165;
        tileYs[38] = 134;
        tileYs[39] = 181;
        tileYs[40] = 199;
        tileYs[41] = 208;
        tileYs[42] = 221;
        tileYs[43] = 220;
        tileYs[44] = 219;
        tileYs[45] = 221;
        tileYs[46] = 195;
        tileYs[47] = 217;
        tileYs[48] = 246;
        tileYs[49] = 244;
        tileYs[50] = 250;
        tileYs[51] = 263;
        tileYs[52] = 262;
        tileYs[53] = 241;
        tileYs[54] = 252;
        tileYs[55] = 244;
        tileYs[56] = 2;
        tileYs[57] = 240;
        tileYs[58] = 197;
        tileYs[59] = 139;
        tileYs[60] = 16;
        tileYs[61] = 18;
        tileYs[62] = 208;
        tileYs[63] = 223;
        tileYs[64] = 239;
        tileYs[65] = 186;
        tileYs[66] = 120;
        tileYs[67] = 119;
        tileYs[68] = 135;
        tileYs[69] = 107;
        tileYs[70] = 125;
        tileYs[71] = 126;
        tileYs[72] = 148;
        tileYs[73] = 3;
        tileYs[74] = 1;
        tileYs[75] = 1;
        tileYs[76] = 1;
        tileYs[77] = 1;
        tileYs[78] = 1;
        tileYs[79] = 1;
        tileYs[80] = 1;
        tileYs[81] = 1;
        tileYs[82] = 1;
        tileYs[83] = 1;
        tileYs[84] = 1;
        tileYs[85] = 1;
        tileYs[86] = 1;
        tileYs[87] = 1;
        tileYs[88] = 1;
        tileYs[89] = 1;
        tileYs[90] = 1;
        tileYs[91] = 1;
        tileYs[92] = 1;
        tileYs[93] = 1;
        tileYs[94] = 1;
        tileYs[95] = 1;
        tileYs[96] = 1;
        tileYs[97] = 1;
        tileYs[98] = 1;
        tileYs[99] = 1;
        tileYs[100] = 1;
        tileYs[101] = 1;
        tileYs[102] = 1;
        tileYs[103] = 1;
        tileYs[104] = 1;
        tileYs[105] = 1;
        tileYs[106] = 1;
        tileYs[107] = 1;
        tileYs[108] = 1;
        tileYs[109] = 1;
        tileYs[110] = 1;
        tileYs[111] = 1;
        tileYs[112] = 1;
        tileYs[113] = 1;
        tileYs[114] = 1;
        tileYs[115] = 1;
        tileYs[116] = 1;
        tileYs[117] = 1;
        tileYs[118] = 1;
        tileYs[119] = 1;
        tileYs[120] = 1;
        tileYs[121] = 1;
        tileYs[122] = 1;
        tileYs[123] = 1;
        tileYs[124] = 1;
        tileYs[125] = 1;
        tileYs[126] = 1;
        tileYs[127] = 1;
        tileYs[128] = 1;
        tileYs[129] = 1;
        tileYs[130] = 1;
        tileYs[131] = 1;
        tileYs[132] = 1;
        tileYs[133] = 1;
        tileYs[134] = 1;
        tileYs[135] = 1;
        tileYs[136] = 1;
        tileYs[137] = 1;
        tileYs[138] = 1;
        tileYs[139] = 1;
        tileYs[140] = 1;
        tileYs[141] = 1;
        tileYs[142] = 1;
        tileYs[143] = 1;
        tileYs[144] = 1;
        tileYs[145] = 1;
        tileYs[146] = 1;
        tileYs[147] = 1;
        tileYs[148] = 1;
        tileYs[149] = 1;
        tileYs[150] = 1;
        tileYs[151] = 1;
        tileYs[152] = 1;
        tileYs[153] = 1;
        tileYs[154] = 1;
        tileYs[155] = 1;
        tileYs[156] = 1;
        tileYs[157] = 1;
        tileYs[158] = 1;
        tileYs[159] = 1;
        tileYs[160] = 1;
        tileYs[161] = 1;
        tileYs[162] = 1;
        tileYs[163] = 1;
        tileYs[164] = 1;
        tileYs[165] = 1;
        tileYs[166] = 1;
        tileYs[167] = 1;
        tileYs[168] = 1;
        tileYs[169] = 1;
        tileYs[170] = 1;
        tileYs[171] = 1;
        tileYs[172] = 1;
        tileYs[173] = 1;
        tileYs[174] = 1;
        tileYs[175] = 1;
        tileYs[176] = 1;
        tileYs[177] = 1;
        tileYs[178] = 1;
        tileYs[179] = 1;
        tileYs[180] = 1;
        tileYs[181] = 1;
        tileYs[182] = 1;
        tileYs[183] = 1;
        tileYs[184] = 1;
        tileYs[185] = 1;
        tileYs[186] = 1;
        tileYs[187] = 1;
        tileYs[188] = 1;
        tileYs[189] = 1;
        tileYs[190] = 1;
        tileYs[191] = 1;
        tileYs[192] = 1;
    }

    /**
     * Does nothing.
     */
    public static void clears() {}

}
