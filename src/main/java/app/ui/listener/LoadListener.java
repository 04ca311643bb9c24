package app.ui.listener;

/** 加载监听标记 */
public interface LoadListener {
}
