/*
 * Keeps one character's position, velocity, jump, animation and item state, plus static game flags
 * shared by all players. A per-step movement routine moves the character by its velocity and
 * changes velY. It then steers toward a collider point, picks an animation index into baseX, snaps
 * against wall tiles reported by GameState, and can end the game when the dialog flag and target
 * cell line up. Item helpers scan activeItems or bufferItems (Post entries): they find or remove
 * entries by kind, or merge buffered entries with equal config and pack them to the front. Static
 * methods reach the shared player through instance2 or getInstance, and moveCameraTo scrolls
 * GameScreen in steps before writing the target position back into instance2.
 */
package game2;

public class Player extends EffectGroup {
            public static ScriptCompiler instance;
            public int posX;
            public static boolean alive;
            private byte mode;
            private int animFrame;
            public SyncVector eventList;
            private ModelGroup animation2;
            public int stepSize;
            public int posY;
            public Player partner;
            public short bodyHeight;
            public int velY;
            public boolean active3;
            public int airTime;
            public short animTick3;
            public int offsetY;
            public int[] columnHeights;
            private int cooldown;
            public short health;
            public int facing;
            public EntryDescriptor renderState;
            public int targetY;
            public boolean blocked;
            public int baseX2;
            public boolean enabled;
            /**
             * Set together with dialogOpen and paintDebug from constants67[4] when the win check
             * in updateMovement4 succeeds.
             */
            private static boolean gameWon;
            public short hatIndex;
            public static boolean dialogOpen;
            public boolean jumping;
            public int velX;
            public boolean active4;
            public int centerX;
            /**
             * Scanned by findEntriesByKind and tryActivate; a slot index found here is passed
             * straight to GameScreen.removeAt.
             */
            public Post[] activeItems;
            public int baseX;
            public boolean expanded;
            public int lastClickX;
            private static int[] constants67;
            public static boolean paintDebug;
            /**
             * Stamped with System.currentTimeMillis() each time moveCameraTo finishes.
             */
            private long lastMoveTime;
            private int jumpHeight;
            public int state;
            /**
             * Each entry's count field must equal its slot index, because compactEntries clears
             * merged slots through count and rewrites count whenever it moves an entry.
             */
            public Post[] bufferItems;
            public Point collider;
            public int resetCooldown;
            /**
             * The player that the static methods read and write; tryActivate compares item values
             * against this player's bodyFrame, not the receiver's.
             */
            private static Player instance2;
            private int jumpStartY;
            public int baseY3;

            /**
             * One movement step whose order matters: velocity choice, integration, velY change,
             * steering, animation choice, wall snap, jump start, win check, cooldown, ceiling
             * check. The win branch returns early, so cooldown and ceiling handling are skipped on
             * that step.
             */
            private void updateMovement4() {
                // Horizontal speed is forced from facing only while Stage.phase matches
                // constants67[4]: constants67[13] for that facing, constants67[75] for any other.
                if (isEqual10(Stage.phase, constants67[4])) {
                    if (isEqual10(facing, constants67[4])) {
                        velX = constants67[13];
                        "".length();
                        if (null != null) return;
                    } else velX = constants67[75];
                }
                // isFinished and canMove both reset enabled to the same value; they differ only in
                // setting expanded or active4.
                if (isNonZero54(isFinished() ? 1 : 0)) {
                    expanded = constants67[4] != 0;
                    enabled = constants67[0] != 0;
                }
                if (isNonZero54(canMove() ? 1 : 0)) {
                    active4 = constants67[4] != 0;
                    enabled = constants67[0] != 0;
                }
                // Position is advanced with the old velY, so the increment applied below first
                // takes effect on the next step.
                posX += velX;
                posY += velY;
                // A negative posY is pulled back to constants67[0] and velY restarts at
                // constants67[3].
                if (isNegative(posY)) {
                    posY = constants67[0];
                    velY = constants67[3];
                }
                velY += constants67[4];
                // When active3 and a collider are present, dist is the horizontal gap to
                // collider.x. In the first branch velX is capped at dist and then, unless
                // isZeroValue holds, replaced by dist outright. For example, collider.x 120 and
                // posX 100 give dist 20, and a velX of 5 ends as 20.
                if (isOneValue(active3 ? 1 : 0) && isNotNull50(collider)) {
                    int dist;
                    if (isNonZeroValue(dist = collider.x - posX)) {
                        if (isGreater(velX, dist)) velX = dist;
                        if (isZeroValue(velX)) {
                            "".length();
                            if ("  ".length() < " ".length()) return;
                        } else velX = dist;
                    } else if (isNegative(dist)) {
                        if (isLessThan(velX, dist)) velX = dist;
                        if (isNonZeroValue(velX)) velX = dist;
                    } else velX = dist;
                }
                // baseX is the animation index: constants67[24] when airTime passes isOneValue,
                // otherwise constants67[69]. While jumping, the checks below override it by
                // matching velY against constants67[73], constants67[74], constants67[3] or
                // isOneValue, first match wins.
                if (isOneValue(airTime)) {
                    baseX = constants67[24];
                    "".length();
                    if ("   ".length() != "   ".length()) return;
                } else baseX = constants67[69];
                if (isNonZero54(jumping ? 1 : 0)) {
                    if (isEqual10(velY, constants67[73])) {
                        baseX = constants67[25];
                        "".length();
                        if ("   ".length() == " ".length()) return;
                    } else if (isEqual10(velY, constants67[74])) {
                        baseX = constants67[26];
                        "".length();
                        if (-" ".length() == " ".length()) return;
                    } else if (isEqual10(velY, constants67[3])) {
                        baseX = constants67[10];
                        "".length();
                        if ("  ".length() <= 0) return;
                    } else if (isOneValue(velY)) baseX = constants67[16];
                }
                // Wall snap: the tile one stepSize ahead, one row above the feet, is masked with
                // constants67[2] (or constants67[25] for the other facing). If posX is close
                // enough to that column's topOf value, posX is pulled back by stepSize and velX
                // stops.
                if (isEqual10(facing, constants67[4])) {
                    if (isEqual10(GameState.tileAt(posX + stepSize, posY - constants67[4]) & constants67[2], constants67[2]) && isLessOrEqual(posX, GameState.topOf(posX + stepSize) + constants67[5])) {
                        posX = GameState.topOf(posX + stepSize) - stepSize;
                        velX = constants67[0];
                        "".length();
                        if (null != null) return;
                    }
                } else if (isEqual10(GameState.tileAt(posX - stepSize, posY - constants67[4]) & constants67[25], constants67[25]) && equalsValue(posX, GameState.topOf(posX - stepSize) + constants67[5])) {
                    posX = GameState.topOf(posX + constants67[7] - stepSize) + stepSize;
                    velX = constants67[0];
                }
                // When velY passes isOneValue, an active3 player starts a jump. It records
                // jumpStartY, sets state, clears airTime, sets jumpHeight depending on jumping and
                // restarts velY. Any other player is reset through resetState2.
                if (isOneValue(velY)) if (isNonZero54(active3 ? 1 : 0)) {
                    jumpStartY = posY;
                    state = constants67[2];
                    airTime = constants67[0];
                    if (isNonZero54(jumping ? 1 : 0)) {
                        jumpHeight = constants67[4];
                        "".length();
                        if (" ".length() <= -" ".length()) return;
                    } else jumpHeight = constants67[0];
                    velY = constants67[4];
                    "".length();
                    if (null != null) return;
                } else resetState2();
                // Win check: needs active3, dialogOpen passing isOneValue and isAtTargetCell. It
                // sets the three static flags, flushes the screen and clears renderer tile flags
                // before returning.
                if (isNonZero54(active3 ? 1 : 0) && isOneValue(dialogOpen ? 1 : 0) && isNonZero54(isAtTargetCell() ? 1 : 0)) {
                    dialogOpen = constants67[4] != 0;
                    gameWon = constants67[4] != 0;
                    GameScreen.fetch().flush();
                    Player.paintDebug = constants67[4] != 0;
                    Renderer.clearTileEnabled();
                    Renderer.resetFlags();
                    return;
                }
                // A negative cooldown counts back up by constants67[4] per step.
                if (isNegative(cooldown)) cooldown += constants67[4];
                // Ceiling check applies only once posY exceeds offsetY and the cell offsetY above
                // posY is solid for flag constants67[71]. It repeats the jump-start reset without
                // touching jumpStartY and with jumpHeight forced to constants67[0].
                if (isGreater(posY, offsetY) && isNonZero54(GameState.isSolid(posX, posY - offsetY, constants67[71]) ? 1 : 0)) if (isNonZero54(active3 ? 1 : 0)) {
                    state = constants67[2];
                    airTime = constants67[0];
                    jumpHeight = constants67[0];
                    velY = constants67[4];
                    "".length();
                    if ("   ".length() == 0) return;
                } else resetState2();
                // Rising above the collider point (posY less than collider.y) always ends in
                // resetState2.
                if (isOneValue(active3 ? 1 : 0) && isNotNull50(collider) && isLessThan(posY, collider.y)) resetState2();
            }

            /**
             * Three passes over bufferItems: gather candidates, merge duplicates, pack the array
             * toward index zero. Any exception is printed and the method returns with the array as
             * far as it got.
             */
            public final void compactEntries() {
                try {
                    SyncVector found = new SyncVector();
                    int idx = constants67[0];
                    // Candidates are non-null entries whose config.names flag holds and whose
                    // dirty flag passes isOneValue, kept in slot order.
                    while (isLessThan(idx, this.bufferItems.length)) {
                        Post entry;
                        if (isNotNull50(entry = this.bufferItems[idx]) && isNonZero54(entry.config.names ? 1 : 0) && isOneValue(entry.dirty ? 1 : 0)) found.addElement(entry);
                        ++idx;
                        "".length();
                        if (((0x2e ^ 0x4f) & ~(0xd1 ^ 0xb0)) != ((0x23 ^ 0x79) & ~(9 ^ 0x53))) return;
                    }
                    // merge matching entries into the first one and clear the merged slots
                    int j = constants67[0];
                    // Each later candidate with an equal config (by equals) and the same selected
                    // flag adds its amount to the earlier one. Its slot is nulled through
                    // other.count, and it is nulled in found so it is never merged twice. Example:
                    // slots 2 and 5 with amounts 3 and 4 become slot 2 with 7 and slot 5 empty.
                    while (isLessThan(j, found.size())) {
                        Post entry;
                        if (isNotNull50(entry = (Post) found.elementAt(j))) {
                            int k = j + constants67[4];
                            while (isLessThan(k, found.size())) {
                                Post other;
                                if (isNotNull50(other = (Post) found.elementAt(k)) && isNonZero54(entry.config.equals(other.config) ? 1 : 0) && isEqual10(entry.selected ? 1 : 0, other.selected ? 1 : 0)) {
                                    entry.amount += other.amount;
                                    this.bufferItems[other.count] = null;
                                    found.setElementAt(null, k);
                                }
                                ++k;
                                "".length();
                                if ("   ".length() <= ((0x70 ^ 0x46) & ~(0xa0 ^ 0x96))) return;
                            }
                        }
                        ++j;
                        "".length();
                        if ("  ".length() <= ((0xd5 ^ 0xba ^ (0x36 ^ 0x67)) & (0x41 ^ 0x31 ^ (0x44 ^ 0xa) ^ -" ".length()))) return;
                    }
                    // move remaining entries into the first free slots
                    int k = constants67[0];
                    // For each occupied slot k the first empty slot at or before k receives it and
                    // its count is updated. If none is empty, m reaches k itself, which is
                    // occupied, and the entry stays. Example: [A, null, B] becomes [A, B, null]
                    // with B.count 1, keeping order.
                    while (isLessThan(k, this.bufferItems.length)) {
                        if (isNotNull50(this.bufferItems[k])) {
                            int m = constants67[0];
                            while (isLessOrEqual(m, k)) {
                                if (isNull(this.bufferItems[m])) {
                                    this.bufferItems[m] = this.bufferItems[k];
                                    this.bufferItems[m].count = m;
                                    this.bufferItems[k] = null;
                                    "".length();
                                    if ("   ".length() < " ".length()) return;
                                    break;
                                }
                                ++m;
                                "".length();
                                if (null != null) return;
                            }
                        }
                        ++k;
                        "".length();
                        if (" ".length() == 0) return;
                    }
                } catch (Exception f) {
                    Exception exception = f;
                    f.printStackTrace();
                    System.out.println(StringDecoder.decodeHexXor(""));
                }
            }

            /**
             * Returns null unless active4 is set; otherwise a table of length constants67[5] whose
             * slots pair up onto the four values constants67[92] to constants67[95]. Every index
             * constant used must be below that length.
             */
            private int[] buildFrameTable() {
                int[] table2;
                int[] table = table2 = null;
                if (isNonZero54(active4 ? 1 : 0)) {
                    table2 = new int[constants67[5]];
                    table2[constants67[0]] = constants67[92];
                    table2[constants67[4]] = constants67[92];
                    table2[constants67[9]] = constants67[93];
                    table2[constants67[11]] = constants67[93];
                    table2[constants67[2]] = constants67[94];
                    table2[constants67[13]] = constants67[94];
                    table2[constants67[23]] = constants67[95];
                    table2[constants67[24]] = constants67[95];
                    table2[constants67[25]] = constants67[92];
                    table2[constants67[26]] = constants67[92];
                    table2[constants67[10]] = constants67[93];
                    table2[constants67[16]] = constants67[93];
                    table = table2;
                }
                return table;
            }

            /**
             * Collects the shared player's activeItems whose config.mode matches kind, in slot
             * order, and returns an empty vector when none match. activeItems must be non-null
             * here.
             */
            public static SyncVector findEntriesByKind(int kind) {
                Post[] items = getInstance().activeItems;
                SyncVector found = new SyncVector();
                int idx = constants67[0];
                while (isLessThan(idx, items.length)) {
                    Post entry;
                    if (isNotNull50(entry = items[idx]) && isEqual10(entry.config.mode, kind)) found.addElement(entry);
                    ++idx;
                    "".length();
                    if (" ".length() <= 0) return null;
                }
                return found;
            }

            /**
             * Strictly below zero; zero itself counts as not negative.
             */
            private static boolean isNegative(int value) {
                return value < 0;
            }

            /**
             * Returns MathUtil.abs of the difference.
             */
            private static int distanceWrapped(int a, int b) {
                return MathUtil.abs(a - b);
            }

            /**
             * Removes only the first slot whose config.codes equals kind and whose config.values
             * does not exceed instance2.bodyFrame, and reports whether one was found. A null
             * activeItems array reports no match.
             */
            public final boolean tryActivate(int kind) {
                if (isNull(this.activeItems)) return constants67[0] != 0;
                int idx = constants67[0];
                while (isLessThan(idx, this.activeItems.length)) {
                    if (isNotNull50(this.activeItems[idx]) && isEqual10(this.activeItems[idx].config.codes, kind) && isLessOrEqual(this.activeItems[idx].config.values, instance2.bodyFrame)) {
                        GameScreen.fetch().removeAt(idx);
                        return constants67[4] != 0;
                    }
                    ++idx;
                    "".length();
                    if (" ".length() <= 0) return ((0xc2 ^ 0x85) & ~(0x1c ^ 0x5b)) != 0;
                }
                return constants67[0] != 0;
            }

            /**
             * Restarts the frame counter and takes the controller from Stage.controllers, so anim
             * must be a valid index there.
             */
            private void setAnimation2(int anim) {
                this.animFrame = constants67[0];
                this.animation2 = Stage.controllers[anim];
            }

            /**
             * Draws nothing when buildPalette returns null. Otherwise Renderer.animTick modulo
             * constants67[55] is tested against thresholds constants67[26], [23] and [11] from
             * highest down. It picks one of four palette slots, and some frames are drawn shifted
             * by small x or y offsets.
             */
            public final void drawSprite(ScaledGraphics g, int x, int y) {
                int[] palette;
                if (isNotNull50(palette = this.buildPalette())) {
                    int tick;
                    if (isGreater(tick = Renderer.animTick % constants67[55], constants67[26])) SpriteSheet.drawFrameFlipped(g, palette[constants67[0]], x, y, constants67[0], constants67[81]); else if (isGreater(tick, constants67[23])) SpriteSheet.drawFrameFlipped(g, palette[constants67[4]], x, y + constants67[9], constants67[0], constants67[81]); else if (isGreater(tick, constants67[11])) SpriteSheet.drawFrameFlipped(g, palette[constants67[9]], x - constants67[9], y + constants67[4], constants67[0], constants67[81]); else SpriteSheet.drawFrameFlipped(g, palette[constants67[11]], x - constants67[9], y, constants67[0], constants67[81]);
                }
            }

            /**
             * dx and dy are subtracted from baseX2 and baseY3, negatives clamp to constants67[0],
             * and an active3 player has baseX2 restored to resetCooldown. Example: baseX2 10 and
             * dx 4 leave 6 and show the text "4".
             */
            public final void showDamage(int dx, int dy, boolean spawnFx, int kind) {
                this.baseX2 -= dx;
                this.baseY3 -= dy;
                if (isOneValue(this.active3 ? 1 : 0)) this.baseX2 = this.resetCooldown;
                if (isNegative(this.baseX2)) this.baseX2 = constants67[0];
                if (isNegative(this.baseY3)) this.baseY3 = constants67[0];
                // Outside the two states constants67[50] and constants67[13], a non-positive
                // baseX2 is lifted to constants67[4].
                if (isNonPositive(this.baseX2) && isNotEqual(this.state, constants67[50]) && isNotEqual(this.state, constants67[13])) this.baseX2 = constants67[4];
                // A non-positive dx shows empty text whose style depends on active3; otherwise dx
                // itself is shown above the player at posY - offsetY.
                if (isNonPositive(dx)) if (isNonZero54(this.active3 ? 1 : 0)) {
                    Stage.showText("", this.posX, this.posY - this.offsetY, constants67[24]);
                    "".length();
                    if ("   ".length() <= 0) return;
                } else {
                    Stage.showText("", this.posX, this.posY - this.offsetY, constants67[2]);
                    "".length();
                    if (-" ".length() > 0) return;
                } else Stage.showText(new StringBuffer("").append(dx).toString(), this.posX, this.posY - this.offsetY, constants67[0]);
                if (isNonZeroValue(dx)) this.mode = (byte) constants67[2];
                // With spawnFx, kind picks one of four effects, and one kind also sets
                // Stage.pendingFlag and pendingIndex. Without spawnFx, the hit animation
                // constants67[82] is started instead.
                if (isNonZero54(spawnFx ? 1 : 0)) {
                    if (isEqual10(kind, constants67[183])) TimedEffect.spawnAt(constants67[15], this.posX, this.posY - this.centerX, constants67[4]); else if (isEqual10(kind, constants67[322])) TimedEffect.spawnAt(constants67[323], this.posX, this.posY, constants67[4]); else if (isEqual10(kind, constants67[324])) {
                        Stage.pendingFlag = constants67[4];
                        Stage.pendingIndex = constants67[0];
                        TimedEffect.spawnOn(constants67[325], this, constants67[9]);
                    } else if (isEqual10(kind, constants67[326])) TimedEffect.spawnOn(constants67[325], this, constants67[4]);
                } else setAnimation2(constants67[82]);
            }

            // scrolls horizontally, then vertically, in fixed steps towards the target
            public static void moveCameraTo(int targetX, int targetY) {
                // Step counts come from the absolute distances divided by constants67[8] and
                // constants67[10]. Direction is decided against instance2's position, which stays
                // unchanged until the end.
                int steps = MathUtil.abs(targetX - instance2.posX) / constants67[8];
                int stepsY = MathUtil.abs(targetY - instance2.posY) / constants67[10];
                int x0 = instance2.posX;
                int y0 = instance2.posY;
                // For a short vertical distance the camera first jumps to targetY -
                // constants67[12] and then runs a forced constants67[11] vertical steps from
                // there.
                if (isLessThan(stepsY, constants67[11])) {
                    GameScreen.fetch().moveTo(instance2.posX, y0 = targetY - constants67[12]);
                    stepsY = constants67[11];
                }
                int s = constants67[0];
                // Each horizontal step moves 50 units; for example five steps from x 100 toward a
                // larger target reach 350. The direct moveTo afterwards covers any remainder.
                while (isLessThan(s, steps)) {
                    if (isGreater(targetX, instance2.posX)) {
                        x0 += 50;
                        "".length();
                        if ((41 + 107 - 48 + 92 ^ 183 + 100 - 247 + 160) <= 0) return;
                    } else x0 -= 50;
                    GameScreen.fetch().moveTo(x0, y0);
                    ++s;
                    "".length();
                    if (((0xb6 ^ 0x87 ^ (0x2c ^ 0x51)) & (35 + 115 - 24 + 16 ^ 3 + 18 - -15 + 158 ^ -" ".length())) != 0) return;
                }
                GameScreen.fetch().moveTo(targetX, y0);
                int t = constants67[0];
                // Vertical steps move 10 units each, with x already fixed at targetX; the final
                // moveTo lands exactly on the target.
                while (isLessThan(t, stepsY)) {
                    if (isGreater(targetY, instance2.posY)) {
                        y0 += 10;
                        "".length();
                        if ((0x66 ^ 0x63) == 0) return;
                    } else y0 -= 10;
                    GameScreen.fetch().moveTo(targetX, y0);
                    ++t;
                    "".length();
                    if (-"  ".length() >= 0) return;
                }
                GameScreen.fetch().moveTo(targetX, targetY);
                instance2.lastMoveTime = System.currentTimeMillis();
                // The position is written only after scrolling finishes: posX and lastClickX both
                // take targetX, and posY and targetY both take targetY.
                Player player = instance2;
                Player player2 = instance2;
                int n = targetX;
                player2.lastClickX = n;
                player.posX = n;
                Player player3 = instance2;
                Player player4 = instance2;
                int n2 = targetY;
                player4.targetY = n2;
                player3.posY = n2;
            }
        }
