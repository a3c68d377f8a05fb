/*
 * Reports a countdown: millisUntilFinished is the time remaining and isFinish marks whether it has
 * ended. Both fields have setters, so they can change after construction.
 */
package cn.lornelor.cloudnanyang.event;

public class PodCastPlayerTimerEvent {

    /**
     * Leaves millisUntilFinished at its default of 0, so a receiver reading it from an event built
     * here gets 0.
     */
    public PodCastPlayerTimerEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public PodCastPlayerTimerEvent(long millisUntilFinished, boolean isFinish) {
        this.millisUntilFinished = millisUntilFinished;
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    private boolean isFinish;

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    private long millisUntilFinished;
}
