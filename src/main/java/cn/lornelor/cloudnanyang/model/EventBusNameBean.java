/*
 * An immutable event with one string fixed at construction.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted when the user's nickname changed. */
public class EventBusNameBean {
    private String name;

    public EventBusNameBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
