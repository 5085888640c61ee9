package game2;

public final class RefreshTask extends Task {
	private long lastWarnTime;
	private static long lastAlertTime;

	static {
		Static.regClass(87);
	}

	public static void clears() {
	}

	public RefreshTask() {
	}

	protected final void update() {
		if (this.isBlocked()) {
			Task.setWaiting(RefreshTask.constants[4] != 0);
			this.delay(1500L);
		} else if (this.targetMap == GameMap.mapId && this.targetZone == GameMap.zoneId) {
			if (Actor.getInstance().posX != Bot.lastEventId
					|| Actor.getInstance().posY != Bot.entries) {
				if (Bot.lastEventId == RefreshTask.constants[0]
						|| Bot.entries == RefreshTask.constants[0]) {
					Bot.lastEventId = Actor.getInstance().posX;
					Bot.entries = Actor.getInstance().posY;
				} else {
					Actor.animateTo(Bot.lastEventId, Bot.entries);
				}
				this.delay(500L);
			} else {
				if (System.currentTimeMillis() - RefreshTask.lastAlertTime >= 300L) {
					final SyncVector group = new SyncVector();
					for (int i = RefreshTask.constants[5]; i < World.characters.size(); ++i) {
						final Actor ch = (Actor) World.characters.elementAt(i);
						if (ch.baseX2 > 0
								&& ch.attackStyle == RefreshTask.constants[6]
								&& Math.abs(Actor.getInstance().posX
										- ch.posX) <= RefreshTask.constants[7]
								&& Math.abs(Actor.getInstance().posY
										- ch.posY) <= RefreshTask.constants[7]
								&& group.size() <= Cooldown.limit) {
							group.addElement(ch);
						}
					}
					if (group.size() > 0) {
						Service.getInstance().sendAttack(new SyncVector(), group,
								RefreshTask.constants[8]);
						RefreshTask.lastAlertTime = System
								.currentTimeMillis();
					}
				}
				Bot.instance.periodicUpdate();
				if (System.currentTimeMillis() - this.lastWarnTime >= 30000L) {
					Bot.logTimestamped(Text.decode(""));
					this.lastWarnTime = System.currentTimeMillis();
				}
			}
		} else {
			this.travel(this.targetMap, this.targetZone, this.targetX, this.targetY);
		}
	}

	public final void refresh() {
		super.init();
		if (Bot.defaultId == RefreshTask.constants[0]
				|| Bot.lastEventId == RefreshTask.constants[0]
				|| Bot.entries == RefreshTask.constants[0]) {
			Bot.defaultId = (short) RefreshTask.constants[1];
			Bot.lastEventId = RefreshTask.constants[2];
			Bot.entries = RefreshTask.constants[3];
		}
		this.targetMap = Bot.defaultId;
		this.targetZone = Bot.colorCode;
		this.targetName = GameMap.nameOf(Bot.defaultId);
	}

	public final String toString() {
		return Text.decode("");
	}

	public static void initClass() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[9];
		RefreshTask.constants[0] = -" ".length();
		RefreshTask.constants[1] = 0xd ^ 0x4b;
		RefreshTask.constants[2] = -(~0x148 & 0x5b6b) & (~0x2000 & 0x7ffe);
		RefreshTask.constants[3] = ~0xd4d & 0xf5d;
		RefreshTask.constants[4] = " ".length();
		RefreshTask.constants[5] = (0x50 ^ 0x1c ^ (0x2e ^ 0x5a))
				& (86 + 78 - 49 + 31 ^ 94 + 71 - 108 + 113 ^ -" ".length());
		RefreshTask.constants[6] = "   ".length();
		RefreshTask.constants[7] = 0x2f ^ 0x1f ^ "  ".length();
		RefreshTask.constants[8] = "  ".length();
	}

	private static int[] constants;

	static {
		initConstants();
	}
}
