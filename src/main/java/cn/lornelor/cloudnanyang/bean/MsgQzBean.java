/*
 * Read-only message record with id, title, content, int status, reason, and create and read times;
 * readFlog alone can be changed.
 */
package cn.lornelor.cloudnanyang.bean;

public class MsgQzBean {

    private String msgId;
    private String msgTitle;
    private String msgContent;
    /**
     * status is an int and reason a string; this class does not link them, so any rule tying a
     * reason to a status lives in callers.
     */
    private int status;
    private String reason;
    private String createTime;
    private String readTime;
    private boolean readFlog;

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public boolean isReadFlog() {
        return readFlog;
    }

    public void setReadFlog(boolean readFlog) {
        this.readFlog = readFlog;
    }
}
