/*
 * Rewrites every outgoing request to carry tenant_id, timestamp and sign headers, then times and
 * logs the call. GET requests go through formatGetRequest and every other method goes through
 * formatPostRequest. Form bodies are rebuilt without empty values, and other bodies are kept as
 * they are. The response body is replaced by a new body over the same content type, length and
 * source.
 */
package cn.lornelor.cloudnanyang.network;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.DateUtil;
import cn.lornelor.cloudnanyang.utils.SHAUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Adds tenant_id, timestamp and sign headers to every request, then rebuilds the response body the
 * same way MyInterceptor does.
 */
public class NoTokenIfNotExpired implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The method must equal "GET" exactly, so DELETE and HEAD also take the POST path.
        if (TextUtils.equals("GET", request.method())) {
            //公共参数
            request = formatGetRequest(request);
        } else {
            request = formatPostRequest(request);
        }

        long t1 = System.currentTimeMillis();
        // The timer covers only the network call and later interceptors, not the header signing
        // above.
        Response response = chain.proceed(request);

        LogUtils.i("HTTP_TAG", request.url().toString());
        LogUtils.i("HTTP_TAG", "\n" + "响应时长 ：" + (System.currentTimeMillis() - t1) + " 毫秒" + "\n");

        //1 解析response 为 字符串 后 重组 并返回
        final MediaType responseBodyMediaType = response.body().contentType();
        // The original's source as it is, so binary bytes pass unchanged and are not held in memory.
        final ResponseBody wrappedBody = ResponseBody.create(responseBodyMediaType, response.body().contentLength(), response.body().source());
        // The response keeps its code and headers; only the body object is swapped.
        return response.newBuilder().body(wrappedBody).build();
    }

    /**
     * Uses the media type's charset when it names one, else UTF-8; readString consumes the buffer.
     */
    private static String buffer2String(Buffer buffer, MediaType mediaType) {
        Charset charset = Charset.forName("UTF-8");
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        return buffer.readString(charset);
    }

    private static String unicodeToCn(String str) {
        try {
            Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
            Matcher matcher = pattern.matcher(str);
            char ch;
            while (matcher.find()) {
                ch = (char) Integer.parseInt(matcher.group(2), 16);
                // String.replace swaps every copy of this escape at once, while the matcher keeps
                // scanning the unchanged original text.
                str = str.replace(matcher.group(1), ch + "");
            }
        } catch (Exception e) {
            // If parsing fails, the text converted so far is returned.
            e.printStackTrace();
        }
        return str;
    }

    private static Request formatGetRequest(Request request) {
        HttpUrl httpUrl = request.url();
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        Request.Builder builder = request.newBuilder();

        String tenantId = "151";
        String keyStr = "YOUR_SIGN_KEY";
        // Rebuilds the URL unchanged and forces the GET method.
        builder.get().url(urlBuilder.build());
        builder.addHeader("tenant_id", tenantId);
        // The same timeStamp feeds both the timestamp header and the sign, so the two must come
        // from one call.
        String timeStamp = DateUtil.getSecondTimeMillis();
        builder.addHeader("timestamp", timeStamp);
        // sign is the SHA-256 of the key string followed by the timestamp, for example keyStr +
        // "1700000000".
        String sign = SHAUtil.getSHA256Str(keyStr + timeStamp);
        builder.addHeader("sign", sign);
        return builder.build();
    }

    private static Request formatPostRequest(Request request) {

        Request.Builder builder = request.newBuilder();
        if (request.body() instanceof FormBody) {
            // A HashMap keeps one value per name and loses field order: fields a=1, b="", a=2
            // become just a=2.
            HashMap<String, String> bodyMap = new HashMap<>();
            FormBody oldBody = (FormBody) request.body();
            for (int i = 0; i < oldBody.size(); i++) {
                // 跳过空值参数
                if (oldBody.name(i) != null && !"".equals(oldBody.value(i))) {
                    bodyMap.put(oldBody.name(i), oldBody.value(i));
                }
            }
            FormBody.Builder builderFromData = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyMap.entrySet()) {
                builderFromData.add(entry.getKey(), entry.getValue());
            }
            // request.method() is passed so a PUT or PATCH form keeps its verb.
            builder.method(request.method(), builderFromData.build());
        } else if (request.body() instanceof MultipartBody) {
            // multipart 请求体保持不变
        }

        String tenantId = "151";
        String keyStr = "YOUR_SIGN_KEY";
        // addHeader appends, so a request that already has tenant_id ends up with two.
        builder.addHeader("tenant_id", tenantId);
        String timeStamp = DateUtil.getSecondTimeMillis();
        builder.addHeader("timestamp", timeStamp);
        String sign = SHAUtil.getSHA256Str(keyStr + timeStamp);
        builder.addHeader("sign", sign);
        return builder.build();

    }
}
