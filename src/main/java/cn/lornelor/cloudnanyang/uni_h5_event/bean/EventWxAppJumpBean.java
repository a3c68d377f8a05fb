/*
 * Holds the mini program's app id, its origin id and the page path, all plain strings with getters
 * only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 command that opens a WeChat mini program. */
public class EventWxAppJumpBean {
    private String appId;
    private String originId;
    private String path;

    public String getAppId() {
        return appId;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPath() {
        return path;
    }
}
