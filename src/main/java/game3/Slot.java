package game3;

/** An effect running on an actor: its template, start second, duration in seconds and a short amount. */
public final class Slot {
	public int width;
	public int duration;
	public short flags;
	public static Template[] templates;
	public Template template;

	public static void cinitclone() {
	}

	public Slot(byte templateIndex, int x, int y, short flags) {
		this.template = templates[templateIndex];
		this.width = x;
		this.duration = y / 1000;
		this.flags = flags;
	}

	public static void clears() {
	}

	static {
		Static.regClass(116);
		cinitclone();
	}
}
