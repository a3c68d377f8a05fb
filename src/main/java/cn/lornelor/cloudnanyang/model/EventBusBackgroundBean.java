/*
 * An immutable event carrying a single string set in the constructor; it has no setter.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted when the account page background image changed. */
public class EventBusBackgroundBean {
    private String backgroundUrl;

    public EventBusBackgroundBean(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
