// Stand-in for okhttputils (com.zhy.http.okhttp.builder.GetBuilder): GET request, params appended to the query.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall() {
            @Override
            protected Request createRequest() {
                HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
                if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
                HttpUrl.Builder ub = parsed.newBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) ub.addQueryParameter(e.getKey(), e.getValue());
                return baseRequest(ub.build().toString()).get().build();
            }
        };
    }
}
