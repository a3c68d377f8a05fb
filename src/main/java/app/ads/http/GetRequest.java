/*
 * Turns a request builder into a GET request: the constructor copies the URL, timeout, user agent
 * and result type, and flattens the builder's sorted parameters into a query string that getUrl
 * joins to the URL.
 */
package app.ads.http;

import android.text.TextUtils;

import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

import java.util.SortedMap;

public class GetRequest<T> extends HttpAdvancedRequest {
    public AdvancedResponseHandler<T> responseHandler;
    public String url = "";
    public String queryString = "";

    public GetRequest(JARequestBuilder builder, Class resultTypeParam, AdvancedResponseHandler<T> callback) {
        responseType = resultTypeParam;
        url = builder.mUrl;
        setTimeout(builder.getTimeout());
        setUserAgent(builder.getUa());
        // Keys come out of the SortedMap in sorted order, so {b=2, a=1} gives "a=1&b=2"; with a
        // null map the query string stays empty.
        StringBuilder queryBuilder = new StringBuilder();
        SortedMap<String, Object> map = builder.param;
        if (map != null) {
            int index = 0;
            for (String paramName : builder.param.keySet()) {
                if (index > 0) {
                    queryBuilder.append("&");
                }
                queryBuilder.append(paramName).append("=").append(builder.param.get(paramName));
                index++;
            }
            queryString = queryBuilder.toString();
        }

        responseHandler = callback;
    }

    @Override
    public String getUrl() {
        // The "?" is added only when there is a query, so a request with no parameters yields the
        // bare URL.
        String usedKey = "?" + queryString;
        return url + (TextUtils.isEmpty(queryString) ? "" : usedKey);
    }

    @Override
    public AdvancedResponseHandler getResponseHandler() {
        return responseHandler;
    }
}
