package app.ui.listener;

/** 空闲回调标记 */
public interface IdleCallback {
}
