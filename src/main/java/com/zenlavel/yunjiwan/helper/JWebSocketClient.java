/*
 * Connects with the RFC 6455 draft and writes open, close and error events to the log, while
 * subclasses must supply onMessage, which WebSocketClient leaves abstract.
 */
package com.zenlavel.yunjiwan.helper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import support.log.Logger;

import java.net.URI;

/**
 * Websocket client that logs its connection events; the user of the client handles the messages.
 */
public abstract class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Logger.log("JWebSocketClient onOpen() " + handshake.getHttpStatus() + " " + handshake.getHttpStatusMessage());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // remote is true when the server, rather than this side, closed the connection.
        Logger.log("JWebSocketClient onClose() code=" + code + " reason=" + reason + " remote=" + remote);
    }

    @Override
    public void onError(Exception ex) {
        Logger.log("JWebSocketClient onError() " + ex);
    }
}
