/*
 * Keeps a group of moving items of one kind, placed at random around the visible area in tenths of
 * a pixel and drawn from sprite strips shared by every group. The constructor creates count
 * Position items, update moves them each frame and respawns or wraps them, and render draws them
 * relative to World.worldX and World.worldY. Kind 3 items move faster with larger extentY and are
 * shifted sideways by a parallax factor; kind 1 items cycle animation frames and drift sideways by
 * extentX. Other kinds neither move nor draw.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class SpriteGroup extends Renderable
{
private byte kind = (byte)0;
private static Image shotImage;
private static Image flashImage;
private int count = 0;
private SyncList items = new SyncList();
private static SpriteStrip shotSheet;
private static SpriteStrip flashSheet;

static {
	Static.regClass(80);
	cinitclone();
}

/**
 * Positions are kept at ten times pixel scale: x is (worldX - 20 + k*5) * 10, so worldX 100 and k
 * 3 store 950, which is pixel 95.
 */
public SpriteGroup(byte kk,int cc)
{
	kind=kk;
	count=cc;
	switch (kk) {
	case 1:
		// kind 1 always builds ten items
		count=cc=10;
		// Each strip is built once on first use and then shared; its image must already have been
		// loaded by cinitclone.
		if (flashSheet==null) flashSheet=new SpriteStrip(flashImage,16,10);
		break;
	case 3:
		if (shotSheet==null) shotSheet=new SpriteStrip(shotImage,5,5);
		break;
	default:
		break;
	}
	for (int ic=0; ic<cc; ++ic) {
		Position it=new Position(
			(World.worldX-20+
			FastTrig.randomInt(
				(GameScreen2.screenWidth+40)/5)
					*5)*10,
			(World.worldY-20+
			FastTrig.randomInt(GameScreen2.screenHeight/5)*5)*10);
		if (kk==3) 
			{ it.extentY=FastTrig.randomInt(3); } 
		else { it.extentY=
			FastTrig.randomInt(4);
			}
		// spacing is 16 plus a multiple of 4, so the spacing/4 divisor in render is 4 plus that
		// random value; delta starts at a random phase below spacing.
		it.spacing=16+(FastTrig.randomInt(3)<<2);
		it.extentX=FastTrig.randomRange(-1,1);
		it.delta=FastTrig.randomInt(it.spacing);
		items.addElement(it);
	}
}

// kind 1 flash, 3 shot
private void placeItem(Position it) 
{
	// Unlike the constructor, y restarts from worldY - halfHeight, above the screen top, while x
	// uses the same band.
	it.x=
		(World.worldX-20+
		FastTrig.randomInt(
			(GameScreen2.screenWidth+40)/5)
				*5)*10 ;
	it.y=(World.worldY-GameScreen2.halfHeight+
		FastTrig.randomInt(GameScreen2.screenHeight/5)*5)*10;
	if (kind==3) 
		{ it.extentY=FastTrig.randomInt(3); } 
	else { it.extentY=
		FastTrig.randomInt(4);					  
		}
}


public final void render(ScaledGraphics gd) 
{
	// Undoing the current offset draws in screen space, and the clip reaches 200 pixels above row
	// 0.
	gd.translate(-gd.getOffsetX(),-gd.getOffsetY());
	gd.setClip(0,-200,
		GameScreen2.screenWidth,200+GameScreen2.screenHeight);

			
	switch (kind) { 
	case 1: // flash
		for (int ic=0; ic<count; ++ic) {
			Position it=(Position)items.elementAt(ic);
		// The frame is delta/(spacing/4); with spacing 20 the divisor is 5, so delta 0..19 shows
		// frames 0..3 for five ticks each.
		flashSheet.drawFrame(
			it.delta/(it.spacing/4),
			it.x/10-World.worldX,it.y/10-World.worldY,
			0,3,gd);
			}
		break;
		
	case 3:
	for (int ic=0; ic<count; ++ic) {
		Position it=(Position)items.elementAt(ic);
		// Items with extentY 0 are still moved in update but never drawn.
		if (it.extentY>0) {
		// compensate for parallax
			World.getLoop();
			if (Scroller.instance==null) Scroller.instance=new Scroller();
			// The parallax shift is posX*(2-extentY)*20/120: extentY 1 shifts by posX/6 and
			// extentY 2 does not shift at all.
			int pox=Scroller.instance.posX*
				(2-it.extentY)*20/
				120-World.worldX;
		shotSheet.drawFrame(it.extentY,
			pox+it.x/10,it.y/10-World.worldY,			  
			2,0,gd);
		}
		}
			break;
	}
}

public final void update() {
	switch (kind) {
	case 3:
		for (int ic=0;ic<count; ++ic) {
			Position it=(Position)items.elementAt(ic);
			// move vertical
		it.y += (it.extentY+1) * 5;
		// move RL
		it.x += (it.extentY+1) << 1;
		if (it.y/10 >
			World.worldY+GameScreen2.screenHeight-
			(3-it.extentY)*30) {
			// respawn
			placeItem(it);
		}
		// allow for parallax
		int posXC=
			(World.worldX*(2-it.extentY)*20/
			120);
		// Shifting by screenWidth+20 pixels wraps an item from one edge of the band to the other
		// after the parallax offset is applied.
		if (it.x/10+posXC<World.worldX-10)
			it.x += (GameScreen2.screenWidth+20)*10;
		if (it.x/10+posXC>
			(World.worldX+GameScreen2.screenWidth+10))
			it.x -= (GameScreen2.screenWidth+20)*10;
		}
		
		break;
	case 1:
		for (int ic=0;ic<count; ++ic) {
			Position it=(Position)items.elementAt(ic);
			// move vertical
		it.y += 10;
		// move RL
		it.x += (it.extentX*10);
		it.delta += 1;
		// Resetting delta at spacing loops the four-frame animation.
		if (it.delta >= it.spacing) it.delta=0;
		// Falling below the band bottom or going more than half a screen past either side respawns
		// the item, after creating a FlashVolley when it is below pixel 24.
		if (it.y/10 >
			World.worldY+GameScreen2.screenHeight-
			(3-it.extentY)*40 || 
			it.x/10<World.worldX-GameScreen2.halfWidth ||
			it.x/10>
				World.worldX+GameScreen2.screenWidth+GameScreen2.halfWidth) {
			// throw a shot before leaving, if low enough
			if (it.y/10>24) {
				int ex=it.x/10+World.worldX;
				int ey=it.y/10+World.worldY;
			
			Position posnew=new Position(ex,ey);
			posnew.spacing=200;
				FastTrig.randomInt(4);
				new FlashVolley();
			}
			// respawn
			placeItem(it);
		}
		}
		
		break;
	default:
		break;
}}

public static void cinitclone() {
	new Scroller();
	// Images load during class initialization, before any constructor can build a strip from them.
	shotImage=GameScreen2.loadImage(Strings.decodeHexXor(""));
	flashImage=GameScreen2.loadImage(Strings.decodeHexXor(""));
}

public static void clears() {}
}
