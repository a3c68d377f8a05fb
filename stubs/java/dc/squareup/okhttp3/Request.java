// Stand-in for the uni-MP SDK's repackaged OkHttp (dc.squareup.okhttp3.Request): wraps a served okhttp3.Request.
package dc.squareup.okhttp3;

public final class Request {
    final okhttp3.Request delegate;

    Request(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the url can be set. OkHttp's Request.Builder also sets headers, method and body.
     */
    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
