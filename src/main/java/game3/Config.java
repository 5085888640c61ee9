package game3;

/** Limits the tasks read. */
public final class Config {
    /** Largest size a list of nearby players may have when one more is added to it; GameOptionsForm sets it. */
    public static int maxSize = 4;
}
