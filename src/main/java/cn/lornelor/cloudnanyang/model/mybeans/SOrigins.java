/*
 * Reply with an integer code, a message and an Origins.ResultBean payload, all exposed through
 * getters only.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class SOrigins {

    private int code;
    private String msg;
    private Origins.ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Origins.ResultBean getResult() {
        return result;
    }
}
