/*
 * Builds and caches a label by putting durationMs in place of each # in the attribute's text.
 */
package app.game;

public final class TimeText {

	public Attribute info;

	public int durationMs;

	private String label;

	static {
		Static.regClass(0x08);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public final String getLabel() {
		// The label is built once, so later changes to info or durationMs do not show.
		if (this.label == null) {
			// kinds 62, 64 and 70 show the value in seconds
			if (this.info.kind != 62
					&& this.info.kind != 64
					&& this.info.kind != 70)
				this.label = TextUtil.replaceAll(this.info.text, "#",
						String.valueOf(this.durationMs));
			else {
				// For example, 1500 ms becomes 1.5.
				float seconds = this.durationMs / 1000.0F;
				this.label = TextUtil.replaceAll(this.info.text, "#",
						String.valueOf(seconds));
			}
		}
		return this.label;
	}

	public static void clears() {

	}
}
