/*
 * Callback type whose one method receives an int and an Object.
 */
package game3;

public interface EventSink {
    void onEvent(final int p0, final Object p1);
}
