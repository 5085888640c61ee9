/*
 * Holds a start-to-end range whose current value begins at end, plus a step and an active flag.
 * Both defaults come from a static constants array filled when the class loads.
 */
package game2;

public final class Slot3 {
	public int start;
	public int current;
	public boolean active;
	/**
	 * This initializer reads constants, so it needs the static block to have run, which class
	 * loading ensures before any constructor runs; step starts at 3.
	 */
	public int step = constants[0];
	public int end;
    private static int[] constants;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static void clears() {}
    public static void cinitclone() {
        //Initialize constants
        initConstants();
    }
	private static void initConstants() {
	 	 constants = new int[2];
		 constants[0] = 3;
		 constants[1] = 0;
	}
	public Slot3(int start, int end) {
		this.start = start;
		this.end = end;
		this.current = end;
		// constants[1] is 0, so active starts false.
		this.active = constants[1] != 0 ? true : false;
	}
}
