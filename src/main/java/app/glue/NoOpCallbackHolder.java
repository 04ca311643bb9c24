/*
 * Holds one shared CallbackListener instance that callers reuse rather than constructing new ones.
 */
package app.glue;

import app.ui.listener.CallbackListener;

/** {@link CallbackListener} 的单例实现 */
public final class NoOpCallbackHolder implements CallbackListener {
  public static final NoOpCallbackHolder INSTANCE = new NoOpCallbackHolder();
}
