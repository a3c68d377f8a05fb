/*
 * Pairs a numeric status code with a result string, both read-only.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class ChangePwd {

    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
