/*
 * Adds nothing to RequestClient. The URL's scheme alone decides which connection
 * URL.openConnection returns.
 */
package app.http.request;

/**
 * http: 地址的请求
 */
public class HttpClient extends RequestClient {

    public HttpClient(String url) {
        super(url);
    }
}
