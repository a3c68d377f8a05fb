/*
 * Keeps a path and a show flag: path can only be set, while show can be set and read and defaults
 * to false.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class AdsenseJLBean {

    private String path;
    private boolean show;

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
