/*
 * Full-screen Canvas singleton that forwards painting and key and pointer events to whichever
 * Panel was last given to setScreen. The constructor picks an integer scale from the screen's
 * pixel area and publishes it to ScaledGraphics.scale. Pointer coordinates are divided by that
 * scale before forwarding, and getCols and getRows report the scaled grid size. A Panel must be
 * set before the first paint or event, since every forward dereferences it directly.
 */
package app;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameScreen2 extends Canvas
{
    public static GameScreen2 instance;

    private static boolean fullScreenMode;

    /**
     * screen width divided by the scale, plus a margin
     */
    private int cols;

    /**
     * screen height divided by the scale, plus a margin
     */
    private int rows;

    private int scale = 1;

    private Panel screen;

    /**
     * Index 0 is the unit scale, 1 and 4 are pixel-area thresholds, 2 and 5 are the scales chosen
     * above them, and 3 is the margin added to cols and rows.
     */
    private static int[] constants;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
        initConstants();
        fullScreenMode = constants[0] != 0;
    }

    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 1920*1080;
        constants[2] = 4;
        constants[3] = 2;
        constants[4] = 480*320;
        constants[5] = 3;

    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isGreater(int left, int right)
    {
        return left > right;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    static
    {
        Static.regClass(49);
        cinitclone();
    }

    protected final void paint(Graphics g)
    {
        this.screen.paint(g);
    }

    protected final void keyPressed(int code)
    {
        this.screen.keyPressed(code);
    }

    protected final void keyReleased(int code)
    {
        this.screen.keyReleased(code);
    }

    protected final void pointerDragged(int x, int y)
    {
        x /= this.scale;
        y /= this.scale;
        this.screen.pointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y)
    {
        // Converts to the scaled grid, so with scale 3 a press at (300, 150) reaches the panel as
        // (100, 50).
        x /= this.scale;
        y /= this.scale;
        this.screen.pointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y)
    {
        x /= this.scale;
        y /= this.scale;
        this.screen.pointerReleased(x, y);
    }

    public final void setScreen(Panel screen)
    {
        this.screen = screen;
    }

    public GameScreen2()
    {
        super();
        this.setFullScreenMode(true);

        ScaledGraphics.scale = constants[0];
        // The scale selection runs only when the static fullScreenMode flag is false; otherwise
        // scale stays 1. Example: 2560x1440 exceeds 1920*1080, giving scale 4, cols 642 and rows
        // 362; 800x480 is 384000, over 480*320, giving scale 3, cols 268 and rows 162; smaller
        // screens keep scale 1.
        if(GameScreen2.isZero(GameScreen2.fullScreenMode ? 1 : 0))
        {
            if(GameScreen2.isGreater(this.getWidth()*this.getHeight(), constants[1]))
            {
                this.scale = constants[2];
                ScaledGraphics.scale = this.scale;
                this.cols = this.getWidth()/this.scale + constants[3];
                this.rows = this.getHeight()/this.scale + constants[3];
            }
            else
            {
                if(GameScreen2.isGreater(this.getWidth()*this.getHeight(), constants[4]))
                {
                    this.scale = constants[5];
                    ScaledGraphics.scale = this.scale;
                    this.cols = this.getWidth()/this.scale + constants[3];
                    this.rows = this.getHeight()/this.scale + constants[3];
                }
                else
                {
                    this.scale = constants[0];
                    ScaledGraphics.scale = this.scale;
                }
            }
        }
    }

    public final int getCols()
    {
        // At scale 1 cols and rows are never computed, so the raw canvas size is returned instead.
        if(GameScreen2.isEqual(this.scale, constants[0]))
        {
            return super.getWidth();
        }
        return this.cols;
    }

    public final int getRows()
    {
        if(GameScreen2.isEqual(this.scale, constants[0]))
        {
            return super.getHeight();
        }
        return this.rows;
    }

    public static GameScreen2 getInstance()
    {
        // Creates the instance on the first call and returns that same one afterwards.
        if(GameScreen2.isNull(GameScreen2.instance))
        {
            GameScreen2.instance = new GameScreen2();
        }

        return GameScreen2.instance;
    }
}
