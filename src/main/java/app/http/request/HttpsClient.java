/*
 * Adds nothing to RequestClient. The URL's scheme alone decides which connection
 * URL.openConnection returns.
 */
package app.http.request;

/**
 * https: 地址的请求（证书按系统默认校验）
 */
public class HttpsClient extends RequestClient {

    public HttpsClient(String url) {
        super(url);
    }
}
