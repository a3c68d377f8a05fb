/*
 * A single boolean; when it is never set it stays false, so gestures remain on.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.bean;

/** Parameters of the H5 command that turns gesture back navigation off or on. */
public class EventDisableGestureBackForwardBean {
    private boolean disable;

    public boolean isDisable() {
        return disable;
    }
}
