/*
 * Callback contract: an implementer receives an int event code together with an arbitrary payload
 * object.
 */
package game;

public interface EventSink {

   void onEvent(int code, Object payload);

}
