/*
 * Turns a JSON request description from an H5 page or uni mini-program into an HTTP call and
 * returns the response to the side that asked. eventHandle parses the parameter and builds a GET
 * or POST request that carries the stored bearer token. It then enqueues the call. The method
 * itself always returns null, and the result arrives later through h5ExecuteCallBack when a
 * WebView is given, otherwise through the uni callback.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventRequestBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 执行网络请求
 * */
public class EventRequest extends BaseEvent {
    @Override
    public String eventHandle(Context mContext, WebView webView, Object param, DCUniMPJSCallback uniCallBack, String eventName, String h5CallBackName) {
        if (param == null) {
            return null;
        }
        // The parameter's toString output is parsed as JSON. A request without a url or method
        // yields no call and no callback.
        EventRequestBean eventRequestBean = new Gson().fromJson(param.toString(), EventRequestBean.class);
        if (eventRequestBean == null || TextUtils.isEmpty(eventRequestBean.getUrl()) || TextUtils.isEmpty(eventRequestBean.getMethod())) {
            return null;
        }
        // 定义一个支持超时设置的OKHttpClient；
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // Stays null for any method other than get or post, and for a post with neither form nor
        // body. Either case ends the handler at the null check below.
        Request request = null;
        // The method is matched case-insensitively. For get, the query is appended to the url
        // directly, with no separator added.
        if ("get".equalsIgnoreCase(eventRequestBean.getMethod())) {
            //get请求
            request = new Request.Builder()
                    .url(eventRequestBean.getUrl() + eventRequestBean.getQuery())
                    .addHeader("Authorization", SharePreferenceU.getBearToken())    // 增加head
                    .get().build();
        } else if ("post".equalsIgnoreCase(eventRequestBean.getMethod())) {
            //post请求
            if (!TextUtils.isEmpty(eventRequestBean.getForm())) {
                //表单提交
                RequestBody form = new FormBody.Builder().add("form", eventRequestBean.getForm()).build();
                // When both form and body are set, form wins: it is sent as one url-encoded field
                // named "form", and body is ignored.
                request = new Request.Builder()
                        .url(eventRequestBean.getUrl())
                        .addHeader("Authorization", SharePreferenceU.getBearToken())    // 增加head
                        .post(form).build();
            } else if (!TextUtils.isEmpty(eventRequestBean.getBody())) {
                //json提交
                RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), eventRequestBean.getBody());
                request = new Request.Builder()
                        .url(eventRequestBean.getUrl())
                        .addHeader("Authorization", SharePreferenceU.getBearToken())    // 增加head
                        .post(body).build();
            }
        }
        if (request == null) {
            return null;
        }
        // The check runs on the final url string, including any appended query.
        if (!BaseUrlList.isAppServer(request.url().toString())) {
            // the user's bearer goes to the app's own servers only
            request = request.newBuilder().removeHeader("Authorization").build();
        }
        // enqueue runs the call off the calling thread, so both callbacks fire on an OkHttp worker
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures such as the 10 s connect or 20 s read timeouts send back the
                // exception's text.
                if (webView != null) {
                    //在h5页面
                    h5ExecuteCallBack(webView, h5CallBackName, e.toString());
                } else {
                    uniCallBack.invoke(e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status, including errors, reaches here. A null body sends nothing back
                // to the caller.
                if (response.body() != null) {
                    if (webView != null) {
                        //在h5页面
                        h5ExecuteCallBack(webView, h5CallBackName, response.body().string());
                    } else {
                        uniCallBack.invoke(response.body().string());
                    }
                }
            }
        });
        return null;
    }
}
