/*
 * Holds the file url and a suffix string, both with getters only.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 download-file command. */
public class EventDownloadFileBean {
    private String url;
    private String suffix;

    public String getUrl() {
        return url;
    }

    public String getSuffix() {
        return suffix;
    }
}
