/*
 * An immutable event with one string fixed at construction.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted when the user's avatar URL changed. */
public class EventBusIconBean {
    private String icon;

    public EventBusIconBean(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
