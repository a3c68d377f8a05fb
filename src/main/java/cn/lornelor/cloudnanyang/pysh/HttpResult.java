/*
 * Immutable pair of a status code and response text, fixed in the constructor; DataBean can hold
 * one.
 */
package cn.lornelor.cloudnanyang.pysh;

/**
 * 请求结果：状态码与返回的文本
 */
public class HttpResult {
    private final int code;
    private final String data;

    public HttpResult(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
