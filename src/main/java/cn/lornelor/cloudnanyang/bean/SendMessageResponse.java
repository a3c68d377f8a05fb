/*
 * Read-only success flag and message string, false and null by default.
 */
package cn.lornelor.cloudnanyang.bean;

public class SendMessageResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
