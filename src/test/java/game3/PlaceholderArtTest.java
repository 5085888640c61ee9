package game3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlaceholderArtTest {

    @Test
    public void theLogoTheWorldsEffectStripsAndEverySceneOfTheMenusLoad() throws Exception {
        ClassLoader game = Host.start().getClass().getClassLoader();
        // once the login screen shows, the game loads no other scene
        assertTrue("the logo image loads", Host.waitFor(new Host.Condition() {
            public boolean holds() throws Exception {
                Object login = Host.field("game3.GameScreen2", "renderer", null);
                return Host.field("game3.GameScreen2", "logoImage", null) != null
                        && login != null && login == Host.field("game3.GameScreen2", "gameState", null);
            }
        }));
        // the world's effect strips and the image its render cuts 3x3 pieces from load with them
        for (String name : new String[] {"effectImageA", "effectImageB", "effectImageC", "effectImageD", "effectImageE", "effectImageF", "shadowImage"}) {
            assertTrue(name, Host.field("game3.World", name, null) != null);
        }
        Class<?> screen = game.loadClass("game3.GameScreen2");
        // the login screen and MainMenu show scene (time in ms) % 9, measuring its strips: each layer
        // has the image of the strip set that LayoutTable gives it (-1: none)
        int[][] sets = (int[][]) Host.field("game3.LayoutTable", "mappings", null);
        for (int scene = 0; scene < 9; scene++) {
            screen.getMethod("loadScene", int.class).invoke(null, scene);
            Object[] strips = (Object[]) Host.field("game3.GameScreen2", "stripImages", null);
            for (int layer = 0; layer < 4; layer++) {
                assertTrue("scene " + scene + ", layer " + layer, sets[scene][layer] < 0 || strips[layer] != null);
            }
        }
    }
}
