/*
 * Holds a reply's integer code and message, both read-only once the object is filled.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class Register {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
