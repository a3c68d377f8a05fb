/*
 * Sends one HttpRequest over HttpURLConnection and returns its body as UTF-8 text. Optional
 * User-Agent and Referer setters and a timeout are applied before the request's own headers. The
 * result code and message are kept in fields, so they must be read after execute on the same
 * instance, and one instance should not serve concurrent calls. Every failure collapses to an
 * empty body, so callers tell errors apart by getResponseCode().
 */
package app.http.request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 用 HttpURLConnection 执行一个 HttpRequest：有 body 时 POST，否则 GET
 */
public abstract class RequestClient {
    private final String url;
    private String userAgent;
    private String referer;
    /**
     * Milliseconds, applied separately to connecting and to each read.
     */
    private int timeout = 15000;
    /**
     * Overwritten by every execute: the HTTP status, or 0 after an exception.
     */
    private int responseCode;
    private String responseMessage = "";

    public RequestClient(String url) {
        this.url = url;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 返回响应体；网络出错时为 ""，此时 responseCode 为 0、responseMessage 为错误信息
     */
    public String execute(HttpRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (referer != null) {
                connection.setRequestProperty("Referer", referer);
            }
            // Runs after User-Agent and Referer are set, so a request header with the same name
            // replaces them.
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Any non-null body, even an empty array, makes the call a POST. Without a body
            // HttpURLConnection sends a GET.
            if (request.body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            responseCode = connection.getResponseCode();
            responseMessage = connection.getResponseMessage() == null ? "" : connection.getResponseMessage();
            // Status 400 and above is read from the error stream, so error bodies are returned
            // too. That stream can be null, which gives "".
            InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                body.write(buffer, 0, len);
            }
            in.close();
            // Decodes as UTF-8 whatever charset the response declares.
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            responseCode = 0;
            responseMessage = String.valueOf(e.getMessage());
            return "";
        } finally {
            if (connection != null) {
                // Runs on every path, the early "" return included.
                connection.disconnect();
            }
        }
    }
}
