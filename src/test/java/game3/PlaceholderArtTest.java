package game3;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PlaceholderArtTest {

    @Test
    public void everySceneOfTheMenusLoadsAndTheWaitingPopupDrawsItsLogo() throws Exception {
        ClassLoader game = Host.start().getClass().getClassLoader();
        assertTrue("the logo image loads", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                return Host.field("game3.GameScreen2", "logoImage", null) != null;
            }
        }));
        Class<?> screen = game.loadClass("game3.GameScreen2");
        // the login screen and MainMenu show scene (time in ms) % 9, measuring its strips
        for (int scene = 0; scene < 9; scene++) {
            screen.getMethod("loadScene", int.class).invoke(null, scene);
        }
        Class<?> graphics = game.loadClass("game3.ScaledGraphics");
        Object g = graphics.getConstructor(Graphics.class).newInstance(Image.createImage(176, 220).getGraphics());
        // the waiting popup draws the logo's frame (frame count) % 3
        for (int frame = 0; frame < 3; frame++) {
            screen.getField("frameCounter").setInt(null, frame);
            screen.getMethod("drawLogo", int.class, int.class, graphics).invoke(null, 0, 0, g);
        }
    }
}
