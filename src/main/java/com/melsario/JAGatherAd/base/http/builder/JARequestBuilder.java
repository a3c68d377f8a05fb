/*
 * Mutable holder for one request's settings: URL, method, id, timeout, user agent, content type,
 * and either a sorted form map or a JSON string. Most setters return the builder for chaining.
 * Nothing is sent from here.
 */
package com.melsario.JAGatherAd.base.http.builder;

import java.util.SortedMap;

public class JARequestBuilder {

    public String reqId;

    public Integer timeout;

    public String ua;

    /**
     * A SortedMap iterates form keys in ascending key order, whatever order they were put in.
     */
    public SortedMap<String, Object> param;

    public String jsonParam;

    public String mUrl = "";

    public String contentType = "";


    public SortedMap<String, Object> getParam() {
        return param;
    }


    public String getReqId() {
        return reqId;
    }


    public Integer getTimeout() {
        return timeout;
    }


    public String getUa() {
        return ua;
    }


    public JARequestBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }


    public JARequestBuilder setJsonParam(String jsonParam) {
        this.jsonParam = jsonParam;
        return this;
    }

    /**
     * These method constants are instance fields, not static ones. method starts at 0, which is
     * POST.
     */
    public int METHOD_POST = 0;
    public int METHOD_GET = 1;
    public int method = METHOD_POST;

    public JARequestBuilder setMethod(int m) {
        this.method = m;
        return this;
    }

    public JARequestBuilder setParamForm(SortedMap<String, Object> param) {
        this.param = param;
        return this;
    }


    public JARequestBuilder setReqId(String reqId) {
        this.reqId = reqId;
        return this;
    }


    /**
     * Returns void, unlike most setters here, so it cannot be chained; the same holds for setUa.
     */
    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }


    public void setUa(String ua) {
        this.ua = ua;
    }


    public JARequestBuilder setUrl(String url) {
        this.mUrl = url;
        return this;
    }


}
