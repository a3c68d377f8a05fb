// Stand-in for the uni-MP SDK's repackaged Okio (dc.squareup.okio.ByteString): wraps the served okio.ByteString.
package dc.squareup.okio;

/**
 * Only toString is exposed. Okio's ByteString also offers utf8, hex and size.
 */
public final class ByteString {
    private final okio.ByteString delegate;

    public ByteString(okio.ByteString delegate) {
        this.delegate = delegate;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
