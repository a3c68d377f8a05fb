/*
 * An immutable event with one string fixed at construction.
 */
package cn.lornelor.cloudnanyang.model;

/** Posted when the account introduction changed. */
public class EventBusBriefBean {
    private String brief;

    public EventBusBriefBean(String brief) {
        this.brief = brief;
    }

    public String getBrief() {
        return brief;
    }
}
