/**
 * Builds a display label from the owning Tag's text by replacing each '#' with the duration, and
 * computes it only once.
 */
public final class Frame {
    public Tag owner;
    public int durationFrames;
    private String cachedKey;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public String getLabel() {
        // The cached label is never rebuilt, so later changes to owner or durationFrames do not
        // show.
        if (this.cachedKey == null) {
            // Tags with ids 62, 64 and 70 show the value in seconds, so 1500 becomes "1.5". Other
            // ids show the raw integer.
            if (this.owner.id != 62 && this.owner.id != 64 && this.owner.id != 70) {
                this.cachedKey = Util.replace(this.owner.text, "#", String.valueOf(this.durationFrames));
            } else {
                float seconds = this.durationFrames / 1000.0F;
                this.cachedKey = Util.replace(this.owner.text, "#", String.valueOf(seconds));
            }
        }

        return this.cachedKey;
    }

    public static void cinitclone() {	}

	public static void clears() {	}

}
