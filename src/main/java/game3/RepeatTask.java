/*
 * A Runnable that sets world flag 33 and starts polling with 33, then dispatches kind 0 with 33 at
 * the stored position count times, pausing 20 ms between dispatches.
 */
package game3;

public final class RepeatTask 
	implements Runnable
{

static {
	Static.regClass(175);
	cinitclone();
}

public final void run() {
	World.setFlag(33);
Notifier.getInstance().startPolling(
	33);
				

	for (int ic=0; ic<count; ++ic) {
		Notifier.getInstance().dispatchAt(
			(byte)0,33,
			posX,posY);
			// An interrupted sleep is swallowed, so the loop still runs all count dispatches.
			try {
			Thread.sleep(20L);
		 } catch (InterruptedException ex2) {}
			 
}
}

private final int count;
private final int posX,posY;

RepeatTask(int cc,int ex,int ey) {
	count=cc;
	posX=ex;
	posY=ey;
}


	public static void clears() {}

public static void cinitclone() {
	initConstants();
}

private static void initConstants() {
	constants = new int[2];
	constants[0]= //0
	33;
	constants[1]= //1
	0;
}

private static int[] constants;
}
