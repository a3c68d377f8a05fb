/*
 * Carries one int index, stored as given with no range check.
 */
package cn.lornelor.cloudnanyang.event;

public class GoToEvent {
    public int index;

    public GoToEvent(int index) {
        this.index = index;
    }
}
