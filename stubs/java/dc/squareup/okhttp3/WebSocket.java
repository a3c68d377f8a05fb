// Stand-in for the uni-MP SDK's repackaged OkHttp (dc.squareup.okhttp3.WebSocket): the app-side view of a socket.
package dc.squareup.okhttp3;

public interface WebSocket {
    boolean send(String text);

    boolean close(int code, String reason);

    void cancel();
}
