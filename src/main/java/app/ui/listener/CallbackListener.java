package app.ui.listener;

/** 回调标记 */
public interface CallbackListener {
}
