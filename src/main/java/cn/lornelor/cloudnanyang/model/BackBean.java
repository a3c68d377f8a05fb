/*
 * Holds a single msg string with a getter only.
 */
package cn.lornelor.cloudnanyang.model;

/** Answer of the change-password request; msg is shown to the user. */
public class BackBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
