/*
 * Holds a share shortcut made of a name, an int url and a type. The three-argument constructor
 * sets them, getters read them, and there are no setters.
 */
package cn.lornelor.cloudnanyang.bean;

public class ShareQuickBean {

    private String name;
    private int url;
    private String type;

    public ShareQuickBean() {
    }

    public ShareQuickBean(String name, int url, String type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
