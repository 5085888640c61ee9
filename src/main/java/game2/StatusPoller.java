package game2;

public final class StatusPoller implements Runnable {
	private World world;

	static {
		Static.regClass(63);
	}

	public static void clears() {
	}

	StatusPoller(final World world) {
		this.world = world;
	}

	public final void run() {
		Notice.show(Text.decode(""),
				Actor.getInstance());
		for (int r = StatusPoller.constants[0]; r < StatusPoller.constants[1]; ++r) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int type;
			if (this.world.pixels[r * StatusPoller.constants[2]
					+ StatusPoller.constants[3]] >>> StatusPoller.constants[4] != 0) {
				type = StatusPoller.constants[5];
			} else {
				int l = StatusPoller.constants[0];
				int s0 = StatusPoller.constants[0];
				// count entries with a non-zero high byte, first in steps of one, then in wider steps
				for (int c = StatusPoller.constants[0]; c < StatusPoller.constants[2]; ++c) {
					if (this.world.pixels[r * StatusPoller.constants[2] + c]
							>>> StatusPoller.constants[4] != 0) {
						++s0;
					}
				}
				for (int c = StatusPoller.constants[0]; c < StatusPoller.constants[2]; ++c) {
					if (this.world.pixels[r * StatusPoller.constants[2]
							+ c * StatusPoller.constants[6]]
							>>> StatusPoller.constants[4] != 0) {
						++l;
					}
				}
				if (s0 < l) {
					type = StatusPoller.constants[7];
				} else {
					type = StatusPoller.constants[0];
				}
			}
			Notice.show(new StringBuffer()
					.append(Text.decode("")).append(this.world.choices[type])
					.toString(), Actor.getInstance());
			World.choose(this.world, (byte) type);
		}
	}

	public static void initClass() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[8];
		StatusPoller.constants[0] = (0x5f ^ 9) & ~(0xef ^ 0xb9) & ~((0x41 ^ 4) & ~(0x5c ^ 0x19));
		StatusPoller.constants[1] = 0x4e ^ 0x2c ^ (0xef ^ 0x8b);
		StatusPoller.constants[2] = 0xeb ^ 0x88 ^ (0x27 ^ 0x4e);
		StatusPoller.constants[3] = 0x86 ^ 0x9b ^ (0x47 ^ 0x22);
		StatusPoller.constants[4] = 138 + 134 - 228 + 138 ^ 100 + 59 - 146 + 161;
		StatusPoller.constants[5] = "  ".length();
		StatusPoller.constants[6] = 0x63 ^ 0x77 ^ (0x7a ^ 0x52);
		StatusPoller.constants[7] = " ".length();
	}

	private static int[] constants;

	static {
		initConstants();
	}
}
