// Stand-in for okhttputils (com.zhy.http.okhttp.builder.OkHttpRequestBuilder): url, tag, headers and params
// shared by the request builders; each setter returns the concrete builder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    /** Request with url, tag and headers set; the subclass adds the method and body. */
    protected Request.Builder baseRequest(String finalUrl) {
        Request.Builder builder = new Request.Builder().url(finalUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // Null names or values are skipped here. okhttputils hands every header to OkHttp,
            // which rejects a null name or value.
            if (e.getKey() != null && e.getValue() != null) builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
