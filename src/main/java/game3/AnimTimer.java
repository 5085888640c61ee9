package game3;

/**
 * What Actor.cell holds: the timer whose timestamp value Enemy compares when it paces its
 * drift. No copy declares it; written from Enemy's callers.
 */
public final class AnimTimer {
    public Timestamp timestamp;
}
