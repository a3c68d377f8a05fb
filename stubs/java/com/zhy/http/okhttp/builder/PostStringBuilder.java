// Stand-in for okhttputils (com.zhy.http.okhttp.builder.PostStringBuilder): POST whose body is a string
// (plain text unless mediaType is set).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall() {
            @Override
            protected Request createRequest() {
                // Null content is sent as an empty body. okhttputils' PostStringBuilder rejects
                // null content when the request is built.
                RequestBody body = RequestBody.create(mediaType, content == null ? "" : content);
                return baseRequest(url).post(body).build();
            }
        };
    }
}
