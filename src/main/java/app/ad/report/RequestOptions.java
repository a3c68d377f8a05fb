/*
 * Mutable settings for one HTTP request: the request builder, the class the response is parsed
 * into, the response handler, a mode, and the loading, background and cache flags. All fields are
 * public and the setters only assign and return this, so whatever sends the request reads the
 * values directly.
 */
package app.ad.report;

import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

/**
 * A fluent options holder. Each setter returns this so calls can be chained.
 */
public class RequestOptions {
    /**
     * Stays null until setRequest is called; no setter checks for null.
     */
    public JARequestBuilder request;

    /**
     * Raw Class, so nothing ties it to the handler's type at compile time.
     */
    public Class responseClass;

    public HttpAdvancedRequest.AdvancedResponseHandler responseHandler;

    /**
     * These are per-instance fields, not constants. The mode defaults to 2, which matches
     * modeBoth.
     */
    public int modeNone = 0;

    public int modeFirst = 1;

    public int modeBoth = 2;

    public int mode = 2;


    /**
     * Both flags start false, so new options show no loading indicator and are not marked as
     * background.
     */
    public boolean showLoading = false;

    public boolean background = false;

    /**
     * Caching is on by default. Call setNeedCache(false) to opt out.
     */
    public boolean needCache = true;

    public RequestOptions() {

    }

    public RequestOptions setRequest(JARequestBuilder request) {
        this.request = request;
        return this;
    }

    public RequestOptions setBackground(boolean background) {
        this.background = background;
        return this;
    }

    public RequestOptions setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    /**
     * The value is not checked. Values outside 0 to 2 are stored as given.
     */
    public RequestOptions setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RequestOptions setResponseHandler(HttpAdvancedRequest.AdvancedResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
        return this;
    }

    public RequestOptions setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
        return this;
    }

    public RequestOptions setNeedCache(boolean needCache) {
        this.needCache = needCache;
        return this;
    }
}
