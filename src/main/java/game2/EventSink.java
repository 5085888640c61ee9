/*
 * Callback that receives an integer event code together with an arbitrary data object.
 */
package game2;

public interface EventSink {
    public void onEvent(int event, Object data);
}
