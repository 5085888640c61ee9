/*
 * Represents a rectangular on-screen button or label. paint draws either an image or a button
 * background with bold text; click hit-tests the pointer through isActivated and, on a release,
 * fire sends the command to the owning EventHandler or else to the Board singleton. Focus is
 * recomputed on every isActivated call, so it reflects only the latest pointer state. Constructors
 * give each widget a cellSize by cellOffset box at (0, 0) unless a position is passed.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Widget {

    public int command;

    public String text;

    public String[] options;

    public EventHandler owner;

    public Image image;

    public Object data;

    public int posX;

    public int posY;

    public int width;

    public int height;

    public boolean focused;

    private static int[] intConstants;

    public final void click() {
        // Both coordinates must be positive, so a widget left at the default (0, 0) never clicks;
        // after firing, GameCanvas.isViewChanged and this widget's focus are reset to false.
        if (isPositive(this.posX) && isPositive(this.posY) && isNonZero(this.isActivated() ? 1 : 0)) {
            this.fire();
            GameCanvas.isViewChanged = (intConstants[0] != 0);
            this.focused = (intConstants[0] != 0);
        }
    }

    public final void paint(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.image)) {
            // Anchor 3 is MIDP's horizontal plus vertical centre, and the point used is the origin
            // plus half the image size, so the image's top-left lands at (posX, posY). Example: a
            // 20x10 image at (5, 5) is centred on (15, 10).
            scaledGraphics.drawImage(this.image, this.posX + ScaledGraphics.imageWidth(this.image) / intConstants[1], this.posY + ScaledGraphics.imageHeight(this.image) / intConstants[1], intConstants[2]);
            return;
        }
        if (isNotEqual(this.text, "")) {
            if (isZero(this.focused ? 1 : 0)) {
                scaledGraphics.drawImage(Board.buttonImage, this.posX, this.posY, intConstants[0]);
                "".length();
                if (-" ".length() >= ("   ".length() & ((0x57 ^ 0x52) & ~(0x1E ^ 0x1B)))) {
                    return;
                }
            } else {
                scaledGraphics.drawImage(Board.buttonFocusedImage, this.posX, this.posY, intConstants[0]);
            }
        }
        // Text is offset by 36 right and 6 down from the box origin and is drawn after the button
        // image, so it sits on top.
        BitmapFont.fontBold.drawText(scaledGraphics, this.text, this.posX + intConstants[3], this.posY + intConstants[4], intConstants[1]);
    }

    public final void fire() {
        // Command 0, which the label-only constructor sets, and negative commands do nothing; a
        // set owner takes precedence over the Board.
        if (isPositive(this.command)) {
            if (isNotNull(this.owner)) {
                this.owner.onEvent(this.command, this.data);
                return;
            }
            Board.getInstance().handleCommand(this.command, this.data);
        }
    }

    public final boolean isActivated() {
        this.focused = (intConstants[0] != 0);
        // The hit area reaches 3 units beyond each edge: x and y move back by 3 and width and
        // height grow by 6. Example: a box at x 10 with width 40 is tested from 7 with width 46.
        if (isNonZero(GameCanvas.isInArea(this.posX - intConstants[2], this.posY - intConstants[2], this.width + intConstants[4], this.height + intConstants[4]) ? 1 : 0)) {
            // Focus follows the pointer only while GameCanvas.isViewChanged is set.
            if (isNonZero(GameCanvas.isViewChanged ? 1 : 0)) {
                this.focused = (intConstants[5] != 0);
            }
            // Activation needs both the release flag and the pause flag of GameCanvas while inside
            // the area; a pointer that is only over the widget can at most focus it.
            if (isNonZero(GameCanvas.isReleased ? 1 : 0) && isNonZero(GameCanvas.isPaused ? 1 : 0)) {
                return intConstants[5] != 0;
            }
        }
        return intConstants[0] != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotEqual(final Object o, final Object obj) {
        return o != obj;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public Widget(final String text, final int command) {
        this.posX = Widget.intConstants[0];
        this.posY = Widget.intConstants[0];
        this.width = GameScreen.cellSize;
        this.height = GameScreen.cellOffset;
        this.focused = (Widget.intConstants[0] != 0);
        this.text = text;
        this.command = command;
    }

    public Widget(final String text, final int command, final Object data) {
        this.posX = Widget.intConstants[0];
        this.posY = Widget.intConstants[0];
        this.width = GameScreen.cellSize;
        this.height = GameScreen.cellOffset;
        this.focused = (Widget.intConstants[0] != 0);
        this.text = text;
        this.command = command;
        this.data = data;
    }

    /**
     * Label-only form: command stays 0, so fire ignores this widget until command is set.
     */
    public Widget(final String text, final int posX, final int posY) {
        this.posX = Widget.intConstants[0];
        this.posY = Widget.intConstants[0];
        this.width = GameScreen.cellSize;
        this.height = GameScreen.cellOffset;
        this.focused = (Widget.intConstants[0] != 0);
        this.text = text;
        this.command = Widget.intConstants[0];
        this.posX = posX;
        this.posY = posY;
    }

    public Widget(final String text, final EventHandler owner, final int command, final Object data) {
        this.posX = Widget.intConstants[0];
        this.posY = Widget.intConstants[0];
        this.width = GameScreen.cellSize;
        this.height = GameScreen.cellOffset;
        this.focused = (Widget.intConstants[0] != 0);
        this.text = text;
        this.command = command;
        this.owner = owner;
        this.data = data;
    }

    public Widget(final String text, final EventHandler owner, final int command, final Object data, final int posX, final int posY) {
        this.posX = Widget.intConstants[0];
        this.posY = Widget.intConstants[0];
        this.width = GameScreen.cellSize;
        this.height = GameScreen.cellOffset;
        this.focused = (Widget.intConstants[0] != 0);
        this.text = text;
        this.command = command;
        this.owner = owner;
        this.data = data;
        this.posX = posX;
        this.posY = posY;
        this.width = GameScreen.cellSize;
        this.height = GameScreen.cellOffset;
    }

    private static void initConstants() {
        final int[] array = new int[6];
        array[0] = (0xf1 ^ 0xc5) & ~(0x74 ^ 0x40);
        array[1] = "  ".length();
        array[2] = "   ".length();
        array[3] = (108 + 150 - 229 + 141 ^ 32 + 74 - 66 + 102);
        array[4] = (95 ^ 114 ^ (68 ^ 111));
        array[5] = " ".length();
        Widget.intConstants = array;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(191);
        cinitclone();
    }
}
