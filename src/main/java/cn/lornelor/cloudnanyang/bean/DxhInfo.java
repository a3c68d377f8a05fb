/*
 * Describes one account with an id, an app id, a name, an icon address, an integer identify flag
 * and an integer follow state. Only appId and identifyFlag lack setters; the rest can be changed,
 * so callers can update the follow state in place.
 */
package cn.lornelor.cloudnanyang.bean;

public class DxhInfo {

    private String id;
    private String appId;
    private String name;
    private String iconUrl;
    private int identifyFlag;
    private int follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIdentifyFlag() {
        return identifyFlag;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
