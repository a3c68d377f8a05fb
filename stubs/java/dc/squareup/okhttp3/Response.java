// Stand-in for the uni-MP SDK's repackaged OkHttp (dc.squareup.okhttp3.Response): wraps a served okhttp3.Response.
package dc.squareup.okhttp3;

/**
 * Only toString reaches the app. OkHttp's Response also exposes code, headers and body.
 */
public final class Response {
    private final okhttp3.Response delegate;

    Response(okhttp3.Response delegate) {
        this.delegate = delegate;
    }

    @Override
    public String toString() {
        return String.valueOf(delegate);
    }
}
