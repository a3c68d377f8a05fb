/*
 * Sends each request with its existing headers plus an Authorization header holding "Bearer " and
 * the access token from SharePreferenceU, then returns the response unchanged.
 */
package cn.lornelor.cloudnanyang.network;

import android.util.Log;

import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MyInterceptor1 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers().newBuilder().build();
        //统一添加header参数
        Response response = chain.proceed(request.newBuilder().headers(headers).addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token()).build());
        ResponseBody body = response.body();
        // contentLength is -1 when the length is unknown, so only an explicit zero length is
        // logged.
        if (body != null && body.contentLength() == 0) {
            Log.e("interceptor", "length = 0");
        }
        return response;
    }
}
