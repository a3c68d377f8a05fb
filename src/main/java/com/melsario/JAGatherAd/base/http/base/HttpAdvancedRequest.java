/*
 * Turns the raw code and body from the base HTTP request into typed results. getCallback hands out
 * one shared callback that logs the URL and outcome, then either maps the code to a numeric
 * failure or parses the body with JsonHelper2 into responseType and passes the object to the
 * handler a subclass supplies. responseType must be set before a response arrives, since it is
 * read only at parse time.
 */
package com.melsario.JAGatherAd.base.http.base;

import app.ads.filter.Logger;
import app.http.request.HttpRequest;
import app.http.request.JsonHelper2;
import app.http.request.ResponseCallback;

/**
 * 功能描述：高级Http请求封装类
 */
public abstract class HttpAdvancedRequest<T> extends HttpRequest {

    /**
     * Target class for parsing the body; it is read on each response, not at construction.
     */
    public Class<T> responseType;

    public ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public void onResponse(int code, String msg) {
            Logger.debug("httpResponse,", "===========================================");
            Logger.debug("httpResponse,", "url:" + HttpAdvancedRequest.this.getUrl());
            Logger.debug("httpResponse,", "code:" + code + ", msg:" + msg);
            Logger.debug("httpResponse,", "===========================================");
            // Codes 0 and -1 both report failure 100000 and codes above 300 report 100102.
            // Everything else goes to parsing, including 200, 300 and other negatives such as -2.
            if (code == 0) {
                HttpAdvancedRequest.this.getResponseHandler().onRequestFailure(100000, msg);
            } else if (code == -1) {
                HttpAdvancedRequest.this.getResponseHandler().onRequestFailure(100000, msg);
            } else if (code > 300) {
                HttpAdvancedRequest.this.getResponseHandler().onRequestFailure(100102, msg);
            } else {
                Object t;
                try {
                    t = JsonHelper2.fromJson(msg, HttpAdvancedRequest.this.responseType);
                    // A null parse result is handled like a parse exception: failure 100104 with
                    // the raw body, and the success callback is not called.
                    if (t == null) {
                        HttpAdvancedRequest.this.getResponseHandler().onRequestFailure(100104, msg);
                        Logger.error("httpResponse,", "HTTP响应解析错误!");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("httpResponse,", e.getMessage());
                    HttpAdvancedRequest.this.getResponseHandler().onRequestFailure(100104, msg);
                    return;
                }
                try {
                    HttpAdvancedRequest.this.getResponseHandler().onRequestSuccess(t);
                } catch (Exception e){

                }
            }
        }
    };

    @Override
    public ResponseCallback getCallback() {
        return responseCallback;
    }

    /**
     * Called again on each branch, so the handler is looked up per response rather than cached.
     */
    public abstract AdvancedResponseHandler getResponseHandler();

    public interface AdvancedResponseHandler<T> {
        void onRequestSuccess(T data);
        void onRequestFailure(int errorCode, String msg);
    }

}
