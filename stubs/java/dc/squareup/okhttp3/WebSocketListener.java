// Stand-in for the uni-MP SDK's repackaged OkHttp (dc.squareup.okhttp3.WebSocketListener): socket events,
// fed by the served okhttp3.WebSocketListener in OkHttpClient.newWebSocket.
package dc.squareup.okhttp3;

import dc.squareup.okio.ByteString;

public abstract class WebSocketListener {
    public void onOpen(WebSocket webSocket, Response response) {
    }

    public void onMessage(WebSocket webSocket, String text) {
    }

    public void onMessage(WebSocket webSocket, ByteString bytes) {
    }

    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
    }
}
