/*
 * Read-only audit message with title, int type and status, remarks, and audit and read times; only
 * the readFlog flag can be changed after it is filled.
 */
package cn.lornelor.cloudnanyang.bean;

public class MsgAuditBean {

    private String title;
    private int type;
    private int status;
    private String remarks;
    private String auditTime;
    private String readTime;
    private boolean readFlog;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public boolean isReadFlog() {
        return readFlog;
    }

    /**
     * setReadFlog lets callers mark the message read locally; readTime is not updated with it.
     */
    public void setReadFlog(boolean readFlog) {
        this.readFlog = readFlog;
    }
}
