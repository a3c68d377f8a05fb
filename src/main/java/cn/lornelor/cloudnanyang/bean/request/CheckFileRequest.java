/*
 * Carries a file URL and an optional callback name; the one-argument constructor leaves
 * callBackName null.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class CheckFileRequest {
    public String callBackName;
    public String fileUrl;

    public CheckFileRequest(String callBackName, String fileUrl) {
        this.callBackName = callBackName;
        this.fileUrl = fileUrl;
    }

    public CheckFileRequest(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
