/*
 * Carries one String id, stored as given, possibly null, at construction.
 */
package cn.lornelor.cloudnanyang.event;

public class NewsTabClickEvent {
    public String id;

    public NewsTabClickEvent(String id) {
        this.id = id;
    }
}
