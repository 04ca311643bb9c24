/*
 * Keeps one shared WebSocket client to the BaseApi.heartbeat address. It sends a JSON heartbeat
 * when the client connects and then on a repeating timer, and passes each incoming text to the
 * registered callback. The timer sends nothing until initHeartbeatClient has opened a client.
 * heartbeatDisConnect closes the client, drops the callback and stops the timer.
 */
package com.zenlavel.yunjiwan.helper;

import com.alibaba.fastjson.JSON;
import com.zenlavel.yunjiwan.api.BaseApi;
import com.zenlavel.yunjiwan.base.Constant;

import support.log.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HeartBeatDataHelper {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * client, timer and callback.
     */
    private static HeartBeatDataHelper instance;

    private Disposable heartbeatDisposable;

    private JWebSocketClient socketClient;
    private HeartBeatCallBack beatCallBack;

    public interface HeartBeatCallBack {
        void heartBeat(String data);
    }

    public void sendHeartbeatExecution() {
        // Cancels any earlier timer first, so a second call leaves one timer, not two.
        stopHeartbeatExecution();
        // Send heartbeat data every 30 seconds while the socket is open
        heartbeatDisposable = Observable.interval(30000 , 30000 , TimeUnit.MILLISECONDS ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // Ticks go on while the client is closed or null; they just send nothing.
            if (socketClient != null && socketClient.isOpen()) {
                socketClient.send(heartbeatData());
            }
        }, Throwable::printStackTrace);

    }

    public static HeartBeatDataHelper getInstance() {
        if (instance == null) {
            instance = new HeartBeatDataHelper();
        }
        return instance;
    }

    public String heartbeatData() {
        // from_id is read again on each call, giving e.g.
        // {"api_name":"ydw","game_type":1,"from_id":<current code>}; key order follows HashMap.
        Map<String , Object> mapData = new HashMap<>();
        mapData.put("api_name" , "ydw");
        mapData.put("game_type" , 1);
        mapData.put("from_id" , MMKVUtils.get().getString(Constant.AccessCode));

        return JSON.toJSONString(mapData);
    }

    public void heartbeatDisConnect() {
        try {
            if (socketClient != null) {
                socketClient.close();
            }
            if (beatCallBack != null) {
                beatCallBack = null;
            }
            stopHeartbeatExecution();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if close throws, so the client is always null afterwards.
            socketClient = null;
        }
    }

    public void initHeartbeatClient() {
        URI uri = URI.create(BaseApi.heartbeat);
        socketClient = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Logger.log("JWebSClientService" + message);
                if (beatCallBack != null) {
                    beatCallBack.heartBeat(message);
                }
            }
        };
        try {
            // If the attempt fails, isOpen stays false, no first heartbeat goes out and nothing
            // retries.
            socketClient.connectBlocking();
            if (socketClient != null && socketClient.isOpen()) {
                socketClient.send(heartbeatData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBeatCallBack(HeartBeatCallBack beatCallBack) {
        this.beatCallBack = beatCallBack;
    }

    public void stopHeartbeatExecution() {
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
            heartbeatDisposable = null;
        }
    }
}
