package com.zenlavel.yunjiwan.api;

/**
 * Server addresses of the app's own services.
 */
public class BaseApi {

    /** Heartbeat websocket, see HeartBeatDataHelper. */
    public static String heartbeat = "ws://127.0.0.1:9502/heartbeat";
}
