/*
 * Animates a small sprite by stepping a frame offset down one of six vertical image strips, chosen
 * by state 0 to 5. tick() advances offset on every call in state 0 and on every second call in
 * states 1 to 5, and draw() copies the frame at that offset, whose size depends on the strip. Any
 * other state draws nothing and never advances.
 */
package game;

public final class Sprite{
	public Sprite(int posX, int posY, int state){
		this.timer = Sprite.constants[0];
		this.posX = posX;
		this.posY = posY;
		this.state = state;
	}

	/**
	 * The source row is offset times the frame size: state 0 uses 3-pixel frames, 1 uses 20, 2
	 * uses 14 wide by 15 tall, 3 and 4 use 8 (offset << 3, so offset 2 starts at row 16), 5 uses
	 * 14. States 2 to 5 are drawn 20 pixels right of posX and 4 below posY.
	 */
	public final void draw(ScaledGraphics g){
		if (Sprite.isZero(this.state)){
			g.drawRegion(Images.tinyFrames, Sprite.constants[0], this.offset * Sprite.constants[3], Sprite.constants[3], Sprite.constants[3], Sprite.constants[0], this.posX, this.posY, Sprite.constants[0]);
			return;
		}

		if (Sprite.equals(this.state, Sprite.constants[1])){
			g.drawRegion(Images.largeFrames, Sprite.constants[0], this.offset * Sprite.constants[6], Sprite.constants[6], Sprite.constants[6], Sprite.constants[0], this.posX, this.posY, Sprite.constants[7]);
			return;
		}

		if (Sprite.equals(this.state, Sprite.constants[2])){
			g.drawRegion(Images.wideFrames, Sprite.constants[0], this.offset * Sprite.constants[8], Sprite.constants[9], Sprite.constants[8], Sprite.constants[0], this.posX + Sprite.constants[6], this.posY + Sprite.constants[4], Sprite.constants[6]);
			return;
		}

		if (Sprite.equals(this.state, Sprite.constants[3])){
			g.drawRegion(Images.smallFrames, Sprite.constants[0], this.offset << Sprite.constants[3], Sprite.constants[10], Sprite.constants[10], Sprite.constants[0], this.posX + Sprite.constants[6], this.posY + Sprite.constants[4], Sprite.constants[6]);
			return;
		}

		if (Sprite.equals(this.state, Sprite.constants[4])){
			g.drawRegion(Images.smallFramesAlt, Sprite.constants[0], this.offset << Sprite.constants[3], Sprite.constants[10], Sprite.constants[10], Sprite.constants[0], this.posX + Sprite.constants[6], this.posY + Sprite.constants[4], Sprite.constants[6]);
			return;
		}

		if (Sprite.equals(this.state, Sprite.constants[5])){
			g.drawRegion(Images.mediumFrames, Sprite.constants[0], this.offset * Sprite.constants[9], Sprite.constants[9], Sprite.constants[9], Sprite.constants[0], this.posX + Sprite.constants[6], this.posY + Sprite.constants[4], Sprite.constants[6]);
		}
	}

	/**
	 * For states 1 to 5 the timer counts calls and offset rises only when it is even: timer 1
	 * leaves offset alone, timer 2 adds 1. offset is never wrapped here.
	 */
	public final void tick(){
		if (Sprite.equals(this.state, Sprite.constants[1])){
   			this.timer += Sprite.constants[1];
   			if (Sprite.isZero(this.timer % Sprite.constants[2])){
				this.offset += Sprite.constants[1];
			}

			return;
		}

		if (Sprite.isZero(this.state)){
			++this.offset;
			return;
		}

		if (Sprite.equals(this.state, Sprite.constants[2]) || Sprite.equals(this.state, Sprite.constants[3]) || Sprite.equals(this.state, Sprite.constants[4]) || Sprite.equals(this.state, Sprite.constants[5])){
			this.timer += Sprite.constants[1];
			if (Sprite.isZero(this.timer % Sprite.constants[2])){
				this.offset += Sprite.constants[1];
			}
		}
	}
	
	private int timer;
	private int state;
	private int posY;
	private int posX;
	public int offset;

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean equals(final int n, final int n2) {
		return n == n2;
	}
	
	private static int[] constants;
	
	static {
   		Static.regClass(50);
   		Sprite.cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
	}
	
	/**
	 * Entries 0 to 5 equal their index and serve both as state ids and as small sizes; 6 to 10 are
	 * frame sizes and draw arguments.
	 */
	private static void initConstants(){
		constants = new int[11];
		Sprite.constants[0] = 0;
		Sprite.constants[1] = 1;
		Sprite.constants[2] = 2;
		Sprite.constants[3] = 3;
		Sprite.constants[4] = 4;
		Sprite.constants[5] = 5;
		Sprite.constants[6] = 20;
		Sprite.constants[7] = 33;
		Sprite.constants[8] = 15;
		Sprite.constants[9] = 14;
		Sprite.constants[10] = 8;
	}

	public static void clears() {
	}
}
