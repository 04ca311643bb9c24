package app.titlebar;

/**
 * 标记接口
 */
public interface ViewMarker {
}
