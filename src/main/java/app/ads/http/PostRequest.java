/*
 * Builds a POST request from a request builder and picks the body by content type. An empty or
 * form-urlencoded type gives key=value pairs joined with "&". Any other type sends the builder's
 * JSON string with that type as the Content-Type header. The body is stored as UTF-8 bytes, and
 * getUrl returns the URL unchanged.
 */
package app.ads.http;

import app.device.info.util.StringUtils;

import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

import java.nio.charset.StandardCharsets;

public class PostRequest<T> extends HttpAdvancedRequest {
    public String url = "";
    public AdvancedResponseHandler<T> responseHandler;

    public PostRequest(JARequestBuilder builder, Class xClazz, AdvancedResponseHandler<T> callback) {
        responseType = xClazz;
        url = builder.mUrl;
        setTimeout(builder.getTimeout());
        try {
            StringBuilder postBodyBuilder = new StringBuilder();
            // Only the non-form branch sets the Content-Type header and the user agent; the form
            // branch sets neither here.
            if (StringUtils.isEmpty(builder.contentType)
                    || "application/x-www-form-urlencoded".equals(builder.contentType)) {
                if (builder.param != null) {
                    int index = 0;
                    for (String key : builder.param.keySet()) {
                        if (index > 0) {
                            postBodyBuilder.append("&");
                        }
                        postBodyBuilder.append(key).append("=").append("");
                        postBodyBuilder.append(builder.param.get(key));
                        index++;
                    }
                }
            } else {
                headers.put("Content-Type", builder.contentType);
                setUserAgent(builder.getUa());
                postBodyBuilder.append(builder.jsonParam);
            }
            this.body = postBodyBuilder.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        responseHandler = callback;
    }


    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public AdvancedResponseHandler getResponseHandler() {
        return responseHandler;
    }
}
