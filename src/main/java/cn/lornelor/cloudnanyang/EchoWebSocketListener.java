/*
 * Receives WebSocket callbacks, passes each text frame and each failure to the ConnectListener
 * given at construction, and logs the other events to standard output and logcat. onMessage and
 * onFailure call the listener without a null check, so it must be non-null. A private helper
 * builds a JSON auth message from a string map with Gson.
 */
package cn.lornelor.cloudnanyang;

import android.util.Log;

import com.google.gson.Gson;

import dc.squareup.okhttp3.Response;
import dc.squareup.okhttp3.WebSocket;
import dc.squareup.okhttp3.WebSocketListener;
import dc.squareup.okio.ByteString;

import java.util.HashMap;
import java.util.Map;

public class EchoWebSocketListener extends WebSocketListener {

    Gson gson = new Gson();

    public EchoWebSocketListener(ConnectListener listener) {
        this.listener = listener;
    }

    private ConnectListener listener;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        output("onMessage: " + response);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        listener.onMessage(webSocket,text);
        output("onMessage: " + text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString text) {

        output("onMessage byteString: " + text);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String text) {
        // Answers the peer's close with normal-closure code 1000 so the closing handshake also
        // completes from this side.
        webSocket.close(1000, null);
        output("onClosing: " + code + "/" + text);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        output("onClosed: " + code + "/" + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // No log line is written on failure; recovery is left entirely to the listener's
        // reconnect.
        listener.reconnect();
    }

    private void output(String str) {
        System.out.println(str);
        Log.i("EchoWebSocketListener", str);// 用来输出，主要看收发生成数据，以及Id等情况
    }

    /**
     * Contract for the owner: onMessage receives each text frame as it arrives, and reconnect is
     * called once per failure callback.
     */
    public interface ConnectListener {

        void onMessage(WebSocket webSocket, String text);

        void reconnect();
    }

    /**
     * Produces JSON such as {"cmd":"auth2","msg_id":"1","authCode":...,"userId":"111"}, with keys
     * in HashMap iteration order, which is not guaranteed.
     */
    private String sendData(String authCode) {
        Map<String, String> map = new HashMap<>();// 组装auth消息
        map.put("cmd", "auth2");
        map.put("msg_id", "1");
        map.put("authCode", authCode);
        map.put("userId", "111");
        String json = buildRequestParams(map);
        Log.e("TAG", "sendData: " + json);
        return json;
    }
    /**
     * Uses a fresh Gson rather than the instance field, so it can be called statically with any
     * object.
     */
    public static String buildRequestParams(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
