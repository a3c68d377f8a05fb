/*
 * OkHttp interceptor that adds common headers to outgoing requests, rebuilds form bodies, and logs
 * each URL with its round-trip time. intercept sends GET requests through formatGetRequest and
 * every other method through formatPostRequest. Both add a bearer token when the user is logged in
 * and a token is stored. Both also add a tenant_id header chosen by the URL's BaseUrlList.DxNum
 * prefix, plus a timestamp and a sign hashed from a fixed key and that timestamp. The response is
 * returned with its body rewrapped.
 */
package cn.lornelor.cloudnanyang.network;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.SHAUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class WithTokenIfNotExpired implements Interceptor {
    /**
     * Interceptor Chain (or just : chain)
     * 链 或者简单理解就是链表。链表上有多个相同类型的元素。addInterceptor()
     * addNetworkInterceptor()这些方法，也进一步证明这个是链表。链中的元素是
     * 请求request或者响应response。为了加入新的链元素，可以使用okhttp的拦截器
     * Interceptor。这个机制作用和Java中的动态代理。能在request或者response处
     * 实现一些行为
     */


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request formattedRequest;
        // Only the exact method name GET takes the GET path; PUT, DELETE and the rest all go
        // through formatPostRequest.
        if (TextUtils.equals("GET", request.method())) {
            formattedRequest = formatGetRequest(request);
        } else {
            formattedRequest = formatPostRequest(request);
        }

        //计算响应时间
        long t1 = System.currentTimeMillis();
        // The timestamps bracket only the downstream call, so the logged time covers the rest of
        // the chain plus the network exchange.
        Response response = chain.proceed(formattedRequest);
        long t2 = System.currentTimeMillis();

        LogUtils.i("HTTP_TAG", formattedRequest.url().toString());
        LogUtils.i("HTTP_TAG", "\n" + "响应时间 ：" + (t2 - t1) + " 毫秒" + "\n");

        /**
         * body只能消费掉一次，所以要再内部只能重新构造body，添加进去
         */
        MediaType mediaType = response.body().contentType();
        ResponseBody newResponseBody;
        // The new body reads the original's source as it is, with the same media type and length,
        // so binary bytes pass unchanged and the body is not held in memory here.
        newResponseBody = ResponseBody.create(mediaType, response.body().contentLength(), response.body().source());

        return response.newBuilder().body(newResponseBody).build();
    }

    //unicode转中文
    private static String unicodeToCn(String unicode) {
        try {
            /** 以 \ u 分割，因为java注释也能识别unicode，因此中间加了一个空格*/
            Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
            Matcher matcher = pattern.matcher(unicode);
            char ch;
            // The matcher keeps scanning the original string while unicode is rebuilt.
            // String.replace swaps every copy of an escape at once; for example, every backslash-u
            // escape for hex 0041 becomes A on its first match.
            while (matcher.find()) {
                //group 6728
                String group = matcher.group(2);
                //ch:'木' 26408
                ch = (char) Integer.parseInt(group, 16);
                //group1 \u6728
                String group1 = matcher.group(1);
                unicode = unicode.replace(group1, ch + "");
            }
            return unicode;
        }catch(Exception e){
            e.printStackTrace();
            // On an exception, the text converted so far is returned.
            return unicode;
        }
    }

    private static Request formatGetRequest(Request request) {

        /** 获取request的create者 */
        HttpUrl oldHttpUrl = request.url();
        HttpUrl.Builder newBuilder = oldHttpUrl.newBuilder();

        // 3.建立新的请求
        Request.Builder requestBuilder = request.newBuilder();
        // The URL is rebuilt unchanged from its own builder, and get() sets the method to GET with
        // no body.
        requestBuilder.get()
                .url(newBuilder.build());

        // 在请求里添加公共的头部
        if (AppHelper.isLogined()) {
            String access_token = SharePreferenceU.getAccess_token();
            if (!TextUtils.isEmpty(access_token)) {
                // addHeader appends, so an Authorization header already on the request stays
                // alongside this one.
                requestBuilder.addHeader("Authorization", "Bearer " + access_token);
            }
        }

        // tenant_id goes on every URL outside DxNum and on DxNum URLs under dxnum/m; any other
        // DxNum URL is sent without it.
        if (!request.url().toString().startsWith(BaseUrlList.DxNum) || request.url().toString().startsWith(BaseUrlList.DxNum + "dxnum/m")) {
            //请求头添加key
            requestBuilder.addHeader("tenant_id", "151");
        }
        String time = DateUtil.getSecondTimeMillis();
        requestBuilder.addHeader("timestamp", time);
        // A fresh timestamp is read for each request and hashed after the fixed key, so the sign
        // changes whenever the timestamp does.
        String sign = SHAUtil.getSHA256Str("YOUR_SIGN_KEY" + time);
        requestBuilder.addHeader("sign", sign);
        return requestBuilder.build();
    }

    private static Request formatPostRequest(Request request) {
        // 3.建立新的请求
        Request.Builder requestBuilder = request.newBuilder();

        if (request.body() instanceof FormBody) {
            HashMap<String, String> bodyParams = new HashMap<>();
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                // Fields with an empty value are dropped. A repeated name keeps only its last
                // value because HashMap.put overwrites; for example, a=1, b=, a=2 is sent as just
                // a=2. Field order follows HashMap iteration.
                if (formBody.name(i) != null && !"".equals(formBody.value(i))) {
                    bodyParams.put(formBody.name(i), formBody.value(i));
                }
            }

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            Set<Map.Entry<String, String>> set = bodyParams.entrySet();
            //重新  add 参数
            for (Map.Entry<String, String> stringStringEntry : bodyParams.entrySet()) {
                formBodyBuilder.add(stringStringEntry.getKey(), stringStringEntry.getValue());
            }

            // The original method is kept; only a form body is replaced, and any other body type
            // is sent unchanged.
            requestBuilder.method(request.method(), formBodyBuilder.build());
        }

        // 在请求里添加公共的头部
        if (AppHelper.isLogined()) {
            String access_token = SharePreferenceU.getAccess_token();
            if (!TextUtils.isEmpty(access_token)) {
                requestBuilder.addHeader("Authorization", "Bearer " + access_token);
            }
        }
        // This is the same prefix rule as the GET path, except that the exact dxnum/m/rss/apply
        // URL never gets tenant_id.
        if ((!request.url().toString().startsWith(BaseUrlList.DxNum) || request.url().toString().startsWith(BaseUrlList.DxNum + "dxnum/m")) && !(BaseUrlList.DxNum + "dxnum/m/rss/apply").equals(request.url().toString())) {
            //请求头添加key
            requestBuilder.addHeader("tenant_id", "151");
        }
        String time = DateUtil.getSecondTimeMillis();
        requestBuilder.addHeader("timestamp", time);
        String sign = SHAUtil.getSHA256Str("YOUR_SIGN_KEY" + time);
        requestBuilder.addHeader("sign", sign);

        return requestBuilder.build();
    }


    private static String buffer2String(Buffer buffer, MediaType mediaType) {
        Charset charset = Charset.forName("UTF-8");
        if (mediaType != null) {
            // A charset named in the Content-Type wins; otherwise UTF-8 is used. readString
            // consumes the buffer.
            charset = mediaType.charset(charset);
        }
        return buffer.readString(charset);
    }


}
