/*
 * Read-only user profile fields plus two values, followFlag and type, that callers can change
 * after the object is filled.
 */
package cn.lornelor.cloudnanyang.bean;

public class DxqUserBean {

    private String dxnumId;
    private String nickname;
    private String iconUrl;
    private String brief;
    private int followFlag;
    private int type;

    public String getDxnumId() {
        return dxnumId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBrief() {
        return brief;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    /**
     * followFlag is the one field here that can be both read and changed, so callers can update
     * follow state in place.
     */
    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
