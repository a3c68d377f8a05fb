/*
 * A push message: a numeric type, a target, a share link, and the title and content of the
 * notification to show.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class PushMsg {

    /**
     * Type, target and share link have only getters, so they are set only when the object is
     * filled; title and content can be rewritten afterwards.
     */
    private int msgType;
    private String target;
    private String shareUrl;
    private String notificationTitle;
    private String notificationContent;

    public int getMsgType() {
        return msgType;
    }

    public String getTarget() {
        return target;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }
}
