/*
 * Carries one int index, set at construction, with no range check.
 */
package cn.lornelor.cloudnanyang.event;

public class HomeTabClickEvent {
    public int index;

    public HomeTabClickEvent(int index) {
        this.index = index;
    }
}
