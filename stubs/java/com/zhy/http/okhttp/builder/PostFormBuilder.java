// Stand-in for okhttputils (com.zhy.http.okhttp.builder.PostFormBuilder): POST with a url-encoded form body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall() {
            @Override
            protected Request createRequest() {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // A null value is sent as an empty string. okhttputils passes it to FormBody
                    // as is, where OkHttp fails on null.
                    if (e.getKey() != null) form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                return baseRequest(url).post(form.build()).build();
            }
        };
    }
}
