/*
 * Groups ten message-category summaries, each an instance of the nested MsgDTO, into one object
 * that Gson fills from the JSON keys named by SerializedName. Each MsgDTO carries a type code, a
 * creation time, a count, a title and a flag. The outer class only stores and returns these
 * objects and computes nothing across them, such as a total count. Both classes are Serializable,
 * and the nested one must stay so for the outer one to serialize while any category is set.
 */
package cn.lornelor.cloudnanyang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MsgHeadBean implements Serializable {

    /**
     * A category absent from the JSON stays null, so callers must null-check each getter before
     * reading its count.
     */
    @SerializedName("auditMsgCount")
    private MsgDTO auditMsgCount;
    @SerializedName("commentMsgCount")
    private MsgDTO commentMsgCount;
    @SerializedName("dxHelper")
    private MsgDTO dxHelper;
    @SerializedName("dxquan")
    private MsgDTO dxquan;
    @SerializedName("folloFansCount")
    private MsgDTO folloFansCount;
    @SerializedName("myLaunchMessage")
    private MsgDTO myLaunchMessage;
    @SerializedName("otherMsg")
    private MsgDTO otherMsg;
    @SerializedName("praisColCount")
    private MsgDTO praisColCount;
    @SerializedName("strangerMessage")
    private MsgDTO strangerMessage;
    @SerializedName("sysMsgCount")
    private MsgDTO sysMsgCount;

    /**
     * The accessors appear in a different order from the fields; this order has no effect on how
     * Gson maps them.
     */
    public MsgDTO getDxquan() {
        return dxquan;
    }

    public void setDxquan(MsgDTO dxquan) {
        this.dxquan = dxquan;
    }

    public MsgDTO getDxHelper() {
        return dxHelper;
    }

    public void setDxHelper(MsgDTO dxHelper) {
        this.dxHelper = dxHelper;
    }

    public MsgDTO getStrangerMessage() {
        return strangerMessage;
    }

    public void setStrangerMessage(MsgDTO strangerMessage) {
        this.strangerMessage = strangerMessage;
    }

    public MsgDTO getMyLaunchMessage() {
        return myLaunchMessage;
    }

    public void setMyLaunchMessage(MsgDTO myLaunchMessage) {
        this.myLaunchMessage = myLaunchMessage;
    }

    public MsgDTO getOtherMsg() {
        return otherMsg;
    }

    public void setOtherMsg(MsgDTO otherMsg) {
        this.otherMsg = otherMsg;
    }

    public MsgDTO getFolloFansCount() {
        return folloFansCount;
    }

    public void setFolloFansCount(MsgDTO folloFansCount) {
        this.folloFansCount = folloFansCount;
    }

    public MsgDTO getSysMsgCount() {
        return sysMsgCount;
    }

    public void setSysMsgCount(MsgDTO sysMsgCount) {
        this.sysMsgCount = sysMsgCount;
    }

    public MsgDTO getAuditMsgCount() {
        return auditMsgCount;
    }

    public void setAuditMsgCount(MsgDTO auditMsgCount) {
        this.auditMsgCount = auditMsgCount;
    }

    public MsgDTO getCommentMsgCount() {
        return commentMsgCount;
    }

    public void setCommentMsgCount(MsgDTO commentMsgCount) {
        this.commentMsgCount = commentMsgCount;
    }

    public MsgDTO getPraisColCount() {
        return praisColCount;
    }

    public void setPraisColCount(MsgDTO praisColCount) {
        this.praisColCount = praisColCount;
    }

    /**
     * A static nested class, so Gson can construct it without an outer instance; all ten category
     * fields share it.
     */
    public static class MsgDTO implements Serializable {

        /**
         * type is an int code whose values the class does not interpret.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("createTime")
        private String createTime;
        /**
         * count stays 0 when the key is missing, so a missing count and a real zero look the same.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("title")
        private String title;
        /**
         * flag stays false when the key is absent, just as count stays 0.
         */
        @SerializedName("flag")
        private boolean flag;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
