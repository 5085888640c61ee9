/*
 * A Runnable that sends up to task.depth poll notifications carrying task.count, 20 ms apart, and
 * stops early once Actor reports no active items or the game state is no longer a World.
 */
package game3;

public final class PollTask 
	implements Runnable
{
private final Post task;

static {
	Static.regClass(186);
	cinitclone();
}

PollTask(Post tt) { task=tt; }

	public final void run() {
		// An interrupt during the sleep ends the whole loop without any further notice.
		try {
		for (int ic=0; ic<task.depth; ++ic) {
			if (Actor.countActiveItems()<=0) return;
		// stop once the game screen is no longer shown
		if (!(GameScreen2.gameState instanceof World)) return;
		Notifier.getInstance().notifyPoll(task.count);
		Thread.sleep(20L);			 
		} 
		} catch (InterruptedException ex2) {
			}
	}

	public static void clears() {}

public static void cinitclone() {
	initConstants();
}

private static void initConstants() {
	constants = new int[1];
	constants[0]= //0
	0;
}

private static int[] constants;
}
