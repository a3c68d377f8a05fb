/*
 * Runs HttpRequest objects off the caller's thread. sendRequest posts a message to a Handler on a
 * BackgroundExecutor looper, and the handler passes the request to BackgroundExecutor.execute. The
 * task then runs performRequest, which does the blocking HTTP call and reports to the request's
 * callback. All callers share the one singleton and its handler, and callbacks run wherever the
 * executor runs the task.
 */
package app.http.request;

import app.device.info.util.StringUtils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

public class HttpDispatcher {
    public Handler handler;

    public static volatile HttpDispatcher instance;

    /**
     * Double-checked locking on the volatile field. initHandler runs before the field is
     * assigned, so a second thread never sees an instance whose handler is still null.
     */
    public static HttpDispatcher getInstance() {
        if (instance == null) {
            synchronized (HttpDispatcher.class) {
                if (instance == null) {
                    HttpDispatcher created = new HttpDispatcher();
                    created.initHandler();
                    instance = created;
                }
            }
        }
        return instance;
    }

    public void initHandler() {
        // The handler thread only hands work on; the network call itself is resubmitted to the
        // executor, so a slow request does not hold up the message queue.
        handler = new Handler(BackgroundExecutor.getInstance().getLooper(2)) {
            @Override
            public void handleMessage(Message msg) {
                //接收消息,分发请求
                switch (msg.what) {
                    // Only what 0 is handled; other message codes are ignored, and a payload that
                    // is not an HttpRequest is only logged.
                    case 0: {
                        Object msgRequest = msg.obj;
                        if (msgRequest instanceof HttpRequest) {
                            HttpDispatcher.executeRequest(HttpDispatcher.this, (HttpRequest) msgRequest);
                        } else {
                            Log.d("[HTTPServer]", msg.toString());
                        }
                        break;
                    }
                }
            }
        };
    }

    /**
     * 执行网络请求
     */
    public static void executeRequest(HttpDispatcher dispatcher, HttpRequest request) {
        dispatcher.submitRequest(request);
    }

    /**
     * 提交网络请求
     */
    public final void submitRequest(HttpRequest request) {
        //提交线程池异步执行
        BackgroundExecutor.getInstance().execute(
                () -> {
                    performRequest(request);
                }
        );
    }

    /**
     * 客户端网络请求发送
     */
    public final void performRequest(HttpRequest request) {
        RequestClient client;
        // The timestamp is in whole seconds. The base HttpRequest.setTimestamp does nothing, so
        // only subclasses that override it keep the value.
        request.setTimestamp(System.currentTimeMillis() / 1000);
        String url = request.getUrl();
        // startsWith is case-sensitive, so "https:..." selects HttpsClient, while anything else,
        // including an upper-case "HTTPS:", goes to HttpClient.
        if (url.startsWith("https:")) {
            client = new HttpsClient(url);
        } else {
            client = new HttpClient(url);
        }
        // HttpRequest defaults these to empty strings, so the client keeps its own user agent and
        // referer unless a request sets one.
        if (!StringUtils.isEmpty((CharSequence) request.getUserAgent())) {
            client.setUserAgent(request.getUserAgent());
        }

        if (!TextUtils.isEmpty(request.getReferer())) {
            client.setReferer(request.getReferer());
        }

        if (request.getTimeout() != null) {
            client.setTimeout(request.getTimeout().intValue());
        }
        // This blocks the worker thread until the client returns the body.
        String responseBody = client.execute(request);

        Log.w("[HTTPServer]", "=======================================");
        Log.w("[HTTPServer]", request.getClass().toString());
        Log.w("[HTTPServer]", String.valueOf(responseBody));
        Log.w("[HTTPServer]", String.valueOf(client.getResponseCode()));
        Log.w("[HTTPServer]", String.valueOf(client.getResponseMessage()));
        Log.w("[HTTPServer]", "=======================================");
        // Only 200 counts as success. Other codes, such as 204 or 500, still reach onResponse, so
        // the callback must check the code. Each branch calls onResponse exactly once.
        if ((client.getResponseCode() == 200)) {
            request.getCallback().onResponse(client.getResponseCode(), responseBody);
        } else {
            // A failure with an empty or null body falls back to the response message, and then to
            // an empty string, so this branch never passes null.
            if (TextUtils.isEmpty(responseBody)) {
                Log.e("[HTTPServer]", request.getClass().getName());
                Log.e("[HTTPServer]", "responseBody is null");
                if (TextUtils.isEmpty(client.getResponseMessage())) {
                    request.getCallback().onResponse(client.getResponseCode(), "");
                } else {
                    request.getCallback().onResponse(client.getResponseCode(), client.getResponseMessage());
                }
            } else {
                request.getCallback().onResponse(client.getResponseCode(), responseBody);
            }
        }
    }

    /**
     * handler is set by initHandler inside getInstance, so an instance obtained through
     * getInstance is ready to send.
     */
    public void sendRequest(HttpRequest request) {
        Message message = handler.obtainMessage();
        message.what = 0;
        message.obj = request;
        handler.sendMessage(message);
    }
}
