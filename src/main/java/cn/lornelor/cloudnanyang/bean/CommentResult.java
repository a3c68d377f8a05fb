/*
 * Holds a response code, a message and a plain string result, unlike BaseEntity's typed payload.
 */
package cn.lornelor.cloudnanyang.bean;

public class CommentResult {

    private int code;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
