/*
 * Holds one record of user-related strings (ids, image URLs, nickname and times) plus an int
 * identify flag and a boolean read marker. Gson maps every field except readFlog to JSON through
 * SerializedName, and Java serialization can pass the whole object.
 */
package cn.lornelor.cloudnanyang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgFansBean implements Serializable {

    /**
     * Each SerializedName value matches its field name exactly, so a field can be renamed in Java
     * without changing the JSON key it binds to.
     */
    @SerializedName("dxnumId")
    private String dxnumId;
    @SerializedName("backgroundUrl")
    private String backgroundUrl;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("folloFansUserId")
    private String folloFansUserId;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("id")
    private String id;
    /**
     * Kept as an int; the class attaches no meaning to its values, and an unset value reads as 0.
     */
    @SerializedName("identifyFlag")
    private int identifyFlag;
    @SerializedName("nickname")
    private String nickname;
    /**
     * readTime is a String kept separate from the boolean readFlog below; the class never derives
     * one from the other.
     */
    @SerializedName("readTime")
    private String readTime;
    @SerializedName("userId")
    private String userId;

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFolloFansUserId() {
        return folloFansUserId;
    }

    public void setFolloFansUserId(String folloFansUserId) {
        this.folloFansUserId = folloFansUserId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdentifyFlag() {
        return identifyFlag;
    }

    public void setIdentifyFlag(int identifyFlag) {
        this.identifyFlag = identifyFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared after the accessors and without a SerializedName annotation, unlike the other
     * fields; it stays false until setReadFlog is called.
     */
    private boolean readFlog;

    public boolean isReadFlog() {
        return readFlog;
    }

    public void setReadFlog(boolean readFlog) {
        this.readFlog = readFlog;
    }
}
