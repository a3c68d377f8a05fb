package cn.lornelor.cloudnanyang.network;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Logs the URL and elapsed time, then replaces the response body with a new body over the same
 * bytes, so the body can still be read after this step.
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.currentTimeMillis();

        Response response = chain.proceed(request);

        LogUtils.i("HTTP_TAG", request.url().toString());
        LogUtils.i("HTTP_TAG", "响应时长 ：" + (System.currentTimeMillis() - t1) + " 毫秒");
        //1 解析response 为 字符串 后 重组 并返回
        final MediaType responseBodyMediaType = response.body().contentType();
        // The new body reads the original's source as it is, so binary bytes pass unchanged and are
        // not held in memory.
        final ResponseBody wrappedBody = ResponseBody.create(responseBodyMediaType, response.body().contentLength(), response.body().source());
        return response.newBuilder().body(wrappedBody).build();
    }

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
                str = str.replace(matcher.group(1), ch + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
