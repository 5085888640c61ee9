/**
 * Shows a notice, then six times, one second apart, picks a name index from the top bytes of world
 * grid cells, shows that name and broadcasts the index as a byte.
 */
public final class MessageBroadcaster implements Runnable {

	private World world;

	MessageBroadcaster(World world) {
		this.world = world;
	}

	@Override
	public void run() {
		Notifier.show(StringPool.resolve(""), Player.getInstance());

		int hostId = 0;
		int to;
		for(to = 0; to < 6; to++) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// A non-zero top byte at to * 10 + 120 picks index 2. Otherwise ten consecutive cells
			// from to * 10 are counted against ten cells spaced 60 apart (for to = 1: 10, 70, ...,
			// 550). Index 1 wins only when the spaced count is strictly larger, so ties give 0.
			if((this.world.grid[to * 10 + 120] >>> 24) != 0) {
				hostId = 2;
			} else {
				int from = 0;
				int stridedHits = 0;
				for(int i2 = 0; i2 < 10; i2++) {
                    if ((this.world.grid[to * 10 + i2] >>> 24) != 0) {
                        from++;
                    }
				}
				for(int i2 = 0; i2 < 10; i2++) {
					if((this.world.grid[to * 10 + i2 * 60] >>> 24) != 0) {
						stridedHits++;
					}
				}

				hostId = from < stridedHits ? 1 : 0;
			}
			Notifier.show(new StringBuffer().append(StringPool.resolve("")).append(this.world.names[hostId]).toString(), Player.getInstance());
			World.broadcast(this.world, (byte) hostId);
		}
	}

	// Nothing to initialise.
	public static void cinitclone() {}

	// Nothing to release.
	public static void clears() {}
	
	static {
	    Static.regClass(63);
	}
}
