/*
 * Callback contract taking an integer code and an arbitrary payload object.
 */
package app.game;

public abstract interface EventHandler {

  public abstract void onEvent(int i, Object obj);

}
