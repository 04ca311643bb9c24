/*
 * Holds one shared EventHandler instance that callers reuse instead of creating their own.
 */
package app.glue;

import app.event.EventHandler;

/** {@link EventHandler} 的单例实现 */
public final class DefaultEventHandler implements EventHandler {
  public static final DefaultEventHandler INSTANCE = new DefaultEventHandler();
}
