/*
 * Shows a one-line notice strip near the bottom of the screen, fed from a queue of TextTag entries
 * and animated by a state machine. addSuggestion first calls mergeSuggestion, which drops repeats
 * or appends the tail of a text to a shown or queued entry with the same first eight characters;
 * otherwise it queues a new entry. tick moves the shown entry through slide-in, hold, scroll-out
 * and pause, then takes the next queued one. draw paints it and, on pointer screens, also resets
 * targetX, which tick uses as its left stop. All state is static and shared.
 */
package app.ui;

public final class Typeahead {
    /**
     * The entry being shown, or null when nothing is; its label can grow through merging.
     */
    private static TextTag current;
    private static SyncVector suggestions;
    /**
     * The left stop for slide-in and scroll-out; it starts at 2, is set to 1 on 128-pixel screens
     * by addSuggestion, and is set to finalX+2 by draw on pointer screens.
     */
    private static int targetX;
    /**
     * The pixel width of current.label; it must be measured again whenever the label changes,
     * because scroll-out ends when posX+textWidth passes targetX.
     */
    private static int textWidth;
    private static int boxHeight;
    private static int posX;
    private static int frameCounter;
    /**
     * State values are 0 slide in, 2 hold, 3 scroll out, 4 pause and 5 ready for the next entry.
     */
    private static int state;
    private static int[] constants;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        // The constants must exist first, since state, targetX and boxHeight are read from them;
        // starting in state 5 with an empty queue makes isIdle true.
        initConstants();
        suggestions = new SyncVector();
        state = constants[16];
        targetX = constants[8];
        boxHeight = constants[14];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void addSuggestion(String text) {
        if (isZero(mergeSuggestion(text) ? 1 : 0)) {
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                targetX = constants[13];
            }

            // The oldest entry is dropped when more than 10 wait, so the queue holds at most 11
            // entries after adding.
            if (isGreater(suggestions.size(), constants[6])) {
                suggestions.removeElementAt(constants[9]);
            }

            suggestions.addElement(new TextTag(text));
        }
    }

    public static void addSuggestion(String text, int color, BitmapFont font) {
        if (isZero(mergeSuggestion(text) ? 1 : 0)) {
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                targetX = constants[13];
            }

            if (isGreater(suggestions.size(), constants[6])) {
                suggestions.removeElementAt(constants[9]);
            }

            // Same as the one-argument form, but the tag carries the given font and color.
            suggestions.addElement(new TextTag(text, font, color));
        }
    }

    public static boolean isIdle() {
        // The state can be 5 while current still holds the finished entry, until the next tick
        // clears it.
        if (isEqual(state, constants[16]) && isZero(suggestions.size())) {
            return constants[13] != 0;
        } else {
            return constants[9] != 0;
        }
    }

    // States: slide in, hold, scroll out, pause, then take the next queued text.
    public static void tick() {
        if (isZero(state)) {
            // Each tick covers a third of the remaining gap, truncated; from 240 toward 2 posX
            // goes 161, 108, 73, and so on, and the snap is needed because the integer step
            // reaches 0 before the gap closes.
            posX = posX + (targetX - posX) / constants[12];
            if (isLess(posX - targetX, constants[12])) {
                posX = targetX + constants[8];
                state = constants[8];
                frameCounter = constants[9];
            }
        } else if (isEqual(state, constants[8])) {
            frameCounter++;
            // The hold length comes from the entry's priority, and the counter must exceed it, so
            // priority 50 holds for 51 ticks.
            if (isGreater(frameCounter, current.priority)) {
                state = constants[12];
                frameCounter = constants[9];
            }
        } else if (isEqual(state, constants[12])) {
            // While the text's right end is not yet 20 pixels inside the right edge it moves 2
            // pixels per tick, and after that 6 per tick.
            if (isLess(posX + textWidth, targetX + GameScreen.screenWidth - constants[14])) {
                posX = posX - constants[15];
            } else {
                posX = posX - constants[8];
            }

            // Scroll-out ends once the whole text is left of targetX.
            if (isLess(posX + textWidth, targetX)) {
                state = constants[10];
                frameCounter = constants[9];
            }
        } else if (isEqual(state, constants[10])) {
            frameCounter++;
            // The pause lasts 11 ticks before the next entry may start.
            if (isGreater(frameCounter, constants[6])) {
                state = constants[16];
                frameCounter = constants[9];
            }
        } else if (isEqual(state, constants[16])) {
            if (isPositive(suggestions.size())) {
                TextTag next = (TextTag) suggestions.firstElement();
                suggestions.removeElementAt(constants[9]);
                // An entry equal to the one just shown is discarded unseen; the state stays 5, so
                // the next tick looks at the following entry.
                if (isNotNull(current) && isNonZero(next.label.equals(current.label) ? 1 : 0)) {
                    return;
                }

                current = next;
                // The width is measured here and again when text is merged into the label; scroll
                // bounds rely on it.
                textWidth = next.style.getTextWidth(current.label);
                frameCounter = constants[9];
                state = constants[9];
                // A new entry starts at the right screen edge and slides in from there.
                posX = GameScreen.screenWidth;
            } else {
                // With nothing queued, the shown entry is released, and this stops draw from
                // painting it.
                current = null;
            }
        }
    }

    public static void draw(GameGraphics g) {
        int finalX = targetX;
        int finalY = GameScreen.screenHeight - constants[0];
        int rightEdge = GameScreen.screenWidth;
        // On pointer screens the strip moves higher, and its left edge and width depend on the
        // screen width; targetX follows finalX+2 so tick's stops match the drawn box.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            if (isAtLeast(GameScreen.screenWidth, constants[1])) {
                finalX = constants[2];
                rightEdge = GameScreen.screenWidth - constants[3];
            } else {
                finalX = constants[4];
                rightEdge = GameScreen.screenWidth - constants[5] - constants[6];
            }

            finalY = GameScreen.screenHeight - constants[7];
            targetX = finalX + constants[8];
        }

        // The strip is hidden whenever the current panel has a first command.
        if (isNotNull(current) && (!isNotNull(GameScreen.currentPanel) || isNull(((Widget) GameScreen.currentPanel).firstCommand))) {
            g.setClip(constants[9], constants[9], GameScreen.screenWidth, GameScreen.screenHeight);
            if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
                // Pointer layouts get a drawn frame, and other layouts get a rectangle filled with
                // color 0 that starts 2 pixels left of finalX.
                FrameDrawer.drawFrame(finalX, finalY - constants[10], rightEdge + constants[6], boxHeight + constants[11], g);
            } else {
                g.setColor(constants[9]);
                g.fillRect(finalX - constants[8], finalY, rightEdge + constants[8], boxHeight);
            }

            // The clip hides the parts of the label still sliding in or already scrolled out.
            g.setClip(finalX, finalY, rightEdge, boxHeight);
            current.style.drawText(g, current.label, posX, finalY + constants[12], constants[9]);
        }
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0x7f ^ 0x68;
        constants[1] = -(~0x27ca & 0x6fff) & (~0x2409 & 0x6dff);
        constants[2] = 122 + 46 - 119 + 81;
        constants[3] = ~0x1259 & 0x135d;
        constants[4] = 209 + 110 - 313 + 225 ^ 123 + 9 - -14 + 37;
        constants[5] = 86 + 2 - 43 + 115;
        constants[6] = 0x74 ^ 0x7e;
        constants[7] = 3 ^ 0x3f;
        constants[8] = "  ".length();
        constants[9] = (0xb6 ^ 0x82) & ~(0xb9 ^ 0x8d);
        constants[10] = 0xc5 ^ 0xb6 ^ (0xd7 ^ 0xa0);
        constants[11] = 0x6d ^ 0x65;
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 0xf ^ 0x1b;
        constants[15] = 0x31 ^ 0x71 ^ (0xf9 ^ 0xbf);
        constants[16] = 0x54 ^ 1 ^ (0xdb ^ 0x8b);
        constants[17] = 32 + 94 - 107 + 109;
        constants[18] = 96 + 118 - 195 + 176 ^ 54 + 44 - 42 + 140;
        constants[19] = 0x39 ^ 0x59 ^ (0x68 ^ 0x38);
        constants[20] = 0xf8 ^ 0xc1;
    }

    // Returns true when the text needs no new queue entry: it is a duplicate or was folded
    // into the shown or last queued text that shares its first characters.
    private static boolean mergeSuggestion(String text) {
        // An exact repeat of the shown label or the newest queued label is swallowed.
        if (isNotNull(current) && isNotNull(current.label) && isNonZero(text.equals(current.label) ? 1 : 0)) {
            return constants[13] != 0;
        } else if (isPositive(suggestions.size()) && isNonZero(text.equals(((TextTag) suggestions.lastElement()).label) ? 1 : 0)) {
            return constants[13] != 0;
        } else if (isLess(text.length(), constants[11])) {
            return constants[9] != 0;
        } else {
            // Merging into the shown text is allowed only before it starts scrolling out (state
            // below the scroll-out value).
            if (isNotNull(current) && isNotNull(current.label) && isLess(state, constants[12])
                    && isAtLeast(current.label.length(), constants[11])
                    && isNonZero(text.substring(constants[9], constants[11]).equals(current.label.substring(constants[9], constants[11])) ? 1 : 0)) {
                int start = constants[18];

                // advance over the common part until a digit or a differing character
                while (isLess(start, text.length()) && isLess(start, current.label.length())
                        && (!isAtLeast(text.charAt(start), constants[19]) || isGreater(text.charAt(start), constants[20]))
                        && isEqual(text.charAt(start), current.label.charAt(start))) {
                    start++;
                }

                String delta = text.substring(start, text.length());
                // The tail from start onward is appended after a comma, so repeated merges build
                // up a list.
                current.label = current.label + ", " + delta;
                // The width is measured again and the hold restarts from 0; an entry still sliding
                // in jumps straight to hold at its current posX.
                textWidth = current.style.getTextWidth(current.label);
                state = constants[8];
                frameCounter = constants[9];
                return constants[13] != 0;
            } else if (isPositive(suggestions.size()) && isAtLeast(((TextTag) suggestions.lastElement()).label.length(), constants[11])
                    && isNonZero(text.substring(constants[9], constants[11]).equals(((TextTag) suggestions.lastElement()).label.substring(constants[9], constants[11])) ? 1
                    : 0)) {
                int start = constants[18];

                // advance over the common part until a digit or a differing character
                while (isLess(start, text.length()) && isLess(start, ((TextTag) suggestions.lastElement()).label.length())
                        && (!isAtLeast(text.charAt(start), constants[19]) || isGreater(text.charAt(start), constants[20]))
                        && isEqual(text.charAt(start), ((TextTag) suggestions.lastElement()).label.charAt(start))) {
                    start++;
                }

                String delta = text.substring(start, text.length());
                ((TextTag) suggestions.lastElement()).label = ((TextTag) suggestions.lastElement()).label + ", " + delta;
                return constants[13] != 0;
            } else {
                return constants[9] != 0;
            }
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void clears() {
    }
}
