/*
 * Abstract request description read by HttpDispatcher. Subclasses supply the URL and the callback,
 * and the dispatcher copies the user agent, the referer and an optional timeout onto its client.
 */
package app.http.request;

import java.util.HashMap;

public abstract class HttpRequest {

    public String userAgent = "";

    public String referer = "";

    /**
     * A null timeout leaves the client's own timeout unchanged.
     */
    public Integer timeout;

    public byte[] body = null;

    public HashMap<String, String> headers = new HashMap<>();


    public abstract String getUrl();

    /**
     * This is a no-op hook, so the dispatcher's timestamp is dropped unless a subclass overrides
     * it.
     */
    public void setTimestamp(long timestamp) {

    }

    public abstract ResponseCallback getCallback();

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }


}
