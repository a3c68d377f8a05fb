/*
 * Write-only request body: callers set mobile and source, and no getters exist here.
 */
package cn.lornelor.cloudnanyang.bean;

public class LogoutRequest {

    private String mobile;
    private String source;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
