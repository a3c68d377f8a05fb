/*
 * Because notify is a string, anything other than the exact text "true" carries no refresh
 * request.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Refresh notice posted on EventBus; notify is the text "true" when a refresh is wanted. */
public class EventNotifyRefreshBean {
    private String notify;

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }
}
