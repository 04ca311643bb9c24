/*
 * Holds one shared LoadListener instance that callers reuse instead of constructing one.
 */
package app.glue;

import app.ui.listener.LoadListener;

/** {@link LoadListener} 的单例实现 */
public final class NoOpLoadListener implements LoadListener {
  public static final NoOpLoadListener INSTANCE = new NoOpLoadListener();
}
