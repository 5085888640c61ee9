package game3;

/** The value of an AnimTimer that Enemy reads. No copy declares it; written from Enemy's callers. */
public final class Timestamp {
    public int value;
}
