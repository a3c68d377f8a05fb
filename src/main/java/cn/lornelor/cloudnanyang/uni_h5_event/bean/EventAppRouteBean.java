/*
 * Holds the route url and a separate shareUrl, both as plain strings with getters only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 app-route command. */
public class EventAppRouteBean {
    private String url;
    private String shareUrl;

    public String getUrl() {
        return url;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
