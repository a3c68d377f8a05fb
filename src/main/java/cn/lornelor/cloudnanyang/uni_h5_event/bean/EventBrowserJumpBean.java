/*
 * Holds the single url to open; it has a getter only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 open-in-browser command. */
public class EventBrowserJumpBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
