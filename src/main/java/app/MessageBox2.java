/*
 * Bottom-anchored message panel. setText wraps text to the panel width, places up to three button
 * widgets along the bottom edge and sizes the panel to the line count. draw paints the panel, the
 * optional cursor and the centred lines before the base class draws. show fills it with the stock
 * message and makes it the current screen, and update counts timer down before deferring to the
 * base class.
 */
package app;

public final class MessageBox2 extends Widget2
{
    private String[] lines;

    /**
     * Horizontal margin on each side of the panel; the constructor narrows it to 10 when the
     * screen is 176 pixels wide or less.
     */
    private int column = 30;

    private int panelHeight;

    public boolean showCursor;

    public int timer;

    private static int[] constants;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[16];
        constants[0] = 30;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 40;
        constants[5] = 2;
        constants[6] = 35;
        constants[7] = 26;
        constants[8] = 115;
        constants[9] = 45;
        constants[10] = 80;
        constants[11] = 0;
        constants[12] = 5;
        constants[13] = 20;
        constants[14] = 38;
        constants[15] = 12;

    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isLessOrEqual(int left, int right)
    {
        return left <= right;
    }

    private static boolean isGreaterOrEqual(int left, int right)
    {
        return left >= right;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    static
    {
        Static.regClass(30);
        cinitclone();
    }

    public final void setText(String text, Widget right, Widget left, Widget center)
    {
        // Wrap width is the screen width minus both margins minus 40: a 240-wide screen with
        // margin 30 gives 140, and a 176-wide screen with margin 10 gives 116.
        this.lines = Fonts.buttonFont.wrapLines(text, GameScreen.wide - (this.column << constants[3]) - constants[4]);
        this.rightItem = right;
        this.leftItem = left;
        this.centerItem = center;
        // Buttons sit 26 above the bottom, with x offset from the screen centre. With a left
        // widget: left at -35, right at -115 and center at +45, so on a 240-wide screen they land
        // at 85, 5 and 165. Without one: right at -80 and center at +10.
        if(MessageBox2.isNotNull(left))
        {
            this.leftItem.x = GameScreen.wide/constants[5] - constants[6];
            this.leftItem.y = GameScreen.height - constants[7];
            if(MessageBox2.isNotNull(right))
            {
                this.rightItem.x = GameScreen.wide/constants[5] - constants[8];
                this.rightItem.y = GameScreen.height - constants[7];
            }
            if(MessageBox2.isNotNull(center))
            {
                this.centerItem.x = GameScreen.wide/constants[5] + constants[9];
                this.centerItem.y = GameScreen.height - constants[7];
            }
        }
        else
        {
            if(MessageBox2.isNotNull(right))
            {
                this.rightItem.x = GameScreen.wide/constants[5] - constants[10];
                this.rightItem.y = GameScreen.height - constants[7];
            }
            if(MessageBox2.isNotNull(center))
            {
                this.centerItem.x = GameScreen.wide/constants[5] + constants[2];
                this.centerItem.y = GameScreen.height - constants[7];
            }
        }
        this.showCursor = constants[11] != 0;
        this.panelHeight = constants[10];
        // Panel height stays 80 for up to four lines; from five lines it grows to fit, so six
        // lines of height 14 give 104.
        if(MessageBox2.isGreaterOrEqual(this.lines.length, constants[12]))
        {
            this.panelHeight = this.lines.length*Fonts.buttonFont.getLineHeight() + constants[13];
        }
    }

    public MessageBox2()
    {
        super();
        if(MessageBox2.isLessOrEqual(GameScreen.wide, constants[1]))
        {
            this.column = constants[2];
        }
    }

    public final void show()
    {
        this.setText(StringConstants.MESSAGE, null, null, null);
        GameScreen.currentScreen = this;
    }

    public final void update()
    {
        if(MessageBox2.isPositive(this.timer))
        {
            this.timer -= constants[3];
            // Each update lowers timer by one; when it reaches 1, pending state is cleared and
            // timer is set to 0, which stops the countdown.
            if(MessageBox2.isEqual(this.timer, constants[3]))
            {
                GameScreen.clearPending();
                this.timer = constants[11];
            }
        }
        super.update();
    }

    public final void draw(ScaledGraphics g)
    {
        int y = GameScreen.height - this.panelHeight - constants[14];
        WidgetPainter.drawPanel(this.column, y, GameScreen.wide - (this.column << constants[3]), this.panelHeight, g);
        // Centres the text block in the panel and then lifts it by 2: height 320, panel 80 and
        // three lines of 14 put the panel top at 202 and the first line at 219.
        y += (this.panelHeight - this.lines.length*Fonts.buttonFont.getLineHeight())/constants[5] - constants[5];
        if(MessageBox2.isNonZero(this.showCursor ? 1 : 0))
        {
            y += 8;
            GameScreen.drawCursor(GameScreen.halfWidth, y - constants[15], g);
        }
        for(int i = constants[11] ; MessageBox2.isLess(i, this.lines.length) ; i++)
        {
            Fonts.buttonFont.drawText(g, this.lines[i], GameScreen.halfWidth, y, constants[5]);
            y += Fonts.buttonFont.getLineHeight();
        }
        super.draw(g);
    }
}
