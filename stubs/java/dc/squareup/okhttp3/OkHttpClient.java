// Stand-in for the uni-MP SDK's repackaged OkHttp (dc.squareup.okhttp3.OkHttpClient): opens WebSockets with
// the served okhttp3 client and hands its events to the app's dc.squareup listener.
package dc.squareup.okhttp3;

public class OkHttpClient {
    private final okhttp3.OkHttpClient delegate = new okhttp3.OkHttpClient();

    public WebSocket newWebSocket(Request request, final WebSocketListener listener) {
        final Socket socket = new Socket();
        socket.delegate = delegate.newWebSocket(request.delegate, new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket ws, okhttp3.Response response) {
                listener.onOpen(socket.bind(ws), new Response(response));
            }

            @Override
            public void onMessage(okhttp3.WebSocket ws, String text) {
                listener.onMessage(socket.bind(ws), text);
            }

            @Override
            public void onMessage(okhttp3.WebSocket ws, okio.ByteString bytes) {
                listener.onMessage(socket.bind(ws), new dc.squareup.okio.ByteString(bytes));
            }

            @Override
            public void onClosing(okhttp3.WebSocket ws, int code, String reason) {
                listener.onClosing(socket.bind(ws), code, reason);
            }

            @Override
            public void onClosed(okhttp3.WebSocket ws, int code, String reason) {
                listener.onClosed(socket.bind(ws), code, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket ws, Throwable t, okhttp3.Response response) {
                listener.onFailure(socket.bind(ws), t, response == null ? null : new Response(response));
            }
        });
        return socket;
    }

    /** One WebSocket as the app sees it; events may arrive before newWebSocket returns, so bind() fills it in. */
    private static final class Socket implements WebSocket {
        volatile okhttp3.WebSocket delegate;

        Socket bind(okhttp3.WebSocket ws) {
            if (delegate == null) delegate = ws;
            return this;
        }

        @Override
        public boolean send(String text) {
            return delegate.send(text);
        }

        @Override
        public boolean close(int code, String reason) {
            return delegate.close(code, reason);
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }
    }
}
