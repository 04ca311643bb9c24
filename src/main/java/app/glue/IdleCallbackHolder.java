/*
 * Holds one shared IdleCallback instance that callers reuse rather than constructing new ones.
 */
package app.glue;

import app.ui.listener.IdleCallback;

/** {@link IdleCallback} 的单例实现 */
public final class IdleCallbackHolder implements IdleCallback {
  public static final IdleCallbackHolder INSTANCE = new IdleCallbackHolder();
}
