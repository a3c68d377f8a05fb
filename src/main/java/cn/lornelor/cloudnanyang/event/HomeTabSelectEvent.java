/*
 * Carries one int pos, set at construction, with no range check.
 */
package cn.lornelor.cloudnanyang.event;

public class HomeTabSelectEvent {
    public int pos;

    public HomeTabSelectEvent(int pos) {
        this.pos = pos;
    }
}
