/*
 * Carries one int po, set at construction and stored without checks.
 */
package cn.lornelor.cloudnanyang.event;

public class NavigationClickEvent {

    public NavigationClickEvent(int po) {
        this.po = po;
    }

    public int po;
}
