package app.ui.listener;

/** 地图天气监听标记 */
public interface MapWeatherListener {
}
