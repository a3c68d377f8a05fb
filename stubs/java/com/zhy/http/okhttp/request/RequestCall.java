// Stand-in for okhttputils (com.zhy.http.okhttp.request.RequestCall): a built request with optional
// timeouts; execute() runs it asynchronously on OkHttp's threads and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestCall {
    private long connTimeOut, readTimeOut, writeTimeOut;
    /** The builders the app calls set no id, so every callback gets 0. */
    private static final int id = 0;

    protected abstract Request createRequest();

    public RequestCall connTimeOut(long ms) {
        connTimeOut = ms;
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        readTimeOut = ms;
        return this;
    }

    public RequestCall writeTimeOut(long ms) {
        writeTimeOut = ms;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Callback cb = callback;
        OkHttpClient client = utils.getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        final Call call;
        // Building the request happens here, inside execute, so a bad or null url reaches onError
        // with a null Call. In okhttputils the same failure is thrown to the caller instead.
        try {
            call = client.newCall(createRequest());
        } catch (final RuntimeException e) {
            if (cb != null) utils.runOnMain(() -> cb.onError(null, e, id));
            return;
        }
        // okhttputils also calls the callback's onBefore before the request and onAfter when it
        // ends. This stub's Callback has neither hook.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(c, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        fail(c, new IOException("request failed , reponse's code is : " + response.code()));
                    } else if (cb != null) {
                        final Object result = cb.parseNetworkResponse(response, id);
                        utils.runOnMain(() -> cb.onResponse(result, id));
                    }
                } catch (Exception e) {
                    fail(c, e);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }

            private void fail(final Call c, final Exception e) {
                if (cb != null) utils.runOnMain(() -> cb.onError(c, e, id));
            }
        });
    }
}
