// Stand-in for okhttputils (com.zhy.http.okhttp.builder.OtherRequestBuilder): a request with another
// method (PUT) whose body is the given string sent as plain text.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private final String method;
    private String content;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall() {
            @Override
            protected Request createRequest() {
                // Null content gives an empty plain-text body here. okhttputils throws for a
                // method that needs a body when neither content nor a body was given.
                RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content == null ? "" : content);
                return baseRequest(url).method(method, body).build();
            }
        };
    }
}
