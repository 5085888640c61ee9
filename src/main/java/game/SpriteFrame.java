/*
 * Describes one animation frame: a shared Pixel definition, an x value, a duration and an index.
 */
package game;

public final class SpriteFrame {

    public int duration;
    public short index;
    public Pixel def;
    public int x;
    
    private static int[] constants;

    static {
        Static.regClass(116);
        cinitclone();
    }
    
    private static void initConstants(){
		constants = new int[1];
		constants[0] = 1000;
	}
    
    /**
     * def comes from the static sharedDefs, which must be filled first and cover defIndex;
     * duration is divided by 1000 with integer truncation, so 2500 becomes 2.
     */
    public SpriteFrame(byte defIndex, int x, int duration, short index){
    	this.def = SpriteFrame.sharedDefs[defIndex];
    	this.x = x;
    	this.duration = duration / constants[0];
        this.index = index;
    }
    

    public static void cinitclone() {
    	initConstants();
    }

    public static void clears() {
    }
    
    public static Pixel[] sharedDefs;
}
