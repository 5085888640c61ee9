package game2;

public final class MoveRunnable implements Runnable {
	private final int slot;

	static {
		Static.regClass(47);
	}

	public static void clears() {
	}

	MoveRunnable(final int slot) {
		this.slot = slot;
	}

	public final void run() {
		final Token to = World.findToken(MoveRunnable.constants[0]);
		int id = MoveRunnable.constants[1];
		if (to != null && to.status != MoveRunnable.constants[2]) {
			if (Math.abs(to.posX - Actor.getInstance().posX) > MoveRunnable.constants[3]
					|| Math.abs(to.posY - Actor.getInstance().posY) > MoveRunnable.constants[3]) {
				Actor.animateTo(to.posX,
						to.posY);
			}
		} else {
			if (GameMap.mapId != MoveRunnable.constants[4]
					&& GameMap.mapId != MoveRunnable.constants[5]
					&& GameMap.mapId != MoveRunnable.constants[6]
					&& GameMap.mapId != MoveRunnable.constants[7]
					&& GameMap.mapId != MoveRunnable.constants[8]
					&& GameMap.mapId != MoveRunnable.constants[9]) {
				return;
			}
			if ((id = Actor.findSlotIndex(MoveRunnable.constants[10])) < 0
					&& (id = Actor.findSlotIndex(MoveRunnable.constants[11])) < 0) {
				return;
			}
		}
		Service.getInstance().useItem(this.slot, id);
		GameMap.sync();
		try {
			Thread.sleep(100L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public static void initClass() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[12];
		MoveRunnable.constants[0] = 0x65 ^ 0x68;
		MoveRunnable.constants[1] = -" ".length();
		MoveRunnable.constants[2] = 0xcd ^ 0xc2;
		MoveRunnable.constants[3] = 145 + 58 - 199 + 145 ^ 50 + 47 - 2 + 36;
		MoveRunnable.constants[4] = 0xb2 ^ 0x8f ^ (0xda ^ 0x84);
		MoveRunnable.constants[5] = 104 + 122 - 216 + 227 ^ 124 + 41 - 85 + 58;
		MoveRunnable.constants[6] = 16 + 70 - -5 + 43;
		MoveRunnable.constants[7] = (0x8a ^ 0xb5) + (0x4e ^ 0x1f) - (0xc2 ^ 0xa4) + (0xf2 ^ 0xaf);
		MoveRunnable.constants[8] = 127 + 90 - 137 + 52 + (0x59 ^ 0x55) - (0x1a ^ 0x35) + (0x41 ^ 0x66);
		MoveRunnable.constants[9] = 118 + 24 - 136 + 131;
		MoveRunnable.constants[10] = " ".length() ^ (0xac ^ 0x88);
		MoveRunnable.constants[11] = 13 + 128 - 106 + 125 ^ 43 + 32 - -23 + 33;
	}

	private static int[] constants;

	static {
		initConstants();
	}
}
