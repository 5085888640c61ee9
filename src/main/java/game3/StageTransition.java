/*
 * A Task whose tick drives a stage sequence through shared static state. With no currentTask, or
 * while paused, it resets the loop, advances a turn, shows a message and returns. Otherwise it
 * first switches to map 22 and waits; on later ticks it fills World.selectedList with in-range
 * tiles of frame 1 and dispatches them with currentTask as World.selectedPost. When no tile is
 * found it sets paused, which sends every later tick down the first branch.
 */
package game3;

public final class StageTransition extends Task
{

public static boolean paused = false;
public static Post currentTask = null;
public static boolean started=
	false; 

static {
	Static.regClass(154);
	cinitclone();
}

	public final void tick() {
		try {
		if (null==currentTask || paused) {
			GameLoop.reset();
			World.getLoop().advanceTurn();
			if (null!=currentTask) World.showMessage(Strings.decodeHexXor(""));
			else World.showMessage(Strings.decodeHexXor(""));
			return;
		}
		if (GameState.currentMap!=22) {
			World.showMessage(Strings.decodeHexXor(""));
			GameState.setStage(22);
		Thread.sleep(3000L);
			return;
			}
			  // The turn advance and setState run only until a search has completed once.
			  if (!started)
			  {
			World.getLoop().advanceTurn();
				World.setState(
					6,4,0);
			  }
		Thread.sleep(1000L);
		if (null!=GameScreen2.currentScreen) GameScreen2.currentScreen=  
			null;
		  	World.selectedPost=currentTask;
		// don't reselect the current one
		Actor.getInstance().tiles[currentTask.count]=  
			null;
					// find remaining targets.
				int mover=0;
		// Each slot takes the next qualifying tile after the previous pick and clears it from
		// Actor's tiles so it is taken once; slots past the last match keep their old contents.
		for (int ix=0; ix< 
			World.selectedList.length; ++ix) {
		 final Actor underlay=Actor.getInstance();
		for (int ic=mover; ic< 
			underlay.tiles.length; ++ic) {
		final Post ct=
			underlay.tiles[ic];
		if (null!=ct&&GameLoop.isInRange(ct)
		&& ct.frame==1 
		&& ct.count!=currentTask.count) {
			World.selectedList[ix]=ct;
			// continue searching after the tile just taken
			mover=ic+1;
			underlay.tiles[ic]=null;
			break;
		}
		}
			Thread.sleep(50L);
			
		}
		Thread.sleep(1000L);
		// mover stays 0 only when no slot was filled, since any pick sets it to at least 1.
		if (0==mover) { 
			// no targets left
			paused=true;
			Thread.sleep(1000L);
			
		} else Notifier.getInstance().dispatch((byte)1,
			null,World.selectedPost,World.selectedList);
		// This line is reached only when nothing threw; any exception, including an interrupt,
		// ends the tick silently and leaves started unchanged.
		started = true;
		} catch (Exception ex2) {}
	}

public final String toString() {
	return null==currentTask?
		Strings.decodeHexXor(""):new StringBuffer(
		Strings.decodeHexXor("")).
			append(currentTask.viewer.code).
			append(Strings.decodeHexXor("")).
		append(currentTask.frame).
		append(Strings.decodeHexXor("")).
		append(currentTask.count).
		toString();
}

	public static void clears() {}

public static void cinitclone() {
	initConstants();
	paused = false;
	currentTask = null;
	started=
		false; 
}

private static void initConstants() {
	constants = new int[5];
	constants[0]= //0
	22;
	constants[1]= //1
	6;
	constants[2]= //2
	4;
	constants[3]= //3
	0;
	constants[4]= //4
	1;
}

private static int[] constants;
}
