/*
 * Pairs a numeric status code with a string result; both are read-only, and code reads 0 when
 * absent.
 */
package cn.lornelor.cloudnanyang.model._tab_2;

/** Answer of a file upload; result is the URL of the uploaded file. */
public class UploadFileBean {
    private int code;
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
