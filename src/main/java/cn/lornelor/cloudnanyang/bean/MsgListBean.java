/*
 * Carries one row of a message list as mapped from JSON by Gson. Each annotated field takes the
 * value of the JSON key named in its @SerializedName, and callers then read or change it through
 * plain getters and setters that do no checks. The class is Serializable, so a whole row,
 * including the unannotated targetDxnumId, can be written to an object stream or passed as one
 * value.
 */
package cn.lornelor.cloudnanyang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgListBean implements Serializable {
    /**
     * 目标id
     */
    private String targetDxnumId;

    public String getTargetDxnumId() {
        return targetDxnumId;
    }

    public void setTargetDxnumId(String targetDxnumId) {
        this.targetDxnumId = targetDxnumId;
    }

    /**
     * Each key repeats its field's name exactly, so renaming a Java field does not change the JSON
     * key it reads.
     */
    @SerializedName("dxnumId")
    private String dxnumId;
    @SerializedName("fromUserId")
    private String fromUserId;
    @SerializedName("fromUserIdIdentifyFlag")
    private int fromUserIdIdentifyFlag;
    @SerializedName("newMessage")
    private String newMessage;
    @SerializedName("newMessageTime")
    private String newMessageTime;
    /**
     * Stored as an int, so a missing or null value in the JSON leaves it at 0, and an absent count
     * reads the same as zero.
     */
    @SerializedName("notReadCount")
    private int notReadCount;
    @SerializedName("type")
    private int type;
    @SerializedName("userIcon")
    private String userIcon;
    @SerializedName("userNickname")
    private String userNickname;

    public String getDxnumId() {
        return dxnumId;
    }

    public void setDxnumId(String dxnumId) {
        this.dxnumId = dxnumId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getFromUserIdIdentifyFlag() {
        return fromUserIdIdentifyFlag;
    }

    public void setFromUserIdIdentifyFlag(int fromUserIdIdentifyFlag) {
        this.fromUserIdIdentifyFlag = fromUserIdIdentifyFlag;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    public String getNewMessageTime() {
        return newMessageTime;
    }

    public void setNewMessageTime(String newMessageTime) {
        this.newMessageTime = newMessageTime;
    }

    public int getNotReadCount() {
        return notReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
