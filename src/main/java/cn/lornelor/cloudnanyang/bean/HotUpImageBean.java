/*
 * Write-only holder of a path, a thumbnail URL and a type; it has setters but no getters in this
 * class.
 */
package cn.lornelor.cloudnanyang.bean;

public class HotUpImageBean {

    private String path;
    private String thumbUrl;
    private String type;

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
