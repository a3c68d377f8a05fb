/*
 * Event whose status and url are fixed at construction. The sender then fills in the playback
 * position and scroll offset through setters.
 */
package cn.lornelor.cloudnanyang.event;

/** Hands the floating video back to the article page; status 0 resumes playback there, other values release the player. */
public class NewsDetailPlayerEvent {
    private int status;
    private String url;
    /**
     * currentPosition and scrollY stay 0 if the sender never sets them, so a receiver then reads 0
     * for both.
     */
    private long currentPosition;
    private int scrollY;

    public NewsDetailPlayerEvent(int status, String url) {
        this.status = status;
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }
}
