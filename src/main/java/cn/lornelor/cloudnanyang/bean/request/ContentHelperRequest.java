/*
 * Request body naming a platform account: account id and name, platform code and name, and an int
 * publish mode. These are set only through the five-argument constructor; the no-argument
 * constructor leaves them null or 0.
 */
package cn.lornelor.cloudnanyang.bean.request;

public class ContentHelperRequest {

    private String platformAccountId;
    private String accountName;
    private String platform;
    private String platformName;
    private int publishMode;

    public ContentHelperRequest() {
    }

    public ContentHelperRequest(String platformAccountId, String accountName, String platform, String platformName, int publishMode) {
        this.platformAccountId = platformAccountId;
        this.accountName = accountName;
        this.platform = platform;
        this.platformName = platformName;
        this.publishMode = publishMode;
    }
}
