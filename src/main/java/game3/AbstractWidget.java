package game3;

public abstract class AbstractWidget {
    private static final int                    FALSE          = 0;
    private static final int                    TRUE           = 1;
    Button                                      upperItem;
    Button                                      lowerItem;
    Button                                      centerItem;
    private static int[]                        constants;

    public void update() {
        if (isNotNull(this.upperItem) && (!isZero(GameScreen2.buttonPressed[5] ? 1 : 0) || isNotZero(GameScreen3.isReachable(this.upperItem) ? 1 : 0))) {
            GameScreen2.buttonPressed[5] = (FALSE != 0);
            GameScreen2.dirty = (FALSE != 0);
            GameScreen3.selectedDirection = -1;
            GameScreen2.suspended = (FALSE != 0);
            if (isNotNull(this.upperItem)) {
                this.upperItem.fire();
            }
            GameScreen3.selectedDirection = -1;
        }
        if (isNotNull(this.lowerItem) && (!isZero(GameScreen2.buttonPressed[12] ? 1 : 0) || isNotZero(GameScreen3.isReachable(this.lowerItem) ? 1 : 0))) {
            GameScreen2.buttonPressed[12] = (FALSE != 0);
            GameScreen2.dirty = (FALSE != 0);
            GameScreen3.selectedDirection = -1;
            GameScreen2.suspended = (FALSE != 0);
            if (isNotNull(this.lowerItem)) {
                this.lowerItem.fire();
            }
            GameScreen3.selectedDirection = -1;
        }
        if (isNotNull(this.centerItem) && (!isZero(GameScreen2.buttonPressed[13] ? 1 : 0) || isNotZero(GameScreen3.isReachable(this.centerItem) ? 1 : 0))) {
            GameScreen2.buttonPressed[13] = (FALSE != 0);
            GameScreen2.dirty = (FALSE != 0);
            GameScreen2.suspended = (FALSE != 0);
            GameScreen3.selectedDirection = -1;
            if (isNotNull(this.centerItem)) {
                this.centerItem.fire();
            }
            GameScreen3.selectedDirection = -1;
        }
        GameScreen2.clearFlags();
        GameScreen2.clearButtons();
    }

    public void paint(final ScaledGraphics scaledGraphics) {
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setClip(FALSE, FALSE, GameScreen2.screenWidth, GameScreen2.screenHeight);
        UiRenderer.drawDivider(scaledGraphics);
        UiRenderer.drawItemIcons(scaledGraphics, this.lowerItem, this.upperItem, this.centerItem);
    }

    private static boolean isNotZero(int n) {
        return n != 0;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public void handleKey(final int n) {
        switch (n) {
            default: {
                return;
            }
            case -6:
            case -21: {
                GameScreen2.buttonDown[12] = (TRUE != 0);
                GameScreen2.buttonPressed[12] = (TRUE != 0);
                return;
            }
            case -22:
            case -7: {
                GameScreen2.buttonDown[13] = (TRUE != 0);
                GameScreen2.buttonPressed[13] = (TRUE != 0);
                return;
            }
            case -38:
            case -1: {
                GameScreen2.buttonDown[2] = (TRUE != 0);
                GameScreen2.buttonPressed[2] = (TRUE != 0);
                return;
            }
            case -39:
            case -2: {
                GameScreen2.buttonDown[8] = (TRUE != 0);
                GameScreen2.buttonPressed[8] = (TRUE != 0);
                return;
            }
            case 10:
            case -5: {
                GameScreen2.buttonDown[5] = (TRUE != 0);
                GameScreen2.buttonPressed[5] = (TRUE != 0);
                return;
            }
        }
    }

    static {
        Static.regClass(90);
        cinitclone();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        (AbstractWidget.constants = new int[8])[0] = (0xf1 ^ 0xb8) & ~(4 ^ 0x4d);
        AbstractWidget.constants[1] = 0x56 ^ 0x5e;
        AbstractWidget.constants[2] = " ".length();
        AbstractWidget.constants[3] = "  ".length();
        AbstractWidget.constants[4] = 0x97 ^ 0x9a;
        AbstractWidget.constants[5] = 177 + 130 - 168 + 44 ^ 142 + 2 - 131 + 174;
        AbstractWidget.constants[6] = 0xb2 ^ 0xaa ^ (0x20 ^ 0x3d);
        AbstractWidget.constants[7] = -" ".length();
    }
}
