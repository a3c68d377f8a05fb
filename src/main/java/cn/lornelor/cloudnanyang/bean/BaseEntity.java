/*
 * Wraps a response as a code, a message and a payload of type T, which may come either in result
 * or in data.
 */
package cn.lornelor.cloudnanyang.bean;

public class BaseEntity<T> {

    private int code;
    private String msg;
    private T result;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public T getData() {
        return data;
    }
}
