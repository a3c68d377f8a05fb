/*
 * Serializable holder for one watch record: the playlet and episode ids can only be set here,
 * while the start and total times can be set and read. This class does not fix the units.
 */
package cn.lornelor.cloudnanyang.video.model;

import java.io.Serializable;

/** Watch record of a short drama episode sent to the server. */
public class ShortVideoRecordBean implements Serializable {
    private String playletId;
    private String playletVideoId;
    private long startTime;
    private long totalTime;

    public void setPlayletId(String playletId) {
        this.playletId = playletId;
    }

    public void setPlayletVideoId(String playletVideoId) {
        this.playletVideoId = playletVideoId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
