/*
 * Moves a screen point toward a target taken from an Actor and draws it facing that target. update
 * takes the target from the actor's current animation, or else from its partner. It eases x and y
 * toward that target with fixed-point velocity, and ends once the point lies in a box around the
 * target or the waitTicks countdown reaches zero. Ending clears the actor's animator, zeroes all
 * motion state and notifies the actor. draw turns the remaining offset into an angle, finds its
 * sector in thresholds, and uses dirs and frames to choose a Worker buffer and a value for
 * FrameCache.drawFrameAligned.
 */
package game2;

public final class SpriteMover {

	private Actor entity;
	private Worker body = null;
	public int x,y;
	private int velX,velY;
	private int deltaX,deltaY;
	private int targetX,targetY;
	/**
	 * Starts at 0, and while it is 0 any update that reaches the box test ends the movement; a
	 * longer flight needs a positive value set from outside.
	 */
	public int waitTicks = g[0];
	private static int[] g;
	private static int[] frames;
	private static byte[] dirs;
	private static int[] thresholds;

	static {
		Static.regClass(0x41);
		cinitclone();
	}
	
	public static void cinitclone(){
		initConstants();
		// dirs maps a sector index to a buffer index in the repeating pattern 0, 1, 2, 1 (sector 3
		// gives 1, sector 4 gives 0).
		dirs = new byte[g[0xb]];
		dirs[g[0x0]]=(byte)g[0x0];
		dirs[g[0x9]]=(byte)g[0x9];
		dirs[g[0x5]]=(byte)g[0x5];
		dirs[g[0x3]]=(byte)g[0x9];
		dirs[g[0x1]]=(byte)g[0x0];
		dirs[g[0x6]]=(byte)g[0x9];
		dirs[g[0xc]]=(byte)g[0x5];
		dirs[g[0xd]]=(byte)g[0x9];
		dirs[g[0xe]]=(byte)g[0x0];
		dirs[g[0xf]]=(byte)g[0x9];
		dirs[g[0x10]]=(byte)g[0x5];
		dirs[g[0x11]]=(byte)g[0x9];
		dirs[g[0x12]]=(byte)g[0x0];
		dirs[g[0x13]]=(byte)g[0x9];
		dirs[g[0x14]]=(byte)g[0x5];
		dirs[g[0x8]]=(byte)g[0x9];
		dirs[g[0xa]]=(byte)g[0x0];
		dirs[g[0x15]]=(byte)g[0x9];
		dirs[g[0x16]]=(byte)g[0x5];
		dirs[g[0x17]]=(byte)g[0x9];
		dirs[g[0x18]]=(byte)g[0x0];
		dirs[g[0x19]]=(byte)g[0x9];
		dirs[g[0x1a]]=(byte)g[0x5];
		dirs[g[0x1b]]=(byte)g[0x9];
		dirs[g[0x1c]]=(byte)g[0x0];
		// Holds 18 ascending bounds, 0, 15, 37, 52 and so on up to 345 and 370; draw treats each
		// neighbouring pair as one sector.
		thresholds = new int[g[0x16]];
		thresholds[g[0x0]]=g[0];
		thresholds[g[0x9]]=g[0x8];
		thresholds[g[0x5]]=g[0x1d];
		thresholds[g[0x3]]=g[0x1e];
		thresholds[g[0x1]]=g[0x1f];
		thresholds[g[0x6]]=g[0x20];
		thresholds[g[0xc]]=g[0x21];
		thresholds[g[0xd]]=g[0x22];
		thresholds[g[0xe]]=g[0x23];
		thresholds[g[0xf]]=g[0x24];
		thresholds[g[0x10]]=g[0x25];
		thresholds[g[0x11]]=g[0x26];
		thresholds[g[0x12]]=g[0x27];
		thresholds[g[0x13]]=g[0x28];
		thresholds[g[0x14]]=g[0x29];
		thresholds[g[0x8]]=g[0x2a];
		thresholds[g[0xa]]=g[0x2b];
		thresholds[g[0x15]]=g[0x2c];
		// One value for each sector from 0 to 15, passed by draw to FrameCache.drawFrameAligned;
		// for example, sector 4 gives 6.
		frames = new int[g[0xa]];
		frames[g[0x0]]=g[0];
		frames[g[0x9]]=g[0];
		frames[g[0x5]]=g[0];
		frames[g[0x3]]=g[0xd];
		frames[g[0x1]]=g[0xc];
		frames[g[0x6]]=g[0xc];
		frames[g[0xc]]=g[0xc];
		frames[g[0xd]]=g[0x5];
		frames[g[0xe]]=g[0x5];
		frames[g[0xf]]=g[0x3];
		frames[g[0x10]]=g[0x3];
		frames[g[0x11]]=g[0x1];
		frames[g[0x12]]=g[0x6];
		frames[g[0x13]]=g[0x6];
		frames[g[0x14]]=g[0x6];
		frames[g[0x8]]=g[0x9];
	}
	
	private static void initConstants(){
		g = new int[0x2d];
		g[0] = 0;
		g[1] = 4;
		g[2] = 60;
		g[3] = 3;
		g[4] = 30;
		g[5] = 2;
		g[6] = 5;
		g[7] = -5;
		g[8] = 15;
		g[9] = 1;
		g[10] = 16;
		g[11] = 25;
		g[12] = 6;
		g[13] = 7;
		g[14] = 8;
		g[15] = 9;
		g[16] = 10;
		g[17] = 11;
		g[18] = 12;
		g[19] = 13;
		g[20] = 14;
		g[21] = 17;
		g[22] = 18;
		g[23] = 19;
		g[24] = 20;
		g[25] = 21;
		g[26] = 22;
		g[27] = 23;
		g[28] = 24;
		g[29] = 37;
		g[30] = 52;
		g[31] = 75;
		g[32] = 105;
		g[33] = 127;
		g[34] = 142;
		g[35] = 165;
		g[36] = 195;
		g[37] = 217;
		g[38] = 232;
		g[39] = 255;
		g[40] = 285;
		g[41] = 307;
		g[42] = 322;
		g[43] = 345;
		g[44] = 370;
	}
	
	public SpriteMover(Actor futil, Worker futil2){ // constructor
		entity = futil;
		body = futil2;
	}

	public final void update(){
		
		boolean phead = entity.currentAnim != null;
		boolean ptail = entity.partner != null;
		// With neither an animation nor a partner there is no target, so the movement ends at
		// once.
		if(! phead && ! ptail){
			// stop animating
			uninhabit();
			return;
		}

		if(phead){
			targetX = entity.currentAnim.anchorX;
			// The target sits a quarter of halfHeight above the anchor (g[1] is 4); the partner
			// case uses a quarter of rows in the same way.
			targetY = entity.currentAnim.anchorY - entity.currentAnim.halfHeight/g[1];
		}else if(ptail){
			targetX = entity.partner.posX;
			targetY = entity.partner.posY - entity.partner.rows/g[1];
		}
		
		int j = targetX - x;
		int k = targetY - y;
		// right shift applied to the accumulated velocity
		int L = g[1];
		// Shift for the velocity: 4 by default, 3 when the summed gap is under 60, 2 when it is
		// under 30.
		if(Math.abs(j) + Math.abs(k) < g[4]){
			L = g[5];
		}else if(Math.abs(j) + Math.abs(k) < g[2]){
			L = g[3];
		}
		
		// snap when close, otherwise ease toward the target
		if(x != targetX){
			// A gap of at most 4 on either side snaps the axis straight onto the target.
			if(j > 0 && j < g[6]){
				x = targetX;
			}else if(j < 0 && j > g[7]){
				x = targetX;
			}else{
				// Fixed-point easing: the gap times 4 is added to velX, x moves by velX shifted
				// right by L, and the mask keeps only the low four bits as carry. From x 0 to 100
				// with y settled and velX 0: L is 4, velX becomes 400, x gains 25 and velX drops
				// to 0. On the next tick the gap of 75 adds 300, x gains 18 and 12 is carried.
				deltaX = targetX - x << g[5];
				velX += deltaX;
				x += velX >> L;
				velX &= g[8];
			}
		}
		if(y != targetY){
			if(k > 0 && k < g[6]){
				y = targetY;
			}else if(k < 0 && k > g[7]){
				y = targetY;
			}else{
				// Same easing on the y axis, with the same shift L.
				deltaY = targetY - y << g[5];
				velY += deltaY;
				y += velY >> L;
				velY &= g[8];
			}
		}
		
		int aL = g[0];
		int aT = g[0];
		int aR = g[0];
		int aB = g[0];
		// Arrival box around the target, whose half extents are a quarter of halfWidth and
		// halfHeight, or of the partner's columns and rows.
		if(phead){
			aL = targetX - entity.currentAnim.halfWidth/g[1];
			aR = targetX + entity.currentAnim.halfWidth/g[1];
			aT = targetY - entity.currentAnim.halfHeight/g[1];
			aB = targetY + entity.currentAnim.halfHeight/g[1];
		}else if(ptail){
			aL = targetX - entity.partner.columns/g[1];
			aR = targetX + entity.partner.columns/g[1];
			aT = targetY - entity.partner.rows/g[1];
			aB = targetY + entity.partner.rows/g[1];
		}
		if(waitTicks > 0){
			waitTicks--;
		}
		// Movement continues only while the countdown is nonzero and the point is outside the box;
		// otherwise control falls through to end it.
		if(waitTicks != 0 && ! (x >= aL && x <= aR && y >= aT && y <= aB)){
			return;
		}
		
		uninhabit();
	}

	public static void clears(){}

	/**
	 * Clears the actor's animator and zeroes position, velocity, delta and target, then refreshes
	 * the selection and calls tickFocusSwitch only for a live actor.
	 */
	private void uninhabit(){

		entity.animator = null;
		velX = velY = g[0];
		deltaX = deltaY = g[0];
		targetX = targetY = g[0];
		x = y = g[0];
		entity.updateSelection();
		if(entity.alive){
			entity.tickFocusSwitch();
		}
	}

	public final void draw(ScaledGraphics futil){
		// Angle of the remaining offset, with the y gap negated before the call.
		int angle = Trig.atan2(targetX - x, -(targetY - y));
		int dirangle = g[0];
		// Takes the first neighbouring pair of thresholds that encloses the angle, so a shared
		// bound goes to the lower sector; pair 16 maps back to sector 0, and an angle outside
		// every pair also stays 0. An angle of 100 lies between 75 and 105, which is sector 4, so
		// it picks buffer 0 and frame value 6.
		for(int iD=g[0];iD<thresholds.length-g[9];iD++){
			if(angle >= thresholds[iD] && angle <= thresholds[iD + g[9]]){
				dirangle = iD >= g[10] ? g[0] : iD;
				break;
			}
		}
		FrameCache.drawFrameAligned(futil, body.buffer[dirs[dirangle]], x, y,
				frames[dirangle], g[3]);
	}
}
