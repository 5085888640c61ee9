package game2;

public final class ConnectTask extends Task {
	static {
		Static.regClass(60);
	}

	public static void clears() {
	}

	public ConnectTask() {
		super.init();
	}

	protected final void update() {
		final Actor status = Actor.getInstance();

		if (status.baseX2 <= 0) {
			Task.setWaiting(ConnectTask.constants[0] != 0);
		} else {
			if (status.bonusScore != ConnectTask.constants[1]
					|| status.renderState.frameIndex >= status.renderState.frames.length
							- ConnectTask.constants[0]) {
				Bot.nextTask();
			} else if (GameMap.mapId != ConnectTask.constants[2]) {
				this.travel(ConnectTask.constants[2], ConnectTask.constants[13], ConnectTask.constants[4], ConnectTask.constants[4]);
			} else {
				this.setTarget(ConnectTask.constants[3], ConnectTask.constants[4]);
				this.setRange(ConnectTask.constants[5]);
				if (Actor.getInstance().baseY3 < Actor.getInstance().depth / ConnectTask.constants[6]) {
					Actor.getInstance().tryActivate(ConnectTask.constants[7]);
				}
				if (Actor.getInstance().baseX2 < Actor.getInstance().maxEnergy
						* ConnectTask.constants[8] / ConnectTask.constants[9]) {
					final int sec = (int) (System.currentTimeMillis() / 1000L);
					// skip if a matching effect still has two or more seconds left
					for (int i = ConnectTask.constants[10]; i < Actor.getInstance().sprites
							.size(); ++i) {
						final Effect eff = (Effect) Actor.getInstance().sprites.elementAt(i);
						if (eff.baseDef.id == ConnectTask.constants[11]
								&& eff.scale - (sec - eff.id) >= ConnectTask.constants[6]) {
							return;
						}
					}
					Actor.getInstance().tryActivate(ConnectTask.constants[12]);
				}
			}
		}
	}

	public final String toString() {
		return Text.decode("");
	}

	public static void initClass() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[14];
		ConnectTask.constants[0] = " ".length();
		ConnectTask.constants[1] = 51 + 92 - 89 + 127 ^ 37 + 135 - 117 + 106;
		ConnectTask.constants[2] = 0xf1 ^ 0xbb;
		ConnectTask.constants[3] = 0x76 ^ 0x33;
		ConnectTask.constants[4] = -" ".length();
		ConnectTask.constants[5] = 72 + 117 - 182 + 214;
		ConnectTask.constants[6] = "  ".length();
		ConnectTask.constants[7] = 96 + 22 - 106 + 149 ^ 82 + 142 - 140 + 92;
		ConnectTask.constants[8] = "   ".length();
		ConnectTask.constants[9] = 0x38 ^ 0x27 ^ (0x60 ^ 0x7b);
		ConnectTask.constants[10] = (0x5a ^ 0x6b ^ (0x8f ^ 0x90))
				& (9 + 33 - -48 + 43 ^ 141 + 4 - 41 + 67 ^ -" ".length());
		ConnectTask.constants[11] = 56 + 53 - 47 + 88 ^ 70 + 124 - 167 + 104;
		ConnectTask.constants[12] = 0x6a ^ 0xc ^ (0xf ^ 0x79);
		ConnectTask.constants[13] = -"  ".length();
	}

	private static int[] constants;

	static {
		initConstants();
	}
}
