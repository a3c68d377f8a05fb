/*
 * Pairs a dxqId string with a joinFlog boolean. Both fields are private but have setters, so a
 * receiver can change them after the event is constructed.
 */
package cn.lornelor.cloudnanyang.event;

public class DxqJoinTypeChangeEvent {
    private String dxqId;
    private boolean joinFlog;

    public DxqJoinTypeChangeEvent(String dxqId, boolean joinFlog) {
        this.dxqId = dxqId;
        this.joinFlog = joinFlog;
    }

    public String getDxqId() {
        return dxqId;
    }

    public void setDxqId(String dxqId) {
        this.dxqId = dxqId;
    }

    public boolean isJoinFlog() {
        return joinFlog;
    }

    public void setJoinFlog(boolean joinFlog) {
        this.joinFlog = joinFlog;
    }
}
