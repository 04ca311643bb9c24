package app.event;

/** 事件处理标记 */
public interface EventHandler {
}
