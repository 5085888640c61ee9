/**
 * Walks mat from 15 up to 29. For each value that differs from the current tick, it uses token 13
 * when that token exists: if the player is more than 22 from the token on either axis, it moves
 * the player onto the token. It then schedules mat with -1, advances the game state and pauses for
 * 100 ms. After each value, finding any entity that is blocked, has a positive anchorIndex and
 * nonzero flags ends the whole run early.
 */
public final class MonitorThread implements Runnable {
	private static int[] constants;

	MonitorThread() {
	}

	public void run() {
		int mat = constants[0];
		while ((mat < constants[1])) {
			Token t = null;
			if ((GameState.tick != mat) && ((t = World
					.tokenAt(constants[2])) != null)) {
				if ((Math.abs(t.x - Player.getInstance().posX) > constants[3])
						|| (Math.abs(t.y - Player.getInstance().posY) > constants[3])) {
					Player.setPosition(t.x, t.y);
				}

				Dispatcher.getInstance().schedule(mat, constants[4]);

				GameState.advance();
				try {
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					// an interrupted pause still goes on with the scan
				}
			}

			for (int i = constants[5]; i < World.entities.size(); i++) {
				Entity v = (Entity) World.entities.elementAt(i);
				if ((v.blocked) && (v.anchorIndex > 0) && (v.flags != 0)) {
					return;
				}
			}

			mat++;
		}
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 15;
		constants[1] = 30;
		constants[2] = 13;
		constants[3] = 22;
		constants[4] = -1;
		constants[5] = 0;
	}

	static {
		Static.regClass(147);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}
}
